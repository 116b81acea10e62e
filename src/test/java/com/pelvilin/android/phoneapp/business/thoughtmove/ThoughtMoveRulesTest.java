package com.pelvilin.android.phoneapp.business.thoughtmove;

import static com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveTestSupport.binding;
import static com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveTestSupport.tapWord;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import cn.calmeria.foreign.databinding.ActivityThoughtMoveChallengeBinding;
import cn.calmeria.foreign.databinding.ActivityThoughtMoveChallengeResultBinding;
import cn.calmeria.foreign.databinding.ActivityThoughtMoveStudyFlexboxBinding;
import cn.calmeria.foreign.databinding.FragmentThoughtMoveChallengesBinding;
import cn.calmeria.foreign.databinding.ItemThoughtChatsAskFlexBoxBinding;
import cn.calmeria.foreign.testing.TestServer;

import cn.calmeria.foreign.testing.TrainingAccounts;
import com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtMoveTranscriptAdapter;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeResultVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeTranscriptItemReportVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughMoveResultBody;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveChallengeVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveStudyVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the thought-move tests rest on: answer checking, scoring, the challenge transcript. */
@RunWith(RobolectricTestRunner.class)
public class ThoughtMoveRulesTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    /** Section 1, line 1 is "Nice to meet you." with blanks "to" and "meet"; line 2 "My name is Lily." */
    private static ThoughtMoveChallengeVo challenge() throws Exception {
        // A new account with the course is created before each fetch, so the challenge request
        // runs for that fresh account.
        TrainingAccounts.freshWithCourse();
        return AppRepository.getThoughtMoveRepository().getThoughtMoveChallengeDetail(1).blockingFirst();
    }

    private static List<List<String>> firstWrongSecondRight() {
        return Arrays.asList(Arrays.asList("meet", "to"), Arrays.asList("name", "is"));
    }

    @Test
    public void challengeAnswerIsCheckedAsTheWholeLineInOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThoughtMoveChallengeActivity.class);
        intent.putExtra("thoughtMoveChallenge", challenge());
        ThoughtMoveChallengeActivity activity = Robolectric.buildActivity(ThoughtMoveChallengeActivity.class, intent).setup().get();
        ActivityThoughtMoveChallengeBinding b = binding(activity);
        b.btnThoughtGo.performClick();
        TestServer.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("0") != null);
        ThoughtMoveChallengesFragment page = (ThoughtMoveChallengesFragment) activity.getSupportFragmentManager().findFragmentByTag("0");
        // A one-element array lets the lambda store the body, because a captured local must be
        // effectively final.
        ThoughMoveResultBody.ThoughtMoveResultDetailBody[] answer = new ThoughMoveResultBody.ThoughtMoveResultDetailBody[1];
        // Replaces the page's listener with one that keeps the body from the latest callback, so
        // the test can read what the page reported.
        page.setOnCallBackListener((body, complete) -> answer[0] = body);
        FragmentThoughtMoveChallengesBinding pb = DataBindingUtil.getBinding(page.getView());

        tapWord(pb.randomTextLayout, "meet");
        // Both words are placed, but each sits in the other's blank, so only a check of the whole
        // line can find the error.
        tapWord(pb.randomTextLayout, "to");

        assertFalse(answer[0].isRight());
        // The learner's answer is the sentence with its blanks filled in tap order; the right
        // answer is the original sentence.
        assertEquals("Nice meet to you.", answer[0].getAccountAnswer());
        assertEquals("Nice to meet you.", answer[0].getRightAnswer());
    }

    @Test
    public void studyLineInWrongOrderIsMarkedWrongAndDoesNotMoveOn() throws Exception {
        String token = TrainingAccounts.freshWithCourse();
        ThoughtMoveStudyVo study = AppRepository.getThoughtMoveRepository().getThoughtMoveStudyDetailNew(token, 1).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThoughtMoveStudyFlexBoxActivity.class);
        intent.putExtra("thoughtMoveStudy", study);
        intent.putExtra("needBackDialog", true);
        ThoughtMoveStudyFlexBoxActivity flex = Robolectric.buildActivity(ThoughtMoveStudyFlexBoxActivity.class, intent).setup().get();
        ActivityThoughtMoveStudyFlexboxBinding fb = binding(flex);

        tapWord(fb.recycleViewHint, "meet");
        tapWord(fb.recycleViewHint, "to");

        // The content list still holds one item: a wrong line does not bring in the next one.
        assertEquals(1, fb.recycleViewContent.getAdapter().getItemCount());
        ItemThoughtChatsAskFlexBoxBinding ask = DataBindingUtil.getBinding(fb.recycleViewContent.getChildAt(0));
        assertEquals(View.VISIBLE, ask.tvAskRight.getVisibility());
        // The marker on the asked line is made visible and reads "wrong".
        assertEquals("wrong", ask.tvAskRight.getText().toString());
    }

    @Test
    public void scoreIsTheShareOfLinesRight() throws Exception {
        Intent result = ThoughtMoveChallengeJobTest.play(challenge(), firstWrongSecondRight());

        TMoveChallengeResultVo vo = (TMoveChallengeResultVo) result.getSerializableExtra("result");
        // One right line out of two gives 1 / 2 × 100 = 50, which the share layout shows as "50%";
        // the level for this score is 4, against 1 for a score of 100.
        assertEquals(50.0, vo.getAccuracy(), 0.01);
        assertEquals(4, vo.getLevel());
        ThoughtMoveChallengeResultActivity screen = Robolectric.buildActivity(ThoughtMoveChallengeResultActivity.class, result).setup().get();
        ActivityThoughtMoveChallengeResultBinding rb = binding(screen);
        assertEquals("50%", rb.layoutShare.tvAccuracyValue.getText().toString());
    }

    @Test
    public void transcriptShowsEachLineWithTheLearnersAnswer() throws Exception {
        Intent result = ThoughtMoveChallengeJobTest.play(challenge(), firstWrongSecondRight());

        ThoughtMoveChallengeResultActivity screen = Robolectric.buildActivity(ThoughtMoveChallengeResultActivity.class, result).setup().get();
        ActivityThoughtMoveChallengeResultBinding rb = binding(screen);
        ThoughtMoveTranscriptAdapter adapter = (ThoughtMoveTranscriptAdapter) rb.recycleViewTranscript.getAdapter();
        // The transcript is loaded after the screen starts, so the test waits for the adapter to
        // have data.
        TestServer.waitUntil(() -> adapter.getData().size() > 0);

        // A single transcript item covers the whole challenge, and its report list has one entry
        // per line in question order.
        assertEquals(1, adapter.getData().size());
        List<TMoveChallengeTranscriptItemReportVo> reports = adapter.getData().get(0).model.get().getReportList();
        assertEquals(2, reports.size());
        assertFalse(reports.get(0).isRight());
        // The wrong line keeps the learner's own word order, shown next to the right sentence.
        assertEquals("Nice meet to you.", reports.get(0).getSelfAnswer());
        assertEquals("Nice to meet you.", reports.get(0).getRightAnswer());
        assertTrue(reports.get(1).isRight());
        assertEquals("My name is Lily.", reports.get(1).getSelfAnswer());
    }
}
