/*
 * Runs ActualTrainActivity under Robolectric for each question type, with a freshly signed-in
 * account per test and TestServer answering the app's calls. open starts the screen for a course
 * type and part in section 1, then waits for the new evaluation engine and for the loading dialog
 * to close before tapping go. Tests answer through the current question fragment; submit and
 * reports then read the newest record back through TrainingAccounts.api. Recording tests first
 * choose a microphone source, and record measures audio by the samples the recorder has read;
 * tearDown removes that source.
 */
package com.pelvilin.android.phoneapp.business.actualtrain;

import static com.pelvilin.android.phoneapp.business.actualtrain.ActualTrainTestSupport.idle;
import static com.pelvilin.android.phoneapp.business.actualtrain.ActualTrainTestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixdaro.ai.singsong.SingSongUtils;
import com.pelvilin.android.phoneapp.business.share.StudyShareActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;
import cn.calmeria.foreign.testing.TrainingAccounts;

/**
 * Actual training, started as TodayCourseActivity starts it (section 1, one part per question type),
 * answered through the screen's own views and submitted to the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ActualTrainActivityTest {
    /**
     * Kept as a field so the spelling test can pause, stop, start and resume the screen; open
     * replaces it on each call.
     */
    private ActivityController<ActualTrainActivity> controller;
    private ActualTrainActivity a;

    @Before
    public void setUp() throws Exception {
        ActualTrainTestSupport.signInFresh();
    }

    @After
    public void tearDown() {
        // The audio source that microphone installs is set through a static ShadowAudioRecord
        // call, so it is cleared here to keep one test's microphone out of the next.
        ShadowAudioRecord.clearSource();
    }

    private void open(int type, int part) {
        // The engine comes from the SingSongUtils singleton and may still be the previous
        // screen's, so the old one is kept and the wait needs a different, non-null engine.
        Object oldEngine = SingSongUtils.getInstance().getEngine();
        controller = ActualTrainTestSupport.start(type, 1, part);
        a = controller.get();
        // the screen initialises a new evaluation engine in the background
        TestServer.waitUntil(() -> SingSongUtils.getInstance().getEngine() != null && SingSongUtils.getInstance().getEngine() != oldEngine
                && !com.pelvilin.android.phoneapp.utils.DialogUtils.isLoadingDialogShowing());
        // The go tap comes only once the engine is ready and the dialog is closed; every test's
        // first question() follows it.
        click(R.id.btn_actual_go);
    }

    private void click(int id) {
        // idle runs the main-looper work the click posted that is already due; work delayed to a
        // later time needs idleFor instead.
        a.findViewById(id).performClick();
        idle();
    }

    private Fragment question() {
        // The container holds the current question, and after a submit it holds the transcript
        // fragment.
        return a.getSupportFragmentManager().findFragmentById(R.id.frame_layout_actual);
    }

    private RecyclerView list(int id) {
        RecyclerView rv = question().getView().findViewById(id);
        // The list is measured at 1080 px wide and at most 4000 px high, then laid out at that
        // size so its rows get view holders. A row below 4000 px would stay unbound, and
        // findViewHolderForAdapterPosition would return null for it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** Submits, waits for the transcript and returns the server's report rows of the newest record. */
    private JsonArray submit(int part) throws Exception {
        // On the last question the next button submits, and the wait ends when the transcript
        // fragment replaces the question.
        click(R.id.btn_next_course);
        TestServer.waitUntil(() -> question() instanceof ActualTrainTranscriptFragment);
        return reports(part);
    }

    /** The transcript is shown; returns the server's report rows of the newest record. */
    private JsonArray reports(int part) throws Exception {
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_finish).getVisibility());
        // Section 1 matches the section that start uses. For part 2 this requests
        // listReport?sectionId=1&part=2&page=1&size=5, and the first entry of list is the record
        // whose rows are returned.
        JsonObject page = TrainingAccounts.api("api/actualTrain/listReport?sectionId=1&part=" + part + "&page=1&size=5", null)
                .getAsJsonObject();
        return page.getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonArray("reportList");
    }

    /** "next" only shows ToastUtil's message; ToastUtil posts it 50 ms later, in its own message view. */
    private void assertNextRefused() {
        // The count is read before the tap because earlier toasts stay counted. idleFor(100) gets
        // past the 50 ms delay, so exactly one new toast is expected, and its text is read from
        // the tv_msg_text view inside it.
        int shown = ShadowToast.shownToastCount();
        click(R.id.btn_next_course);
        idleFor(100);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals("请完成题目", message.getText().toString());
    }

    private void pickOption(RecyclerView rv, String answer, boolean right) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            TextView tv = row.findViewById(R.id.btn_select);
            // With right true, the first row whose label ends with answer is tapped; with right
            // false, the first row whose label does not. For example, ("Good morning", false)
            // skips the row ending in Good morning and taps the first other row.
            if (tv.getText().toString().endsWith(answer) == right) {
                row.performClick();
                idle();
                return;
            }
        }
        // Reached when no row matches, including when the list is empty.
        throw new AssertionError("no option");
    }

    @Test
    public void voiceOrPictureChoice_oneRightOneWrong_isScoredAndShownInTranscript() throws Exception {
        open(2, 2);
        assertEquals("根据语音/图片选答案", ((TextView) a.findViewById(R.id.tv_actual_type_title)).getText().toString());
        // next before answering is refused
        assertNextRefused();
        // The refused tap leaves the first question on screen.
        assertTrue(question() instanceof VoiceOrMapSelResultFragment);

        // The first question is answered right; next then moves to the second, which is answered
        // wrong.
        pickOption(list(R.id.recycle_view_voice_result), "A cup of coffee", true);
        click(R.id.btn_next_course);
        pickOption(list(R.id.recycle_view_voice_result), "Good morning", false);
        // Once the last question is answered, the next button shows the push_result text, so this
        // part has two questions and the next tap submits.
        assertEquals(a.getString(R.string.push_result), ((TextView) a.findViewById(R.id.btn_next_course)).getText().toString());

        JsonArray reports = submit(2);
        // One report row per question, in the order answered: the right answer comes first, then
        // the wrong one.
        assertEquals(2, reports.size());
        assertEquals("正确", reports.get(0).getAsJsonObject().get("selfAnswer").getAsString());
        assertEquals("错误", reports.get(1).getAsJsonObject().get("selfAnswer").getAsString());
    }

    @Test
    public void voiceToScene_rightScene_isReportedRight() throws Exception {
        open(1, 1);
        assertTrue(question() instanceof VoiceSelSceneFragment);
        // the question's audio can't be loaded here (MediaPlayer.create gives null): the tap plays nothing
        click(R.id.iv_pronounce);
        RecyclerView rv = list(R.id.recycle_view_voice_scene);
        // the correct scene is the option whose model id is 0
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each adapter item is read as ActualTrainWrongAnswerVm, and its model value, the
            // option's image name, picks the option to tap instead of its position.
            com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainWrongAnswerVm vm =
                    (com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainWrongAnswerVm)
                            ((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter()).getData().get(i);
            // The loop does not stop at a match, so every option whose value ends in
            // scene_cafe.png is tapped and checked.
            if (vm.model.get().getValue().endsWith("scene_cafe.png")) {
                rv.findViewHolderForAdapterPosition(i).itemView.performClick();
                idle();
                assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.linear_layout).getVisibility());
            }
        }
        JsonArray reports = submit(1);
        assertEquals("正确", reports.get(0).getAsJsonObject().get("selfAnswer").getAsString());
    }

    private void tapBlank(TextView tv, int index) {
        // The blanks are the ClickableSpans in the sentence. With no touch events here, onClick is
        // called directly on the span at index, and an index past the span count throws.
        ClickableSpan[] spans = ((Spanned) tv.getText()).getSpans(0, tv.getText().length(), ClickableSpan.class);
        spans[index].onClick(tv);
        idle();
    }

    @Test
    public void listenAndFillGap_typedWordsAreCheckedPerBlank() throws Exception {
        open(7, 7);
        View root = question().getView();
        TextView sentence = root.findViewById(R.id.tv_content);
        EditText input = root.findViewById(R.id.et_input);
        assertEquals(2, ((Spanned) sentence.getText()).getSpans(0, sentence.getText().length(), ClickableSpan.class).length);
        // Each blank is tapped before its word is typed into the same et_input field, so the two
        // words go to blanks 0 and 1 in turn.
        tapBlank(sentence, 0);
        input.setText("to");
        tapBlank(sentence, 1);
        input.setText("meet");
        // idle runs the work posted by the last edit before the submit tap.
        idle();
        JsonArray reports = submit(7);
        assertEquals("正确", reports.get(0).getAsJsonObject().get("selfAnswer").getAsString());
    }

    @Test
    public void wordSpelling_wrongLetters_isReportedWrong() throws Exception {
        open(9, 9);
        View root = question().getView();
        tapBlank(root.findViewById(R.id.tv_content), 0);
        ((EditText) root.findViewById(R.id.et_input)).setText("ei");
        idle();
        // the page goes to the background while the results upload: the transcript is there on return
        List<Throwable> errors = TestServer.answerAfter(() -> {
            click(R.id.btn_next_course);
            // Pausing and stopping right after the submit tap sends the screen to the background
            // while the submission is pending.
            controller.pause().stop();
        }, () -> !com.pelvilin.android.phoneapp.utils.DialogUtils.isLoadingDialogShowing());
        controller.start().resume();
        assertEquals(new ArrayList<Throwable>(), errors);
        // After resuming, the transcript must already be in place without another tap, and reports
        // reads the record it produced.
        assertTrue(question() instanceof ActualTrainTranscriptFragment);
        JsonArray reports = reports(9);
        assertEquals("错误", reports.get(0).getAsJsonObject().get("selfAnswer").getAsString());
    }

    @Test
    public void pictureToWords_candidatesPlacedInOrder_isReportedRight() throws Exception {
        open(8, 8);
        android.view.ViewGroup flow = question().getView().findViewById(R.id.flow_layout);
        assertEquals(3, flow.getChildCount()); // two answers and one distractor
        // Words are tapped in sentence order, like and then coffee, and the distractor chip is
        // never tapped.
        for (String w : new String[]{"like", "coffee"}) {
            for (int i = 0; i < flow.getChildCount(); i++) {
                TextView tv = (TextView) flow.getChildAt(i);
                if (tv.getText().toString().equals(w)) {
                    tv.performClick();
                    idle();
                    assertTrue(!tv.isEnabled());
                }
            }
        }
        JsonArray reports = submit(8);
        assertEquals("正确", reports.get(0).getAsJsonObject().get("selfAnswer").getAsString());
    }

    @Test
    public void wordLink_linksScoredByShareOfRightPairs() throws Exception {
        open(10, 10);
        android.view.ViewGroup layout = question().getView().findViewById(R.id.connect_word_layout);
        // The last two pairs swap their second words, so two of the four links are wrong.
        String[][] pairs = {{"hello", "你好"}, {"friend", "朋友"}, {"name", "谢谢"}, {"thanks", "名字"}};
        for (String[] p : pairs) {
            for (String w : p) {
                for (int i = 0; i < layout.getChildCount(); i++) {
                    TextView tv = (TextView) layout.getChildAt(i);
                    if (tv.getText().toString().equals(w)) {
                        // There is no break, so every child with this text is tapped.
                        tv.performClick();
                    }
                }
                // The clock moves 2 s after each word, so delayed work from one tap runs before
                // the next tap.
                idleFor(2000);
            }
        }
        JsonArray reports = submit(10);
        // 2 of 4 pairs right -> 50
        assertEquals("50", reports.get(0).getAsJsonObject().get("selfAnswer").getAsString());
    }

    /** Holds the record toggle until the microphone has given ms of audio, then releases it. */
    private void record(CompoundButton toggle, long ms) {
        // HEARD only grows, and microphone does not reset it, so the wait is measured from the
        // current count. heardMs is samples / 16 at 16 kHz, so 2500 ms means 40000 more samples.
        // Only the source set by microphone advances the count, so it must be installed first.
        long from = ActualTrainTestSupport.heardMs();
        toggle.setChecked(true);
        idle();
        // The wait polls the count, which grows as the recorder reads from the test source.
        TestServer.waitUntil(() -> ActualTrainTestSupport.heardMs() >= from + ms);
        toggle.setChecked(false);
        idle();
    }

    @Test
    public void oralPractice_voicedRecordingIsScoredAndSubmitted() throws Exception {
        // A voiced source gives 300 ms of quiet (4800 samples) and then a 220 Hz tone, so a 2500
        // ms take holds about 2200 ms of tone.
        ActualTrainTestSupport.microphone(true);
        open(3, 3);
        View root = question().getView();
        RecyclerView rv = root.findViewById(R.id.recycle_view_see_video);
        int before = rv.getAdapter().getItemCount();
        CompoundButton toggle = root.findViewById(R.id.iv_record);
        record(toggle, 2500);
        // The list must grow by two rows after the take, and the toggle must then be disabled.
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() == before + 2);
        assertTrue(!toggle.isEnabled());
        JsonArray reports = submit(3);
        assertTrue(Integer.parseInt(reports.get(0).getAsJsonObject().get("selfAnswer").getAsString()) > 0);
    }

    @Test
    public void seeVideoToQuestion_silentRecordingScoresZero() throws Exception {
        // A silent source gives only zero samples, and 800 ms of it is expected to score 0.
        ActualTrainTestSupport.microphone(false);
        open(4, 4);
        View root = question().getView();
        RecyclerView rv = root.findViewById(R.id.recycle_view_see_video);
        int before = rv.getAdapter().getItemCount();
        record(root.findViewById(R.id.iv_record), 800);
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() == before + 2);
        JsonArray reports = submit(4);
        assertEquals("0", reports.get(0).getAsJsonObject().get("selfAnswer").getAsString());
    }

    @Test
    public void sceneActual_lowFirstScoreOffersOneRetry() throws Exception {
        ActualTrainTestSupport.microphone(false);
        open(5, 5);
        View root = question().getView();
        CompoundButton toggle = root.findViewById(R.id.iv_record);
        record(toggle, 800);
        // A low first score is expected to open a dialog, so the test waits until Robolectric's
        // latest dialog is showing.
        TestServer.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // clickText searches this dialog's views for the yes text; its result is ignored, so a
        // missing button shows only through the next assertion.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // "是" = record again
        clickText(dialog.getWindow().getDecorView(), a.getString(R.string.yes));
        assertTrue(toggle.isEnabled());
        // Switching to voice restarts the source at sample 0, so this take again starts with 300
        // ms of quiet; HEARD keeps counting, which record allows for.
        ActualTrainTestSupport.microphone(true);
        record(toggle, 2500);
        TestServer.waitUntil(() -> !toggle.isEnabled());
        JsonArray reports = submit(5);
        assertTrue(Integer.parseInt(reports.get(0).getAsJsonObject().get("selfAnswer").getAsString()) > 0);
    }

    private static boolean clickText(View v, String text) {
        // contentEquals compares the TextView's CharSequence with the string. Views are searched
        // depth-first, the first match is clicked, and returning true stops the search.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
            idle();
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (clickText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void dubbing_eachSentenceRecorded_averageSubmitted() throws Exception {
        ActualTrainTestSupport.microphone(true);
        open(6, 6);
        View root = question().getView();
        RecyclerView rv = root.findViewById(R.id.recycle_view_see_video);
        CompoundButton toggle = root.findViewById(R.id.iv_record);
        record(toggle, 2000);
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() == 3); // sentence 1, answer 1, sentence 2
        // The toggle is enabled again after the first sentence, so the second sentence can be
        // recorded.
        assertTrue(toggle.isEnabled());
        record(toggle, 2000);
        TestServer.waitUntil(() -> !toggle.isEnabled());
        JsonArray reports = submit(6);
        assertTrue(Integer.parseInt(reports.get(0).getAsJsonObject().get("selfAnswer").getAsString()) > 0);
    }

    @Test
    public void readInOrder_listenToSentence_voiceTest_areShownButGiveNoAnswer() throws Exception {
        // Each row is {course type, part}, and the third row pairs type 14 with part 13; shown
        // lists the fragment class expected for each row.
        int[][] parts = {{11, 11}, {12, 12}, {14, 13}};
        Class<?>[] shown = {ReadCorrectSentenceFragment.class, ListenRecordToSentenceFragment.class, TestVoiceFragment.class};
        for (int i = 0; i < parts.length; i++) {
            open(parts[i][0], parts[i][1]);
            assertTrue(shown[i].isInstance(question()));
            assertNextRefused();
            // The screen is finished before the next open, which replaces controller and a.
            a.finish();
        }
    }

    @Test
    public void transcriptListsTheRecordAndShareOpensTheShareScreen() throws Exception {
        open(2, 2);
        pickOption(list(R.id.recycle_view_voice_result), "A cup of coffee", true);
        click(R.id.btn_next_course);
        // This time both answers are right, before the transcript checks.
        pickOption(list(R.id.recycle_view_voice_result), "Good morning", true);
        submit(2);
        ActualTrainTranscriptFragment t = (ActualTrainTranscriptFragment) question();
        RecyclerView rv = t.getView().findViewById(R.id.recycle_view_transcript);
        // header + one record row
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() >= 2);
        // The title is the type heading checked in the first test, followed by a fixed suffix.
        assertEquals("根据语音/图片选答案实战训练已完成", ((TextView) a.findViewById(R.id.tv_study_title)).getText().toString());
        click(R.id.tv_share);
        // getNextStartedActivity takes the Intent started by the share tap; its filePath extra
        // must name a file that exists.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(StudyShareActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new java.io.File(next.getStringExtra("filePath")).exists());
    }
}
