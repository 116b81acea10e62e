/*
 * Starts the test server before each test, stores the state a test needs, launches the launcher
 * activity through StartTestSupport under Robolectric and checks where GuideActivity leads. The
 * tests cover the app start and launcher, a valid saved log-in leading to MainActivity, a saved
 * log-in with a broken hash leading to the log-in web page with the token cleared, unaccepted
 * privacy terms showing AgreementDialog before MainActivity, and denied storage showing
 * PermissionDiedDialog. State is saved before launching because GuideActivity reads it as it
 * starts.
 */
package com.raltanex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.pelvilin.android.phoneapp.business.main.TrainingHomeUi;
import com.raltanex.App;
import com.raltanex.For360AppHelper;
import com.raltanex.StartTestSupport;
import com.raltanex.dialog.AgreementDialog;
import com.raltanex.dialog.PermissionDiedDialog;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The app starts from its launcher; GuideActivity checks storage, the saved log-in and the privacy terms. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void appStartsAndLauncherIsGuide() throws Exception {
        assertNotNull("App.onCreate ran to the end", App.getInstance());
        assertEquals(GuideActivity.class.getName(), StartTestSupport.launcherIntent().getComponent().getClassName());
    }

    @Test
    public void savedLoginIsCheckedByShortLoginThenMainOpens() throws Exception {
        // saveLogin also accepts the privacy terms, and launch(true) grants storage, so neither
        // dialog can interrupt the hand-off to MainActivity.
        StartTestSupport.saveLogin(StartTestSupport.serverLogin("13800000002", "vip12345"));
        Activity guide = StartTestSupport.launch(true).get();
        Intent next = TrainingHomeUi.nextStarted(guide);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFist", false));
        assertTrue(next.getStringExtra("firstUrl"), next.getStringExtra("firstUrl").endsWith("h5/index.html"));
        // GuideActivity finishes itself once it has handed off, so back does not return to it.
        assertTrue(guide.isFinishing());
        // the short log-in answer replaced the saved user (VIP account)
        assertTrue(For360AppHelper.getInstance().isVip());
    }

    @Test
    public void refusedSavedLoginIsClearedAndLoginPageOpens() throws Exception {
        JSONObject login = StartTestSupport.serverLogin("13800000001", "test1234");
        StartTestSupport.saveLogin(login);
        // loginData is comma-separated; its third field is what StartTestSupport passes on as the
        // password, so only that field is replaced and the other fields stay valid.
        String[] data = login.getString("loginData").split(",");
        SharedPreferencesUtil.setString(StartTestSupport.app(), "loginData", data[0] + "," + data[1] + ",wrong-hash," + data[3]);
        Activity guide = StartTestSupport.launch(true).get();
        Intent next = TrainingHomeUi.nextStarted(guide);
        assertEquals(MyWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("h5/login.html"));
        // After the refusal the stored token is an empty string, not the one saveLogin wrote.
        assertEquals("", For360AppHelper.getInstance().get360Token());
    }

    @Test
    public void privacyNotAcceptedShowsAgreementThenMain() throws Exception {
        // Nothing is saved in this test, so the privacy flag is unset and the agreement must be
        // asked for.
        FragmentActivity guide = (FragmentActivity) StartTestSupport.launch(true).get();
        // The dialog is added after asynchronous work, so the test polls for it instead of looking
        // it up once.
        TestServer.waitUntil(() -> guide.getSupportFragmentManager().findFragmentByTag("AgreementDialog") != null);
        AgreementDialog dialog = (AgreementDialog) guide.getSupportFragmentManager().findFragmentByTag("AgreementDialog");
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        TestServer.waitUntil(() -> shadowOf(guide).peekNextStartedActivity() != null);
        // Tapping agree stores "1", which saveLogin writes directly in the other tests.
        assertEquals("1", SharedPreferencesUtil.getString(guide, "privacy", "0"));
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes each intent it returns, so a second null proves
        // MainActivity was started only once.
        assertEquals("MainActivity opens once", null, shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void storageDeniedShowsPermissionDialog() throws Exception {
        FragmentActivity guide = (FragmentActivity) StartTestSupport.launch(false).get();
        // launch(false) left storage ungranted, so GuideActivity asks for it on start.
        ShadowActivity.PermissionsRequest asked = shadowOf(guide).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Robolectric does not answer the request itself, so the test calls the result callback
        // directly with a denial.
        guide.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDiedDialog);
        assertTrue(dialog.isShowing());
        shadowOf(guide).getNextStartedActivity(); // the system's permission request
        // Nothing else is started, so after a denial the app stays on the guide with the dialog
        // open.
        assertEquals(null, shadowOf(guide).getNextStartedActivity());
    }
}
