/*
 * Signs the user in with a phone number and password, or through a third-party platform. The login
 * button is enabled only while both fields are non-empty. A click checks the phone format, the
 * password and the agreement checkbox, then sends the MD5-salted password to loginApp. A
 * successful login stores the token and account key, then opens one of three screens: invitation
 * code, questionnaire or main training. The third-party path runs from onClick to a permission
 * check, then to go2ThirdPlatLogin, then to thirdPlatformLogin. onActivityResult forwards results
 * to UMShareAPI so the platform authorization can complete.
 */
package com.pelvilin.android.phoneapp.business.login;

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
import cn.calmeria.foreign.databinding.ActivityLoginBinding;

import com.pelvanex.baselib.BaseConstans;
import com.pelvanex.baselib.repository.UrlManger;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.WebActivity;
import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.business.main.MainTrainingActivity;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.LoginAppBean;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.ThirdPlatformLoginBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.EditTextUtils;
import com.pelvilin.android.phoneapp.utils.FieldVerifyUtil;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.Md5Utils;
import com.pelvilin.android.phoneapp.utils.PasswordShowHideUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.pelvilin.android.phoneapp.utils.UmengSdkUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.raltanex.util.ActivityManagerUtils;
import com.xs.utils.NetWorkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LoginActivity extends BaseActivity implements Presenter {

    ActivityLoginBinding binding;

    /**
     * Set by the phone watcher; the button is enabled only when this and passwordNotNone are both
     * true.
     */
    private boolean phoneNumNotNone = false;

    private boolean passwordNotNone = false;
    /**
     * Grey text colour used whenever the login button is disabled.
     */
    int color = Color.GRAY;

    /**
     * Stored in onClick (2 for ll_wechat_login, 3 for ll_qq_login) so onRequestPermissionsResult
     * can resume the same platform after the asynchronous permission prompt.
     */
    private int platformType;

    /**
     * Optional phone number from the launching intent, used to prefill the phone field.
     */
    private String phone;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // With no intent, phone stays null and the field is not prefilled.
        if (intent != null) {
            phone = intent.getStringExtra("phone");
        }
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setListener(this);
    }

    @Override
    public void initView() {
        // The button starts disabled even with a prefilled phone; it becomes usable only after a
        // password is typed.
        binding.btnLogin.setEnabled(false);
        binding.btnLogin.setTextColor(color);

        if (!TextUtils.isEmpty(phone)) {
            binding.etPhoneNum.setText(phone);
            // The watchers are attached after setText, so setText does not fire them and the flag
            // has to be set here by hand.
            phoneNumNotNone = true;
        }

        EditTextUtils.setAfterTextChangedListener(binding.etPhoneNum, new EditTextUtils.AfterTextChangedLisener() {
            @Override
            public void onAfterTextChanged(Editable edit) {
                // Each watcher updates only its own flag; emptying either field disables the
                // button at once. Example: phone "138" and an empty password keep it disabled;
                // typing one password character makes both flags true and enables it.
                if (edit.length() > 0) {
                    phoneNumNotNone = true;
                } else {
                    phoneNumNotNone = false;
                    binding.btnLogin.setEnabled(false);
                    binding.btnLogin.setTextColor(color);
                }
                if (phoneNumNotNone && passwordNotNone) {
                    binding.btnLogin.setEnabled(true);
                    binding.btnLogin.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_333333));
                }
            }
        });
        EditTextUtils.setAfterTextChangedListener(binding.etPasswordLogin, new EditTextUtils.AfterTextChangedLisener() {
            @Override
            public void onAfterTextChanged(Editable edit) {
                if (edit.length() > 0) {
                    passwordNotNone = true;
                } else {
                    passwordNotNone = false;
                    binding.btnLogin.setEnabled(false);
                    binding.btnLogin.setTextColor(color);
                }
                if (phoneNumNotNone && passwordNotNone) {
                    binding.btnLogin.setEnabled(true);
                    binding.btnLogin.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_333333));
                }
            }
        });

        // The flag is written as true after a successful password login. Once set, the checkbox is
        // hidden but checked, so the agreement check in onClick passes without user action.
        boolean agreementAgreed = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("agreement_agreed", false);

        binding.cbAgreement.setChecked(agreementAgreed);
        binding.cbAgreement.setVisibility(agreementAgreed ? View.GONE : View.VISIBLE);
        binding.tvAgreementAgreed.setVisibility(agreementAgreed ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                String phoneNum = binding.etPhoneNum.getText().toString();
                String passWord = binding.etPasswordLogin.getText().toString();
                if (TextUtils.isEmpty(phoneNum) || !FieldVerifyUtil.isMobileSimple(phoneNum)) {
                    ToastUtil.showToastMsg("请输入正确的手机号");
                } else if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(passWord)) {
                    ToastUtil.showToastMsg("账号或者密码错误");
                } else if (!binding.cbAgreement.isChecked()) {
                    ToastUtil.showToastMsg(getResources()
                            .getString(R.string.agreement_toast_hint, "登录前,"));
                } else {
                    // The password is hashed with MD5 and the configured salt before it leaves
                    // this method; loginAppFun never sees the plain text.
                    loginAppFun(phoneNum, Md5Utils.encryptByMD5(passWord, BaseConstans.getSetting("password.salt")));
                }
                break;
            case R.id.ll_wechat_login:
                platformType = 2;
                // The listener starts the platform login directly when no runtime check is needed;
                // otherwise the flow resumes in onRequestPermissionsResult with the stored
                // platformType.
                UmengSdkUtils.getInstance().checkPermissions(this, new UmengSdkUtils.UmengNoNeedCheckPermissionsUnder23Listener() {
                    @Override
                    public void onNoNeedCheckPermissions() {
                        go2ThirdPlatLogin(platformType);
                    }
                });
                break;
            case R.id.ll_qq_login:
                platformType = 3;
                UmengSdkUtils.getInstance().checkPermissions(this, new UmengSdkUtils.UmengNoNeedCheckPermissionsUnder23Listener() {
                    @Override
                    public void onNoNeedCheckPermissions() {
                        go2ThirdPlatLogin(platformType);
                    }
                });

                break;
            case R.id.tv_go2register:
                binding.etPhoneNum.requestFocus();
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_forgetPassWord:
                Intent intent1 = new Intent(this, FindPwdActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_agreement:
                // 有网时用H5页面打开协议
                if (NetWorkUtil.getInstance().isConnected(this)){
                    // The privacy page is the H5 base URL with "privacy.html" appended, opened
                    // only when a network connection is reported.
                    WebActivity.openLink(this, UrlManger.getFor360H5Url() + "privacy.html");
                }else {
                    Toast.makeText(this,"网络不给力，请检查网络设置",Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.ll_password_login:
                // Toggles the password field between plain and masked text and updates the eye
                // icon.
                PasswordShowHideUtils.switchPwdShowOrHide(binding.etPasswordLogin, binding.ivPasswordLogin);
                break;
            default:
                break;
        }
    }

    //登录接口
    public void loginAppFun(final String phoneNum, final String passWord) {
        // Disabled to block a second submission while the request is in flight; both callbacks
        // re-enable it.
        binding.btnLogin.setEnabled(false);
        DialogUtils.showLoadingDialog_loading(this);

        AppRepository.getAuthControllerRepository().loginApp(phoneNum, passWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<LoginAppBean>() {
                    @Override
                    public void onNext(LoginAppBean loginAppBean) {
                        DialogUtils.closeLoadingDialog();
                        binding.btnLogin.setEnabled(true);
                        LogUtils.logMe("loginAppBean:" + ((loginAppBean != null) ? loginAppBean.toString() : ""));
                        String trainingToken = "";
                        trainingToken = loginAppBean != null ? loginAppBean.getToken() : "";
                        // A null bean gives an empty token and firstLogin false.
                        boolean firstLogin = loginAppBean != null && loginAppBean.isIsFirstLogin();
                        boolean needBindInvitationCode = loginAppBean.needBindInvitationCode();
                        KeyValueCache.saveTrainingToken(trainingToken);
                        // The local first-login flag is cleared; routing below uses the server's
                        // first-login value instead.
                        KeyValueCache.saveFirstLoginLocal(false);
                        KeyValueCache.saveMemberkeyFromLogin(loginAppBean.getAccountKey());
                        // commit writes synchronously, so the next time the login screen opens the
                        // agreement checkbox is hidden.
                        PreferenceManager.getDefaultSharedPreferences(LoginActivity.this)
                                .edit()
                                .putBoolean("agreement_agreed", true)
                                .commit();
                        //跳转
                        if (needBindInvitationCode) {
                            // LoginActivity is not finished on this branch, and fromLogin is true,
                            // so back from the invitation screen returns here. The questionnaire
                            // and main training branches finish this screen.
                            Intent intent = new Intent(LoginActivity.this, InvitationCodeActivity.class);
                            intent.putExtra("isFirstLogin", firstLogin);
                            intent.putExtra("fromLogin", true);
                            startActivity(intent);
                        } else if (firstLogin) {
                            Intent intent = new Intent(LoginActivity.this, QuestionnaireActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(LoginActivity.this, MainTrainingActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        binding.btnLogin.setEnabled(true);
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("loginApp  onError 数据:" + e.getMessage());
                    }
                });
    }


    //第三方登录接口
    public void thirdPlatformLogin(final Integer platformType, String platformId, String nickName, String headImgUrl) {
        // Unlike loginAppFun, the login button is not disabled during this request.
        DialogUtils.showLoadingDialog_loading(this);
        AppRepository.getAuthControllerRepository().thirdPlatformLogin(platformType, platformId, nickName, headImgUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ThirdPlatformLoginBean>() {
                    @Override
                    public void onNext(ThirdPlatformLoginBean thirdPlatformLoginBean) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe("thirdPlatformLogin   数据:" + ((thirdPlatformLoginBean != null) ? thirdPlatformLoginBean.toString() : null));
                        KeyValueCache.saveTrainingToken(thirdPlatformLoginBean != null ? thirdPlatformLoginBean.getToken() : "");
                        // A null bean or a null account key stores an empty string rather than
                        // null.
                        KeyValueCache.saveMemberkeyFromLogin(thirdPlatformLoginBean != null && thirdPlatformLoginBean.getAccountKey() != null ? thirdPlatformLoginBean.getAccountKey() : "");
                        if (thirdPlatformLoginBean.needBindInvitationCode()) {
                            Intent intent = new Intent(LoginActivity.this, InvitationCodeActivity.class);
                            intent.putExtra("isFirstLogin", KeyValueCache.getFirstLoginLocal());
                            intent.putExtra("fromLogin", true);
                            startActivity(intent);
                        } else if (KeyValueCache.getFirstLoginLocal()) {//首次登陆
                            Intent intent = new Intent(LoginActivity.this, QuestionnaireActivity.class);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(LoginActivity.this, MainTrainingActivity.class));
                        }
                        KeyValueCache.saveFirstLoginLocal(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("thirdPlatformLogin  onError 数据:" + e.getMessage());
                        // Every error, whatever its cause, sends the user to the bind-phone screen
                        // with the platform type and id.
                        Intent intent = new Intent(LoginActivity.this, ThirdPlatformBindPhoneActivity.class);
                        intent.putExtra("platformType", platformType);
                        intent.putExtra("platformId", platformId);
                        startActivity(intent);
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets UMShareAPI deliver the platform authorization result to the listener
        // registered in go2ThirdPlatLogin.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the array lengths are compared; when they match, the platform login runs with the
        // platformType stored by onClick.
        if (grantResults.length != permissions.length) {
            Toast.makeText(LoginActivity.this, "第三方登录所需权限申请失败", Toast.LENGTH_SHORT).show();
        } else {
            go2ThirdPlatLogin(platformType);
        }
    }

    private void go2ThirdPlatLogin(int platformType) {
        UmengSdkUtils.getInstance().getPlatFormInfo(LoginActivity.this, platformType, new UmengSdkUtils.UmengGetUserInfoListener() {
            @Override
            public void onUserInfo(SHARE_MEDIA platform, Map<String, String> data) {
                LogUtils.logMe("platformType:  qq:3,  weixin:2 " + platformType);
                LogUtils.logMe("platform : " + platform + "    SHARE_MEDIA.QQ:" + SHARE_MEDIA.QQ + " ,  SHARE_MEDIA.WEIXIN: " + SHARE_MEDIA.WEIXIN);
                LogUtils.logMe("data: " + data);
                LogUtils.logMe("openid: " + data.get("uid"));
                LogUtils.logMe("昵称: " + data.get("name"));
                LogUtils.logMe("头像: " + data.get("iconurl"));
                LogUtils.logMe("性别: " + data.get("gender"));
                // The "openid" entry becomes platformId, and "name" and "iconurl" become the
                // nickname and avatar URL sent to the server.
                String openid = data.get("openid");
                String uid = data.get("uid");
                String name = data.get("name");
                String iconurl = data.get("iconurl");
                thirdPlatformLogin(platformType, openid, name, iconurl);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes every activity tracked by ActivityManagerUtils rather than returning to a
        // previous screen.
        ActivityManagerUtils.getInstance().finishAllActivity();
    }
}
