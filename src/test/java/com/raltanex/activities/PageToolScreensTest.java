package com.raltanex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.calmeria.foreign.R;

import com.pelvanex.baselib.repository.UrlManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** Job: the page's helper screens: month picker, landscape page, full-screen video, picture browser. */
@RunWith(RobolectricTestRunner.class)
public class PageToolScreensTest {

    @Before
    public void setUp() {
        WebShellScreens.prepare();
    }

    @Test
    public void calendarReturnsThePickedMonthOrHideLoadingOnBack() {
        // openCalendar: startActivityForResult(new Intent(owner, CalendarActivity.class), 43)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class);
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
        RecyclerView picker = activity.findViewById(R.id.pickerView);
        WebShellScreens.runUntil(() -> picker.getChildCount() > 0);
        ViewGroup currentYear = (ViewGroup) picker.getChildAt(picker.getChildCount() - 1);
        // the year block: title, then rows of four months; January is the first month of the first row
        ((ViewGroup) currentYear.getChildAt(1)).getChildAt(0).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "-01",
                shadowOf(activity).getResultIntent().getStringExtra("date"));
        assertTrue(activity.isFinishing());

        CalendarActivity second = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
        second.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("hideLoading", shadowOf(second).getResultIntent().getStringExtra("date"));
    }

    @Test
    public void landscapePageLoadsTheGivenAddressSideways() {
        // go2HorrizontalWeb: intent.putExtra("videoAddress", videoAddress)
        String page = UrlManger.getFor360H5Url() + "letterCourse.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HorrizontalWebViewActivity.class);
        intent.putExtra("videoAddress", page);
        HorrizontalWebViewActivity activity = Robolectric.buildActivity(HorrizontalWebViewActivity.class, intent).setup().get();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        WebView web = activity.findViewById(R.id.webview_wv);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void fullScreenVideoHandsBackPositionAndState() {
        // callPlayer: videoAddress, currentPosition, currentStatus; startActivityForResult(intent, 20000)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenActivity.class);
        intent.putExtra("videoAddress", UrlManger.getServerUrl() + "files/media/ph_i.mp4");
        intent.putExtra("currentPosition", "12.5");
        intent.putExtra("currentStatus", "2");
        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get();

        activity.onBackPressed();
        assertEquals(20002, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("2", result.getStringExtra("currentStatus_result"));
        assertEquals("12.5", result.getStringExtra("currentPosition"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pictureBrowserOpensAtTheTappedPicture() {
        // showPhotoBrowser: currentIndex, images
        String files = UrlManger.getServerUrl() + "files/media/";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class);
        intent.putExtra("currentIndex", "1");
        intent.putExtra("images", "[\"" + files + "letter_a.png\",\"" + files + "letter_b.png\",\"" + files + "letter_c.png\"]");
        ShowImageActivity activity = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.viewPagerShowImage);
        TextView index = activity.findViewById(R.id.textShowImageIndex);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", index.getText().toString());
        pager.setCurrentItem(2);
        assertEquals("3/3", index.getText().toString());
    }
}
