package com.raltanex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.pelvanex.baselib.repository.UrlManger;
import com.raltanex.fragment.testquestion.AiFragment;
import com.raltanex.fragment.testquestion.ChoiceLetterFragment;
import com.raltanex.fragment.testquestion.FlopCardFragment;
import com.raltanex.fragment.testquestion.LineFragment;
import com.raltanex.fragment.testquestion.MissionLetterFragment;
import com.raltanex.fragment.testquestion.WordSpellingDragFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import okhttp3.FormBody;

/** Weekly test (bridge toEvaluating): the served bank's eight question types, stars, submit. */
@RunWith(RobolectricTestRunner.class)
public class ClassTestQuestionActivityTest {
    private String token;

    @Before
    public void setUp() throws Exception {
        WebShellScreens.prepare();
        // The pages' background music loops; Robolectric's player doubles its events on every
        // loop, so it is made long enough never to come round during the test.
        DataSource music = DataSource.toDataSource(UrlManger.getServerUrl() + "files/media/bgm.wav");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(music.equals(source) ? 600_000 : 300, 20));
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

        // page 2, c_t: a wrong letter dropped into the gap, then the right one -> two stars
        View missing = pages.getItem(1).getView();
        RecyclerView letters = missing.findViewById(R.id.recycleWordTop);
        RecyclerView word = missing.findViewById(R.id.recycleWordBottom);
        letPromptPlay();
        drag(letters, "o", word.getChildAt(1));
        drag(letters, "a", word.getChildAt(1));
        WebShellScreens.runUntil(() -> pager.getCurrentItem() == 2);
        assertEquals(afterAi + 2, stars(points));

        // page 3, _og: the right letter at once -> three stars
        View missingFirst = pages.getItem(2).getView();
        letPromptPlay();
        drag(missingFirst.findViewById(R.id.recycleWordTop), "d",
                ((RecyclerView) missingFirst.findViewById(R.id.recycleWordBottom)).getChildAt(0));
        WebShellScreens.runUntil(() -> pager.getCurrentItem() == 3);
        assertEquals(afterAi + 5, stars(points));

        // page 4, choose the picture: one wrong tap, then the right one -> two stars
        RecyclerView choices = pages.getItem(3).getView().findViewById(R.id.recycleChoice);
        WebShellScreens.runUntil(() -> choices.getChildCount() == 2);
        choices.getChildAt(1).performClick();
        choices.getChildAt(0).performClick();
        WebShellScreens.runUntil(() -> pager.getCurrentItem() == 4);
        assertEquals(afterAi + 7, stars(points));

        // page 5, listen and choose: right at once -> three stars
        RecyclerView listen = pages.getItem(4).getView().findViewById(R.id.recycleChoice);
        WebShellScreens.runUntil(() -> listen.getChildCount() == 3);
        listen.getChildAt(0).performClick();
        WebShellScreens.runUntil(() -> pager.getCurrentItem() == 5);
        assertEquals(afterAi + 10, stars(points));

        // page 6, link words (left) and pictures (right): apple-cat is wrong, then three links -> two stars
        ViewGroup columns = (ViewGroup) ((ViewGroup) pages.getItem(5).getView().findViewById(R.id.linkView)).getChildAt(0);
        ViewGroup words = (ViewGroup) columns.getChildAt(0);
        ViewGroup pictures = (ViewGroup) columns.getChildAt(2);
        assertEquals("apple", ((TextView) words.getChildAt(0)).getText().toString());
        assertEquals(3, pictures.getChildCount());
        words.getChildAt(0).performClick();
        pictures.getChildAt(1).performClick();
        for (int i = 0; i < 3; i++) {
            words.getChildAt(i).performClick();
            pictures.getChildAt(i).performClick();
        }
        WebShellScreens.runUntil(() -> pager.getCurrentItem() == 6);
        assertEquals(afterAi + 12, stars(points));

        // page 7, spell "bag": g into the first slot is wrong, then b, a, g -> two stars
        View spelling = pages.getItem(6).getView();
        RecyclerView tiles = spelling.findViewById(R.id.recycleWord);
        RecyclerView slots = spelling.findViewById(R.id.recycleWordSelect);
        // the empty slots don't give the word away
        assertEquals("", ((TextView) slots.getChildAt(0).findViewById(R.id.textWords)).getText().toString());
        letPromptPlay();
        drag(tiles, "g", slots.getChildAt(0));
        drag(tiles, "b", slots.getChildAt(0));
        drag(tiles, "a", slots.getChildAt(1));
        drag(tiles, "g", slots.getChildAt(2));
        WebShellScreens.runUntil(() -> pager.getCurrentItem() == 7);
        assertEquals(afterAi + 14, stars(points));

        // page 8, flip cards: shown, then covered; each card turned stays open -> three stars
        RecyclerView cards = pages.getItem(7).getView().findViewById(R.id.recycleCard);
        WebShellScreens.runUntil(() -> cards.getChildCount() == 4
                && cards.getChildAt(0).findViewById(R.id.imageCardBack).getVisibility() == View.VISIBLE);
        for (int i = 0; i < 4; i++) {
            cards.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        WebShellScreens.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(afterAi + 17, stars(points));

        // last page: asked whether to update the weekly report; yes submits with reportFlg 1
        Dialog dialog = ShadowDialog.getLatestDialog();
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
        assertEquals(afterAi + 17, saved.get("totalStar").getAsInt());
    }

    private static int stars(TextView points) {
        return Integer.parseInt(points.getText().toString());
    }

    /** Lets the page's prompt sound play out (it starts 500 ms after the page shows). */
    private static void letPromptPlay() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /**
     * A finger drags the list's letter onto the slot: touching the letter starts the system drag
     * carrying its item; the system then tells the slot that a drag started, the drop, and the end.
     */
    private static void drag(RecyclerView from, String letter, View slot) {
        View source = null;
        for (int i = 0; i < from.getChildCount(); i++) {
            View row = from.getChildAt(i);
            if (letter.equals(((TextView) row.findViewById(R.id.textWords)).getText().toString())) {
                source = row;
            }
        }
        assertNotNull(letter, source);
        Object item = ((BaseQuickAdapter<?, ?>) from.getAdapter()).getItem(from.getChildAdapterPosition(source));
        source.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            DragEvent event = ReflectionHelpers.callStaticMethod(DragEvent.class, "obtain");
            ReflectionHelpers.setField(event, "mAction", action);
            ReflectionHelpers.setField(event, "mLocalState", item);
            slot.dispatchDragEvent(event);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
