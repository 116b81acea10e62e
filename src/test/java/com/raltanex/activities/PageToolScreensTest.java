/*
 * Opens each helper screen a web page can reach, using the intent the page's bridge call builds,
 * and checks what it hands back. From the calendar that is the picked month or a hideLoading
 * marker. The sideways page must be landscape and load its address, the full-screen player must
 * return position and state through the page's callback, and the picture browser must show the
 * right index label. WebShellScreens prepares the server and short media, and runUntil advances
 * the main looper until a condition holds.
 */
package com.raltanex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.calmeria.foreign.R;

import com.pelvanex.baselib.repository.UrlManger;
import com.raltanex.jsbirdge.JSInterface;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;

/** The page's helper screens: month picker, landscape page, full-screen video, picture browser. */
@RunWith(RobolectricTestRunner.class)
public class PageToolScreensTest {

    @Before
    public void setUp() {
        // Starts the server, marks the app as normally started and makes every sound last 300 ms.
        WebShellScreens.prepare();
    }

    @Test
    public void calendarReturnsThePickedMonthOrHideLoadingOnBack() {
        // openCalendar: startActivityForResult(new Intent(owner, CalendarActivity.class), 43)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class);
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
        RecyclerView picker = activity.findViewById(R.id.pickerView);
        // The month list fills after creation, so the test waits for its first rows.
        WebShellScreens.runUntil(() -> picker.getChildCount() > 0);
        // The last child is taken as the current year's block.
        ViewGroup currentYear = (ViewGroup) picker.getChildAt(picker.getChildCount() - 1);
        // the year block: title, then rows of four months; January is the first month of the first row
        ((ViewGroup) currentYear.getChildAt(1)).getChildAt(0).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result is the year plus a two-digit month: January of year Y gives Y-01.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "-01",
                shadowOf(activity).getResultIntent().getStringExtra("date"));
        assertTrue(activity.isFinishing());

        CalendarActivity second = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
        // Back without a pick answers with the marker hideLoading instead of a month.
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
        // The address from videoAddress is loaded unchanged.
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void fullScreenVideoHandsPositionAndStateBackToThePage() {
        // the page's callPlayer opens it for result 20000; its result 20002 reaches the page's callBack
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class);
        open.putExtra("url", UrlManger.getFor360H5Url() + "course-index.html");
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, open).setup().get();
        JSInterface bridge = (JSInterface) shadowOf(page.webview).getJavascriptInterface("FMJsBridge");
        // Position 12.5 and status 2 go out in the call and must come back through the player's
        // result.
        bridge.goOCFunction("callPlayer", "videoAddress=" + UrlManger.getServerUrl() + "files/media/ph_i.mp4"
                + "&currentPosition=12.5&currentStatus=2&callBack=playerBack");
        // The bridge starts the player for a result, possibly after some delay, so the test waits
        // for it.
        WebShellScreens.runUntil(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(20000, started.requestCode);
        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class, started.intent).setup().get();

        // Back ends playback with result code 20002 rather than a plain cancel.
        activity.onBackPressed();
        assertEquals(20002, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // Feeds the player's result to the page, as the system would when the player returns.
        shadowOf(page).receiveResult(started.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // Position and status come back joined by a comma and quoted as one string:
        // playerBack("12.5,2").
        String answer = "javascript:playerBack(" + JSONObject.quote("12.5,2") + ")";
        WebShellScreens.runUntil(() -> answer.equals(shadowOf(page.webview).getLastLoadedUrl()));
    }

    @Test
    public void pictureBrowserOpensAtTheTappedPicture() {
        // showPhotoBrowser: currentIndex, images
        String files = UrlManger.getServerUrl() + "files/media/";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class);
        // currentIndex is a string extra, and images is a JSON array of three addresses.
        intent.putExtra("currentIndex", "1");
        intent.putExtra("images", "[\"" + files + "letter_a.png\",\"" + files + "letter_b.png\",\"" + files + "letter_c.png\"]");
        ShowImageActivity activity = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.viewPagerShowImage);
        TextView index = activity.findViewById(R.id.textShowImageIndex);
        assertEquals(1, pager.getCurrentItem());
        // The label is position plus one over the count: index 1 of 3 shows 2/3.
        assertEquals("2/3", index.getText().toString());
        // Waits until all three pages exist and each shows a bitmap loaded from the server.
        WebShellScreens.runUntil(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (!(((ImageView) pager.getChildAt(i)).getDrawable() instanceof BitmapDrawable)) {
                    return false;
                }
            }
            return pager.getChildCount() == 3;
        });
        // Switching pages updates the label: item 2 shows 3/3.
        pager.setCurrentItem(2);
        assertEquals("3/3", index.getText().toString());
    }
}
