/*
 * Runs the second step of password recovery: it takes the phone number and verified SMS code from
 * the intent, collects the new password twice, and submits a reset. Two text watchers keep the
 * confirm button disabled and grey until both fields hold at least six characters. On confirm, the
 * entries must match and pass StringFilterUtils; the first is then MD5-hashed with the configured
 * salt and sent with the phone and code. Success returns RESULT_OK and finishes, which lets
 * FindPwdActivity close as well. The deprecated pair builds a signed request for a different
 * repository instead.
 */
package com.pelvilin.android.phoneapp.business.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityFindPwdSetNewBinding;

import com.pelvanex.baselib.BaseConstans;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.EditTextUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.Md5Utils;
import com.pelvilin.android.phoneapp.utils.PasswordShowHideUtils;
import com.pelvilin.android.phoneapp.utils.StringFilterUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 * 找回密码，设置新密码*/

public class FindPwdSetNewActivity extends BaseActivity {
    private ActivityFindPwdSetNewBinding binding;
    /**
     * One flag per field, each set only by its own watcher; the button is enabled only when both
     * are true.
     */
    private boolean passwordLenthBigger6 = false;
    private boolean passwordSecondLenthBigger6 = false;
    /**
     * Text colour for the disabled button; the enabled state uses color_333333.
     */
    int color = Color.GRAY;
    private String mPhone;
    private String code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            mPhone = intent.getStringExtra("phone");
            // Phone and code arrive from FindPwdActivity's extras and are passed to resetPassword
            // unchanged.
            code = intent.getStringExtra("code");
            LogUtils.logMe("FindPwdSetNewActivity  mPhone" + mPhone);
        }
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_pwd_set_new);

    }

    @Override
    protected void initView() {
        // Both fields start empty, so the button starts disabled.
        binding.btnConfirm.setEnabled(false);
        binding.btnConfirm.setTextColor(color);
        EditTextUtils.modifyEditCursorColor(binding.etPasswordFindpwd);
        EditTextUtils.modifyEditCursorColor(binding.etPasswordSecondInputFindpwd);

        // 第一次输入密码,输入的密码是否至少6位
        EditTextUtils.setAfterTextChangedListener(binding.etPasswordFindpwd, new EditTextUtils.AfterTextChangedLisener() {
            @Override
            public void onAfterTextChanged(Editable editable) {
                // For example, with the second field already at 6 characters, typing a 6th
                // character here enables the button, and deleting one disables it again. Each
                // watcher updates only its own flag but checks both.
                if (editable.length() >= 6) {
                    passwordLenthBigger6 = true;
                } else {
                    passwordLenthBigger6 = false;
                    binding.btnConfirm.setEnabled(false);
                    binding.btnConfirm.setTextColor(FindPwdSetNewActivity.this.color);
                }
                if (passwordLenthBigger6 && passwordSecondLenthBigger6) {
                    binding.btnConfirm.setEnabled(true);
                    binding.btnConfirm.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_333333));
                }
            }
        });
        // 第二次输入密码,输入的密码是否至少6位
        EditTextUtils.setAfterTextChangedListener(binding.etPasswordSecondInputFindpwd, new EditTextUtils.AfterTextChangedLisener() {
            @Override
            public void onAfterTextChanged(Editable editable) {
                if (editable.length() >= 6) {
                    passwordSecondLenthBigger6 = true;
                } else {
                    passwordSecondLenthBigger6 = false;
                    binding.btnConfirm.setEnabled(false);
                    binding.btnConfirm.setTextColor(FindPwdSetNewActivity.this.color);
                }
                if (passwordLenthBigger6 && passwordSecondLenthBigger6) {
                    binding.btnConfirm.setEnabled(true);
                    binding.btnConfirm.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_333333));
                }
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_find_pwd_set_new:
                finish();
                break;
            case R.id.btn_confirm://确定
                String passwordFirst = this.binding.etPasswordFindpwd.getText().toString();
                String passwordSecond = this.binding.etPasswordSecondInputFindpwd.getText().toString();
                // Length is not checked again here; the button can only be pressed once both
                // fields reach six characters.
                if (TextUtils.isEmpty(passwordFirst) || TextUtils.isEmpty(passwordSecond) || !passwordFirst.equals(passwordSecond)) {
                    ToastUtil.showToastMsg("两次密码输入不一致");
                    return;
                }
                // A true return cancels the submit.
                if(StringFilterUtils.fliterPwdLetterOrDigit(passwordFirst)) return;
                // Only the salted MD5 of the password is sent; the salt is read from the
                // "password.salt" setting.
                resetPassword(mPhone, code, Md5Utils.encryptByMD5(passwordFirst,BaseConstans.getSetting("password.salt")));
                break;
            case R.id.ll_password_findpwd:
                // 输入密码,眼睛是否显示
                PasswordShowHideUtils.switchPwdShowOrHide(binding.etPasswordFindpwd, binding.ivPasswordFindpwd);
                break;
            case R.id.ll_password_secondInput_findpwd:
                // 第二次输入密码,眼睛是否显示
                PasswordShowHideUtils.switchPwdShowOrHide(binding.etPasswordSecondInputFindpwd, binding.ivPasswordSecondInputFindpwd);
                break;
            default:
                break;
        }
    }

    /**
     *  重置密码
     */
    public void resetPassword(String phone, String code, String password) {
        DialogUtils.showLoadingDialog_loading(this);
        AppRepository.getAuthControllerRepository()
                .resetPassword(phone, code,password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe("resetPassword   数据:" + (data != null ? data.toString() : ""));
                        // RESULT_OK is what FindPwdActivity waits for before closing itself.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("resetPassword  onError 数据:" + e.getMessage());
                    }
                });
    }

    @Deprecated
    private void forgetPwd_RockyFun(String passwordFirst) {
        // One millisecond timestamp is used both inside the signed string and as the authTime
        // parameter, so the two always match.
        String authTime =  System.currentTimeMillis() + "";
        // Fields are appended in a fixed key order, followed by an MD5 of the app key; the MD5 of
        // the whole string becomes the sign.
        StringBuffer stringBuffer = new StringBuffer()
                .append("authTime=" + authTime)
                .append("&mobile=" + mPhone)
                .append("&password=" + Md5Utils.encryptByMD5(passwordFirst, BaseConstans.getSetting("password.salt")))
                .append("&plateKey=" + "YOUR_PLATE_KEY")
                .append(Md5Utils.EncoderByMd5("YOUR_APP_KEY"));
        forgetPwd_Rocky(mPhone, Md5Utils.encryptByMD5(passwordFirst, BaseConstans.getSetting("password.salt")), Md5Utils.EncoderByMd5(stringBuffer.toString()), authTime, "YOUR_PLATE_KEY");
    }

    /**
     *  找回密码
     */
    @Deprecated
    public void forgetPwd_Rocky(String mobile, String password, String sign, String authTime, String plateKey) {

        DialogUtils.showLoadingDialog_loading(this);

        AppRepository.getLoginRepositoryRocky()
                .forgetPwd(mobile, password, sign, authTime, plateKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        DialogUtils.closeLoadingDialog();
                        // Success here only logs the response; it neither sets a result nor
                        // finishes the screen.
                        LogUtils.logMe("forgetPwd   数据:" + (data != null ? data.toString() : ""));
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("forgetPwd  onError 数据:" + e.getMessage());
                    }
                });
    }
}
