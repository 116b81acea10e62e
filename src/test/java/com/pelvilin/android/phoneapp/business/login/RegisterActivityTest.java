/*
 * Covers registration on RegisterActivity. A full pass goes through captcha, SMS code and
 * password, then logs in with that password and reaches the invitation gate. Two failure cases
 * follow: a missed slider sends no SMS, and a wrong SMS code is refused with the server's message.
 * The small helpers only fetch the captcha views that passCaptchaAndGetCode and slideCaptcha need.
 */
package com.pelvilin.android.phoneapp.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;
import cn.calmeria.foreign.testing.TrainingAccounts;

import com.pelvilin.android.phoneapp.base.ui.widget.captcha.SwipeCaptchaView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.widget.SeekBar;

import stubserver.StubServer;

/** Register with phone, slider captcha and SMS code, set a password, then log in with it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        LoginScreens.clearToasts();
    }

    /**
     * Each call builds a new activity that has gone through setup, so no screen state is shared
     * between tests.
     */
    private RegisterActivity open() {
        return Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private static SwipeCaptchaView captcha(RegisterActivity a) {
        return a.findViewById(R.id.swipe_captchaView);
    }

    private static SeekBar bar(RegisterActivity a) {
        return a.findViewById(R.id.seekbar_drag_bar);
    }

    @Test
    public void registerThenLogInWithTheNewPassword() {
        String phone = TrainingAccounts.freshPhone();
        RegisterActivity register = open();
        // Goes through phone entry, the get-code button and the slider, and returns the SMS code
        // sent to this phone.
        String code = LoginScreens.passCaptchaAndGetCode(register, register.findViewById(R.id.et_phoneNum),
                register.findViewById(R.id.btn_getCheckNum), captcha(register), bar(register), phone);
        LoginScreens.type(register.findViewById(R.id.et_checkNum), code);
        register.findViewById(R.id.btn_next).performClick();
        Intent toSetPwd = LoginScreens.nextStarted(register);
        // A valid code opens the password screen, which is built from this Intent so it gets the
        // same phone.
        assertEquals(RegisterSetPwdActivity.class.getName(), toSetPwd.getComponent().getClassName());

        RegisterSetPwdActivity setPwd = Robolectric.buildActivity(RegisterSetPwdActivity.class, toSetPwd).setup().get();
        LoginScreens.type(setPwd.findViewById(R.id.et_password), "newpass12");
        LoginScreens.type(setPwd.findViewById(R.id.et_password_secondInput), "newpass12");
        ((CheckBox) setPwd.findViewById(R.id.cb_agreement)).setChecked(true);
        // Registration also needs the agreement box ticked, which is done just above.
        setPwd.findViewById(R.id.btn_register).performClick();
        Intent toLogin = LoginScreens.nextStarted(setPwd);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The login screen below is given only the password, so the phone has to arrive through
        // this extra.
        assertEquals(phone, toLogin.getStringExtra("phone"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        LoginScreens.type(login.findViewById(R.id.et_password_login), "newpass12");
        login.findViewById(R.id.btn_login).performClick();
        // A new account has no invitation code yet: the gate comes first.
        Intent next = LoginScreens.nextStarted(login);
        assertEquals(InvitationCodeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aMissedSliderSendsNoSmsAndKeepsTheCaptchaOpen() {
        String phone = TrainingAccounts.freshPhone();
        RegisterActivity register = open();
        LoginScreens.type(register.findViewById(R.id.et_phoneNum), phone);
        register.findViewById(R.id.btn_getCheckNum).performClick();

        // false makes the slide miss the gap.
        LoginScreens.slideCaptcha(captcha(register), bar(register), false);
        TestServer.waitUntil(() -> true);

        // A missed slide must not trigger an SMS, so the server has no code stored for this phone.
        assertNull(StubServer.lastSmsCode(phone));
        // The captcha popup stays open and the bar goes back to 0, so the user can try again.
        assertEquals(View.VISIBLE, register.findViewById(R.id.rl_captcha_popwindow).getVisibility());
        assertEquals(0, bar(register).getProgress());
    }

    @Test
    public void aWrongSmsCodeIsRefusedWithTheServersMessage() {
        String phone = TrainingAccounts.freshPhone();
        RegisterActivity register = open();
        String code = LoginScreens.passCaptchaAndGetCode(register, register.findViewById(R.id.et_phoneNum),
                register.findViewById(R.id.btn_getCheckNum), captcha(register), bar(register), phone);
        // Picks a six-digit code that can't match the real one: if the real code is 000000 it uses
        // 111111, otherwise 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        LoginScreens.type(register.findViewById(R.id.et_checkNum), wrong);
        register.findViewById(R.id.btn_next).performClick();

        // The refusal comes back from the server asynchronously, so the test waits for its message
        // as a toast.
        TestServer.waitUntil(() -> "验证码错误".equals(LoginScreens.lastToast()));
        // A wrong code must not open the password screen.
        assertNull(shadowOf(register).getNextStartedActivity());
    }
}
