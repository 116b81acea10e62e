// Stand-in for the SingSound speech-evaluation engine (the vendor's cloud/offline engine is not
// rebuilt). It keeps the init and start configurations the app builds, records 16 kHz mono PCM
// through android.media.AudioRecord (when RECORD_AUDIO is granted; otherwise the recording is
// empty), writes it as a WAV file, and scores it against the request's reference text with
// SpeechScorer. The result JSON it hands to onResult has the shape the app's parsers read:
//   {"tokenId","recordId","params":{...,"request":{coreType,refText|lm,rank,...}},"audioUrl":<wav path>,"eof":1,
//    "result":{"overall","rank","pron","integrity","fluency","wavetime"(ms),"index"(en.pcha.score only),
//              "details":[{"char","score","dp_type","start","end"}],"info":{"tipId","volume","clip","snr"}}}
// followed by onEnd(0,...). Errors (no engine, no start configuration) end with onEnd(code, msg).
// Both listener generations are accepted: com.xs.impl.* and the older nested BaseSingEngine.*.
package com.xs;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;

import com.constraint.CoreProvideTypeEnum;
import com.constraint.OffLineSourceEnum;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike the vendor's engine, which evaluates speech through its cloud service or offline native
 * resources, this class scores every recording on the device through SpeechScorer. serverType and
 * offLineSource only reach the JSON configurations and never choose where scoring happens. A
 * usable order of calls is setNewCfg, createEngine, setStartCfg, then start. Each start replaces
 * any running session with a new daemon thread that owns the AudioRecord and the PCM buffer. stop,
 * cancel and the VAD and length checks only set that session's flags, and its thread delivers the
 * result. Some settings are kept without effect here: the log level is stored and never read, and
 * both timeouts only go into the init JSON.
 */
public abstract class BaseSingEngine {
    private static final String TAG = "SingEngine";

    /** onEnd codes of the stand-in. */
    public static final int ERR_NOT_CREATED = 60001;
    public static final int ERR_NO_START_CFG = 60002;
    public static final int ERR_NO_APP_KEY = 60003;

    private static final AtomicInteger SEQ = new AtomicInteger();

    /** Older name of the session listener. */
    public interface ResultListener extends com.xs.impl.ResultListener {
    }

    /** Older name of the audio error callback. */
    public interface AudioErrorCallback extends com.xs.impl.AudioErrorCallback {
    }

    private final Context context;
    private volatile com.xs.impl.ResultListener listener;
    private volatile com.xs.impl.AudioErrorCallback audioErrorCallback;
    private CoreProvideTypeEnum serverType = CoreProvideTypeEnum.CLOUD;
    private OffLineSourceEnum offLineSource;
    private String nativeZip;
    private boolean vadOpen;
    private long logLevel;
    private int connectTimeout;
    private int serverTimeout;
    private JSONObject initCfg;
    private JSONObject startCfg;
    private boolean created;
    private boolean deleted;
    private volatile boolean volumeEnabled = true;
    private Session session;
    private String wavPath = "";
    private MediaPlayer player;

    protected BaseSingEngine(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // ---- configuration ----

    public void setListener(com.xs.impl.ResultListener listener) {
        this.listener = listener;
    }

    public void setAudioErrorCallback(com.xs.impl.AudioErrorCallback callback) {
        this.audioErrorCallback = callback;
    }

    public void setServerType(CoreProvideTypeEnum type) {
        this.serverType = type;
    }

    public void setOffLineSource(OffLineSourceEnum source) {
        this.offLineSource = source;
    }

    public void setNativeZip(String zipName) {
        this.nativeZip = zipName;
    }

    /** With VAD on, a session stops by itself after 3 s without voice at the start or 1.5 s of silence after voice. */
    public void setOpenVad(boolean open, String vadResource) {
        // The vadResource argument is ignored, so no VAD model is loaded. Silence is judged by
        // SpeechScorer.Frames on the PCM recorded so far.
        this.vadOpen = open;
    }

    public void setLogLevel(long level) {
        this.logLevel = level;
    }

    public void setConnectTimeout(int seconds) {
        // No connection is ever made, so this value is only copied into the init JSON by
        // buildInitJson and limits nothing.
        this.connectTimeout = seconds;
    }

    public void setServerTimeout(int seconds) {
        // Nothing waits on a server here, so this value is only copied into the init JSON and
        // never bounds a session. A session is bounded only by maxMs and the VAD checks.
        this.serverTimeout = seconds;
    }

    public JSONObject buildInitJson(String appKey, String secretKey) {
        JSONObject cfg = new JSONObject();
        try {
            cfg.put("appKey", appKey);
            cfg.put("secretKey", secretKey);
            cfg.put("coreProvideType", serverType.getValue());
            if (offLineSource != null) {
                cfg.put("offLineSource", offLineSource.getValue());
            }
            if (nativeZip != null) {
                cfg.put("native", nativeZip);
            }
            cfg.put("vad", vadOpen);
            cfg.put("connectTimeout", connectTimeout);
            cfg.put("serverTimeout", serverTimeout);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return cfg;
    }

    public void setNewCfg(JSONObject cfg) {
        this.initCfg = cfg;
    }

    /** Makes the engine usable and calls onReady; without an app key it ends with ERR_NO_APP_KEY. */
    public void createEngine() {
        if (deleted) {
            end(ERR_NOT_CREATED, "engine deleted");
            return;
        }
        // Only a non-empty appKey is checked. The secret key is never used, and no service is
        // asked whether the keys are valid.
        if (initCfg == null || initCfg.optString("appKey", "").isEmpty()) {
            end(ERR_NO_APP_KEY, "no appKey in init config");
            return;
        }
        created = true;
        com.xs.impl.ResultListener l = listener;
        if (l != null) {
            l.onReady();
        }
    }

    public JSONObject buildStartJson(String userId, JSONObject request) {
        JSONObject cfg = new JSONObject();
        try {
            cfg.put("coreProvideType", serverType.getValue());
            JSONObject app = new JSONObject();
            app.put("userId", userId);
            if (initCfg != null) {
                app.put("applicationId", initCfg.optString("appKey"));
            }
            cfg.put("app", app);
            JSONObject audio = new JSONObject();
            audio.put("audioType", "wav");
            audio.put("sampleRate", SpeechScorer.SAMPLE_RATE);
            audio.put("channel", 1);
            audio.put("sampleBytes", 2);
            cfg.put("audio", audio);
            cfg.put("request", request);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return cfg;
    }

    public void setStartCfg(JSONObject cfg) {
        this.startCfg = cfg;
    }

    public void enableVolume() {
        volumeEnabled = true;
    }

    public void disableVolume() {
        volumeEnabled = false;
    }

    // ---- sessions ----

    public synchronized void start() {
        if (!created || deleted) {
            end(ERR_NOT_CREATED, "engine not created");
            return;
        }
        if (startCfg == null || startCfg.optJSONObject("request") == null) {
            end(ERR_NO_START_CFG, "no start config");
            return;
        }
        if (session != null) {
            session.cancel();
        }
        String tokenId = Long.toHexString(System.currentTimeMillis()) + "-" + SEQ.incrementAndGet();
        File dir = context.getExternalFilesDir("record");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "record");
        }
        dir.mkdirs();
        wavPath = new File(dir, tokenId + ".wav").getAbsolutePath();
        session = new Session(startCfg, tokenId, wavPath);
        session.thread.start();
    }

    /** Ends the recording; the score follows through onResult. */
    public void stop() {
        Session s;
        synchronized (this) {
            s = session;
        }
        if (s != null) {
            s.stop();
        }
    }

    /** Ends the recording without a score. */
    public void cancel() {
        Session s;
        synchronized (this) {
            s = session;
            session = null;
        }
        if (s != null) {
            s.cancel();
        }
    }

    public void delete() {
        cancel();
        stopPlayBack();
        synchronized (this) {
            deleted = true;
            created = false;
        }
    }

    /** Like delete, but waits for a running session to wind down first. */
    public void deleteSafe() {
        Session s;
        synchronized (this) {
            s = session;
        }
        delete();
        if (s != null && s.thread != Thread.currentThread()) {
            try {
                s.thread.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Path of the last session's WAV file ("" before any session). */
    public String getWavPath() {
        return wavPath;
    }

    // ---- playback ----

    public void playback() {
        playback(wavPath);
    }

    /** Plays a recording; onPlayCompeleted follows when it ends or cannot be played. */
    public synchronized void playback(String path) {
        stopPlayBack();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setDataSource(path);
            mp.setOnCompletionListener(p -> playFinished(p));
            mp.setOnErrorListener((p, what, extra) -> {
                playFinished(p);
                return true;
            });
            mp.prepare();
            mp.start();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + path + ": " + e);
            playFinished(mp);
        }
    }

    private void playFinished(MediaPlayer mp) {
        synchronized (this) {
            if (player == mp) {
                player = null;
            }
        }
        try {
            mp.release();
        } catch (Exception ignored) {
        }
        com.xs.impl.ResultListener l = listener;
        if (l != null) {
            l.onPlayCompeleted();
        }
    }

    public synchronized void stopPlayBack() {
        if (player != null) {
            MediaPlayer mp = player;
            player = null;
            try {
                mp.stop();
            } catch (Exception ignored) {
            }
            mp.release();
        }
    }

    private void end(int code, String msg) {
        Log.w(TAG, "onEnd " + code + " " + msg);
        com.xs.impl.ResultListener l = listener;
        if (l != null) {
            l.onEnd(code, msg);
        }
    }

    /** One recording and its evaluation, on its own thread. */
    private final class Session implements Runnable {
        final Thread thread;
        final JSONObject cfg;
        final JSONObject request;
        final String coreType;
        final int rank;
        final boolean feedback;
        final String tokenId;
        final String path;
        final long maxMs;
        volatile boolean stopRequested;
        volatile boolean cancelled;

        Session(JSONObject cfg, String tokenId, String path) {
            this.cfg = cfg;
            this.request = cfg.optJSONObject("request");
            this.coreType = request.optString("coreType", "");
            this.rank = request.optInt("rank", 100);
            this.feedback = request.optInt("feedback", 0) == 1;
            this.tokenId = tokenId;
            this.path = path;
            int expected = SpeechScorer.expectedMs(SpeechScorer.units(coreType, request));
            // The recording limit is three times the expected speaking time, kept between 20 s and
            // 60 s. For example, 9000 ms expected gives 27000 ms, 4000 ms gives 20000 ms and 30000
            // ms gives 60000 ms. This limit is set here by the code and is not taken from the
            // request.
            this.maxMs = Math.min(60000, Math.max(20000, expected * 3L));
            this.thread = new Thread(this, "SingEngine-" + tokenId);
            this.thread.setDaemon(true);
        }

        void stop() {
            stopRequested = true;
            if (Thread.currentThread() != thread) {
                try {
                    thread.join(3000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        void cancel() {
            cancelled = true;
            stopRequested = true;
        }

        @Override
        public void run() {
            com.xs.impl.ResultListener l = listener;
            if (l != null) {
                l.onBegin();
            }
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            AudioRecord recorder = openRecorder();
            byte[] buf = new byte[SpeechScorer.FRAME_BYTES * 5];
            long startedAt = System.nanoTime();
            long lastFeedback = 0;
            boolean lengthOut = false;
            try {
                while (!stopRequested) {
                    long elapsed = (System.nanoTime() - startedAt) / 1_000_000;
                    if (recorder != null) {
                        int n = recorder.read(buf, 0, buf.length);
                        if (n < 0) {
                            audioError(n);
                            recorder.release();
                            recorder = null;
                        } else if (n > 0) {
                            pcm.write(buf, 0, n);
                            l = listener;
                            if (l != null) {
                                l.onRecordingBuffer(java.util.Arrays.copyOf(buf, n), n);
                                if (volumeEnabled) {
                                    l.onUpdateVolume(SpeechScorer.volume(rms(buf, n)));
                                }
                            }
                            // keep to real time when the recorder hands data faster than it is spoken
                            long captured = pcm.size() / (SpeechScorer.SAMPLE_RATE * 2 / 1000);
                            if (captured > elapsed + 20) {
                                sleepMs(captured - elapsed);
                            }
                        }
                    } else {
                        sleepMs(SpeechScorer.FRAME_MS);
                    }
                    elapsed = (System.nanoTime() - startedAt) / 1_000_000;
                    l = listener;
                    if (feedback && elapsed - lastFeedback >= 400 && l instanceof com.xs.impl.OnRealTimeResultListener) {
                        lastFeedback = elapsed;
                        ((com.xs.impl.OnRealTimeResultListener) l).onRealTimeEval(
                                SpeechScorer.realtime(cfg, request, coreType, rank, pcm.toByteArray(), pcm.size(), tokenId));
                    }
                    if (vadOpen) {
                        checkVad(pcm, elapsed);
                    }
                    if (elapsed >= maxMs && !lengthOut) {
                        lengthOut = true;
                        l = listener;
                        if (l != null) {
                            l.onRecordLengthOut();
                        }
                        stopRequested = true;
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "recording failed", e);
            } finally {
                if (recorder != null) {
                    try {
                        recorder.stop();
                    } catch (Exception ignored) {
                    }
                    recorder.release();
                }
            }
            if (cancelled) {
                return;
            }
            byte[] data = pcm.toByteArray();
            try {
                writeWav(new File(path), data);
            } catch (IOException e) {
                Log.e(TAG, "cannot write " + path, e);
            }
            l = listener;
            if (l == null) {
                return;
            }
            l.onRecordStop();
            try {
                // The score comes from SpeechScorer's local analysis of the PCM and the reference
                // text. Its numbers therefore need not match what the vendor's cloud or offline
                // engine would give for the same audio.
                JSONObject result = SpeechScorer.result(cfg, request, coreType, rank, data, data.length, path, tokenId);
                if (!cancelled) {
                    l.onResult(result);
                    l.onEnd(0, "");
                }
            } catch (JSONException e) {
                l.onEnd(ERR_NO_START_CFG, e.toString());
            }
        }

        private void checkVad(ByteArrayOutputStream pcm, long elapsed) {
            SpeechScorer.Frames frames = new SpeechScorer.Frames(pcm.toByteArray(), pcm.size());
            if (frames.first < 0) {
                if (elapsed >= 3000) {
                    com.xs.impl.ResultListener l = listener;
                    if (l != null) {
                        l.onFrontVadTimeOut();
                    }
                    stopRequested = true;
                }
            } else if ((frames.count() - 1 - frames.last) * SpeechScorer.FRAME_MS >= 1500) {
                com.xs.impl.ResultListener l = listener;
                if (l != null) {
                    l.onBackVadTimeOut();
                }
                stopRequested = true;
            }
        }

        private AudioRecord openRecorder() {
            if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                Log.w(TAG, "RECORD_AUDIO not granted: nothing is recorded");
                return null;
            }
            try {
                int min = AudioRecord.getMinBufferSize(SpeechScorer.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT);
                int size = Math.max(min, SpeechScorer.FRAME_BYTES * 20);
                AudioRecord r = new AudioRecord(MediaRecorder.AudioSource.MIC, SpeechScorer.SAMPLE_RATE,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
                if (r.getState() != AudioRecord.STATE_INITIALIZED) {
                    r.release();
                    audioError(AudioRecord.ERROR_INVALID_OPERATION);
                    return null;
                }
                r.startRecording();
                return r;
            } catch (Exception e) {
                Log.w(TAG, "no recorder: " + e);
                audioError(AudioRecord.ERROR);
                return null;
            }
        }

        private void audioError(int code) {
            com.xs.impl.AudioErrorCallback cb = audioErrorCallback;
            if (cb != null) {
                cb.onAudioError(code);
            }
        }
    }

    /** Real (wall-clock) sleep, so recordings last as long as they are spoken. */
    private static void sleepMs(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static double rms(byte[] buf, int n) {
        double sum = 0;
        int samples = n / 2;
        for (int i = 0; i + 1 < n; i += 2) {
            int s = (short) ((buf[i] & 0xff) | (buf[i + 1] << 8));
            sum += (double) s * s;
        }
        return samples == 0 ? 0 : Math.sqrt(sum / samples);
    }

    static void writeWav(File file, byte[] pcm) throws IOException {
        int rate = SpeechScorer.SAMPLE_RATE;
        int byteRate = rate * 2;
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] h = new byte[44];
            putAscii(h, 0, "RIFF");
            putInt(h, 4, 36 + pcm.length);
            putAscii(h, 8, "WAVE");
            putAscii(h, 12, "fmt ");
            putInt(h, 16, 16);
            putShort(h, 20, 1);
            putShort(h, 22, 1);
            putInt(h, 24, rate);
            putInt(h, 28, byteRate);
            putShort(h, 32, 2);
            putShort(h, 34, 16);
            putAscii(h, 36, "data");
            putInt(h, 40, pcm.length);
            out.write(h);
            out.write(pcm);
        }
    }

    private static void putAscii(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }

    private static void putShort(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }
}
