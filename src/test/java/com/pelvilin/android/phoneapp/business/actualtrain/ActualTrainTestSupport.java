package com.pelvilin.android.phoneapp.business.actualtrain;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;

import cn.calmeria.foreign.testing.TestServer;
import cn.calmeria.foreign.testing.TrainingAccounts;

/** Signs a fresh account in through the server API, keeps its token as the app does, and starts the screen. */
final class ActualTrainTestSupport {
    /** Samples (16 kHz) the test microphone has handed to the recorder so far. */
    private static final AtomicLong HEARD = new AtomicLong();

    private ActualTrainTestSupport() {
    }

    /** A fresh account with course 1 chosen (TrainingAccounts), with microphone and storage granted. */
    static String signInFresh() throws IOException {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return TrainingAccounts.freshWithCourse();
    }

    /** Loads the part as TodayCourseActivity does and starts the screen with the Intent it builds. */
    static ActivityController<ActualTrainActivity> start(int courseType, int sectionId, int part) {
        ActualTrainVo vo = AppRepository.getActualTrainRepository().getActualTrainDetail(sectionId, part).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActualTrainActivity.class);
        intent.putExtra("type", courseType);
        intent.putExtra("actualTrainVo", vo);
        intent.putExtra("sectionId", sectionId);
        intent.putExtra("part", part);
        ActivityController<ActualTrainActivity> c = Robolectric.buildActivity(ActualTrainActivity.class, intent).setup();
        idle();
        return c;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The microphone hears 300 ms of quiet, then a steady voice-like tone (voiced = true) or only quiet. */
    static void microphone(final boolean voiced) {
        final long[] pos = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2) {
                    long n = pos[0]++;
                    short v = 0;
                    if (voiced && n > 16000 * 3 / 10) {
                        v = (short) (9000 * Math.sin(2 * Math.PI * 220 * n / 16000.0));
                    }
                    data[offset + i] = (byte) v;
                    data[offset + i + 1] = (byte) (v >> 8);
                }
                HEARD.addAndGet(size / 2);
                return size;
            }
        });
    }

    /** Milliseconds of audio the test microphone has handed to the recorder so far. */
    static long heardMs() {
        return HEARD.get() / 16;
    }
}
