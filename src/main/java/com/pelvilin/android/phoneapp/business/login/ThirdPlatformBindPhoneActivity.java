/*
 * Binds a third-party platform account to a phone number. The get-code button checks the phone and
 * fetches a slide captcha, whose image and encrypted offsets fill a popup. A matching slide
 * re-encrypts the decrypted offsets, requests an SMS code and starts a 60-second resend countdown.
 * The next button checks phone and code, verifies the code, then calls the bind endpoint with the
 * platform type and id from the launching intent. Success stores the returned token and opens the
 * main training screen, while failure opens a set-password screen with the same four values;
 * phone, image key and offsets live in fields shared by these callbacks.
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
import com.pelvilin.android.phoneapp.business.main.MainTrainingActivity;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.GetImageCoordinateBean;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.ThirdPlatformBindPhoneBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.AesUtils;
import com.pelvilin.android.phoneapp.utils.CountDownTimerUtils;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.EditTextUtils;
import com.pelvilin.android.phoneapp.utils.FieldVerifyUtil;
import com.pelvilin.android.phoneapp.utils.GlideUtils;
import com.pelvilin.android.phoneapp.utils.KeyboardUtil;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.SwipeCapthaUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ThirdPlatformBindPhoneActivity extends BaseActivity {
    /**
     * Created in initBinding from the registration layout; initView then relabels the next button
     * and hides the login link so that layout serves binding instead.
     */
    ActivityRegistBinding binding;
    String impUrl="https://wx4.sinaimg.cn/mw690/858a6983ly1fs3yvt0d7ij20f00qo43u.jpg";
    private double mCaptchaXGived = 0.5;
    private double mCaptchaYGived = 0.5;
    /**
     * Decrypted captcha offsets, set when the captcha image finishes loading and read again on a
     * successful slide, so a match reports the offsets of the most recently loaded image.
     */
    private String decryptMarginLeft;
    private String decryptmarginTop;
    /**
     * Phone number captured by the latest click; the match callback sends it with the SMS request,
     * so it must be set before the captcha is fetched.
     */
    private String mPhoneNumStr="";
    private String mImageVerificationId = "";
    /**
     * Image key from the latest captcha response, sent with the SMS request after a match.
     */
    private String mImageKey = "";
//滑动验证码弹窗显示时需要禁用的控件
    List<View> viewList = new ArrayList<>();

    /**
     * Platform type and id from the launching intent, passed unchanged to the bind call and to the
     * set-password screen.
     */
    private int platformTypeGet=0;
    private String platformIdStrGet="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Intent data is read before the base onCreate runs, so the platform fields are filled
        // before anything that base call triggers.
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The countdown is a shared singleton; cancelling it here stops tick callbacks from
        // writing to this activity's views after it is destroyed.
        CountDownTimerUtils.getInstance().cancelCountDown();
        super.onDestroy();
    }

    /**
     *
     * intent Data
     */
    private void getIntentData() {

        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras leave the type at 0 and the id null, because getStringExtra returns
            // null for an absent key.
            platformTypeGet = intent.getIntExtra("platformType",0);
            platformIdStrGet = intent.getStringExtra("platformId");
        }
    }

    @Override
    public void initView() {
        binding.btnNext.setText("确认");
        // The login link is hidden but is still added to viewList below, so re-enabling the list
        // also re-enables this hidden view.
        binding.tvGo2login.setVisibility(View.GONE);

        binding.rlCaptchaPopwindow.setVisibility(View.GONE);
        EditTextUtils.modifyEditCursorColor(binding.etPhoneNum);
        EditTextUtils.modifyEditCursorColor(binding.etCheckNum);
        KeyboardUtil.showSoftInput(this);
        initCaptchaViewListener();
        // These views are disabled while the captcha popup is visible and re-enabled only after a
        // successful slide.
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




    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.btn_next:
                // Both branches store the phone in the shared field and reject an empty or
                // malformed number with a toast before any request is made.
                mPhoneNumStr = binding.etPhoneNum.getText().toString();
                if (TextUtils.isEmpty(mPhoneNumStr) || !FieldVerifyUtil.isMobileSimple(mPhoneNumStr)) {
                    ToastUtil.showToastMsg("请输入正确的手机号");
                    return;
                }

                String smsCode = binding.etCheckNum.getText().toString();
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtil.showToastMsg("请输入验证码");
                    return;
                }
                // A successful verification chains straight into the bind request, so one tap
                // drives both calls.
                verifySmsCode(mPhoneNumStr, smsCode);
                break;
            case R.id.btn_getCheckNum:

                mPhoneNumStr = binding.etPhoneNum.getText().toString();
                if (TextUtils.isEmpty(mPhoneNumStr) || !FieldVerifyUtil.isMobileSimple(mPhoneNumStr)) {
                    ToastUtil.showToastMsg("请输入正确的手机号");
                    return;
                }
                // A null verification id asks for a fresh captcha; the SMS itself is requested
                // only once the slide matches.
                getImageCoordinate(mPhoneNumStr, null);
                break;

        }

    }


    /**
     * 设置滑动验证码相关参数，
     * 设置 滑块坐标，设置透视图坐标,设置验证码大图
     *
     * @param getImageCoordinateBean
     */
    private void setCaptchaParamers(GetImageCoordinateBean getImageCoordinateBean) {

        // The popup is shown and the inputs disabled at once, before the image arrives, so nothing
        // can be resubmitted while it loads.
        binding.rlCaptchaPopwindow.setVisibility(View.VISIBLE);
        setAllViewsEnabled(false);
        GlideUtils.getResourceReadyCallBack(this, getImageCoordinateBean.getImagePath(), new GlideUtils.ResourceReadyListener() {
            @Override
            public void onResourceLoadReady(Bitmap bitmap) {
                binding.swipeCaptchaView.setImageBitmap(bitmap);


//                接口返回的  map的数据 是个偏移量
                Log.e("888","setCaptchaParamers");

                // Offsets arrive encrypted; the decrypted strings are kept in fields so
                // onMatchSuccess can encrypt them again.
                String encryptMarginLeft = getImageCoordinateBean.getMarginLeft();
                String encryptmarginTop = getImageCoordinateBean.getMarginTop();

                decryptMarginLeft = AesUtils.decrypt(encryptMarginLeft);
                decryptmarginTop = AesUtils.decrypt(encryptmarginTop);

//                服务器返回  的坐标值, 除以100 得到 百分比坐标数值 x ，y 为负数，使用时需要用到 绝对值
                LogUtils.logMe("decryptMarginLeft:"+decryptMarginLeft+",decryptmarginTop:"+decryptmarginTop);

                Log.e("888","decryptMarginLeft:"+decryptMarginLeft+",decryptmarginTop:"+decryptmarginTop);


                // The decrypted offset is divided by 100 and made absolute to get a fractional
                // position, e.g. "-35" becomes 0.35; an empty string is replaced by "0" and gives
                // 0.
                binding.swipeCaptchaView.setmCaptchaXGived(Math.abs(Double.valueOf(TextUtils.isEmpty(decryptMarginLeft)?"0":decryptMarginLeft) / 100));
                binding.swipeCaptchaView.setmCaptchaYGived(Math.abs(Double.valueOf(TextUtils.isEmpty(decryptmarginTop)?"0":decryptmarginTop) / 100));

                //抽取主线程后生成验证码
                Handler handler = new Handler(Looper.getMainLooper());
                // Posting to the main looper defers captcha creation until this callback returns,
                // after the image and target coordinates have been set.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeCaptchaView.createCaptcha();
                    }
                });

                // The slider is moved back to the start and enabled so each new image begins a
                // fresh attempt.
                binding.seekbarDragBar.setEnabled(true);
                binding.seekbarDragBar.setProgress(0);

            }
        });

    }



//切换所有控件的可用状态，启用时恢复编辑框光标。
    private void setAllViewsEnabled(boolean enable) {
        // A null list counts as empty; when enabling, EditTexts also get their cursor shown again.
        for (int i = 0; i < (viewList == null ? 0 : viewList.size()); i++) {
            viewList.get(i).setEnabled(enable);
            if(enable&&viewList.get(i) instanceof EditText){
                ((EditText) viewList.get(i)).setCursorVisible(true);
            }
        }
    }

    /**
     * 滑动验证码相关监听方法
     */
    private void initCaptchaViewListener() {


        // The helper links the captcha view to the seek bar and reports each completed drag as a
        // match or a failure.
        SwipeCapthaUtils.initListener(binding.swipeCaptchaView, binding.seekbarDragBar, new SwipeCapthaUtils.CaptchaMatchListener() {
            @Override
            public void onMatchSuccess() {
                binding.rlCaptchaPopwindow.setVisibility(View.GONE);
                setAllViewsEnabled(true);
                // Re-encrypting the decrypted offsets sends the server's own coordinates back
                // rather than the slider position; top is passed as the Y argument and left as the
                // X argument of sendSmsCode.
                String encrypLeft = AesUtils.encrypt(decryptMarginLeft);
                String encryptTop = AesUtils.encrypt(decryptmarginTop);
                LogUtils.logMe("decryptMarginLeft:"+decryptMarginLeft+"  ,decryptmarginTop :"+decryptmarginTop);
                LogUtils.logMe("encrypLeft:"+encrypLeft+"  ,encryptTop :"+encryptTop);

                sendSmsCode(mPhoneNumStr, mImageKey, encryptTop, encrypLeft);
            }

            @Override
            public void onMatchFailed() {
                // Failures accumulate; from the fifth onward each failure requests a new captcha,
                // and the count returns to 0 only when that response arrives.
                matcheNumberSum++;
                if(matcheNumberSum>=5){
                    getImageCoordinate(mPhoneNumStr,null);
                }
            }
        });
    }


    int matcheNumberSum=0;

    /**
     * 获取滑动验证码数据
     *
     * @param phoneNum
     * @param verificationId
     */
    public void getImageCoordinate(String phoneNum, Long verificationId) {
        // The loading dialog is closed in both onNext and onError.
        DialogUtils.showLoadingDialog_getting(this);

        AppRepository.
                getAuthControllerRepository()
                .getImageCoordinate(phoneNum, verificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<GetImageCoordinateBean>() {
                    @Override
                    public void onNext(GetImageCoordinateBean result) {
                        DialogUtils.closeLoadingDialog();
                        // Each new captcha starts with a clean failure count.
                        matcheNumberSum=0;

                        LogUtils.logMe("getImageCoordinate 数据:" + (result != null ? result.toString() : "null"));

                        // A null result closes the dialog without showing the popup, leaving the
                        // inputs enabled.
                        if (result != null) {
                            // The image key is assigned after this call, but it is read only when
                            // the user completes a matching slide.
                            setCaptchaParamers(result);
                            mImageKey = result.getImageKey();
                            // The id may arrive as Integer, Long or Double and each becomes its
                            // decimal string, e.g. Long 42 gives "42" but Double 42.0 gives
                            // "42.0"; any other type keeps the previous value.
                            Object imgObj = result.getImageVerificationId();
                            if(imgObj!=null){
                                if(imgObj instanceof  Integer){
                                    mImageVerificationId=""+((Integer) imgObj);
                                    LogUtils.logMe("Integer");
                                }
                                if(imgObj instanceof  Long){
                                    mImageVerificationId=""+((Long) imgObj);
                                    LogUtils.logMe("Long");
                                }
                                if(imgObj instanceof  Double){
                                    mImageVerificationId=""+((Double) imgObj);
                                    LogUtils.logMe("Double");
                                }
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        // On error the popup stays hidden and the inputs keep their state, so the
                        // user can tap get-code again.
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getImageCoordinate  onError 数据:" + e.getMessage());
                    }
                });
    }


    /**
     * 发送短信验证码
     *
     * @param phoneNum
     * @param imageKey
     * @param imageYCoordinate
     * @param imageXCoordinate
     */
    public void sendSmsCode(String phoneNum, String imageKey, String imageYCoordinate, String imageXCoordinate) {
        DialogUtils.showLoadingDialog_getting(this);
        AppRepository.
                getAuthControllerRepository()
                .sendSmsCode(phoneNum, imageKey, imageYCoordinate, imageXCoordinate, -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object result) {
                        DialogUtils.closeLoadingDialog();

                        LogUtils.logMe("sendSmsCode   数据:" + (result != null ? result.toString() : ""));

                        ToastUtil.showToastMsg("短信验证码发送成功");

                        // The resend countdown starts only after the server accepts the SMS
                        // request.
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

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        // The button stays disabled for 60 s with one tick per second; the label integer-divides
        // the remaining milliseconds, so 59400 ms shows "59s". On finish the default text returns
        // and the button is enabled again.
        binding.btnGetCheckNum.setEnabled(false);
        CountDownTimerUtils.getInstance()
                .startCountDown(60000L
                        , 1000L,
                        new CountDownTimerUtils.CountDownTimerUtilsTickListener() {
                            @Override
                            public void onTickCallBack(long millisUntilFinished) {
                                binding.btnGetCheckNum.setText(millisUntilFinished / 1000L + "s");
                            }
                        },
                        new CountDownTimerUtils.CountDownTimerUtilsFinishListener() {
                            @Override
                            public void onFinishCallBack() {
                                binding.btnGetCheckNum.setText(R.string.str_get_check_num);
                                binding.btnGetCheckNum.setEnabled(true);
                            }
                        });
    }


    /**
     * 校验短信验证码
     *
     * @param phoneNum
     * @param code
     */
    public void verifySmsCode(String phoneNum, String code) {
        DialogUtils.showLoadingDialog_loading(this);
        AppRepository.
                getAuthControllerRepository()
                .verifySmsCode(phoneNum, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object result) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe("verifySmsCode   数据:" + (result != null ? result.toString() : ""));



                        // The bind call uses the intent's platform values and the phone stored by
                        // the same click that supplied this code.
                        third_platform_bindPhone(platformTypeGet,platformIdStrGet,mPhoneNumStr,code);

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


    /**
     * 短信绑定
     *
     * @param platformType
     * @param platformId
     * @param phone
     * @param code
     */
    public void third_platform_bindPhone(Integer platformType,String platformId,String phone,String code) {
        DialogUtils.showLoadingDialog_loading(this);
        AppRepository.
                getAuthControllerRepository()
                .third_platform_bindPhone(platformType,platformId,phone,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ThirdPlatformBindPhoneBean>() {
                    @Override
                    public void onNext(ThirdPlatformBindPhoneBean result) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" getEnglishAnalyze 数据:" + (result != null ? result.toString() : ""));
                        // A null result stores an empty token and still navigates to the main
                        // screen.
                        KeyValueCache.saveTrainingToken(result != null ? result.getToken() : "");

                        startActivity(new Intent(ThirdPlatformBindPhoneActivity.this, MainTrainingActivity.class));
                        // The singleton countdown is cancelled before finishing so its callbacks
                        // stop touching this activity.
                        CountDownTimerUtils.getInstance().cancelCountDown();
                        finish();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getEnglishAnalyze  onError 数据:" + e.getMessage());

                        // A failed bind routes to the set-password screen with the same four
                        // values; this activity is not finished, so Back returns here.
                        Intent intent=new Intent(ThirdPlatformBindPhoneActivity.this, ThirdPlatformBindPhoneSetPwdActivity.class);
                        intent.putExtra("platformType",platformType);
                        intent.putExtra("platformId",platformId);
                        intent.putExtra("phone",phone);
                        intent.putExtra("code",code);

                        startActivity(intent);
                    }
                });
    }

}
