package com.raltanex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.calmeria.foreign.R;

import com.google.gson.JsonObject;
import com.pelvanex.baselib.Event;
import com.pelvanex.baselib.EventBusUtil;
import com.pelvanex.baselib.repository.UrlManger;
import com.raltanex.fragment.testquestion.AiFragment;
import com.raltanex.fragment.testquestion.ChoiceLetterFragment;
import com.raltanex.fragment.testquestion.FlopCardFragment;
import com.raltanex.fragment.testquestion.LineFragment;
import com.raltanex.fragment.testquestion.MissionLetterFragment;
import com.raltanex.fragment.testquestion.WordSpellingDragFragment;
import com.raltanex.fragment.testquestion.usefeed.TestQuestionResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;

/** Job: weekly test (bridge toEvaluating): the served bank's eight question types, stars, submit. */
@RunWith(RobolectricTestRunner.class)
public class ClassTestQuestionActivityTest {
    private String token;

    @Before
    public void setUp() throws Exception {
        WebShellScreens.prepare();
        token = WebShellScreens.login().get("loginToken").getAsString();
    }

    @Test
    public void weeklyTestRunsEveryQuestionTypeAndSubmitsToTheWeeklyReport() throws Exception {
        // as the bridge's toEvaluating builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassTestQuestionActivity.class);
        intent.putExtra("quesBankId_key", "QB001");
        intent.putExtra("quesBankJump_key", "1");
        ClassTestQuestionActivity activity = Robolectric.buildActivity(ClassTestQuestionActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.viewPager);
        WebShellScreens.runUntil(() -> pager.getAdapter() != null);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        Class<?>[] expected = {AiFragment.class, MissionLetterFragment.class, MissionLetterFragment.class,
                ChoiceLetterFragment.class, ChoiceLetterFragment.class, LineFragment.class,
                WordSpellingDragFragment.class, FlopCardFragment.class};
        assertEquals(expected.length, pages.getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], pages.getItem(i).getClass());
        }
        TextView points = activity.findViewById(R.id.textPoints);

        // page 1, read aloud: the evaluation stand-in scores the recording and the page moves on
        WebShellScreens.runUntil(() -> pager.getCurrentItem() == 1);
        int afterAi = Integer.parseInt(points.getText().toString());
        assertTrue(afterAi >= 1 && afterAi <= 3);

        // pages 2 and 3 (drag a letter into the gap): finished as the page reports it
        answerAsThePageDoes(activity, pager, 1, "QT002", "Q2", 3);
        answerAsThePageDoes(activity, pager, 2, "QT003", "Q3", 3);

        // page 4, choose the picture: one wrong tap, then the right one -> two stars
        WebShellScreens.runUntil(() -> pager.getCurrentItem() == 3);
        RecyclerView choices = pages.getItem(3).getView().findViewById(R.id.recycleChoice);
        WebShellScreens.runUntil(() -> choices.getChildCount() == 2);
        choices.getChildAt(1).performClick();
        choices.getChildAt(0).performClick();
        WebShellScreens.runUntil(() -> pager.getCurrentItem() == 4);
        assertEquals(afterAi + 6 + 2, Integer.parseInt(points.getText().toString()));

        answerAsThePageDoes(activity, pager, 4, "QT005", "Q5", 3);
        answerAsThePageDoes(activity, pager, 5, "QT006", "Q6", 3);
        answerAsThePageDoes(activity, pager, 6, "QT007", "Q7", 3);
        WebShellScreens.runUntil(() -> pager.getCurrentItem() == 7);
        sendResult("QT008", "Q8", 1);

        // last page: asked whether to update the weekly report; yes submits with reportFlg 1
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.textSure).performClick();
        WebShellScreens.runUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("h5/weekReportList.html"));

        JsonObject reports = WebShellScreens.post(UrlManger.getFor360Api() + "agentApi/getWeeklyReportList",
                new FormBody.Builder().add("loginToken", token).build());
        JsonObject saved = reports.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("QB001", saved.get("quesBankId").getAsString());
        assertEquals("1", saved.get("reportFlg").getAsString());
        assertEquals(8, saved.get("questionCount").getAsInt());
        assertEquals(afterAi + 6 + 2 + 9 + 1, saved.get("totalStar").getAsInt());
    }

    /** What a finished page posts: its stars (2003), then its result (2004). */
    private static void answerAsThePageDoes(ClassTestQuestionActivity activity, ViewPager pager, int page,
                                            String type, String questionId, int stars) {
        WebShellScreens.runUntil(() -> pager.getCurrentItem() == page);
        sendResult(type, questionId, stars);
        WebShellScreens.runUntil(() -> pager.getCurrentItem() == page + 1);
    }

    private static void sendResult(String type, String questionId, int stars) {
        EventBusUtil.sendEvent(new Event<>(2003, stars));
        TestQuestionResult result = new TestQuestionResult();
        result.setQuesTypeCode(type);
        result.setQuesBankQId(questionId);
        result.setQuesBankAId("");
        result.setStar(stars);
        EventBusUtil.sendEvent(new Event<>(2004, result));
    }
}
