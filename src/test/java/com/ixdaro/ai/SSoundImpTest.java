/*
 * Drives the app's evaluation engine without a microphone. A synthetic PCM source replaces every
 * AudioRecord's input, and the test waits for the engine's set-up thread. It then records the word
 * "apple" until 1.2 s of audio has been read, and ends the evaluation. Results come back through
 * listener callbacks into one-element arrays that TestServer.waitUntil polls; the JSON score, the
 * rank and the WAV file size are then checked.
 */
package com.ixdaro.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.AudioRecord;

import org.robolectric.RuntimeEnvironment;

import com.ixdaro.ai.imp.SSoundImp;
import com.ixdaro.ai.singsong.SingSongUtils;
import com.raltanex.For360AppHelper;

import cn.calmeria.foreign.testing.TestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;

/** The app's evaluation engine (set up by App.onCreate) scores what the microphone hears. */
@RunWith(RobolectricTestRunner.class)
public class SSoundImpTest {

    /** 16 kHz mono PCM: 0.3 s of silence, a 0.6 s tone standing for the spoken word, then silence. */
    static class VoiceSource implements ShadowAudioRecord.AudioRecordSource {
        /**
         * Counts the samples produced so far across all reads. It is volatile because the
         * recording thread advances it while the test thread polls it.
         */
        volatile long sample;

        @Override
        public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
            // Each 16-bit sample fills two bytes, so the loop steps by 2 and skips a lone trailing
            // byte. Because sample keeps counting across calls, the tone sits at the same point in
            // the stream whatever the buffer size.
            for (int i = 0; i + 1 < sizeInBytes; i += 2, sample++) {
                // At 16000 samples per second, 4800 is 0.3 s and 14400 is 0.9 s, so 9600 samples
                // (0.6 s) are voiced.
                boolean voiced = sample >= 4800 && sample < 14400;
                // A 220 Hz sine with amplitude 9000 stays well inside the short range of ±32767.
                short v = voiced ? (short) (9000 * Math.sin(2 * Math.PI * 220 * sample / 16000.0)) : 0;
                // Little-endian: the low byte comes first, then the high byte.
                audioData[offsetInBytes + i] = (byte) v;
                audioData[offsetInBytes + i + 1] = (byte) (v >> 8);
            }
            // Always reports the full request as read, so the recorder never sees a short read.
            return sizeInBytes;
        }
    }

    /** Waits for the engine set-up that initEval starts on its own thread (the SDK's onReady). */
    private static void waitForEngineSetUp() throws InterruptedException {
        // Any live thread whose class is nested in SingSongUtils is taken as the engine set-up
        // thread and joined for up to 10 s. If none is running, the loop waits for nothing.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getEnclosingClass() == SingSongUtils.class) {
                t.join(10_000);
            }
        }
    }

    @Test
    public void wordRecordingIsScored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceSource voice = new VoiceSource();
        // Every AudioRecord created from now on reads from this one source, so its counter shows
        // how much the engine has read.
        ShadowAudioRecord.setSourceProvider((AudioRecord record) -> voice);

        For360EvalAi ai = For360AppHelper.getInstance().getFor360EvalAi();
        assertTrue(ai instanceof SSoundImp);
        assertTrue(ai.isInit());
        waitForEngineSetUp();
        final boolean[] started = {false};
        ai.recordStart("1", "apple", "100", 2f, new AiEvalStartListener() {
            @Override public void onRecordStart() { started[0] = true; }
            @Override public void onRecordStartError() { }
            @Override public void onRecordStartTimeOut(String msg) { }
        });
        assertTrue(started[0]);
        // 19200 samples at 16 kHz is 1.2 s. That covers the whole tone, which ends at 0.9 s, plus
        // 0.3 s of silence after it.
        TestServer.waitUntil(() -> voice.sample >= 19200); // 1.2 s heard
        final String[] result = {null};
        final String[] path = {null};
        ai.endEval(new AiEvalEndListener() {
            @Override public void onRecordResult(String r) { result[0] = r; }
            @Override public void onRecordPath(String p) { path[0] = p; }
        });
        TestServer.waitUntil(() -> result[0] != null);
        JSONObject json = new JSONObject(result[0]);
        // overall arrives as a string and is parsed; the raw result is the failure message.
        assertTrue(result[0], Double.parseDouble(json.getString("overall")) >= 80);
        assertEquals("100", json.getString("rank"));
        // 44 bytes is the standard WAV header; 19200 samples × 2 bytes adds 38400 bytes of PCM, so
        // the file must hold at least 38444 bytes.
        assertTrue(new File(path[0]).length() >= 44 + 19200 * 2); // the WAV holds what was heard
    }
}
