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
import com.pelvilin.android.phoneapp.business.main.activities.ActivitysWebViewActivity;
import com.pelvilin.android.phoneapp.business.main.activities.WordsBookActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the newer training home, MainTrainingFragment in its host TrainingActivityWithFragment. */
@RunWith(RobolectricTestRunner.class)
public class TrainingFragmentHostTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void fragmentHomeShowsCourseAndOpensTodayCourseDrawerAndBanner() throws Exception {
        TrainingAccounts.freshWithCourse();
        TrainingActivityWithFragment activity = Robolectric.buildActivity(TrainingActivityWithFragment.class).setup().get();
        TextView courseName = activity.findViewById(R.id.tv_course_name);
        TestServer.waitUntil(() -> CourseNameType.getCourseTitle(1).equals(courseName.getText().toString()));

        activity.findViewById(R.id.btn_start_now).performClick();
        Intent today = TrainingHomeUi.nextStarted(activity);
        assertEquals(TodayCourseActivity.class.getName(), today.getComponent().getClassName());
        assertEquals(1, today.getIntExtra("sectionId", 0));

        // drawer: row 1 (after the header) is the word book
        ListView menu = activity.findViewById(R.id.navigation_list_view);
        menu.performItemClick(null, 1, 1);
        assertEquals(WordsBookActivity.class.getName(), TrainingHomeUi.nextStarted(activity).getComponent().getClassName());

        // banner: the first activity item opens the web page with its address
        RecyclerView banners = activity.findViewById(R.id.recycle_view);
        TestServer.waitUntil(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() > 0);
        TrainingHomeUi.row(activity, banners, 0).performClick();
        Intent web = TrainingHomeUi.nextStarted(activity);
        assertEquals(ActivitysWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertNotNull(web.getStringExtra("activityUrl"));
    }
}
