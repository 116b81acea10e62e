/*
 * Robolectric tests for the older MainTrainingActivity home, run against the test server. One test
 * logs in a seeded account that already has a course, then follows the start button, the drawer's
 * word-book row and the first banner to the screens they open. The other test registers a new
 * account with no invitation code and checks that the activity sends it to the invitation screen
 * and then finishes. Target screens are checked through the intents the activity starts, read with
 * TrainingHomeUi.nextStarted, and are not built.
 */
package com.pelvilin.android.phoneapp.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;
import cn.calmeria.foreign.testing.TrainingAccounts;

import com.pelvilin.android.phoneapp.business.common.CourseNameType;
import com.pelvilin.android.phoneapp.business.login.InvitationCodeActivity;
import com.pelvilin.android.phoneapp.business.main.activities.ActivitysWebViewActivity;
import com.pelvilin.android.phoneapp.business.main.activities.WordsBookActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The training home (fragment host and the older activity with its invitation gate). */
@RunWith(RobolectricTestRunner.class)
public class TrainingHomeTest {

    @Before
    public void setUp() {
        // Each test needs the server up before logging in or building the activity.
        TestServer.start();
    }

    @Test
    public void homeShowsCourseAndOpensTodayCourseDrawerAndBanner() throws Exception {
        TrainingAccounts.login("13800000001", "test1234"); // seeded: invitation bound, course 1
        // setup() carries the activity through resume, so its home requests are sent with the
        // account just logged in.
        MainTrainingActivity activity = Robolectric.buildActivity(MainTrainingActivity.class).setup().get();
        TextView courseName = activity.findViewById(R.id.tv_course_name);
        // The title for course 1 appears only once the home answer has been shown.
        TestServer.waitUntil(() -> CourseNameType.getCourseTitle(1).equals(courseName.getText().toString()));

        activity.findViewById(R.id.btn_start_now).performClick();
        Intent today = TrainingHomeUi.nextStarted(activity);
        assertEquals(TodayCourseActivity.class.getName(), today.getComponent().getClassName());
        // This test only checks that some section id was passed, not which one.
        assertTrue(today.getIntExtra("sectionId", 0) > 0);

        // drawer: row 1 (after the header) is the word book
        ListView menu = activity.findViewById(R.id.navigation_list_view);
        // Position 0 is the drawer header, so the word book is at position 1.
        menu.performItemClick(null, 1, 1);
        assertEquals(WordsBookActivity.class.getName(), TrainingHomeUi.nextStarted(activity).getComponent().getClassName());

        // banner: the first activity item opens the web page with its address
        RecyclerView banners = activity.findViewById(R.id.recycle_view);
        // Banner items arrive on their own, so the test waits before binding row 0.
        TestServer.waitUntil(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() > 0);
        TrainingHomeUi.row(activity, banners, 0).performClick();
        Intent web = TrainingHomeUi.nextStarted(activity);
        assertEquals(ActivitysWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertNotNull(web.getStringExtra("activityUrl"));
    }

    @Test
    public void homeActivitySendsAccountWithoutInvitationCodeToTheGate() throws Exception {
        // freshPhone gives an unused number, so the new account has no invitation code bound.
        TrainingAccounts.registerAndLogin(TrainingAccounts.freshPhone());
        MainTrainingActivity activity = Robolectric.buildActivity(MainTrainingActivity.class).setup().get();
        // The gate is started with no click, as a result of the home's own loading.
        Intent next = TrainingHomeUi.nextStarted(activity);
        assertEquals(InvitationCodeActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so a missing extra would fail; the gate must be told the user did
        // not come from login.
        assertEquals(false, next.getBooleanExtra("fromLogin", true));
        // The home finishes itself after sending the user on, so it is not left under the gate.
        assertTrue(activity.isFinishing());
    }
}
