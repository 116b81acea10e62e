/*
 * Robolectric tests drive the fragment-based training home against a test server that is started
 * before each test. The first test seeds a week of study through account API calls and builds the
 * host activity. It waits for the course title, then checks the average-time text, the radar's
 * four shares (read by reflection), and both progress bars. It also follows the start button, the
 * drawer's word-book row and the first banner row to the intents they start. The second test
 * destroys the screen while server answers are still pending, then checks that no errors come back
 * and that no screen was started.
 */
package com.pelvilin.android.phoneapp.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ProgressBar;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;
import cn.calmeria.foreign.testing.TrainingAccounts;

import com.google.gson.JsonObject;
import com.pelvilin.android.phoneapp.base.ui.widget.RadarView;
import com.pelvilin.android.phoneapp.business.common.CourseNameType;
import com.pelvilin.android.phoneapp.business.main.activities.ActivitysWebViewActivity;
import com.pelvilin.android.phoneapp.business.main.activities.WordsBookActivity;
import com.pelvilin.android.phoneapp.utils.DialogUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The newer training home, MainTrainingFragment in its host TrainingActivityWithFragment. */
@RunWith(RobolectricTestRunner.class)
public class TrainingFragmentHostTest {

    @Before
    public void setUp() {
        // Every account call and activity build below needs the server running, so it is started
        // again before each test.
        TestServer.start();
    }

    @Test
    public void fragmentHomeShowsCourseAndOpensTodayCourseDrawerAndBanner() throws Exception {
        // Gives a new account with course 1 assigned, so the commits below count only toward this
        // week's study for it.
        TrainingAccounts.freshWithCourse();
        // this week's study: hearing 1.5 (one of two right), reading 3 (all right), vocabulary; 100 s in all
        TrainingAccounts.api("api/actualTrain/commit", "{\"actualTrainId\":2,\"duration\":30,\"actualTrainResultList\":["
                + "{\"questionId\":102,\"right\":true},{\"questionId\":103,\"right\":false}]}");
        // The second practice commit has a single question answered right, which is the reading
        // share named above.
        TrainingAccounts.api("api/actualTrain/commit", "{\"actualTrainId\":8,\"duration\":30,\"actualTrainResultList\":["
                + "{\"questionId\":109,\"right\":true}]}");
        // The 40 s of word-flash learning added to the two 30 s commits makes the 100 s total the
        // record shows.
        TrainingAccounts.api("api/wordFlash/commitLearn", "{\"sectionId\":1,\"isFinish\":true,\"duration\":40,\"resultList\":[]}");
        // setup() runs create, start and resume, so the fragment starts its requests here.
        TrainingActivityWithFragment activity = Robolectric.buildActivity(TrainingActivityWithFragment.class).setup().get();
        TextView courseName = activity.findViewById(R.id.tv_course_name);
        // The course title comes with the home answer, so once it shows, the views asserted below
        // have been filled from that same answer.
        TestServer.waitUntil(() -> CourseNameType.getCourseTitle(1).equals(courseName.getText().toString()));

        // record: the average study time of the learning day (100 s); ability: the week's shares as the server sums them
        assertEquals("00:01", ((TextView) activity.findViewById(R.id.tv_home_average_time)).getText().toString());
        // Reads the server's own week summary to confirm the total the radar is scaled by: 1.5
        // hearing plus 3 reading is 4.5.
        JsonObject week = TrainingAccounts.api("api/index/index", null).getAsJsonObject().getAsJsonObject("weekAbilityVO");
        assertEquals(4.5, week.get("totalActualAbility").getAsDouble(), 0.001);
        // The radar keeps its points in a private field, so reflection reads the list the view
        // draws.
        Field points = RadarView.class.getDeclaredField("values");
        points.setAccessible(true);
        List<?> radar = (List<?>) points.get(activity.findViewById(R.id.radar_view));
        // Each share is an ability over the total, times 100: hearing 1.5 / 4.5 gives 33.3 and
        // reading 3 / 4.5 gives 66.7, while writing and spoken had no commits and stay 0.
        float[] shares = {100f / 3, 0f, 200f / 3, 0f}; // hearing, writing, reading, spoken
        for (int i = 0; i < shares.length; i++) {
            assertEquals(shares[i], (Float) radar.get(i), 0.01f);
        }
        // Idling the main looper for a second lets posted progress updates finish before the bars
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProgressBar vocabulary = activity.findViewById(R.id.progress_bar_voc);
        assertEquals(100, vocabulary.getProgress());
        // the bar draws its value: the progress layer is filled to the full level
        assertEquals(10000, ((LayerDrawable) vocabulary.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress).getLevel());
        // No recording was committed, so the voice bar stays at 0.
        assertEquals(0, ((ProgressBar) activity.findViewById(R.id.progress_bar_voice)).getProgress());

        activity.findViewById(R.id.btn_start_now).performClick();
        // nextStarted takes one intent off the shadow's queue of started activities, so each call
        // below sees the next launch in order.
        Intent today = TrainingHomeUi.nextStarted(activity);
        assertEquals(TodayCourseActivity.class.getName(), today.getComponent().getClassName());
        assertEquals(1, today.getIntExtra("sectionId", 0));

        // drawer: row 1 (after the header) is the word book
        ListView menu = activity.findViewById(R.id.navigation_list_view);
        // Position 1 is used because position 0 is the drawer header.
        menu.performItemClick(null, 1, 1);
        assertEquals(WordsBookActivity.class.getName(), TrainingHomeUi.nextStarted(activity).getComponent().getClassName());

        // banner: the first activity item opens the web page with its address
        RecyclerView banners = activity.findViewById(R.id.recycle_view);
        // Banners load separately from the course data, so the test waits for at least one item
        // before asking for row 0.
        TestServer.waitUntil(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() > 0);
        // row() lays out the window first so the RecyclerView binds row 0.
        TrainingHomeUi.row(activity, banners, 0).performClick();
        Intent web = TrainingHomeUi.nextStarted(activity);
        assertEquals(ActivitysWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertNotNull(web.getStringExtra("activityUrl"));
    }

    @Test
    public void leavingBeforeTheSectionAndShareAnswersComeBreaksNothing() throws Exception {
        TrainingAccounts.freshWithCourse();
        // The share picture's address is kept in the default shared preferences; removing it first
        // means the later non-empty check proves this run stored it.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().remove("shareimg_url").commit();
        // The controller is kept so the lifecycle can be driven down to destroy after setup.
        ActivityController<TrainingActivityWithFragment> home = Robolectric.buildActivity(TrainingActivityWithFragment.class);
        // the answers come once the screen is gone; the share picture's address is kept all the same
        assertEquals(new ArrayList<Throwable>(), TestServer.answerAfter(() -> {
            // The screen is built, started toward today's course, and destroyed before the server
            // answers; the second lambda is the state waited for afterwards.
            home.setup().get().findViewById(R.id.btn_start_now).performClick();
            home.pause().stop().destroy();
        }, () -> !prefs.getString("shareimg_url", "").isEmpty() && !DialogUtils.isLoadingDialogShowing()));
        // The answers reached a destroyed screen, so no activity may have been started from them.
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }
}
