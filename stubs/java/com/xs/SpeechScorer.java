// Part of the SingSound evaluation stand-in: scores a recording against the request's reference.
// It knows no phonetics; it measures how much of the reference the voice in the recording could
// cover. The 16 kHz mono 16-bit PCM is cut into 20 ms frames; frames well above the noise floor count
// as voiced (a recording needs some quiet, e.g. before the first word, to tell voice from noise).
// Each reference unit (word, letter or Chinese character) is laid out in order from the first voiced
// frame with a length that grows with its syllables (scaled to the speaking rate within limits). A
// unit's score is the share of voiced frames in its slot; units past the end of the voice, or with
// no voice, score low, and voice going on well past the last unit (extra words) lowers every unit.
// Silence or an empty recording scores 0 on every unit.
package com.xs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class SpeechScorer {
    static final int SAMPLE_RATE = 16000;
    static final int FRAME_MS = 20;
    static final int FRAME_BYTES = SAMPLE_RATE * 2 * FRAME_MS / 1000;

    /** info.tipId values: what most limited the score. */
    static final int TIP_NONE = 0;
    static final int TIP_NO_VOICE = 1;
    static final int TIP_LOW_VOLUME = 2;
    static final int TIP_CLIPPED = 3;
    static final int TIP_INCOMPLETE = 4;

    private SpeechScorer() {
    }

    /** One unit of the reference, with the milliseconds it takes to say at an ordinary pace. */
    static final class Unit {
        final String text;
        final int expectedMs;

        Unit(String text, int expectedMs) {
            this.text = text;
            this.expectedMs = expectedMs;
        }
    }

    /** Per-frame measurements of a recording. */
    static final class Frames {
        final double[] rms;
        final boolean[] voiced;
        final int clippedFrames;
        final double peakRms;
        final double noiseFloor;
        final int first;
        final int last;

        Frames(byte[] pcm, int length) {
            int n = length / FRAME_BYTES;
            rms = new double[n];
            int clipped = 0;
            double peak = 0;
            for (int f = 0; f < n; f++) {
                double sum = 0;
                int clip = 0;
                int base = f * FRAME_BYTES;
                for (int i = 0; i < FRAME_BYTES; i += 2) {
                    int s = (short) ((pcm[base + i] & 0xff) | (pcm[base + i + 1] << 8));
                    sum += (double) s * s;
                    if (s >= 32000 || s <= -32000) {
                        clip++;
                    }
                }
                rms[f] = Math.sqrt(sum / (FRAME_BYTES / 2.0));
                peak = Math.max(peak, rms[f]);
                if (clip > 4) {
                    clipped++;
                }
            }
            clippedFrames = clipped;
            peakRms = peak;
            double[] sorted = rms.clone();
            Arrays.sort(sorted);
            noiseFloor = n == 0 ? 0 : sorted[n / 10];
            // a flat signal (steady noise, or silence) has no voice in it
            boolean flat = peak < Math.max(300, noiseFloor * 2);
            double threshold = Math.max(300, Math.min(noiseFloor * 2.5, peak * 0.3));
            voiced = new boolean[n];
            int fst = -1;
            int lst = -1;
            for (int f = 0; f < n; f++) {
                voiced[f] = !flat && rms[f] >= threshold;
                if (voiced[f]) {
                    if (fst < 0) {
                        fst = f;
                    }
                    lst = f;
                }
            }
            first = fst;
            last = lst;
        }

        int count() {
            return rms.length;
        }

        int voicedBetween(int from, int to) {
            int c = 0;
            for (int f = Math.max(0, from); f < Math.min(to, voiced.length); f++) {
                if (voiced[f]) {
                    c++;
                }
            }
            return c;
        }
    }

    // ---- reference ----

    static List<Unit> units(String coreType, JSONObject request) {
        List<Unit> units = new ArrayList<>();
        if (coreType == null) {
            coreType = "";
        }
        if (coreType.startsWith("en.alpha")) {
            String ref = request.optString("refText", "").trim();
            if (!ref.isEmpty()) {
                units.add(new Unit(ref, 450));
            }
            return units;
        }
        if (coreType.equals("en.pcha.score") || coreType.equals("en.retell.score")) {
            for (String text : lmTexts(request)) {
                units.addAll(tokenize(text));
            }
            return units;
        }
        return tokenize(request.optString("refText", ""));
    }

    /** The texts of the request's "lm" list (objects give their "text", or else their string values). */
    static List<String> lmTexts(JSONObject request) {
        List<String> texts = new ArrayList<>();
        JSONArray lm = request.optJSONArray("lm");
        if (lm == null) {
            return texts;
        }
        for (int i = 0; i < lm.length(); i++) {
            Object item = lm.opt(i);
            if (item instanceof JSONObject) {
                JSONObject o = (JSONObject) item;
                if (o.has("text")) {
                    texts.add(o.optString("text"));
                } else {
                    StringBuilder sb = new StringBuilder();
                    JSONArray names = o.names();
                    for (int k = 0; names != null && k < names.length(); k++) {
                        Object v = o.opt(names.optString(k));
                        if (v instanceof String) {
                            sb.append(v).append(' ');
                        }
                    }
                    texts.add(sb.toString().trim());
                }
            } else if (item != null) {
                texts.add(String.valueOf(item));
            }
        }
        return texts;
    }

    static List<Unit> tokenize(String text) {
        List<Unit> units = new ArrayList<>();
        if (text == null) {
            return units;
        }
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u4e00' && c <= '\u9fa5') {
                flush(word, units);
                units.add(new Unit(String.valueOf(c), 300));
            } else if (Character.isLetterOrDigit(c) || c == '\'' || c == '-') {
                word.append(c);
            } else {
                flush(word, units);
            }
        }
        flush(word, units);
        return units;
    }

    private static void flush(StringBuilder word, List<Unit> units) {
        String w = word.toString().replaceAll("^['-]+|['-]+$", "");
        word.setLength(0);
        if (!w.isEmpty()) {
            units.add(new Unit(w, 120 + 230 * syllables(w)));
        }
    }

    static int syllables(String word) {
        String w = word.toLowerCase(Locale.ROOT);
        int count = 0;
        boolean inVowel = false;
        int digits = 0;
        for (int i = 0; i < w.length(); i++) {
            char c = w.charAt(i);
            boolean vowel = "aeiouy".indexOf(c) >= 0;
            if (vowel && !inVowel) {
                count++;
            }
            inVowel = vowel;
            if (Character.isDigit(c)) {
                digits++;
            }
        }
        if (w.length() > 2 && w.endsWith("e") && !w.endsWith("le") && count > 1) {
            count--;
        }
        count += (digits + 1) / 2;
        return Math.max(1, count);
    }

    static int expectedMs(List<Unit> units) {
        int total = 0;
        for (Unit u : units) {
            total += u.expectedMs;
        }
        return total;
    }

    // ---- scoring ----

    /** Per-unit scores (0..rank) of the units laid out from the first voiced frame. */
    static int[] unitScores(List<Unit> units, Frames frames, int rank, boolean partial) {
        int[] scores = new int[units.size()];
        if (units.isEmpty() || frames.first < 0) {
            return scores;
        }
        int expected = expectedMs(units);
        int spanMs = (frames.last - frames.first + 1) * FRAME_MS;
        // speaking-rate factor: a complete but fast or slow reading still lines up; a reading that
        // stops early leaves the later units outside the voice.
        double rate = partial ? 1.0 : Math.max(0.6, Math.min(1.6, spanMs / (double) expected));
        double quality = quality(frames);
        double at = frames.first;
        for (int i = 0; i < units.size(); i++) {
            double len = units.get(i).expectedMs * rate / FRAME_MS;
            int from = (int) Math.floor(at);
            int to = Math.max(from + 1, (int) Math.ceil(at + len));
            at += len;
            if (from >= frames.count()) {
                scores[i] = 0;
                continue;
            }
            int slot = to - from;
            double share = frames.voicedBetween(from, to) / (double) slot;
            double covered = Math.min(1.0, share / 0.6);
            scores[i] = (int) Math.round(rank * covered * quality);
        }
        if (!partial) {
            double laid = at - frames.first;
            int extra = frames.voicedBetween((int) Math.ceil(at), frames.count());
            double factor = laid <= 0 ? 1 : Math.max(0.5, 1 - 0.5 * extra / laid);
            for (int i = 0; i < scores.length; i++) {
                scores[i] = (int) Math.round(scores[i] * factor);
            }
        }
        return scores;
    }

    private static double quality(Frames frames) {
        double q = 1.0;
        if (frames.peakRms < 1000) {
            q *= 0.8;
        }
        if (frames.count() > 0 && frames.clippedFrames > frames.count() / 50) {
            q *= 0.9;
        }
        return q;
    }

    static int volume(double rms) {
        if (rms <= 1) {
            return 0;
        }
        return (int) Math.max(0, Math.min(100, Math.round(20 * Math.log10(rms) / 90.3 * 100)));
    }

    /** The final result JSON of a session. */
    static JSONObject result(JSONObject params, JSONObject request, String coreType, int rank,
                             byte[] pcm, int length, String wavPath, String tokenId) throws JSONException {
        Frames frames = new Frames(pcm, length);
        int wavetime = length / (SAMPLE_RATE * 2 / 1000);
        int index = -1;
        List<Unit> units;
        if ("en.pcha.score".equals(coreType)) {
            // the option whose length best matches the voice is taken as the one read
            List<String> options = lmTexts(request);
            units = new ArrayList<>();
            if (frames.first >= 0 && !options.isEmpty()) {
                int spanMs = (frames.last - frames.first + 1) * FRAME_MS;
                int best = 0;
                for (int i = 1; i < options.size(); i++) {
                    if (Math.abs(expectedMs(tokenize(options.get(i))) - spanMs)
                            < Math.abs(expectedMs(tokenize(options.get(best))) - spanMs)) {
                        best = i;
                    }
                }
                index = best;
                units = tokenize(options.get(best));
            } else if (!options.isEmpty()) {
                units = tokenize(options.get(0));
            }
        } else {
            units = units(coreType, request);
        }
        int[] scores = unitScores(units, frames, rank, false);

        JSONArray details = new JSONArray();
        double sum = 0;
        int read = 0;
        int expected = expectedMs(units);
        int spanMs = frames.first < 0 ? 0 : (frames.last - frames.first + 1) * FRAME_MS;
        double rate = expected == 0 ? 1 : Math.max(0.6, Math.min(1.6, spanMs / (double) expected));
        double at = frames.first < 0 ? 0 : frames.first * FRAME_MS;
        for (int i = 0; i < units.size(); i++) {
            int dp = scores[i] < 0.35 * rank ? 1 : 0;
            if (dp == 0) {
                read++;
            }
            sum += scores[i];
            double len = units.get(i).expectedMs * rate;
            JSONObject d = new JSONObject();
            d.put("char", units.get(i).text);
            d.put("score", scores[i]);
            d.put("dp_type", dp);
            d.put("start", Math.round(at));
            d.put("end", Math.round(at + len));
            details.put(d);
            at += len;
        }
        double overall = units.isEmpty() ? 0 : Math.round(sum / units.size() * 10) / 10.0;
        int integrity = units.isEmpty() ? 0 : Math.round(100f * read / units.size());
        int fluency = frames.first < 0 ? 0
                : Math.round(100f * frames.voicedBetween(frames.first, frames.last + 1) / (frames.last - frames.first + 1));

        int tip = TIP_NONE;
        if (frames.first < 0) {
            tip = TIP_NO_VOICE;
        } else if (frames.peakRms < 1000) {
            tip = TIP_LOW_VOLUME;
        } else if (frames.clippedFrames > frames.count() / 50) {
            tip = TIP_CLIPPED;
        } else if (integrity < 60) {
            tip = TIP_INCOMPLETE;
        }
        JSONObject info = new JSONObject();
        info.put("tipId", tip);
        info.put("volume", volume(frames.peakRms));
        info.put("clip", frames.count() == 0 ? 0 : Math.round(100f * frames.clippedFrames / frames.count()));
        info.put("snr", frames.first < 0 || frames.noiseFloor <= 0 ? 0
                : Math.round(20 * Math.log10(frames.peakRms / Math.max(1, frames.noiseFloor))));

        JSONObject result = new JSONObject();
        result.put("overall", overall);
        result.put("rank", rank);
        result.put("pron", rank == 0 ? 0 : (int) Math.round(overall * 100 / rank));
        result.put("integrity", integrity);
        result.put("fluency", fluency);
        result.put("wavetime", wavetime);
        result.put("details", details);
        result.put("info", info);
        if ("en.pcha.score".equals(coreType)) {
            result.put("index", index);
        }

        JSONObject out = new JSONObject();
        out.put("tokenId", tokenId);
        out.put("recordId", tokenId);
        out.put("params", params);
        out.put("audioUrl", wavPath);
        out.put("eof", 1);
        out.put("result", result);
        return out;
    }

    /** A live feedback JSON: which reference units the voice so far has covered. */
    static JSONObject realtime(JSONObject params, JSONObject request, String coreType, int rank,
                               byte[] pcm, int length, String tokenId) throws JSONException {
        Frames frames = new Frames(pcm, length);
        List<Unit> units = units(coreType, request);
        int[] scores = unitScores(units, frames, rank, true);
        JSONArray details = new JSONArray();
        for (int i = 0; i < units.size(); i++) {
            JSONObject d = new JSONObject();
            d.put("char", units.get(i).text);
            d.put("dp_type", scores[i] < 0.35 * rank ? 1 : 0);
            details.put(d);
        }
        JSONObject result = new JSONObject();
        result.put("realtime_details", details);
        result.put("wavetime", length / (SAMPLE_RATE * 2 / 1000));
        JSONObject out = new JSONObject();
        out.put("tokenId", tokenId);
        out.put("params", params);
        out.put("eof", 0);
        out.put("result", result);
        return out;
    }
}
