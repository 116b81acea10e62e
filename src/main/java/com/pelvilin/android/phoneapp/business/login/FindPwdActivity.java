/*
 * Runs the first step of password recovery. The user enters a phone number, solves a slide-puzzle
 * captcha fetched from the server, receives an SMS code, and has it verified before the
 * new-password screen opens. Requesting a code calls getImageCoordinate, whose response feeds
 * setCaptchaParamers; a successful slide then calls sendSmsCode with the image key and the puzzle
 * offsets kept in fields, and a sent code starts a 60-second countdown on the request button.
 * Pressing next verifies the code and opens FindPwdSetNewActivity for a result. The shared
 * CountDownTimerUtils instance is cancelled on back, on a successful reset and in onDestroy.
 */
package com.pelvilin.android.phoneapp.business.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityFindPwdBinding;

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
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;
import com.pelvilin.android.phoneapp.utils.SwipeCapthaUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FindPwdActivity extends BaseActivity {
    /**
     * Request code for FindPwdSetNewActivity; onActivityResult reacts only to this code paired
     * with RESULT_OK.
     */
    private static final int REQUEST_FIN_PWD = 1006;
    private ActivityFindPwdBinding binding;
    private String mPhoneNum;
    /**
     * Image key from the latest captcha response, sent back with the SMS request; it stays ""
     * until getImageCoordinate has returned a non-null bean.
     */
    private String mImageKey = "";
    /**
     * Filled once in initBinding; setAllViewsEnabled walks this list to lock and unlock the form
     * around the captcha popup.
     */
    List<View> viewList = new ArrayList<>();
    /**
     * Failed slides since the last captcha image arrived; onNext in getImageCoordinate resets it
     * to 0.
     */
    int matcheNumberSum = 0;
    private String titleReceived;
    /**
     * Decrypted offsets are kept so onMatchSuccess can encrypt them again for sendSmsCode.
     */
    private String decryptMarginLeft;
    private String decryptmarginTop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Optional title override; initView keeps the layout's own title when this is null or
            // empty.
            titleReceived = intent.getStringExtra("title");
        }
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_pwd);
        // The match listener is attached once here, so every later captcha image reuses the same
        // callbacks.
        initCaptchaViewListener();
        // 验证码弹窗显示时需要禁用的视图
        viewList.add(binding.etPhoneNum);
        viewList.add(binding.etCheckNum);
        viewList.add(binding.btnGetCheckNumFindPwd);
        viewList.add(binding.btnNextFindPwd);
    }

    @Override
    protected void initView() {
        if (!TextUtils.isEmpty(titleReceived)) {
            binding.tvTitleToolbarFindPwd.setText(titleReceived);
        }
        EditTextUtils.modifyEditCursorColor(binding.etPhoneNum);
        EditTextUtils.modifyEditCursorColor(binding.etCheckNum);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_findpwd:
                // The countdown comes from a shared instance, so it is stopped here to keep its
                // callbacks from updating this screen's button after it closes.
                CountDownTimerUtils.getInstance().cancelCountDown();
                finish();
                break;
            case R.id.btn_get_check_num_find_pwd://获取验证码
                // A true return means the number is invalid and a toast has already been shown;
                // the call also stores the text in mPhoneNum, which the captcha callbacks later
                // read.
                if (getPhoneNumFromEditText()) return;
                // A null image id asks the server for a new captcha image.
                getImageCoordinate(mPhoneNum,null);
                break;
            case R.id.btn_next_find_pwd://下一步
                if (getPhoneNumFromEditText()) return;
                String mCheckNum = getCheckNumFromEditText();
                // null means the code field was empty and the user has already been told; the
                // code's format is not checked here.
                if(mCheckNum ==null) return;
                verifySmsCode(mPhoneNum, mCheckNum);
                break;
            default:
                break;
        }
    }

    @Nullable
    private String getCheckNumFromEditText() {
        // 获取验证码
        String mCheckNum = binding.etCheckNum.getText().toString();
        if (TextUtils.isEmpty(mCheckNum)) {
            ToastUtil.showToastMsg("请输入验证码");
            mCheckNum = null;
        }
        return mCheckNum;
    }

    /**
     * Inverted result: true means invalid, which lets callers write a one-line early return.
     * mPhoneNum is overwritten even when the input is rejected.
     */
    private boolean getPhoneNumFromEditText() {
        mPhoneNum = binding.etPhoneNum.getText().toString();
        // 验证手机号码
        if (TextUtils.isEmpty(mPhoneNum) || !FieldVerifyUtil.isMobileSimple(mPhoneNum)) {
            ToastUtil.showToastMsg("手机号码输入错误，请重新输入");
            return true;
        }
        return false;
    }

    /**
     * Shows the popup and locks the form straight away, then loads the image; the offsets are
     * decrypted and applied only once the bitmap is ready.
     */
    private void setCaptchaParamers(GetImageCoordinateBean bean) {
        binding.rlCaptchaPopwindow.setVisibility(View.VISIBLE);
        setAllViewsEnabled(false);
        GlideUtils.getResourceReadyCallBack(this, bean.getImagePath(), new GlideUtils.ResourceReadyListener() {
            @Override
            public void onResourceLoadReady(Bitmap resourceBitmap) {
                binding.swipeCaptchaView.setImageBitmap(resourceBitmap);
                Log.e("888", "setCaptchaParamers");
                String marginLeft = bean.getMarginLeft();
                String marginTop = bean.getMarginTop();
                decryptMarginLeft = AesUtils.decrypt(marginLeft);
                decryptmarginTop = AesUtils.decrypt(marginTop);
                LogUtils.logMe("marginLeft:" +marginLeft+",marginTop:"+marginTop);

                Log.e("888", "decryptMarginLeft:"+decryptMarginLeft+",decryptmarginTop:"+decryptmarginTop);
                // Each offset is decrypted, parsed, divided by 100 and made positive; for example
                // "-2550" gives 25.5, and an empty result falls back to "0", giving 0.0.
                binding.swipeCaptchaView.setmCaptchaXGived(Math.abs(Double.valueOf(TextUtils.isEmpty(decryptMarginLeft) ? "0" : decryptMarginLeft) / 100.0));
                binding.swipeCaptchaView.setmCaptchaYGived(Math.abs(Double.valueOf(TextUtils.isEmpty(decryptmarginTop) ? "0" : decryptmarginTop) / 100.0));
                // 在主线程中生成拼图块
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeCaptchaView.createCaptcha();
                    }
                });

                // The drag bar is re-enabled and returned to the start for each new image.
                binding.seekbarDragBar.setEnabled(true);
                binding.seekbarDragBar.setProgress(0);
            }
        });
    }

    private void setAllViewsEnabled(boolean enable) {
        // A null list counts as empty. On enable, EditTexts also get their cursor shown again.
        for (int j = 0, length = viewList != null ? viewList.size() : 0; j < length; ++j) {
            viewList.get(j).setEnabled(enable);
            // 启用时手动显示输入框光标
            if (enable && (viewList.get(j) instanceof EditText)) {
                ((EditText) viewList.get(j)).setCursorVisible(true);
            }
        }
    }

    private void initCaptchaViewListener() {
        SwipeCapthaUtils.initListener(binding.swipeCaptchaView, binding.seekbarDragBar, new SwipeCapthaUtils.CaptchaMatchListener() {
            @Override
            public void onMatchSuccess() {
                LogUtils.logMe("恭喜您, 验证成功");
                binding.rlCaptchaPopwindow.setVisibility(View.GONE);
                setAllViewsEnabled(true);
                // Offsets go back re-encrypted in top-then-left order, which matches sendSmsCode's
                // marginTop, marginLeft parameters.
                sendSmsCode(mPhoneNum, mImageKey,AesUtils.encrypt(decryptmarginTop),AesUtils.encrypt( decryptMarginLeft));
            }

            @Override
            public void onMatchFailed() {
                LogUtils.logMe("验证失败,请重试!");
                // On the fifth failure a new image is requested. If that request fails, the
                // counter stays at 5 or more, so every further failure requests again until one
                // succeeds.
                matcheNumberSum++;
                if(matcheNumberSum >=5) {//累计5次滑动验证失败则重新出图验证
                    getImageCoordinate(mPhoneNum,null);
                }
            }

        });
    }

    /**
     * 获取验证图形信息
     * cellPhone 手机号
     * imageVerificationId 验证码图片id
     */
    public void getImageCoordinate(String cellphone, Long imageVerificationId) {
        // The loading dialog is closed in both onNext and onError, so it cannot stay up after the
        // request ends.
        DialogUtils.showLoadingDialog_getting(this);
        AppRepository.getAuthControllerRepository()
                .getImageCoordinate(cellphone, imageVerificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<GetImageCoordinateBean>() {
                    @Override
                    public void onNext(GetImageCoordinateBean bean) {
                        DialogUtils.closeLoadingDialog();
                        // Reset here, on a good response, rather than when the request is sent.
                        matcheNumberSum = 0;
                        LogUtils.logMe("getImageCoordinate 数据:" + (bean != null ? bean.toString() : "null"));
                        if(bean != null){
                            setCaptchaParamers(bean);
                            mImageKey = bean.getImageKey();
                            // The verification id is cached as a string, parsed from the bean
                            // through NumConvertUtils.
                            KeyValueCache.saveImageVerificationId(NumConvertUtils.getLongValueFromObj(bean.getImageVerificationId())+"");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getImageCoordinate  onError 数据:" + e.getMessage());
                    }
                });
    }
    /**
     * 发送短信验证码
     */
    public void sendSmsCode(String cellphone,String imageKey,String marginTop,String marginLeft) {
        DialogUtils.showLoadingDialog_getting(this);
        AppRepository.getAuthControllerRepository()
                .sendSmsCode(cellphone, imageKey,marginTop,marginLeft, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe("sendSmsCode   数据:" + (data != null ? data.toString() : ""));
                        ToastUtil.showToastMsg("短信验证码发送成功");
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button usable.
                        startCountDown();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                    }
                });
    }

    private void startCountDown() {
        // Runs 60,000 ms with 1,000 ms ticks. A tick at 59,400 ms shows "59s" because of integer
        // division; the finish callback restores the label and clickability.
        CountDownTimerUtils.getInstance().startCountDown(60 * 1000, 1000, new CountDownTimerUtils.CountDownTimerUtilsTickListener() {
            @Override
            public void onTickCallBack(long millisUntilFinished) {
                binding.btnGetCheckNumFindPwd.setText(millisUntilFinished / 1000 + "s");
                binding.btnGetCheckNumFindPwd.setClickable(false);
            }
        }, new CountDownTimerUtils.CountDownTimerUtilsFinishListener() {
            @Override
            public void onFinishCallBack() {
                binding.btnGetCheckNumFindPwd.setText(R.string.str_get_check_num);
                binding.btnGetCheckNumFindPwd.setClickable(true);
            }
        });
    }

    /**
     * 检测短信验证码
     */
    public void verifySmsCode(String cellphone, String smsCode) {
        DialogUtils.showLoadingDialog_getting(this);
        AppRepository.getAuthControllerRepository()
                .verifySmsCode(cellphone, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe("verifySmsCode   数据:" + (data != null ? data.toString() : ""));
                        Intent intent = new Intent(FindPwdActivity.this, FindPwdSetNewActivity.class);
                        intent.putExtra("phone", mPhoneNum);
                        // The verified code goes forward because the reset request on the next
                        // screen needs it too.
                        intent.putExtra("code", smsCode);
                        startActivityForResult(intent, REQUEST_FIN_PWD);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reset closes this screen. Backing out of the next screen returns here
        // with any countdown still running.
        if (requestCode == REQUEST_FIN_PWD && Activity.RESULT_OK == resultCode) {
            CountDownTimerUtils.getInstance().cancelCountDown();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        CountDownTimerUtils.getInstance().cancelCountDown();
        super.onDestroy();
    }
}
