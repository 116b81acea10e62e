/*
 * Drives phone-number registration in three steps: a swipe-puzzle image captcha, an SMS code that
 * is sent once the puzzle is matched, and a server check of that code that opens the
 * password-setting screen. getImageCoordinate loads the puzzle and stores its key and id, and
 * setCaptchaParamers shows the overlay, disables the form and decrypts the piece offsets. The
 * match listener encrypts those offsets again and passes them, with the key, to sendSmsCode, which
 * starts a 60-second resend countdown. The callbacks share mPhoneNumStr, mImageKey and the
 * decrypted offsets, so a puzzle must have loaded before a match can build a request. Network
 * calls run on the io scheduler and deliver their results on the main thread.
 */
package com.pelvilin.android.phoneapp.business.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityRegistBinding;

import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.GetImageCoordinateBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.AesUtils;
import com.pelvilin.android.phoneapp.utils.CountDownTimerUtils;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.EditTextUtils;
import com.pelvilin.android.phoneapp.utils.FieldVerifyUtil;
import com.pelvilin.android.phoneapp.utils.GlideUtils;
import com.pelvilin.android.phoneapp.utils.KeyboardUtil;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;
import com.pelvilin.android.phoneapp.utils.SwipeCapthaUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity {
    /**
     * Assigned in initBinding; every view access goes through it, so it must be set before
     * initView or any click handler runs.
     */
    ActivityRegistBinding binding;
    String impUrl = "https://wx4.sinaimg.cn/mw690/858a6983ly1fs3yvt0d7ij20f00qo43u.jpg";
    /**
     * Plain-text horizontal offset from AesUtils.decrypt, kept so onMatchSuccess can encrypt it
     * again for sendSmsCode; null until a puzzle image has loaded.
     */
    private String decryptMarginLeft;//解密后的数据
    private String decryptmarginTop;//解密后的数据
    /**
     * Form controls that are disabled while the captcha overlay is up and enabled again after a
     * match; filled in initView.
     */
    List<View> viewList = new ArrayList<>();
    private double mCaptchaXGived = 0.5;// 拼图 x 的偏移量
    private double mCaptchaYGived = 0.5;// 拼图 y 的偏移量
    /**
     * Phone number read at click time; the SMS send and the jump after verification both read this
     * field rather than the edit text.
     */
    private String mPhoneNumStr = "";//手机号
    /**
     * Decimal string of the id's long value from the puzzle response, also written to
     * KeyValueCache.
     */
    private String mImageVerificationId = "";//接口获取验证码id
    /**
     * Key returned with the puzzle and sent with the SMS request, tying that request to the puzzle
     * that was solved.
     */
    private String mImageKey = "";//接口获取的图片key
    /**
     * Failed drags on the current puzzle; reset to 0 each time a new puzzle arrives.
     */
    int matcheNumberSum = 0;//验证码匹配的次数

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
    public void initView() {
        // Kept hidden at start; only setCaptchaParamers shows it, once puzzle data has arrived.
        binding.rlCaptchaPopwindow.setVisibility(View.GONE);
        // 修改EditText中光标的颜色
        EditTextUtils.modifyEditCursorColor(binding.etPhoneNum);
        EditTextUtils.modifyEditCursorColor(binding.etCheckNum);
        //设置输入焦点
        KeyboardUtil.showSoftInput(this);
        // Registered once; its callbacks read the fields that later puzzle loads fill in.
        initCaptchaViewListener();//初始化 验证码相关的监听器
        viewList.add(binding.etPhoneNum);
        viewList.add(binding.etCheckNum);
        viewList.add(binding.btnGetCheckNum);
        viewList.add(binding.btnNext);
        viewList.add(binding.tvGo2login);
    }


    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_regist);

    }

    /**
     * Dispatches by view id; ids not listed here do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next://下一步
                // Next only checks that both fields are non-empty; the phone format check happens
                // only in the get-code branch.
                mPhoneNumStr = binding.etPhoneNum.getText().toString();
                if (TextUtils.isEmpty(mPhoneNumStr)) {
                    ToastUtil.showToastMsg("请先输入手机号码");
                    return;
                }

                String checkNumStr = binding.etCheckNum.getText().toString();//获取验证码
                if (TextUtils.isEmpty(checkNumStr)) {
                    ToastUtil.showToastMsg("请输入验证码");
                    return;
                }

                // Whether the code matches is decided by the server; navigation happens only in
                // verifySmsCode's success callback.
                verifySmsCode(mPhoneNumStr, checkNumStr);//验证接口
                break;

            case R.id.btn_getCheckNum://获取验证码
                mPhoneNumStr = binding.etPhoneNum.getText().toString();//获取手机号码
                // An empty or malformed number, as judged by FieldVerifyUtil.isMobileSimple, stops
                // here with a toast and sends no request.
                if (TextUtils.isEmpty(mPhoneNumStr)|| !FieldVerifyUtil.isMobileSimple(mPhoneNumStr)) {
                    ToastUtil.showToastMsg("请输入正确的手机号");
                    return;
                }

                // Passes no previous image id.
                getImageCoordinate(mPhoneNumStr, null);//获取图片验证码
                break;

            case R.id.tv_go2login:// 去登录
                // This screen stays on the back stack under the login screen.
                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                break;
        }
    }


    /**
     * 设置图片验证码相关的参数
     *
     * @param captchaBean
     */
    private void setCaptchaParamers(GetImageCoordinateBean captchaBean) {
        // The overlay shows and the form is disabled before the image arrives; both stay so until
        // a match succeeds.
        binding.rlCaptchaPopwindow.setVisibility(View.VISIBLE);
        setAllViewsEnabled(false);//将与其他与验证码相关的按钮都enable设置为false
        // The callback runs once the bitmap is ready, so the offsets are decrypted only after the
        // image loads.
        GlideUtils.getResourceReadyCallBack(this, captchaBean.getImagePath(),
                new GlideUtils.ResourceReadyListener() {
                    @Override
                    public void onResourceLoadReady(Bitmap resource) {
                        binding.swipeCaptchaView.setImageBitmap(resource);
                        Log.e("888", "setCaptchaParamers");
                        String marginLeft = captchaBean.getMarginLeft();
                        String marginTop = captchaBean.getMarginTop();

                        decryptMarginLeft = AesUtils.decrypt(marginLeft);
                        decryptmarginTop = AesUtils.decrypt(marginTop);
                        LogUtils.logMe("decryptMarginLeft:" + decryptMarginLeft + ",decryptmarginTop:" + decryptmarginTop);

                        Log.e("888", "decryptMarginLeft:" + decryptMarginLeft + ",decryptmarginTop:" + decryptmarginTop);
                        //>>>>>>>>>>>>>>>>>>【获取验证码成功的数据，格式设置】
                        binding.swipeCaptchaView.setmCaptchaXGived(Math.abs(Double.valueOf(TextUtils.isEmpty(decryptMarginLeft) ? "0" : decryptMarginLeft)) / 100);
                        // Both offsets are read as percentages: a decrypted "35" gives
                        // abs(35.0)/100 = 0.35, "-20" gives 0.2, and an empty or null string falls
                        // back to "0"; a non-numeric string makes Double.valueOf throw.
                        binding.swipeCaptchaView.setmCaptchaYGived(Math.abs(Double.valueOf(TextUtils.isEmpty(decryptmarginTop) ? "0" : decryptmarginTop)) / 100);
                        // Posted to the main looper so the puzzle piece is built on the UI thread
                        // after both offsets above are set.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                binding.swipeCaptchaView.createCaptcha();
                            }
                        });

                        // Re-enables the drag bar and moves it back to the start for the new
                        // puzzle.
                        binding.seekbarDragBar.setEnabled(true);
                        binding.seekbarDragBar.setProgress(0);
                    }
                });
    }


    /**
     * 设置除了弹出的验证码框的所有页面的功能
     *
     * @param enabled true:可用  false:不可用
     */
    private void setAllViewsEnabled(boolean enabled) {
        // A null list gives zero passes.
        for (int i = 0; i < ((viewList != null) ? viewList.size() : 0); i++) {
            viewList.get(i).setEnabled(enabled);
            // The cursor is only restored when enabling; disabling leaves it as it is.
            if (enabled && viewList.get(i) instanceof EditText) {
                ((EditText) viewList.get(i)).setCursorVisible(true);
            }
        }
    }


    private void initCaptchaViewListener() {
        SwipeCapthaUtils.initListener(binding.swipeCaptchaView, binding.seekbarDragBar, new SwipeCapthaUtils.CaptchaMatchListener() {
            @Override
            public void onMatchSuccess() {
                binding.rlCaptchaPopwindow.setVisibility(View.GONE);
                setAllViewsEnabled(true);
                // The request carries the offsets that were received, put through AesUtils.encrypt
                // again.
                String encrypLeft = AesUtils.encrypt(decryptMarginLeft);
                String encryptTop = AesUtils.encrypt(decryptmarginTop);
                LogUtils.logMe("decryptMarginLeft:" + decryptMarginLeft + "  ,decryptmarginTop :" + decryptmarginTop);
                LogUtils.logMe("encrypLeft:" + encrypLeft + "  ,encryptTop :" + encryptTop);
                // Top comes before left here, which matches the parameter order of sendSmsCode.
                sendSmsCode(mPhoneNumStr, mImageKey, encryptTop, encrypLeft);
            }

            @Override
            public void onMatchFailed() {
                // From the fifth failure on, each further failure asks for a new puzzle, until the
                // new puzzle's onNext resets the count to 0.
                matcheNumberSum++;
                if (matcheNumberSum >= 5) {
                    getImageCoordinate(mPhoneNumStr, null);//获取图片验证码
                }
            }
        });
    }

    /**
     * 获取图片验证码
     * @param phone
     * @param imageVerificationId
     */
    public void getImageCoordinate(String phone,Long imageVerificationId) {
        // The loading dialog is closed in both onNext and onError.
        DialogUtils.showLoadingDialog_getting(this);
        AppRepository.getAuthControllerRepository().getImageCoordinate(phone,imageVerificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<GetImageCoordinateBean>() {
                    @Override
                    public void onNext(GetImageCoordinateBean data) {
                        DialogUtils.closeLoadingDialog();
                        matcheNumberSum = 0;//匹配次数清空
                        LogUtils.logMe("getImageCoordinate 数据:" + (data != null ? data.toString() : "null"));

                        // With null data the dialog closes but no puzzle and no message appear.
                        if (data != null) {
                            try {
                                // setCaptchaParamers only starts an image load, so errors thrown
                                // inside its later callback are not caught by this try.
                                setCaptchaParamers(data);//数据设置
                                mImageKey = data.getImageKey();
                                Object imageVerificationObj = data.getImageVerificationId();
                                mImageVerificationId = NumConvertUtils.getLongValueFromObj(imageVerificationObj) + "";

                                KeyValueCache.saveImageVerificationId(mImageVerificationId);
                            } catch (Exception e) {
                                ToastUtil.showToastMsg("出错了,请稍候再试.");
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        // The error message is shown to the user as it is.
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getImageCoordinate  onError 数据:" + e.getMessage());
                    }
                });
    }


    /**
     * 发送短信验证码
     */
    public void sendSmsCode(String phoneNum, String imageKey, String decryptmarginTop, String decryptMarginLeft) {
        DialogUtils.showLoadingDialog_getting(this);
        AppRepository.getAuthControllerRepository().sendSmsCode(phoneNum, imageKey, decryptmarginTop, decryptMarginLeft, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe("sendSmsCode   数据:" + (data != null ? data.toString() : ""));
                        ToastUtil.showToastMsg("短信验证码发送成功");
                        // The countdown starts only after the server accepted the send.
                        startCountDown();
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("sendSmsCode  onError 数据:" + e.getMessage());
                    }
                });

    }

    private void startCountDown() {
        // The button stays disabled for 60000 ms with ticks every 1000 ms, until the finish
        // callback enables it again.
        binding.btnGetCheckNum.setEnabled(false);
        CountDownTimerUtils.getInstance().startCountDown(60000, 1000, new CountDownTimerUtils.CountDownTimerUtilsTickListener() {
            @Override
            public void onTickCallBack(long millisUntilFinished) {
                // Integer division drops the fraction: 59999 ms left gives "59s".
                binding.btnGetCheckNum.setText((millisUntilFinished / 1000) + "s");
            }
        }, new CountDownTimerUtils.CountDownTimerUtilsFinishListener() {
            @Override
            public void onFinishCallBack() {
                binding.btnGetCheckNum.setText(R.string.str_get_check_num);
                binding.btnGetCheckNum.setEnabled(true);
            }
        });
    }


    /**
     * 校验短信验证码，成功后跳转设置密码页面
     * @param phoneNum
     * @param verCode
     */
    public void verifySmsCode(String phoneNum, String verCode) {
        DialogUtils.showLoadingDialog_loading(this);
        AppRepository.getAuthControllerRepository().verifySmsCode(phoneNum, verCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe("verifySmsCode   数据:" + (data != null ? data.toString() : ""));
                        // mPhoneNumStr holds the number read when Next was clicked, passed on
                        // together with the entered code.
                        RegisterSetPwdActivity.jump2Activity(RegisterActivity.this, mPhoneNumStr, verCode);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("verifySmsCode  onError 数据:" + e.getMessage());
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Cancels the shared timer so its callbacks stop touching this screen's views after it is
        // destroyed.
        CountDownTimerUtils.getInstance().cancelCountDown();
        super.onDestroy();
    }
}
