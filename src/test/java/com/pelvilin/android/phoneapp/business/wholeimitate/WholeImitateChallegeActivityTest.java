/*
 * Drives the whole-imitate challenge screen under Robolectric against a local test server, using a
 * fresh account with a course and audio and storage permissions granted in setUp. Each test
 * fetches the challenge detail, starts the activity with it, waits for the evaluation engine, taps
 * Go and runs the countdown on the main looper. A synthetic Microphone installed in
 * ShadowAudioRecord supplies either a tone or near-silence, and the record helpers tap the
 * fragment's record button. The helpers treat a change of the engine's wav path as the start of a
 * new recording. Scores, wave time and record state are read back from the first pager fragment,
 * and the submit intent is reused to build the result activity.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;

import com.ixdaro.ai.singsong.SingSongUtils;
import com.pelvilin.android.phoneapp.business.main.TrainingHomeUi;
import com.pelvilin.android.phoneapp.business.wholeimitate.fragment.WholeImitateChallegeFragment;
import cn.calmeria.foreign.testing.TrainingAccounts;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateCommitChallengeResultHolo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateGetChallengeDetailBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.ClickUtil;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

/**
 * Record the sentences, the evaluation scores the recording, submit; the result page lists
 * the recording. Rules: the score comes from what was recorded (silence scores 0), and the
 * recording stops by itself when its time is up.
 */
@RunWith(RobolectricTestRunner.class)
public class WholeImitateChallegeActivityTest {
    /**
     * Token of the fresh account; detail() needs it to fetch the challenge for id 1.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // each test's clock starts again: forget the last tap of the test before
        ClickUtil.isFastDoubleClick(View.NO_ID);
        token = TrainingAccounts.freshWithCourse();
        // Granting these up front lets the record button start without a permission screen; the
        // refusal test takes RECORD_AUDIO back after the activity has started.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Each recording test installs its own Microphone; clearing it here keeps one test's
        // source from feeding the next.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recordsScoresSubmitsAndListsTheRecording() throws Exception {
        // A voiced Microphone: after a 0.4 s quiet lead-in it produces a tone the evaluation can
        // score above 0.
        ShadowAudioRecord.setSource(new Microphone(true));
        WholeImitateChallegeActivity activity = startAndGo();
        WholeImitateChallegeFragment page = page(activity);
        View submit = activity.findViewById(R.id.btn_submit_holo_challege);
        // 2.5 s of wall time lets the engine read audio, and record then adds 1.2 s of looper time
        // before the stop tap.
        record(page, 2_500);
        // submitting waits for the score: a tap straight after the stop would send none
        assertFalse(submit.isEnabled());
        // The score comes back asynchronously after the stop, so this polls until the fragment
        // holds a positive score.
        TestServer.waitUntil(() -> page.getRecordScore() > 0);
        assertTrue(submit.isEnabled());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.iv_replay_holo_challege).getVisibility());

        activity.findViewById(R.id.btn_submit_holo_challege).performClick();
        Intent resultIntent = TrainingHomeUi.nextStarted(activity);
        assertEquals(WholeImitateChallegeResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        WholeImitateCommitChallengeResultHolo bean =
                (WholeImitateCommitChallengeResultHolo) resultIntent.getSerializableExtra("wholeImitateCommitChallengeResultHolo");
        // Accuracy travels as an object in the result bean; it is turned into a float and rounded
        // to compare with the fragment's integer score, so an accuracy of 72.6 must match a score
        // of 73.
        assertEquals(page.getRecordScore(), Math.round(NumConvertUtils.getFloatValueFromObj_float(bean.getAccuracy())));

        // Built from the same intent, the result activity reads the bean extra; its list fills
        // asynchronously, so the wait needs an adapter, at least one item and a bound holder at
        // position 0.
        WholeImitateChallegeResultActivity result = Robolectric.buildActivity(WholeImitateChallegeResultActivity.class, resultIntent).setup().get();
        RecyclerView records = result.findViewById(R.id.rv_transcript_imitate_challenge_result);
        TestServer.waitUntil(() -> records.getAdapter() != null && records.getAdapter().getItemCount() > 0
                && records.findViewHolderForAdapterPosition(0) != null);
    }

    @Test
    public void silenceScoresZero() throws Exception {
        // Not voiced: the source yields only the small noise of the lead-in, values between -30
        // and 30.
        ShadowAudioRecord.setSource(new Microphone(false));
        WholeImitateChallegeActivity activity = startAndGo();
        WholeImitateChallegeFragment page = page(activity);
        record(page, 1_500);
        // Wave time becomes non-empty once the evaluation has answered, so the score read after
        // this is final rather than its initial value.
        TestServer.waitUntil(() -> page.getWavetime().length() > 0);
        assertEquals(0, page.getRecordScore());
    }

    @Test
    public void recordingStopsWhenItsTimeIsUp() throws Exception {
        ShadowAudioRecord.setSource(new Microphone(true));
        WholeImitateChallegeActivity activity = startAndGo();
        WholeImitateChallegeFragment page = page(activity);
        // Only the start tap: no stop tap follows, so the recording can end only through the
        // page's own limit.
        startRecording(page.getView().findViewById(R.id.iv_record_audio_holo_challege));
        Thread.sleep(1_500);
        // no second tap: the page's own time limit (spendTime seconds) ends the recording
        int spendTime = NumConvertUtils.getIntValueFromObj(detail().getSpendTime());
        // Advancing the main looper by spendTime + 1 seconds runs the page's timer callbacks past
        // the limit; with spendTime 30 the clock moves 31 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(spendTime + 1));
        assertTrue(page.getRecordState() != com.pelvilin.android.phoneapp.utils.MediaUtils.MEDIAPLAY_PLAYING);
        // the result is taken after the time-out notice (2 s)
        TestServer.waitUntil(() -> {
            // The main looper only moves when the test idles it, so each poll advances it 500 ms
            // to let the delayed notice and the result come through.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return page.getWavetime().length() > 0;
        });
        assertTrue(page.getRecordScore() > 0);
    }

    @Test
    public void refusedMicrophoneLeavesTheRecordButtonReady() throws Exception {
        // No Microphone is installed, since this test never gets as far as recording.
        WholeImitateChallegeActivity activity = startAndGo();
        WholeImitateChallegeFragment page = page(activity);
        // setUp granted the permission; it is denied here, after start, so the record tap must ask
        // for it.
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        page.getView().findViewById(R.id.iv_record_audio_holo_challege).performClick();
        // the permission library asks on its own screen; the user refuses there
        Intent ask = TrainingHomeUi.nextStarted(activity);
        Activity asking = Robolectric.buildActivity(Class.forName(ask.getComponent().getClassName()).asSubclass(Activity.class), ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        int[] refused = new int[request.requestedPermissions.length];
        // Every requested permission is answered as denied, just as if the user refused them all
        // on that screen.
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        // The toast appears after the refusal is handled on the main looper, so each poll steps it
        // 100 ms and looks for the text in the toast's custom view.
        TestServer.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowToast.getLatestToast() != null && ((TextView) ShadowToast.getLatestToast().getView()
                    .findViewById(R.id.tv_msg_text)).getText().toString().contains("录音权限");
        });
        assertTrue(page.getRecordState() != com.pelvilin.android.phoneapp.utils.MediaUtils.MEDIAPLAY_PLAYING);
    }

    private WholeImitateGetChallengeDetailBean detail() {
        // blockingFirst makes the fetch synchronous; each call asks the server again rather than
        // reusing an earlier answer.
        return AppRepository.getWholeImitateRepository().getChallengeDetail(token, 1).blockingFirst();
    }

    /** As TodayCourseActivity.loadWholeImitateChallengeData starts it, then Go and the 3-2-1 countdown. */
    private WholeImitateChallegeActivity startAndGo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WholeImitateChallegeActivity.class);
        intent.putExtra("sectionId", 1);
        intent.putExtra("challengeTitle", "Say hello challenge");
        intent.putExtra("wholeImitateGetChallengeDetailBean", detail());
        WholeImitateChallegeActivity activity = Robolectric.buildActivity(WholeImitateChallegeActivity.class, intent).setup().get();
        // The engine starts asynchronously; startRecording reads getEngine().getWavPath(), which
        // needs a non-null engine.
        TestServer.waitUntil(() -> SingSongUtils.getInstance().getEngine() != null);
        activity.findViewById(R.id.btn_go_flicker_holo_challege).performClick();
        // 3.1 s covers the 3-2-1 countdown with 100 ms to spare, so recording can begin straight
        // after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_100));
        return activity;
    }

    private static WholeImitateChallegeFragment page(WholeImitateChallegeActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vp_holo_challege);
        // The first page's fragment, taken from the pager adapter; every test reads its record
        // button, score, wave time and state.
        return (WholeImitateChallegeFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
    }

    /** Taps record, speaks (or keeps silent) for the given time, taps again to stop (the score comes later). */
    private static void record(WholeImitateChallegeFragment page, long millis) throws InterruptedException {
        View button = page.getView().findViewById(R.id.iv_record_audio_holo_challege);
        startRecording(button);
        Thread.sleep(millis);
        // 1.2 s of looper time runs the callbacks posted while recording before the stop tap is
        // handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_200));
        button.performClick();
    }

    /** Taps record and waits until the engine has opened a new recording. */
    private static void startRecording(View button) {
        // The path before the tap is kept so that a different path afterwards marks the opening of
        // a new recording.
        String before = SingSongUtils.getInstance().getEngine().getWavPath();
        button.performClick();
        TestServer.waitUntil(() -> !before.equals(SingSongUtils.getInstance().getEngine().getWavPath()));
    }

    /** 16 kHz 16-bit mono: a quiet lead-in, then a steady voiced tone (or only the quiet). */
    static final class Microphone implements ShadowAudioRecord.AudioRecordSource {
        /**
         * Chooses between the tone after the lead-in and noise for the whole stream.
         */
        private final boolean voice;
        /**
         * Running sample index across reads, so time and the tone's phase carry on from one buffer
         * to the next.
         */
        private long sample;

        Microphone(boolean voice) {
            this.voice = voice;
        }

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            // Each pass writes one 16-bit sample as two bytes; the i + 1 < size test leaves a
            // trailing odd byte unwritten instead of running past the buffer.
            for (int i = 0; i + 1 < size; i += 2, sample++) {
                // Seconds at 16 kHz: sample 8000 gives t = 0.5.
                double t = sample / 16000.0;
                // With voice and past 0.4 s, a 220 Hz sine of amplitude 9000; otherwise (sample *
                // 7919 % 61) - 30, between -30 and 30, e.g. sample 1 gives 7919 % 61 = 50, so v =
                // 20.
                int v = voice && t > 0.4 ? (int) (9000 * Math.sin(2 * Math.PI * 220 * t)) : (int) (sample * 7919 % 61) - 30;
                // Low byte first, then high byte, so the sample is little-endian; v = -30 is
                // written as 0xE2, 0xFF.
                data[offset + i] = (byte) v;
                data[offset + i + 1] = (byte) (v >> 8);
            }
            // Reports the full size as read, so the reader never sees a short or blocking read.
            return size;
        }
    }
}
