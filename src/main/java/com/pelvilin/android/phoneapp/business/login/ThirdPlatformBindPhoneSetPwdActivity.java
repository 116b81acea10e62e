/*
 * Lets the user set a password after a third-party login has been bound to a phone number. The
 * platform type, platform id, phone and code come in as intent extras and are stored in fields.
 * Two text listeners enable the confirm button only when both password fields hold at least six
 * characters. The click handler checks that the two passwords match, hashes the password and sends
 * it with the stored extras. A successful response saves the returned token, opens the main
 * training screen and closes this one.
 */
package com.pelvilin.android.phoneapp.business.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityRegisterSetNewPwdBinding;

import com.pelvanex.baselib.BaseConstans;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.business.main.MainTrainingActivity;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.ThirdPlatformSetPasswordBean;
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

/**
 * 第三方登录绑定手机号后，设置密码
 */
public class ThirdPlatformBindPhoneSetPwdActivity extends BaseActivity {

    ActivityRegisterSetNewPwdBinding binding;

    private boolean passWordBoolean = false;

    private boolean passWordSecondBoolean = false;
    private int pwdMaxNum = 16;
    private boolean passwordSecondLenthBigger6 = false;
    private boolean passwordLenthBigger6 = false;
    /**
     * Gray text colour for the confirm button while it is disabled, used at start and whenever
     * either field drops below six characters.
     */
    int color = Color.GRAY;


    //上个页面传递的数据
    private int platformTypeGet;      //  第三方平台类型
    private String platformIdGet;   //   第三方平台id
    private String phoneGet;        //   手机号
    private String codeGet;         // 验证码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so the platform, phone and code fields are
        // already filled when the base class's onCreate runs.
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if(intent != null){
            // A missing platformType extra leaves the type at 0, and missing string extras leave
            // those fields null; they are passed to the request unchanged.
            platformTypeGet = intent.getIntExtra("platformType",0);
            platformIdGet   = intent.getStringExtra("platformId");
            phoneGet        = intent.getStringExtra("phone");
            codeGet         = intent.getStringExtra("code");

            LogUtils.logMe("RegisterSetPwdActivity   数据   platformTypeGet :"+platformTypeGet
                    +" ,platformIdGet:"+platformIdGet+" ,phone:"+phoneGet+", code :"+codeGet);
        }
    }


    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_set_new_pwd);
    }


    @Override
    protected void initView() {

        binding.btnRegister.setText("确认");
        binding.tvGo2loginRegister2.setVisibility(View.GONE);

        EditTextUtils.modifyEditCursorColor(binding.etPassword);
        EditTextUtils.modifyEditCursorColor(binding.etPasswordSecondInput);

        // The button starts disabled, and only the two text listeners below turn it on.
        binding.btnRegister.setEnabled(false);
        binding.btnRegister.setTextColor(color);

        EditTextUtils.setAfterTextChangedListener(binding.etPassword, new EditTextUtils.AfterTextChangedLisener() {
            @Override
            public void onAfterTextChanged(Editable editable) {
                // Each listener updates only its own length flag and then checks both flags, so
                // the button is enabled only when both fields hold six or more characters.
                // Example: with 7 characters in the first field and 5 in the second it stays
                // disabled. Typing a sixth character in the second field enables it, and deleting
                // the first field back to 5 disables it again.
                if(editable.length() >=6 ){
                    passwordLenthBigger6 = true;
                }else{
                    passwordLenthBigger6 = false;
                    binding.btnRegister.setEnabled(false);
                    binding.btnRegister.setTextColor(color);
                }

                if(passwordLenthBigger6 && passwordSecondLenthBigger6){
                    binding.btnRegister.setEnabled(true);
                    binding.btnRegister.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_333333));
                }

            }
        });

        EditTextUtils.setAfterTextChangedListener(binding.etPasswordSecondInput, new EditTextUtils.AfterTextChangedLisener() {
            @Override
            public void onAfterTextChanged(Editable editable) {

                if(editable.length() >=6 ){
                    passwordSecondLenthBigger6 = true;
                }else{
                    passwordSecondLenthBigger6 = false;
                    binding.btnRegister.setEnabled(false);
                    binding.btnRegister.setTextColor(color);
                }

                if(passwordLenthBigger6 && passwordSecondLenthBigger6){
                    binding.btnRegister.setEnabled(true);
                    binding.btnRegister.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_333333));
                }
            }
        });


    }

    public void onClick(View view){
        int id = view.getId();
        if (id == R.id.btn_register) {
            //注册

            String passwordTextStr  = binding.etPassword.getText().toString();
            String password2TextStr = binding.etPasswordSecondInput.getText().toString();

            // Both fields must be non-empty and equal. Otherwise the mismatch toast is shown and
            // nothing is sent.
            if (TextUtils.isEmpty(passwordTextStr) || TextUtils.isEmpty(password2TextStr) || !passwordTextStr.equals(password2TextStr)){

                ToastUtil.showToastMsg("两次输入密码不一致");
                return;
            }

            //输入非法字符（特殊字符等）校验
            if(!StringFilterUtils.fliterPwdLetterOrDigit(passwordTextStr)){
                LogUtils.logMe("phone"+phoneGet+" , passwordTextStr:***");
                // The server receives the MD5 digest made with the salt from the password.salt
                // setting, not the typed password.
                String encrypt = Md5Utils.encryptByMD5(passwordTextStr, BaseConstans.getSetting("password.salt"));

                third_platform_setPassword(platformTypeGet,platformIdGet,phoneGet,codeGet,encrypt);
            }
        } else if (id == R.id.ll_password) {
            // Tapping a password row toggles its own field between visible and hidden text and
            // updates that row's icon.
            PasswordShowHideUtils.switchPwdShowOrHide(binding.etPassword,binding.ivPassword);
        } else if (id == R.id.ll_password_secondInput) {
            PasswordShowHideUtils.switchPwdShowOrHide(binding.etPasswordSecondInput,binding.ivPasswordSecondInput);
        }
    }


    /**
     *  第三方之后，需要设置密码
     */

    public void third_platform_setPassword(Integer platformType, String platformId, String phone, String code, String password) {

        LogUtils.logMe(" getEnglishAnalyze 数据  phone:" + phone+" ,code : "+code);
        // The loading dialog opened here is closed in both onNext and onError, so it is dismissed
        // whether the request succeeds or fails.
        DialogUtils.showLoadingDialog_loading(this);
        // The request runs on the io scheduler and results arrive on the main thread, which the
        // callbacks need because they touch dialogs, toasts and activities.
        AppRepository.getAuthControllerRepository().third_platform_setPassword(platformType,platformId,phone,code,password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ThirdPlatformSetPasswordBean>() {
                    @Override
                    public void onNext(ThirdPlatformSetPasswordBean thirdPlatformSetPasswordBean) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" getEnglishAnalyze 数据:" + (thirdPlatformSetPasswordBean != null ? thirdPlatformSetPasswordBean.toString() : ""));
                        // A null response saves an empty token instead of throwing.
                        String token = thirdPlatformSetPasswordBean != null ? thirdPlatformSetPasswordBean.getToken() : "";
                        KeyValueCache.saveTrainingToken(token);
                        startActivity(new Intent(ThirdPlatformBindPhoneSetPwdActivity.this, MainTrainingActivity.class));
                        // Finishing removes this screen from the back stack, so pressing Back on
                        // the main training screen does not return to the password form.
                        ThirdPlatformBindPhoneSetPwdActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        // After the base observer's own error handling, the dialog is closed and
                        // the exception message is shown. The user stays on this screen and can
                        // try again.
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getEnglishAnalyze  onError 数据:" + e.getMessage());
                    }
                });

    }



}
