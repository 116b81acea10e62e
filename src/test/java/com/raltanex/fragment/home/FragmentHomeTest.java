package com.raltanex.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.raltanex.App;
import com.raltanex.For360AppHelper;
import com.raltanex.StartTestSupport;
import com.raltanex.activities.MainActivity;
import com.raltanex.activities.MyWebViewActivity;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home tab of MainActivity, its sections and the gates of its four function buttons. */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeTest {

    @Before
    public void setUp() {
        TestServer.start();
        App.APP_STATUS = App.APP_STATUS_NORMAL;
    }

    /**
     * The activity opened by the latest homeTab call; the tests read the intents it starts from
     * here.
     */
    private MainActivity main;

    /** MainActivity as GuideActivity opens it, with the home tab built from the server's menu. */
    private View homeTab() {
        Intent in = new Intent(StartTestSupport.app(), MainActivity.class);
        in.putExtra("isFist", true);
        main = Robolectric.buildActivity(MainActivity.class, in).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Waits for both the adapter and the home fragment's view, because the tab's sections are
        // built from the server's menu after the activity is set up.
        TestServer.waitUntil(() -> pager.getAdapter() != null && ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView() != null);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
    }

    /**
     * The four gated buttons, in the order the loops click them.
     */
    private static final int[] FUNCTION_BUTTONS = {R.id.to_class, R.id.to_Ai, R.id.to_report, R.id.to_share};

    private void click(View home, int id) {
        home.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posts, such as a dialog or an activity
        // start, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void vipHomeShowsLessonsLettersTeachersNewsAndOpensWeeklyTest() throws Exception {
        StartTestSupport.saveLogin(StartTestSupport.serverLogin("13800000002", "vip12345"));
        View home = homeTab();
        RecyclerView lessons = home.findViewById(R.id.recycleToHomeLesson);
        TestServer.waitUntil(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.userLesson).getVisibility());
        assertEquals("entitled to the lessons: no trial offer", View.GONE, home.findViewById(R.id.getForLessonView).getVisibility());
        RecyclerView letters = home.findViewById(R.id.recycleLetterClass);
        TestServer.waitUntil(() -> letters.getAdapter() != null && letters.getAdapter().getItemCount() == 2);
        RecyclerView teachers = home.findViewById(R.id.recycleTeacher);
        TestServer.waitUntil(() -> teachers.getAdapter() != null && teachers.getAdapter().getItemCount() == 2);
        TestServer.waitUntil(() -> home.findViewById(R.id.newsFor360).getVisibility() == View.VISIBLE);
        TestServer.waitUntil(() -> home.findViewById(R.id.banner).getVisibility() == View.VISIBLE);
        click(home, R.id.to_Ai);
        // getNextStartedActivity removes the intent it returns, so the later check sees only the
        // start made by the second click.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("h5/weekList.html"));
        click(home, R.id.to_report);
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("h5/weekReportList.html"));
    }

    @Test
    public void memberWithoutVipGetsVipDialog() throws Exception {
        StartTestSupport.saveLogin(StartTestSupport.serverLogin("13800000002", "vip12345"));
        // the page's updateUserInfo after the VIP service ended: lessons and letters stay, SSP0015 is gone
        For360AppHelper.getInstance().update360UserInfoAuth("SSP0011_1_2024-01-01,SSP0014_1");
        View home = homeTab();
        click(home, R.id.to_Ai);
        // Without the VIP entitlement, the Ai button starts nothing and opens the VIP dialog
        // instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.textVipTitle) != null);
        click(home, R.id.to_report);
        // The report button still works, but it now opens learnReport.html where the VIP user gets
        // weekReportList.html.
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("h5/learnReport.html"));
    }

    @Test
    public void userWithoutServiceGetsTrialOfferAndButtonsOnlyShowTips() throws Exception {
        // This login has no service, so the home tab offers the trial lesson.
        StartTestSupport.saveLogin(StartTestSupport.serverLogin("13800000001", "test1234"));
        View home = homeTab();
        TestServer.waitUntil(() -> home.findViewById(R.id.getForLessonView).getVisibility() == View.VISIBLE);
        assertTrue(!home.findViewById(R.id.imageToAi).isEnabled());
        Dialog previous = null;
        for (int button : FUNCTION_BUTTONS) {
            click(home, button);
            assertNull(shadowOf(main).getNextStartedActivity());
            Dialog tips = ShadowDialog.getLatestDialog();
            // Each click must open a new dialog, not leave the previous one as the latest, and
            // that dialog must still be showing.
            assertTrue(tips != previous && tips.isShowing());
            // A dialog with textContent and no textVipTitle is the tips dialog, not the VIP one.
            assertTrue(tips.findViewById(R.id.textVipTitle) == null && tips.findViewById(R.id.textContent) != null);
            previous = tips;
        }
        click(home, R.id.getForLessonView);
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("h5/courseAuditionDescription.html"));
    }

    @Test
    public void loggedOutUserIsSentToLoginPage() {
        // No login is saved here, so every button is gated on login.
        View home = homeTab();
        for (int button : FUNCTION_BUTTONS) {
            click(home, button);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(MyWebViewActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getStringExtra("url").endsWith("h5/login.html"));
        }
    }
}
