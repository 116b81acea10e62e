/*
 * Drives the word-meaning challenge against the clock under Robolectric with a fresh account and a
 * local test server. Each test fetches the challenge content for section 1, starts the activity
 * with it, taps Go and runs the 3-2-1 countdown on the main looper. choose answers the current
 * pager page by touching the option whose text contains the word's meaning, or the other one, and
 * then checks that an answer was recorded. The submitted result bean from the started intent is
 * checked for accuracy, and in the first test it is used to build the result page with its report
 * list.
 */
package com.pelvilin.android.phoneapp.business.wordflicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;
import cn.calmeria.foreign.testing.TrainingAccounts;

import com.pelvilin.android.phoneapp.business.main.TrainingHomeUi;
import com.pelvilin.android.phoneapp.business.wordflicker.frament.WordFlickerChallegeFragment;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerCommitChallengeResultBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerGetChallengeContentBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The meaning choice against the clock, submitted; the result page shows the report. Rules:
 * the accuracy is computed from the choices, and when the time runs out the words not reached count
 * as wrong.
 */
@RunWith(RobolectricTestRunner.class)
public class WordFlickerChallegeActivityTest {
    /**
     * Token of the fresh account; content() uses it to fetch the challenge for section 1.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        token = TrainingAccounts.freshWithCourse();
    }

    @Test
    public void answersEveryWordThenShowsResultWithReport() {
        WordFlickerChallegeActivity activity = startAndGo();
        WordFlickerGetChallengeContentBean content = content();
        int words = content.getWordList().size();
        for (int i = 0; i < words; i++) {
            // Words 0 to 3 are answered right and the rest wrong, so exactly four are right.
            choose(activity, i, i < 4); // the last two answered wrong
        }
        // Answering the last word submits on its own; no submit tap is needed.
        Intent resultIntent = TrainingHomeUi.nextStarted(activity);
        assertEquals(WordFlickerChallegeResultctivity.class.getName(), resultIntent.getComponent().getClassName());
        WordFlickerCommitChallengeResultBean bean =
                (WordFlickerCommitChallengeResultBean) resultIntent.getSerializableExtra("wordFlickerCommitChallengeResultBean");
        // Accuracy is a percentage of right answers: with 6 words, 400 / 6 = 66.67 rounds to 67.
        assertEquals(Math.round(400f / words), Math.round(NumConvertUtils.getFloatValueFromObj_float(bean.getAccuracy())));

        WordFlickerChallegeResultctivity result = Robolectric.buildActivity(WordFlickerChallegeResultctivity.class, resultIntent).setup().get();
        RecyclerView report = result.findViewById(R.id.rv_transcript_flicker_challege_result);
        // The report list fills asynchronously, so the wait needs an adapter, at least one item
        // and a bound holder at position 0.
        TestServer.waitUntil(() -> report.getAdapter() != null && report.getAdapter().getItemCount() > 0
                && report.findViewHolderForAdapterPosition(0) != null);
        // The accuracy label is the bean's accuracy as an int followed by "%".
        assertEquals(NumConvertUtils.getIntValueFromObj(bean.getAccuracy()) + "%",
                ((TextView) result.findViewById(R.id.tv_accuracy_value)).getText().toString());
    }

    @Test
    public void timeUpSubmitsUnreachedWordsAsWrong() {
        WordFlickerChallegeActivity activity = startAndGo();
        // Only the first word is answered before the clock runs out.
        choose(activity, 0, true);
        // the whole challenge has spendTime seconds; let them run out
        int spendTime = NumConvertUtils.getIntValueFromObj(content().getSpendTime());
        // Advancing the looper by spendTime + 1 seconds passes the whole challenge's limit, which
        // submits without further taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(spendTime + 1));
        Intent resultIntent = TrainingHomeUi.nextStarted(activity);
        WordFlickerCommitChallengeResultBean bean =
                (WordFlickerCommitChallengeResultBean) resultIntent.getSerializableExtra("wordFlickerCommitChallengeResultBean");
        int words = content().getWordList().size();
        // Words not reached count as wrong, so only one right answer counts: with 6 words, 100 / 6
        // = 16.67 rounds to 17.
        assertEquals(Math.round(100f / words), Math.round(NumConvertUtils.getFloatValueFromObj_float(bean.getAccuracy())));
        assertEquals(4, NumConvertUtils.getIntValueFromObj(bean.getPointLevel()));
    }

    private WordFlickerGetChallengeContentBean content() {
        return AppRepository.getWordFlashRepository().getChallengeContent(token, 1L).blockingFirst();
    }

    /** As TodayCourseActivity.loadFlikcerChallengeData starts it, then Go and the 3-2-1 countdown. */
    private WordFlickerChallegeActivity startAndGo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordFlickerChallegeActivity.class);
        intent.putExtra("sectionId", 1);
        intent.putExtra("challengeTitle", "Greeting words challenge");
        intent.putExtra("wordFlickerGetChallengeContentBean", content());
        WordFlickerChallegeActivity activity = Robolectric.buildActivity(WordFlickerChallegeActivity.class, intent).setup().get();
        // Idling first lets the posted setup work run before Go is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_go_flicker_challege).performClick();
        // 3.1 s covers the 3-2-1 countdown, after which its overlay is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_100));
        assertEquals(View.GONE, activity.findViewById(R.id.frame_layout_count_down_flicker_challege).getVisibility());
        return activity;
    }

    /** Taps option A or B of page i: the one holding the word's meaning when right, the other when not. */
    private static void choose(WordFlickerChallegeActivity activity, int i, boolean right) {
        ViewPager pager = activity.findViewById(R.id.vp_word_flicker_challege);
        shadowOf(Looper.getMainLooper()).idle();
        // The activity moves the pager on after each answer, so page i must already be showing
        // when word i is answered.
        assertEquals(i, pager.getCurrentItem());
        WordFlickerChallegeFragment page = (WordFlickerChallegeFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        TextView a = page.getView().findViewById(R.id.tv_meaning_flicker_challege);
        TextView b = page.getView().findViewById(R.id.tv_meaning2_flicker_challege);
        // Option A is the right one when its text contains the word's Chinese meaning.
        boolean aRight = a.getText().toString().contains(page.getWordListBean().getChineseMeaning());
        // aRight == right picks A in both matching cases; for a wrong answer when A is right, B is
        // tapped.
        TextView tap = aRight == right ? a : b;
        // A down then an up at (1, 1), 10 ms apart, taps the option through its touch handling
        // rather than a click.
        tap.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tap.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        // The page stores the chosen option, so an empty answer means the tap was not taken.
        assertTrue(page.getAnswerOption().length() > 0);
    }
}
