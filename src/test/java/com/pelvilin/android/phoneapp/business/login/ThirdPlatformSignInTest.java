/*
 * Covers a WeChat sign-in for an account not yet linked to a phone. The test hands UMShareAPI a
 * fake WeChat profile and taps the WeChat button on the login screen. It grants the permissions
 * that tap asks for, then checks that the bind screen receives the platform extras. Binding a
 * phone with no account leads to setting a password and then the training home with a saved token.
 * tearDown removes the profile so later tests don't get it.
 */
package com.pelvilin.android.phoneapp.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.SeekBar;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;
import cn.calmeria.foreign.testing.TrainingAccounts;

import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.ui.widget.captcha.SwipeCaptchaView;
import com.pelvilin.android.phoneapp.business.main.MainTrainingActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** WeChat sign-in of an unbound account: bind a new phone (captcha, SMS), set a password, reach the home. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPlatformSignInTest {

    @Before
    public void setUp() {
        TestServer.start();
        LoginScreens.clearToasts();
    }

    @After
    public void tearDown() {
        // The profile set on UMShareAPI outlives a single test, so it is cleared here.
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.WEIXIN, null);
    }

    @Test
    public void anUnboundWeChatAccountBindsAPhoneAndSetsAPassword() {
        // nanoTime makes a new openid each run, so the server sees an account with no phone bound
        // yet.
        String openId = "wx-login-test-" + System.nanoTime();
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", openId);
        profile.put("uid", openId);
        profile.put("name", "Wei");
        profile.put("iconurl", "");
        // Makes the WeChat sign-in return this profile instead of asking a real app.
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.WEIXIN, profile);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_wechat_login).performClick();
        // The user grants the permissions the sign-in asks for.
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        // Answers the tap's permission request with every permission granted, using the code and
        // list the activity passed.
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        Intent toBind = LoginScreens.nextStarted(login);
        assertEquals(ThirdPlatformBindPhoneActivity.class.getName(), toBind.getComponent().getClassName());
        // The WeChat path sends platformType 2 along with the openid, and the bind screen needs
        // both to link the account.
        assertEquals(2, toBind.getIntExtra("platformType", 0));
        assertEquals(openId, toBind.getStringExtra("platformId"));

        // A phone with no account, so binding leads to setting a password rather than to an
        // existing login.
        String phone = TrainingAccounts.freshPhone();
        ThirdPlatformBindPhoneActivity bind = Robolectric.buildActivity(ThirdPlatformBindPhoneActivity.class, toBind).setup().get();
        SwipeCaptchaView captcha = bind.findViewById(R.id.swipe_captchaView);
        SeekBar bar = bind.findViewById(R.id.seekbar_drag_bar);
        String code = LoginScreens.passCaptchaAndGetCode(bind, bind.findViewById(R.id.et_phoneNum),
                bind.findViewById(R.id.btn_getCheckNum), captcha, bar, phone);
        LoginScreens.type(bind.findViewById(R.id.et_checkNum), code);
        bind.findViewById(R.id.btn_next).performClick();

        // The phone has no account yet, so a password is set next.
        Intent toSetPwd = LoginScreens.nextStarted(bind);
        assertEquals(ThirdPlatformBindPhoneSetPwdActivity.class.getName(), toSetPwd.getComponent().getClassName());
        // Empties the saved training token before the set-password screen is built.
        KeyValueCache.saveTrainingToken("");

        ThirdPlatformBindPhoneSetPwdActivity setPwd =
                Robolectric.buildActivity(ThirdPlatformBindPhoneSetPwdActivity.class, toSetPwd).setup().get();
        LoginScreens.type(setPwd.findViewById(R.id.et_password), "wechat123");
        LoginScreens.type(setPwd.findViewById(R.id.et_password_secondInput), "wechat123");
        setPwd.findViewById(R.id.btn_register).performClick();

        // Setting the password ends on the training home, and the cache then holds a non-empty
        // token.
        assertEquals(MainTrainingActivity.class.getName(), LoginScreens.nextStarted(setPwd).getComponent().getClassName());
        assertFalse(TextUtils.isEmpty(KeyValueCache.getToken()));
    }
}
