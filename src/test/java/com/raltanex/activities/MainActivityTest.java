/*
 * Drives MainActivity under Robolectric against the local test server. Each test first marks the
 * app as normally started and saves a server login, then builds the activity with the extras
 * GuideActivity passes. Tests wait on server answers with TestServer.waitUntil and advance the
 * main looper so delayed work runs. They cover the tab pager filled from the server's menu, the
 * splash giving way to the guide, the forced update dialog, the logout and audition-login events
 * that open web pages, and the restart path after the process was killed.
 */
package com.raltanex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelvanex.baselib.Event;
import com.pelvanex.baselib.EventBusUtil;
import com.raltanex.App;
import com.raltanex.Constant;
import com.raltanex.StartTestSupport;
import com.raltanex.dialog.CustomDialog;
import com.raltanex.fragment.GuideFragment;
import com.raltanex.fragment.home.FragmentHome;
import com.raltanex.jsbirdge.JSInterface;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The tab host GuideActivity opens (update check, server menu tabs, splash and guide, events, restart). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        // The server must be up before the login below, which asks it for a login answer.
        TestServer.start();
        // A killed status left behind by another test would send MainActivity down the restart
        // path instead of building its tabs.
        App.APP_STATUS = App.APP_STATUS_NORMAL;
        StartTestSupport.saveLogin(StartTestSupport.serverLogin("13800000002", "vip12345"));
    }

    /** MainActivity as GuideActivity starts it. */
    private static ActivityController<MainActivity> startMain() {
        Intent in = new Intent(StartTestSupport.app(), MainActivity.class);
        // These are the extras GuideActivity sets, isFist and firstUrl; setup() then runs create,
        // start and resume.
        in.putExtra("isFist", true);
        in.putExtra("firstUrl", "http://127.0.0.1/h5/index.html");
        return Robolectric.buildActivity(MainActivity.class, in).setup();
    }

    private static ViewPager pager(MainActivity main) {
        return main.findViewById(R.id.viewPager);
    }

    @Test
    public void tabsComeFromServerMenuThenSplashGivesWayToFirstRunGuide() {
        MainActivity main = startMain().get();
        // The adapter is set only once the server's menu has arrived, so its presence marks the
        // tabs as built.
        TestServer.waitUntil(() -> pager(main).getAdapter() != null);
        assertEquals(3, pager(main).getAdapter().getCount());
        // Before any looper time passes, the guide frame already holds a fragment; only later does
        // it become GuideFragment.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_guide_frament) != null);
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager(main).getAdapter()).getItem(0) instanceof FragmentHome);
        // The special tab's title view shows the first tab's name.
        assertEquals("首页", ((TextView) main.findViewById(R.id.textSpecialTabTitle)).getText().toString());
        // Three seconds of main-looper time let the delayed hand-over from splash to guide run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_guide_frament) instanceof GuideFragment);
        // no update offered: the server's version is the installed one
        assertFalse(ShadowDialog.getLatestDialog() instanceof CustomDialog);
    }

    @Test
    public void olderInstalledVersionGetsForcedUpdateDialog() {
        // A versionCode of 0 puts the installed app below the version the server reports, which
        // leads to the update dialog.
        shadowOf(StartTestSupport.app().getPackageManager())
                .getInternalMutablePackageInfo(StartTestSupport.app().getPackageName()).versionCode = 0;
        MainActivity main = startMain().get();
        // The dialog appears only after the server's version answer, so the test waits for it
        // rather than checking right after setup.
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("forced: no cancel button", android.view.View.GONE,
                dialog.findViewById(R.id.textCustomDialogNegative).getVisibility());
        // The positive button starts a view intent on the download address rather than just
        // closing the dialog.
        dialog.findViewById(R.id.textCustomDialogPositive).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("calmeria-latest.apk"));
    }

    @Test
    public void logoutEventClearsUserAndOpensLoginPage() {
        MainActivity main = startMain().get();
        TestServer.waitUntil(() -> pager(main).getAdapter() != null);
        // Event code 1002 is sent as a logout, and idle() runs whatever that posts to the main
        // thread.
        EventBusUtil.sendEvent(new Event<>(1002, "logged out"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getStringExtra("url").endsWith("h5/login.html"));
        // An empty stored token shows the user was cleared.
        assertEquals("", com.raltanex.For360AppHelper.getInstance().get360Token());
    }

    @Test
    public void auditionAccountLoggingInOnLoginPageGetsInvitePage() throws Exception {
        MainActivity main = startMain().get();
        TestServer.waitUntil(() -> pager(main).getAdapter() != null);
        EventBusUtil.sendEvent(new Event<>(1002, "logged out"));
        shadowOf(Looper.getMainLooper()).idle();
        // The login page is built from the intent MainActivity started, the way the system would
        // open it.
        MyWebViewActivity loginPage = Robolectric.buildActivity(MyWebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        JSInterface bridge = (JSInterface) shadowOf(loginPage.webview).getJavascriptInterface("FMJsBridge");
        // This account gets its own server login; the bridge call saves it as the page would, with
        // loginDone as the callback.
        bridge.goOCFunction("IMLogin", StartTestSupport.imLoginParameters(StartTestSupport.serverLogin("13800000003", "trial123"), "loginDone"));
        // The page's callback receives "1" once the login is accepted.
        TestServer.waitUntil(() -> "javascript:loginDone(\"1\")".equals(shadowOf(loginPage.webview).getLastLoadedUrl()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // event 1007 is checked 100 ms later
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), invite.getComponent().getClassName());
        assertTrue(invite.getStringExtra("url").endsWith("h5/invite_course.html"));
    }

    @Test
    public void killedProcessRestartsThroughGuide() throws Exception {
        // the process was killed: the system re-creates the MainActivity the user was on
        App.APP_STATUS = App.APP_STATUS_KILLED;
        // With no intent extras, the activity is re-created as after process death, and its create
        // step sees the killed status and starts a restart.
        ActivityController<MainActivity> restored = Robolectric.buildActivity(MainActivity.class).setup();
        Intent restart = shadowOf(restored.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra(Constant.RESTART_APP, false));
        // the system routes the restart intent by the manifest's launch mode: a standard activity
        // is made anew (and would restart again), one kept single gets it as a new intent
        ActivityInfo info = StartTestSupport.app().getPackageManager()
                .getActivityInfo(new ComponentName(StartTestSupport.app(), MainActivity.class), 0);
        // Which instance receives the restart intent depends on the manifest's launch mode, so the
        // branch follows the real setting.
        MainActivity target = info.launchMode == ActivityInfo.LAUNCH_MULTIPLE
                ? Robolectric.buildActivity(MainActivity.class, restart).setup().get()
                : restored.newIntent(restart).get();
        // Handling the restart intent finishes MainActivity and hands the start over to
        // GuideActivity.
        assertTrue(target.isFinishing());
        Intent guide = shadowOf(target).getNextStartedActivity();
        assertNotNull(guide);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
    }
}
