/*
 * Collects a new password twice for the phone number and verification code handed over in Intent
 * extras, then submits a registration request. Two text listeners each keep a length flag, and the
 * register button is enabled only while both fields hold at least 6 characters. On a click, equal
 * non-empty entries must also pass a filter check and a ticked agreement box. The password is then
 * MD5-hashed with a salt setting and sent on an IO thread, with the result handled on the main
 * thread. On success the agreement choice is saved, and the login screen opens with the phone
 * number while this screen finishes.
 */
package com.pelvilin.android.phoneapp.business.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityRegisterSetNewPwdBinding;

import com.pelvanex.baselib.BaseConstans;
import com.pelvanex.baselib.repository.UrlManger;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.WebActivity;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.EditTextUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.Md5Utils;
import com.pelvilin.android.phoneapp.utils.PasswordShowHideUtils;
import com.pelvilin.android.phoneapp.utils.StringFilterUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.xs.utils.NetWorkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterSetPwdActivity extends BaseActivity {
    ActivityRegisterSetNewPwdBinding binding;
    private String phone;
    private String code;
    private boolean passWordBoolean = false;
    private boolean passWordSecondBoolean = false;
    private int pwdMaxNum = 16;
    private boolean passwordLenthBigger6 = false;//判断输入第一个输入框输入满足6个字符
    private boolean passwordSecondLenthBigger6 = false;//判断第二个输入框输入满足6个字符

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    /**
     * If the Intent or either extra is absent, phone or code stays null and is later passed
     * unchanged to registerApp.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra("phone");
            code = intent.getStringExtra("code");
            LogUtils.logMe("RegisterSetPwdActivity   数据"+"  phone:"+phone+", code :"+code);
        }
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_set_new_pwd);
    }

    @Override
    protected void initView() {
        // The button starts disabled and grey, so registration cannot be tapped until both
        // listeners have seen 6 or more characters.
        binding.btnRegister.setEnabled(false);
        binding.btnRegister.setTextColor(color);
        EditTextUtils.modifyEditCursorColor(binding.etPassword);
        EditTextUtils.modifyEditCursorColor(binding.etPasswordSecondInput);
        EditTextUtils.setAfterTextChangedListener(binding.etPassword, new EditTextUtils.AfterTextChangedLisener() {
            @Override
            public void onAfterTextChanged(Editable s) {
                // Example: the second field already holds 8 characters and the user types a 5th
                // character here, so the flag is false and the button stays grey. Typing a 6th
                // sets the flag, both flags are then true, and the button is enabled in the darker
                // colour.
                if (s.length() >= 6) {
                    passwordLenthBigger6 = true;
                } else {
                    passwordLenthBigger6 = false;
                    // Disabling here, and not only in the combined check below, means that
                    // deleting below 6 characters in either field turns the button off again.
                    binding.btnRegister.setEnabled(false);
                    binding.btnRegister.setTextColor(color);
                }

                if (passwordLenthBigger6 && passwordSecondLenthBigger6) {
                    binding.btnRegister.setEnabled(true);
                    binding.btnRegister.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_333333));
                }
            }
        });

        EditTextUtils.setAfterTextChangedListener(binding.etPasswordSecondInput, new EditTextUtils.AfterTextChangedLisener() {
            @Override
            public void onAfterTextChanged(Editable s) {
                // Mirrors the first listener with the second flag, so either field can be the last
                // one completed and the button state is still correct.
                if (s.length() >= 6) {
                    passwordSecondLenthBigger6 = true;
                } else {
                    passwordSecondLenthBigger6 = false;
                    binding.btnRegister.setEnabled(false);
                    binding.btnRegister.setTextColor(color);
                }

                if (passwordLenthBigger6 && passwordSecondLenthBigger6) {
                    binding.btnRegister.setEnabled(true);
                    binding.btnRegister.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_333333));
                }
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                String passwordTextStr = binding.etPassword.getText().toString();
                String passwordSecondTextStr = binding.etPasswordSecondInput.getText().toString();
                // An empty field and a mismatch both give the same "passwords differ" toast and
                // stop the click.
                if (TextUtils.isEmpty(passwordTextStr) || TextUtils.isEmpty(passwordSecondTextStr) || !passwordTextStr.equals(passwordSecondTextStr)) {
                    ToastUtil.showToastMsg("两次输入密码不一致");
                    return;
                }
                LogUtils.logMe("phone" + phone);
                // Registration goes ahead only when this filter returns false. When it returns
                // true, the click ends silently with no toast and no request.
                if (!StringFilterUtils.fliterPwdLetterOrDigit(passwordTextStr)) {
                    // The agreement box is checked after the password checks, so its toast only
                    // appears once the passwords are valid.
                    if (!binding.cbAgreement.isChecked()){
                        ToastUtil.showToastMsg(getResources().getString(R.string.agreement_toast_hint,"注册前,"));
                        return;
                    }
                    // The salted MD5 digest is sent in place of the typed text. The salt comes
                    // from the "password.salt" setting.
                    registerApp(phone, code, Md5Utils.encryptByMD5(passwordTextStr, BaseConstans.getSetting("password.salt")));
                }
                break;
            case R.id.ll_password:
                PasswordShowHideUtils.switchPwdShowOrHide(binding.etPassword, binding.ivPassword);
                break;
            case R.id.ll_password_secondInput:
                PasswordShowHideUtils.switchPwdShowOrHide(binding.etPasswordSecondInput, binding.ivPasswordSecondInput);
                break;
            case R.id.tv_agreement:
                // 网络连接判断
                if (NetWorkUtil.getInstance().isConnected(this)) {
                    WebActivity.openLink(this, UrlManger.getFor360H5Url() + "privacy.html");
                } else {
                    Toast.makeText(this, "网络不给力，请检查网络设置", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_go2login_register2:
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    /**
     * Grey marks the disabled button. Field initialisers run when the object is constructed, so
     * this value is set before initView uses it.
     */
    int color = Color.GRAY;

    /**
     * 注册接口
     *
     * @param phone    手机号
     * @param code     验证码
     * @param password 登录密码
     */
    public void registerApp(String phone, String code, String password) {
        // The loading dialog opened here is closed in both onNext and onError, so each outcome
        // dismisses it.
        DialogUtils.showLoadingDialog_loading(this);
        AppRepository.getAuthControllerRepository()
                .registerApp(phone, code, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object testBaseBean) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe("注册成功  registerApp 数据:" + (testBaseBean == null ? "" : testBaseBean.toString()));
                        // commit() writes synchronously, so the agreement flag is stored before
                        // the login screen starts.
                        PreferenceManager.getDefaultSharedPreferences(RegisterSetPwdActivity.this).edit()
                                .putBoolean("agreement_agreed", true).commit();
                        Intent intent = new Intent(RegisterSetPwdActivity.this, LoginActivity.class);
                        intent.putExtra("phone",phone);
                        startActivity(intent);
                        // Finishing removes this screen from the back stack, so pressing back from
                        // login does not return to password entry.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the dialog is closed
                        // and the error message is shown as a toast.
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("registerApp  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Writes the same "phone" and "code" keys that getIntentData reads, so launching through this
     * helper keeps the two in step.
     */
    public static void jump2Activity(Context context, String phone, String code) {
        Intent intent = new Intent(context, RegisterSetPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

}
