/*
 * Runs ReviewClassActivity with the intent afterClassPractice builds, logged in as the seeded
 * member, and plays through its follow-read passes. It clicks the go button whenever the tips
 * show. It expects exactly three passes ending on the third page. It then polls the private
 * insertReportSuccess flag until the report is sent and checks that back leaves at once.
 */
package com.raltanex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.calmeria.foreign.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** After-class review (bridge afterClassPractice): three follow-read passes, then the report. */
@RunWith(RobolectricTestRunner.class)
public class ReviewClassActivityTest {

    @Before
    public void setUp() throws Exception {
        WebShellScreens.prepare();
        // The review loads lesson data for a logged-in member with a cached service level.
        WebShellScreens.login();
    }

    @Test
    public void threeFollowReadPassesFinishTheReviewAndSendTheReport() throws Exception {
        // as the bridge's afterClassPractice builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewClassActivity.class);
        intent.putExtra("openClassId", "OC001");
        intent.putExtra("lessonId", "L001");
        ActivityController<ReviewClassActivity> controller = Robolectric.buildActivity(ReviewClassActivity.class, intent);
        // the screen sets its own Toolbar: its manifest entry needs a theme without action bar
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        ReviewClassActivity activity = controller.setup().get();

        ViewPager pager = activity.findViewById(R.id.mViewPager);
        View go = activity.findViewById(R.id.imageFollowGo);
        View tips = activity.findViewById(R.id.letterClassTips);
        View finished = activity.findViewById(R.id.letterClassFinish);
        // Three pages and an enabled go button mean the lesson has loaded.
        WebShellScreens.runUntil(() -> pager.getAdapter().getCount() == 3 && go.isEnabled());
        Fragment first = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // The first page shows the letter A.
        assertEquals("A", ((TextView) first.getView().findViewById(R.id.textLetter)).getText().toString());

        int passes = 0;
        while (finished.getVisibility() != View.VISIBLE) {
            // Each round waits for either the finish view or the tips with an enabled button,
            // which means the next pass can start.
            WebShellScreens.runUntil(() -> finished.getVisibility() == View.VISIBLE
                    || tips.getVisibility() == View.VISIBLE && go.isEnabled());
            if (finished.getVisibility() == View.VISIBLE) {
                break;
            }
            go.performClick();
            passes++;
            // The tips hide once a pass starts; the cap of three stops a loop that would never
            // finish.
            WebShellScreens.runUntil(() -> tips.getVisibility() == View.GONE);
            assertTrue("more passes than the review has", passes <= 3);
        }
        assertEquals(3, passes);
        // Three passes end on the last page, index 2.
        assertEquals(2, pager.getCurrentItem());

        // The flag is private, so it is read by reflection and polled until the report has been
        // sent.
        Field sent = ReviewClassActivity.class.getDeclaredField("insertReportSuccess");
        sent.setAccessible(true);
        WebShellScreens.runUntil(() -> {
            try {
                return sent.getBoolean(activity);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // finished: back leaves without asking
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
