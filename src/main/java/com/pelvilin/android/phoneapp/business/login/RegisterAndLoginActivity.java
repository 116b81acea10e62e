/*
 * Entry screen that offers login or registration and, on start, decides whether to stay. initView
 * checks in order: an agreement not yet accepted (show the dialog, clear any stored session), a
 * token-timeout flag (show a message, clear the flag), being brought to the front, and finally a
 * stored token, which skips to the main training screen. The static helpers sort error messages:
 * one spots an HTTP 403 and marks the session as timed out, the other treats empty or host-lookup
 * messages as no network.
 */
package com.pelvilin.android.phoneapp.business.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityRegisterAndLoginBinding;

import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.UserInfo;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.widget.AgreementDialog;
import com.pelvilin.android.phoneapp.business.main.MainTrainingActivity;
import com.pelvilin.android.phoneapp.business.versionUpdate.VersionUpdater;
import com.pelvilin.android.phoneapp.utils.IsChineseOrNotUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.raltanex.App;
import com.raltanex.util.ActivityManagerUtils;

/**
 * 登录注册主界面
 */
public class RegisterAndLoginActivity extends BaseActivity {
    private ActivityRegisterAndLoginBinding binding;
    private Boolean tokenTimeOut=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //1：透明状态栏
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        getIntent();
    }

    @Override
    protected void initBinding() {
        // The version check starts as soon as the content view is set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_and_login);
        //自动检测版本更新
        new VersionUpdater(RegisterAndLoginActivity.this).doVersionUpdate();
    }

    @Override
    protected void initView() {
        //检测是否是第一次使用，提示用户协议
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(RegisterAndLoginActivity.this);
        // Read from the default preferences under "agreement_agreed"; false when absent.
        boolean agreement_agreed = defaultSharedPreferences.getBoolean("agreement_agreed", false);
        if (!agreement_agreed) {
            AgreementDialog.newInstance().show(getSupportFragmentManager(), "AgreementDialog");

            //如果是登录状态，则清除token和用户信息
            String token = KeyValueCache.getToken();
            // Only when a token exists: clears the training token, the static UserInfo fields and
            // the stored "learnrecord_vo" entry.
            if (!TextUtils.isEmpty(token)) {
                KeyValueCache.saveTrainingToken("");
                UserInfo.userIsLogin = false;
                UserInfo.avatar = null;
                UserInfo.accountKey = null;
                UserInfo.accountId = 0;
                UserInfo.token = null;
                UserInfo.nickname = null;
                UserInfo.learnDay = 0;
                UserInfo.courseId = 0;
                PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit().remove("learnrecord_vo").apply();//移除sharedPreferences中的用户信息
            }
            // Returning here means no auto-login while the agreement is pending.
            return;
        }

        boolean isTokenTimeOut=KeyValueCache.getTokenTimeOut();
        if(isTokenTimeOut){
            tokenTimeOut=true;
            ToastUtil.showToastMsg("该账号已在其他设备登录，请重新登录");
            // The flag is cleared after one message, so the next start goes on to the later
            // checks; this start stays on the screen.
            KeyValueCache.saveTokenTimeOut(false);
            return;
        }

        Intent intent = getIntent();
        // When brought to the front, closes itself if other activities are still open, otherwise
        // stays; either way the token check is skipped.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            if(ActivityManagerUtils.getInstance().getmActivitys().size() != 1){
                finish();//登录注册界面不是唯一的页面时关闭
            }
            return;
        }

        String token = KeyValueCache.getToken();
        // A stored token goes straight to the main screen, and finish keeps Back from returning
        // here.
        if (!TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, MainTrainingActivity.class));
            finish();
        }
    }



    /**
     * Both targets replace this screen, since it finishes after starting them.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.tv_regist:
                startActivity(new Intent(this, RegisterActivity.class));
                finish();
                break;

        }
    }


    @Override
    public void onBackPressed() {
        // Back ends the whole process, not just this screen.
        finish();
        System.exit(0);
    }

    /**
     * 验证登录连接是否过期
     * 是的 则需要返回登录注册页面
     *
     * @param msg
     */
    public static boolean jumpt2RegisterAndLoginPage(String msg) {
        // Spaces are removed before an upper-case compare: "http 403" becomes "HTTP403" and
        // matches, "HTTP 403 Forbidden" becomes "HTTP403FORBIDDEN" and does not. Returns true only
        // for a match while the timeout flag is unset, so later 403s return false until initView
        // clears the flag.
        boolean tokenToMaining = false;
        LogUtils.logMe("msg :" + msg);
        if (!TextUtils.isEmpty(msg)) {
            String replaceMsg = msg.replace(" ", "");
            LogUtils.logMe("replaceMsg :" + replaceMsg);
            if (!TextUtils.isEmpty(replaceMsg) && "HTTP403".equals(replaceMsg.toUpperCase())) {
                LogUtils.logMe("  HTTP403        replaceMsg.toUpperCase() :" + replaceMsg.toUpperCase());
                tokenToMaining = true;
            }
        }
        if (tokenToMaining && !KeyValueCache.getTokenTimeOut()) {
            KeyValueCache.saveTokenTimeOut(true);
            KeyValueCache.saveTrainingToken("");
            ToastUtil.showToastMsg("没有获取到登录信息，清先同步");
            return true;
        }

        return false;
    }


    /**
     * 判断网络是否不可用
     * @param msg
     * @return true 不可以使用
     *          false可以使用
     */
    public static boolean netIsNotAvailable(String msg) {
        // Empty or null input returns true. Otherwise true only if the space-stripped text is not
        // judged Chinese and, upper-cased, contains "NOADDRESSASSOCIATEDWITHHOSTNAME", as "No
        // address associated with hostname" does.
        boolean netIsNotAvailable = false;
        LogUtils.logMe("netIsNotAvailable  msg :" + msg);
        if (TextUtils.isEmpty(msg)) {
            return true;
        }
        if (!TextUtils.isEmpty(msg)) {
            String replaceMsg = msg.replace(" ", "");
            LogUtils.logMe("replaceMsg :" + replaceMsg);
            if (!TextUtils.isEmpty(replaceMsg) && !IsChineseOrNotUtils.isChinese(replaceMsg) && replaceMsg.toUpperCase().contains("NOADDRESSASSOCIATEDWITHHOSTNAME")) {
                LogUtils.logMe("  netIsNotAvailable        replaceMsg.toUpperCase() :" + replaceMsg.toUpperCase());
                netIsNotAvailable = true;
            }
        }

        return netIsNotAvailable;
    }
}
