/*
 * Covers the two password flows on a newly registered account. One resets a forgotten password:
 * captcha and SMS on FindPwdActivity, then the new password on the screen that Intent opens. The
 * other changes the password while logged in. Both finish by logging in through TrainingAccounts
 * with the new password and checking that test1234 is now refused.
 */
package com.pelvilin.android.phoneapp.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;

import com.pelvilin.android.phoneapp.base.ui.widget.captcha.SwipeCaptchaView;
import cn.calmeria.foreign.testing.TrainingAccounts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

/** Forgot password (captcha, SMS, new password) and change password; the new one then logs in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetAndChangeTest {

    @Before
    public void setUp() {
        TestServer.start();
        LoginScreens.clearToasts();
    }

    /**
     * Expects login to throw an IOException carrying the server's wrong-credentials message.
     * fail() throws an AssertionError, which this catch does not take, so a login that succeeds
     * still fails the test.
     */
    private static void assertLoginFails(String phone, String password) {
        try {
            TrainingAccounts.login(phone, password);
            fail("old password still logs in");
        } catch (IOException expected) {
            assertTrue(expected.getMessage().contains("账号或密码错误"));
        }
    }

    @Test
    public void forgottenPasswordIsResetThroughCaptchaAndSms() throws IOException {
        String phone = TrainingAccounts.freshPhone();
        // The account has to exist before its password can be reset.
        TrainingAccounts.registerAndLogin(phone);

        ActivityController<FindPwdActivity> controller = Robolectric.buildActivity(FindPwdActivity.class).setup();
        FindPwdActivity find = controller.get();
        SwipeCaptchaView captcha = find.findViewById(R.id.swipe_captchaView);
        SeekBar bar = find.findViewById(R.id.seekbar_drag_bar);
        // Passes the slider captcha with this phone and returns the SMS code that the next field
        // needs.
        String code = LoginScreens.passCaptchaAndGetCode(find, find.findViewById(R.id.et_phoneNum),
                find.findViewById(R.id.btn_get_check_num_find_pwd), captcha, bar, phone);
        LoginScreens.type(find.findViewById(R.id.et_checkNum), code);
        find.findViewById(R.id.btn_next_find_pwd).performClick();
        // A right code opens the set-new-password screen, which is then built from this Intent.
        Intent toSetNew = LoginScreens.nextStarted(find);
        assertEquals(FindPwdSetNewActivity.class.getName(), toSetNew.getComponent().getClassName());

        FindPwdSetNewActivity setNew = Robolectric.buildActivity(FindPwdSetNewActivity.class, toSetNew).setup().get();
        LoginScreens.type(setNew.findViewById(R.id.et_password_findpwd), "reset5678");
        LoginScreens.type(setNew.findViewById(R.id.et_password_secondInput_findpwd), "reset5678");
        setNew.findViewById(R.id.btn_confirm).performClick();
        // Saving the new password is asynchronous and the screen finishes only on success, so the
        // wait is on isFinishing.
        TestServer.waitUntil(setNew::isFinishing);
        // The reset screen reports RESULT_OK to whichever screen opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(setNew).getResultCode());

        // An IOException here would fail the test, so this line proves the new password works.
        TrainingAccounts.login(phone, "reset5678");
        assertLoginFails(phone, "test1234");
    }

    @Test
    public void aLoggedInUserChangesThePasswordAndIsSentToLogIn() throws IOException {
        String phone = TrainingAccounts.freshPhone();
        TrainingAccounts.registerAndLogin(phone);

        ModifyPwdActivity modify = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        // test1234 has to be the account's current password for the change to be accepted.
        LoginScreens.type(modify.findViewById(R.id.et_older_pwd_modifypwd), "test1234");
        LoginScreens.type(modify.findViewById(R.id.et_new_pwd_modifypwd), "change999");
        LoginScreens.type(modify.findViewById(R.id.et_new_pwd_second_modifypwd), "change999");
        modify.findViewById(R.id.btn_confirm_modifypwd).performClick();

        // After a change the user is sent back to log in.
        assertEquals(LoginActivity.class.getName(), LoginScreens.nextStarted(modify).getComponent().getClassName());
        TrainingAccounts.login(phone, "change999");
        assertLoginFails(phone, "test1234");
    }
}
