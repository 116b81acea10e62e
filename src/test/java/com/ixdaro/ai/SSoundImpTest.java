package com.ixdaro.ai;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.AudioRecord;

import org.robolectric.RuntimeEnvironment;

import com.ixdaro.ai.imp.SSoundImp;

import cn.calmeria.foreign.testing.TestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SSoundImpTest {

    /** 0.3 s of silence, then a steady tone standing for a spoken word. */
    static class VoiceSource implements ShadowAudioRecord.AudioRecordSource {
        long sample;

        @Override
        public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
            for (int i = 0; i + 1 < sizeInBytes; i += 2, sample++) {
                short v = sample < 4800 ? 0 : (short) (9000 * Math.sin(2 * Math.PI * 220 * sample / 16000.0));
                audioData[offsetInBytes + i] = (byte) v;
                audioData[offsetInBytes + i + 1] = (byte) (v >> 8);
            }
            try {
                Thread.sleep(sizeInBytes / 32); // real-time pace: 32 bytes per ms at 16 kHz
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return sizeInBytes;
        }
    }

    @Test
    public void wordRecordingIsScored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSourceProvider((AudioRecord record) -> new VoiceSource());

        SSoundImp ai = new SSoundImp();
        ai.initEval(app);
        TestServer.waitUntil(ai::isInit);
        final boolean[] started = {false};
        ai.recordStart("1", "apple", "100", 2f, new AiEvalStartListener() {
            @Override public void onRecordStart() { started[0] = true; }
            @Override public void onRecordStartError() { }
            @Override public void onRecordStartTimeOut(String msg) { }
        });
        TestServer.waitUntil(() -> started[0]);
        Thread.sleep(1200);
        final String[] result = {null};
        ai.endEval(new AiEvalEndListener() {
            @Override public void onRecordResult(String r) { result[0] = r; }
            @Override public void onRecordPath(String path) { }
        });
        TestServer.waitUntil(() -> result[0] != null);
        JSONObject json = new JSONObject(result[0]);
        assertNotNull(json.optString("overall", null));
        assertTrue(result[0], Double.parseDouble(json.getString("overall")) > 0);
    }
}
