/*
 * Drives LoginActivity under Robolectric against the test server started in setUp. fill builds a
 * new screen, types the phone and password into its fields and sets the agreement box. Each test
 * taps login, then checks which screen was started, the stored token, and any message read through
 * LoginScreens from the app's shared message view.
 */
package com.pelvilin.android.phoneapp.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;
import android.widget.CheckBox;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;

import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.business.main.MainTrainingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Log in with phone and password; the agreement is required; a wrong password shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        // ToastUtil keeps one message view for the whole process, so its text is cleared;
        // otherwise lastToast could return an earlier test's message.
        LoginScreens.clearToasts();
    }

    private LoginActivity fill(String phone, String password, boolean agree) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginScreens.type(login.findViewById(R.id.et_phoneNum), phone);
        LoginScreens.type(login.findViewById(R.id.et_password_login), password);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(agree);
        return login;
    }

    @Test
    public void theSeededAccountLogsInAndGoesToTheTrainingHome() {
        LoginActivity login = fill("13800000001", "test1234", true);
        login.findViewById(R.id.btn_login).performClick();

        // nextStarted waits until an Intent with a component is queued, dropping those without
        // one, and returns it.
        assertEquals(MainTrainingActivity.class.getName(), LoginScreens.nextStarted(login).getComponent().getClassName());
        assertFalse(TextUtils.isEmpty(KeyValueCache.getToken()));
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        // The saved token is cleared first, so the empty-token check at the end reflects this
        // attempt and not an earlier successful login.
        KeyValueCache.saveTrainingToken("");
        LoginActivity login = fill("13800000001", "wrong999", true);
        login.findViewById(R.id.btn_login).performClick();

        TestServer.waitUntil(() -> "账号或密码错误".equals(LoginScreens.lastToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(TextUtils.isEmpty(KeyValueCache.getToken()));
    }

    @Test
    public void withoutTheAgreementNothingIsSent() {
        KeyValueCache.saveTrainingToken("");
        LoginActivity login = fill("13800000001", "test1234", false);
        login.findViewById(R.id.btn_login).performClick();
        TestServer.waitUntil(() -> true);

        // lastToast first moves the main looper on by 100 ms, so the message posted by the tap is
        // already in the view.
        assertTrue(LoginScreens.lastToast().contains("登录前,"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(TextUtils.isEmpty(KeyValueCache.getToken()));
    }
}
