/*
 * Drives the thought-move challenge from start to result. go() opens ThoughtMoveChallengeActivity
 * with a challenge extra and taps Go. play() waits out the count-down, then for each question
 * finds the page fragment tagged with its index, taps the words into its blanks and submits.
 * rightAnswers() derives the expected words from the challenge's own data. The tests read the
 * TMoveChallengeResultVo carried by the intent started for the result screen, compare the local
 * challenge count before and after, let every timer run out with no taps, or press Back and
 * continue before the first tick. go(), play() and rightAnswers() are static package-level
 * helpers, and ThoughtMoveRulesTest reuses play().
 */
package com.pelvilin.android.phoneapp.business.thoughtmove;

import static com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveTestSupport.binding;
import static com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveTestSupport.blanks;
import static com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveTestSupport.tapWord;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityThoughtMoveChallengeBinding;
import cn.calmeria.foreign.databinding.ActivityThoughtMoveChallengeResultBinding;
import cn.calmeria.foreign.databinding.FragmentThoughtMoveChallengesBinding;
import cn.calmeria.foreign.testing.TestServer;

import cn.calmeria.foreign.testing.TrainingAccounts;
import com.pelvilin.android.phoneapp.business.main.TrainingHomeUi;
import com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtMoveTranscriptAdapter;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeResultVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeTranscriptItemReportVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveChallengeDetailVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveChallengeVo;
import com.pelvilin.android.phoneapp.orm.server.ThoughtMoveServer;
import com.pelvilin.android.phoneapp.repository.AppRepository;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The thought-move challenge filled in right, submitted, its result, and today's local count. */
@RunWith(RobolectricTestRunner.class)
public class ThoughtMoveChallengeJobTest {

    @Before
    public void setUp() {
        // Every test in this class then calls freshWithCourse(), so each one runs against a new
        // account.
        TestServer.start();
    }

    /** Opens the challenge and taps Go. */
    static ThoughtMoveChallengeActivity go(ThoughtMoveChallengeVo challenge) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThoughtMoveChallengeActivity.class);
        intent.putExtra("thoughtMoveChallenge", challenge);
        ThoughtMoveChallengeActivity activity = Robolectric.buildActivity(ThoughtMoveChallengeActivity.class, intent).setup().get();
        ActivityThoughtMoveChallengeBinding b = binding(activity);
        b.btnThoughtGo.performClick();
        return activity;
    }

    /** Fills every blank of every question with the given words (one list per question), then submits. */
    static Intent play(ThoughtMoveChallengeVo challenge, List<List<String>> answers) {
        ThoughtMoveChallengeActivity activity = go(challenge);
        ActivityThoughtMoveChallengeBinding b = binding(activity);
        // the 3-second count-down before the first question
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        for (int i = 0; i < answers.size(); i++) {
            // Question pages are tagged with their zero-based index as a string, so answers.get(0)
            // goes to fragment "0", answers.get(1) to fragment "1", and so on.
            String tag = String.valueOf(i);
            // The next page is added after the previous submit, so the loop waits for the fragment
            // and its view before reading the page's binding.
            TestServer.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                    && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag(tag);
            FragmentThoughtMoveChallengesBinding pb = DataBindingUtil.getBinding(page.getView());
            // Words are tapped in list order. Order matters because the answer is checked as the
            // whole line in order, as ThoughtMoveRulesTest shows.
            for (String word : answers.get(i)) {
                tapWord(pb.randomTextLayout, word);
            }
            // The commit button must already be enabled once this question's words are tapped;
            // otherwise the assertion fails before the click.
            assertTrue(b.btnCommitResult.isEnabled());
            b.btnCommitResult.performClick();
        }
        // After the last submit, the activity must have started the result screen; the returned
        // intent carries the "result" extra that the tests read.
        Intent next = TrainingHomeUi.nextStarted(activity);
        assertEquals(ThoughtMoveChallengeResultActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Builds one list per question, in getChallengeDetailList() order. Each list holds that
     * question's blank words sorted by position, which is the order play() taps them.
     */
    static List<List<String>> rightAnswers(ThoughtMoveChallengeVo challenge) {
        List<List<String>> answers = new ArrayList<>();
        for (ThoughtMoveChallengeDetailVo question : challenge.getChallengeDetailList()) {
            answers.add(blanks(question.getDetailItemDTOList()));
        }
        return answers;
    }

    @Test
    public void allBlanksRightGivesPerfectResultAndCountsToday() throws Exception {
        TrainingAccounts.freshWithCourse();
        ThoughtMoveChallengeVo challenge = AppRepository.getThoughtMoveRepository().getThoughtMoveChallengeDetail(1).blockingFirst();
        ThoughtMoveServer counter = ThoughtMoveServer.newInstance(RuntimeEnvironment.getApplication());
        // The count is read before playing, so the test checks a rise of exactly one whatever the
        // starting value is.
        int before = counter.getThoughtMoveNumber();

        Intent result = play(challenge, rightAnswers(challenge));

        TMoveChallengeResultVo vo = (TMoveChallengeResultVo) result.getSerializableExtra("result");
        assertEquals(1, vo.getSectionId());
        // A fully right run gives accuracy 100 and level 1. In ThoughtMoveRulesTest, half the
        // lines right gives 50 and level 4.
        assertEquals(100.0, vo.getAccuracy(), 0.01);
        assertEquals(1, vo.getLevel());
        assertEquals(before + 1, counter.getThoughtMoveNumber());
    }

    @Test
    public void timeRunningOutMovesOnAndSubmitsTheBlanksLeftEmpty() throws Exception {
        TrainingAccounts.freshWithCourse();
        ThoughtMoveChallengeVo challenge = AppRepository.getThoughtMoveRepository().getThoughtMoveChallengeDetail(1).blockingFirst();
        ThoughtMoveChallengeActivity activity = go(challenge);

        // nothing is tapped: the 3-second count-down, then each question's own time runs out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4 + (challenge.getSpendTime() + 2) * challenge.getChallengeDetailList().size()));
        Intent next = TrainingHomeUi.nextStarted(activity);
        assertEquals(ThoughtMoveChallengeResultActivity.class.getName(), next.getComponent().getClassName());
        // Zero accuracy confirms that the timed-out questions were submitted with nothing filled.
        assertEquals(0.0, ((TMoveChallengeResultVo) next.getSerializableExtra("result")).getAccuracy(), 0.01);

        ThoughtMoveChallengeResultActivity screen = Robolectric.buildActivity(ThoughtMoveChallengeResultActivity.class, next).setup().get();
        ActivityThoughtMoveChallengeResultBinding rb = binding(screen);
        ThoughtMoveTranscriptAdapter adapter = (ThoughtMoveTranscriptAdapter) rb.recycleViewTranscript.getAdapter();
        // The transcript adapter is filled after the screen loads, so the test waits for data
        // before reading item 0.
        TestServer.waitUntil(() -> adapter.getData().size() > 0);
        // Item 0 holds one report per question; each one must carry the fixed text the report
        // gives an unanswered line.
        List<TMoveChallengeTranscriptItemReportVo> reports = adapter.getData().get(0).model.get().getReportList();
        assertEquals(challenge.getChallengeDetailList().size(), reports.size());
        for (TMoveChallengeTranscriptItemReportVo report : reports) {
            assertEquals("未填写答案", report.getSelfAnswer());
        }
    }

    @Test
    public void backThenContinueBeforeTheFirstTickKeepsTheFirstQuestionsTime() throws Exception {
        TrainingAccounts.freshWithCourse();
        ThoughtMoveChallengeVo challenge = AppRepository.getThoughtMoveRepository().getThoughtMoveChallengeDetail(1).blockingFirst();
        ThoughtMoveChallengeActivity activity = go(challenge);
        // Three seconds is enough for fragment "0" to exist, as the next assertion requires, while
        // its own timer has not yet ticked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("0"));

        // the first question's timer has not ticked yet: Back, then "continue" in the dialog
        activity.onBackPressed();
        // Clicks tv_confirm_cancel in the latest dialog, which this test uses as "continue".
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After three more seconds there is still no fragment "1", so Back and continue did not
        // cut the first question's time short.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("1"));
    }
}
