/*
 * Lets a signed-in user change their password. The three text watchers keep one length flag per
 * field and enable the confirm button only while all three flags are true. On confirm, the click
 * handler checks the input again, hashes both passwords with PASSWORD_SALT, and calls
 * changePasswordFun. That request runs on the io scheduler; on success it opens LoginActivity and
 * finishes this screen, and on error it shows the message. A second path (changePwdFun_Rocky and
 * changePwd_Rocky) sends the memberKey taken from the intent along with an MD5 signature instead
 * of the cached token.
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
import cn.calmeria.foreign.databinding.ActivityModifyPwdBinding;

import com.pelvanex.baselib.BaseConstans;
import com.pelvilin.android.phoneapp.KeyValueCache;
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

public class ModifyPwdActivity extends BaseActivity {

    // Salt used when hashing passwords before sending them to the server
    private static final String PASSWORD_SALT = BaseConstans.getSetting("password.salt");
    private static final String PLATE_KEY = "YOUR_PLATE_KEY";
    private static final String API_SALT = "YOUR_API_SALT";

    private ActivityModifyPwdBinding binding;

    /**
     * Text colour for the confirm button while it is disabled; the enabled colour is color_333333.
     */
    int color = Color.GRAY;
    /**
     * Each flag is true while its field holds at least 6 characters; the three watchers share
     * these and read all of them on every change.
     */
    private boolean passwordOldLenthBigger6 = false;
    private boolean passwordLenthBigger6 = false;
    private boolean passwordSecondLenthBigger6 = false;
    /**
     * Null if the launching intent has no "memberKey" extra; the signed request then sends and
     * signs "memberKey=null".
     */
    String memberKeyGet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both calls run before super.onCreate, so memberKeyGet is already set when the base
        // onCreate starts.
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (null != intent) {
            memberKeyGet = intent.getStringExtra("memberKey");
            LogUtils.logMe("memberKeyGet :" + memberKeyGet);
        }
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_pwd);
    }

    @Override
    protected void initView() {
        EditTextUtils.modifyEditCursorColor(binding.etOlderPwdModifypwd);
        EditTextUtils.modifyEditCursorColor(binding.etNewPwdModifypwd);
        EditTextUtils.modifyEditCursorColor(binding.etNewPwdSecondModifypwd);
        // The button starts disabled because all three flags start false.
        binding.btnConfirmModifypwd.setEnabled(false);
        binding.btnConfirmModifypwd.setTextColor(color);
        EditTextUtils.setAfterTextChangedListener(binding.etOlderPwdModifypwd, new EditTextUtils.AfterTextChangedLisener() {

            @Override
            public void onAfterTextChanged(Editable s) {
                // For example, typing "abc123" (6 chars) sets the flag, but deleting one character
                // clears it and disables the button at once, whatever the other fields hold.
                if (s.length() >= 6) {
                    passwordOldLenthBigger6 = true;
                } else {
                    passwordOldLenthBigger6 = false;
                    binding.btnConfirmModifypwd.setEnabled(false);
                    binding.btnConfirmModifypwd.setTextColor(color);
                }
                // The button is enabled only after all three flags are checked, so the last field
                // to reach 6 characters is the one that enables it.
                if (passwordOldLenthBigger6 && passwordLenthBigger6 && passwordSecondLenthBigger6) {
                    binding.btnConfirmModifypwd.setEnabled(true);
                    binding.btnConfirmModifypwd.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_333333));
                }
            }
        });
        // Same rule as the old-password watcher, applied to the new-password field.
        EditTextUtils.setAfterTextChangedListener(binding.etNewPwdModifypwd, new EditTextUtils.AfterTextChangedLisener() {

            @Override
            public void onAfterTextChanged(Editable s) {
                if (s.length() >= 6) {
                    passwordLenthBigger6 = true;
                } else {
                    passwordLenthBigger6 = false;
                    binding.btnConfirmModifypwd.setEnabled(false);
                    binding.btnConfirmModifypwd.setTextColor(color);
                }
                if (passwordOldLenthBigger6 && passwordLenthBigger6 && passwordSecondLenthBigger6) {
                    binding.btnConfirmModifypwd.setEnabled(true);
                    binding.btnConfirmModifypwd.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_333333));
                }
            }
        });
        // Same rule again, applied to the confirm-new-password field.
        EditTextUtils.setAfterTextChangedListener(binding.etNewPwdSecondModifypwd, new EditTextUtils.AfterTextChangedLisener() {

            @Override
            public void onAfterTextChanged(Editable s) {
                if (s.length() >= 6) {
                    passwordSecondLenthBigger6 = true;
                } else {
                    passwordSecondLenthBigger6 = false;
                    binding.btnConfirmModifypwd.setEnabled(false);
                    binding.btnConfirmModifypwd.setTextColor(color);
                }
                if (passwordOldLenthBigger6 && passwordLenthBigger6 && passwordSecondLenthBigger6) {
                    binding.btnConfirmModifypwd.setEnabled(true);
                    binding.btnConfirmModifypwd.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_333333));
                }
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_modifypwd:
                finish();
                break;
            case R.id.ll_show_older_pwd_modifypwd:
                PasswordShowHideUtils.switchPwdShowOrHide(binding.etOlderPwdModifypwd, binding.ivShowOlderPwdModifypwd);
                break;
            case R.id.ll_show_new_pwd_modifypwd:
                PasswordShowHideUtils.switchPwdShowOrHide(binding.etNewPwdModifypwd, binding.ivShowNewPwdModifypwd);
                break;
            case R.id.ll_show_new_pwd_second_modifypwd:
                PasswordShowHideUtils.switchPwdShowOrHide(binding.etNewPwdSecondModifypwd, binding.ivShowNewPwdSecondModifypwd);
                break;
            // The button state reflects lengths only, so equality must be checked here. For
            // example, "abcdef" and "abcdeg" both enable the button but fail the check at the
            // second guard.
            case R.id.btn_confirm_modifypwd: {
                String oldPwdStr = binding.etOlderPwdModifypwd.getText().toString();
                String newPwdStr = binding.etNewPwdModifypwd.getText().toString();
                String newPwd2CofirmStr = binding.etNewPwdSecondModifypwd.getText().toString();
                // Empty and too-short input share one toast with the mismatch case below.
                if (TextUtils.isEmpty(oldPwdStr) || TextUtils.isEmpty(newPwdStr) || oldPwdStr.length() < 6 || newPwdStr.length() < 6) {
                    ToastUtil.showToastMsg("密码小于6位或者新密码两次输入不一致");
                    return;
                }
                if (TextUtils.isEmpty(newPwd2CofirmStr) || newPwd2CofirmStr.length() < 6 || !newPwdStr.equals(newPwd2CofirmStr)) {
                    ToastUtil.showToastMsg("密码小于6位或者新密码两次输入不一致");
                    return;
                }
                // When the filter reports true, the request is not sent and this method shows no
                // toast of its own.
                boolean isFliter = StringFilterUtils.fliterPwdLetterOrDigit(newPwdStr);
                if (isFliter) {
                    return;
                }
                // Plain passwords never leave the device on this path; each is MD5-hashed with
                // PASSWORD_SALT and sent together with the cached token.
                changePasswordFun(KeyValueCache.getToken(), Md5Utils.encryptByMD5(oldPwdStr, PASSWORD_SALT), Md5Utils.encryptByMD5(newPwdStr, PASSWORD_SALT));
            }
            break;
            default:
                break;
        }
    }

    /**
     * Takes plain passwords and hashes them itself. The signature string is key=value pairs joined
     * by "&", with the MD5 of API_SALT appended directly after plateKey with no separator. The MD5
     * of that whole string is the signature, for example
     * "authTime=<ms>&memberKey=<k>&newPassword=<h>&oldPassword=<h>&plateKey=<p><md5>".
     */
    private void changePwdFun_Rocky(String oldpassword, String newpassword) {
        // Milliseconds since the epoch, as a string; it is both signed and sent so the two values
        // match.
        String authTime = System.currentTimeMillis() + "";
        String plateKey = PLATE_KEY;
        StringBuffer sb_signature = new StringBuffer();
        sb_signature.append("authTime=" + authTime);
        sb_signature.append("&memberKey=" + memberKeyGet);
        sb_signature.append("&newPassword=" + Md5Utils.encryptByMD5(newpassword, PASSWORD_SALT));
        sb_signature.append("&oldPassword=" + Md5Utils.encryptByMD5(oldpassword, PASSWORD_SALT));
        sb_signature.append("&plateKey=" + plateKey);
        sb_signature.append(Md5Utils.EncoderByMd5(API_SALT));
        String signature = Md5Utils.EncoderByMd5(sb_signature.toString());
        // Sends the same salted hashes and authTime that went into the signature, so the request
        // fields agree with what was signed.
        changePwd_Rocky(memberKeyGet, Md5Utils.encryptByMD5(oldpassword, PASSWORD_SALT), Md5Utils.encryptByMD5(newpassword, PASSWORD_SALT), signature, authTime, plateKey);
    }

    /**
     * Shows a loading dialog, runs the call on the io scheduler and delivers results on the main
     * thread. Both callbacks close the dialog.
     */
    public void changePwd_Rocky(String memberKey, String oldpassword, String newpassword, String signature, String authTime, String plateKey) {
        DialogUtils.showLoadingDialog_loading(this);
        AppRepository.getLoginRepositoryRocky()
                .changePwd(memberKey, oldpassword, newpassword, signature, authTime, plateKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object dataVo) {
                        DialogUtils.closeLoadingDialog();
                        String temp = "";
                        // A null body is logged as an empty string rather than causing a failure.
                        if (dataVo != null) temp = dataVo.toString();
                        LogUtils.logMe("changePwd   数据:" + temp);
                        Intent intent_toLogin = new Intent(ModifyPwdActivity.this, LoginActivity.class);
                        ModifyPwdActivity.this.startActivity(intent_toLogin);
                        // Finishing removes this screen, so going back from LoginActivity does not
                        // return here.
                        ModifyPwdActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The NetRespObserver base handling runs first, then the dialog is closed
                        // and the message is shown as a toast.
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("changePwd  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Same success and error flow as changePwd_Rocky, but through the personal-centre repository
     * and authenticated by token instead of signature.
     */
    public void changePasswordFun(String token, String oldPassword, String newPassword) {
        DialogUtils.showLoadingDialog_loading(ModifyPwdActivity.this);
        AppRepository.getPersonalCenterRepository().changePassword(token, oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object dataVo) {
                        DialogUtils.closeLoadingDialog();
                        String temp = "";
                        if (dataVo != null) temp = dataVo.toString();
                        LogUtils.logMe(" changePassword 数据:" + temp);
                        Intent intent_toLogin = new Intent(ModifyPwdActivity.this, LoginActivity.class);
                        ModifyPwdActivity.this.startActivity(intent_toLogin);
                        ModifyPwdActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("changePassword  onError 数据:" + e.getMessage());
                    }
                });
    }


}
