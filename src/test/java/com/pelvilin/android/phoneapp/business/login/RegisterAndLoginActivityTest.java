/*
 * Covers the landing screen, RegisterAndLoginActivity. On a first start it shows the agreement
 * dialog, and its buttons open login and registration. A token timed out on another device gives
 * one toast, after which the flag is cleared. An installed build older than the server's minimum
 * brings up a forced, non-cancelable update dialog. The last two tests mark the agreement as
 * accepted in default shared preferences first, so that dialog is not the one on screen.
 */
package com.pelvilin.android.phoneapp.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.net.HttpURLConnection;
import java.net.URL;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;

import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.ui.widget.AgreementDialog;
import com.pelvilin.android.phoneapp.business.versionUpdate.VersionUpdateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The landing page (agreement, log-in or register, "logged in elsewhere", update check). */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndLoginActivityTest {
    /**
     * The application context, used for preferences and the package manager.
     */
    private Context app;

    @Before
    public void setUp() {
        TestServer.start();
        LoginScreens.clearToasts();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstStartAsksForTheAgreementThenLogInAndRegisterOpenTheirScreens() {
        RegisterAndLoginActivity activity = Robolectric.buildActivity(RegisterAndLoginActivity.class).setup().get();
        // The agreement dialog is added after setup, so the test waits for its fragment by tag.
        TestServer.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("AgreementDialog") != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("AgreementDialog") instanceof AgreementDialog);

        activity.findViewById(R.id.tv_login).performClick();
        // The landing screen stays open after each button, so both targets can be checked from the
        // same activity.
        assertEquals(LoginActivity.class.getName(), LoginScreens.nextStarted(activity).getComponent().getClassName());
        activity.findViewById(R.id.tv_regist).performClick();
        assertEquals(RegisterActivity.class.getName(), LoginScreens.nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void aTokenTimedOutElsewhereIsToldOnceAndCleared() {
        // Sets the flag in default preferences so the agreement dialog does not come up first.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("agreement_agreed", true).commit();
        // Simulates a session ended elsewhere before the screen opens.
        KeyValueCache.saveTokenTimeOut(true);

        RegisterAndLoginActivity activity = Robolectric.buildActivity(RegisterAndLoginActivity.class).setup().get();

        // The toast is expected right after setup, with no wait.
        assertEquals("该账号已在其他设备登录，请重新登录", LoginScreens.lastToast());
        // The flag is cleared so the toast is not shown again on the next start.
        assertFalse(KeyValueCache.getTokenTimeOut());
        // The user stays on the landing screen to log in again.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anOlderInstalledVersionThanTheLastSupportedOneForcesTheUpdate() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("agreement_agreed", true).commit();
        // The server's lastVersionCount is 1; the installed build here is older.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // Reinstalls this package's info with versionCode 0, below the server's value, so the
        // check that runs on start sees an outdated build.
        info.versionCode = 0;
        shadowOf(app.getPackageManager()).installPackage(info);

        RegisterAndLoginActivity activity = Robolectric.buildActivity(RegisterAndLoginActivity.class).setup().get();
        // The update dialog is looked up under this tag, and the check below confirms which class
        // it is.
        TestServer.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("InvitationCodeDialog") != null);
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("InvitationCodeDialog");

        assertTrue(dialog instanceof VersionUpdateDialog);
        // Non-cancelable means tapping outside can't dismiss a forced update.
        assertFalse(((VersionUpdateDialog) dialog).isCancelable());
        View root = dialog.getView();
        assertNotNull(root);
        // The "later" button (4th child) is hidden for a forced update.
        assertEquals(View.GONE, ((android.view.ViewGroup) root).getChildAt(3).getVisibility());

        // Back does not close a forced update.
        ((VersionUpdateDialog) dialog).getDialog().onBackPressed();
        // Runs the queued back handling before checking that the dialog is still showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((VersionUpdateDialog) dialog).getDialog().isShowing());

        // "Update" opens the server's package link, and the dialog stays.
        ((android.view.ViewGroup) root).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The update button sends an ACTION_VIEW Intent whose data is the package URL.
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // Opens the URL to show the server really serves the file with 200, not just that an
        // address was built.
        HttpURLConnection connection = (HttpURLConnection) new URL(download.getDataString()).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertTrue(download.getDataString().endsWith("/files/app/calmeria-latest.apk"));
        // Closes the connection opened only for the check above.
        connection.disconnect();
        // The forced dialog stays after the download starts, so the outdated build can't be used.
        assertTrue(((VersionUpdateDialog) dialog).getDialog().isShowing());
    }
}
