/*
 * Covers TodayCourseActivity and the CourseDetailActivity section picker on a newly created
 * account with a course. openToday builds the screen with a sectionId extra and waits until its
 * three boards are listed. The tests check the word challenge start, the two-per-day limit, the
 * gate on the next section, and sections locked beyond the learn day. The last test moves the
 * server clock forward a day and always moves it back in finally, since other tests expect learn
 * day 1.
 */
package com.pelvilin.android.phoneapp.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;
import cn.calmeria.foreign.testing.TrainingAccounts;

import com.pelvilin.android.phoneapp.business.coursedetail.CourseDetailActivity;
import com.pelvilin.android.phoneapp.business.wordflicker.WordFlickerChallegeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** Today's course (boards, learn and challenge entries with their gates, next section) and the section picker. */
@RunWith(RobolectricTestRunner.class)
public class TodayCourseTest {

    @Before
    public void setUp() {
        // The course, challenge and section data all come from this server, so it must run before
        // any screen opens.
        TestServer.start();
    }

    /**
     * Opens section 1, the one open on learn day 1.
     */
    private static TodayCourseActivity openToday() {
        return openToday(1);
    }

    private static TodayCourseActivity openToday(int sectionId) {
        Intent intent = new Intent().putExtra("sectionId", sectionId); // as the home page builds it
        // The component name uses this package explicitly.
        intent.setClassName("cn.calmeria.foreign", TodayCourseActivity.class.getName());
        TodayCourseActivity activity = Robolectric.buildActivity(TodayCourseActivity.class, intent).setup().get();
        RecyclerView boards = activity.findViewById(R.id.recycle_view_today_course);
        // Board data loads asynchronously; three rows means the screen is ready to click.
        TestServer.waitUntil(() -> boards.getAdapter() != null && boards.getAdapter().getItemCount() == 3);
        return activity;
    }

    private static void clickWordChallenge(TodayCourseActivity activity) {
        RecyclerView boards = activity.findViewById(R.id.recycle_view_today_course);
        // Row 0 is the word board, whose challenge entry is the one tested here.
        TrainingHomeUi.row(activity, boards, 0).findViewById(R.id.linear_layout_course_challenge).performClick();
    }

    @Test
    public void showsBoardsAndStartsWordChallengeWithItsContent() throws Exception {
        // Creates an account on learn day 1 of a three-section course, so progress reads
        // Lesson1/3.
        TrainingAccounts.freshWithCourse();
        TodayCourseActivity activity = openToday();
        assertEquals("Lesson1/3", ((TextView) activity.findViewById(R.id.tv_lesson_pro)).getText().toString());

        clickWordChallenge(activity);
        Intent next = TrainingHomeUi.nextStarted(activity);
        assertEquals(WordFlickerChallegeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("sectionId", 0));
        assertEquals("Greeting words challenge", next.getStringExtra("challengeTitle"));
        // The challenge content is loaded before the challenge screen starts and goes along as a
        // serialized extra.
        assertNotNull(next.getSerializableExtra("wordFlickerGetChallengeContentBean"));

        activity.findViewById(R.id.btn_course_detail).performClick();
        // The detail screen is started for a result, and that result is the section it returns.
        assertEquals(CourseDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void thirdChallengeOfTheDayIsRefused() throws Exception {
        TrainingAccounts.freshWithCourse();
        TrainingAccounts.commitWordChallenge();
        // Two committed challenges use up the daily limit, so the click below is the third.
        TrainingAccounts.commitWordChallenge();
        TodayCourseActivity activity = openToday();
        clickWordChallenge(activity);
        TextView notice = activity.findViewById(R.id.tv_challenge_finish);
        assertEquals(View.VISIBLE, notice.getVisibility());
        // The refusal shows as text on the screen at once, with no toast.
        assertEquals("今日单词频闪挑战次数已用完", notice.getText().toString());
        // Waits with an always-true condition before checking that nothing was started.
        TestServer.waitUntil(() -> true);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nextSectionWaitsUntilEveryLearnPartIsDone() throws Exception {
        TrainingAccounts.freshWithCourse();
        TodayCourseActivity activity = openToday();
        activity.findViewById(R.id.btn_next_section).performClick();
        // Advances the main looper 100 ms so the toast is posted before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        // The next section is refused while the learn parts are not all at 100%, and the lesson
        // counter stays at Lesson1/3.
        assertEquals("单词频闪,思维挪移,全息模仿3个板块学习部分全部达到100%才可进行下一课哦", toast.getText().toString());
        assertEquals("Lesson1/3", ((TextView) activity.findViewById(R.id.tv_lesson_pro)).getText().toString());
    }

    @Test
    public void aSectionBeyondTheLearnDayRefusesItsLearnEntry() throws Exception {
        TrainingAccounts.freshWithCourse(); // learn day 1: section 2 is still locked
        TodayCourseActivity activity = openToday(2);
        // Opening section 2 directly is allowed, and the counter shows it.
        assertEquals("Lesson2/3", ((TextView) activity.findViewById(R.id.tv_lesson_pro)).getText().toString());
        RecyclerView boards = activity.findViewById(R.id.recycle_view_today_course);
        // Clicking the study entry on the word board of a locked section shows a toast and starts
        // nothing.
        TrainingHomeUi.row(activity, boards, 0).findViewById(R.id.linear_layout_course_study).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals("之前还有课程未完成", toast.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static CourseDetailActivity openCourseDetail() {
        CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_view_course_detail);
        // At least four rows, one header and three sections, so row 1 is section 1 and row 2 is
        // section 2.
        TestServer.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 4); // header + 3 sections
        return activity;
    }

    @Test
    public void courseDetailLocksSectionsBeyondTheLearnDay() throws Exception {
        TrainingAccounts.freshWithCourse(); // learn day 1: only section 1 is open
        CourseDetailActivity activity = openCourseDetail();
        RecyclerView list = activity.findViewById(R.id.recycle_view_course_detail);
        TrainingHomeUi.row(activity, list, 2).performClick(); // section 2
        // A locked section does not close the picker.
        assertFalse(activity.isFinishing());

        TrainingHomeUi.row(activity, list, 1).performClick(); // section 1
        assertTrue(activity.isFinishing());
        // An open section closes the picker with result code 200 and its sectionId for the caller.
        assertEquals(200, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("sectionId", 0));

        StubServer.advanceDays(1); // learn day 2: section 2 opens
        try {
            CourseDetailActivity next = openCourseDetail();
            RecyclerView nextList = next.findViewById(R.id.recycle_view_course_detail);
            TrainingHomeUi.row(next, nextList, 2).performClick();
            // On learn day 2 the same row is open and returns sectionId 2.
            assertTrue(next.isFinishing());
            assertEquals(2, shadowOf(next).getResultIntent().getIntExtra("sectionId", 0));
        } finally {
            // Moves the clock back even when an assertion above fails, so other tests still start
            // on learn day 1.
            StubServer.advanceDays(-1);
        }
    }
}
