/*
 * Acts as the launch screen and tries a silent re-login from saved credentials before routing the
 * user onward. Setup keeps the screen on, goes edge to edge, caches the head banner if none is
 * stored, and asks for storage permission; only a grant calls startWeb. startWeb reads the
 * comma-separated "loginData" preference and posts it to the short-login endpoint on an IO thread.
 * The reply reaches dealData on the main thread, which saves login data and sets isUserChecked.
 * goMain then shows the agreement dialog, the web login page or MainActivity, using mIndexUrl as
 * the first page.
 */
package com.raltanex.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.utils.NetworkUtil;
import com.pelvanex.baselib.domain.For360DefaultObserver;
import com.pelvanex.baselib.model.home.HeadBannerResponse;
import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.squareup.okhttp.Response;
import com.raltanex.App;
import com.raltanex.For360AppHelper;
import com.raltanex.dialog.AgreementDialog;
import com.raltanex.dialog.PermissionDiedDialog;
import com.raltanex.domain.For360HeadBannerUseCase;
import com.pelvilin.android.phoneapp.utils.ClickUtil;
import com.raltanex.util.HttpUtil;
import com.raltanex.util.LandServer;
import com.raltanex.util.MyUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GuideActivity extends BaseActivity {

    /**
     * Retry label inside the no-network panel; tapping it runs startWeb again.
     */
    private TextView reload_tv;
    private RelativeLayout noNetWork;
    /**
     * Gate for goMain, which returns at once while this is false; it is set by the fallback paths
     * in startWeb and by dealData once the response has a non-empty result.
     */
    private boolean isUserChecked = false;
    /**
     * Fourth field of the saved "loginData"; it is sent with the request and written back under
     * "loginToken" after a successful login.
     */
    private String loginToken;
    /**
     * Page passed to MainActivity as "firstUrl"; it comes from the response's "indexPage" and is
     * replaced by HttpUtil.URL_INDEX in goMain when empty.
     */
    private String mIndexUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the shared App.APP_STATUS to 1 before any other setup in this screen.
        App.APP_STATUS = 1;
        // Full screen is applied only on API 28 and above, and before super.onCreate, so it runs
        // ahead of the base class setup.
        if (Build.VERSION.SDK_INT >= 28) {
            fullScreen(this, true);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        noNetWork = (RelativeLayout) findViewById(R.id.noNetWork);
        reload_tv = (TextView) findViewById(R.id.reload_tv);
        reload_tv.setOnClickListener(v -> {
            // Taps on the same id within 1000 ms are ignored, so repeated taps do not start
            // parallel login requests.
            if (ClickUtil.isFastDoubleClick(R.id.reload_tv, 1000)) {
                return;
            }
            startWeb();
        });
        // Banner caching runs on its own and does not hold up the permission and login flow below.
        cacheHeadBanner();
        if (Build.VERSION.SDK_INT >= 21) {
            // 内容延伸到状态栏和导航栏下，状态栏透明
            View decorView = getWindow().getDecorView();
            // These are layout-only flags: content is drawn under the status and navigation bars,
            // but neither bar is hidden.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    ;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // 动态申请存储权限，授权后再开始登录流程
        mRxPermissions.requestEachCombined(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe(permission -> {
                    // A grant starts the login check; a refusal only shows the dialog, and the
                    // user stays on this screen.
                    if (permission.granted) {
                        //用户已经同意该权限
                        startWeb();
                    } else {
                        //用户拒绝了该权限
                        new PermissionDiedDialog(this, "在设置-应用-外教360-权限中开启存储、感应器、麦克风、摄像头权限,以正常使用外教360.").show();
                    }
                });
    }


    /**
     * 只有本地没有缓存的头部横幅时，才请求getBanner
     */
    private void cacheHeadBanner() {
        // When offline no banner request is made, and nothing here retries it later.
        if (!NetworkUtil.isConnected(this)) {
            return;
        }

        if (TextUtils.isEmpty(KeyValueCache.getCacheHeadBanner())) {
            For360HeadBannerUseCase userRegisterUseCase = new For360HeadBannerUseCase();
            For360DefaultObserver subs = new For360DefaultObserver<HeadBannerResponse>() {
                @Override
                public void onNext(HeadBannerResponse value) {
                    super.onNext(value);
                    // Once a non-empty list string is stored, later launches skip this request.
                    KeyValueCache.cacheHeadBanner(value.getAdvListStr());
                }

                @Override
                public void onComplete() {
                    super.onComplete();

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                }


            };
            // Runs the use case with the app's ad id; results arrive on the observer built above.
            userRegisterUseCase.execute(subs, For360HeadBannerUseCase.Params.forHeadBanner(For360AppHelper.getInstance().getAdId(), 1));
        }
    }


    /**
     * 跳转到登录页面
     */
    private void gotoLoginPage() {
        Intent intent = new Intent(this, MyWebViewActivity.class);
        // The login page is the H5 base URL plus "login.html".
        intent.putExtra("url", HttpUtil.URL_BASE_H5 + "login" + ".html");
        startActivity(intent);
    }

    private void goMain() {
        if (!isUserChecked) {
            return;
        }
        if (TextUtils.isEmpty(mIndexUrl)) {

            mIndexUrl = HttpUtil.URL_INDEX;
        }

        // Only the stored value "1" counts as accepted; a missing key reads as "0" and leads to
        // the agreement dialog.
        boolean privacy = SharedPreferencesUtil.getString(GuideActivity.this, "privacy", "0").equals("1");
        if (!privacy) {
            AgreementDialog dg = AgreementDialog.newInstance();
            // Dismissing the dialog goes to MainActivity without a token check, so the login page
            // is not shown on this path.
            dg.setOnDismissListener(dialog -> {
                Intent in = new Intent(GuideActivity.this, MainActivity.class);
                in.putExtra("isFist", true); //false：隐藏首屏图
                in.putExtra("firstUrl", mIndexUrl);
                startActivity(in);
                finish();
            });
            dg.show(getSupportFragmentManager(), "AgreementDialog");
        } else {

            // With no token the web login page opens, otherwise MainActivity; finish() below
            // removes this screen in both cases.
            String token = For360AppHelper.getInstance().get360Token();

            if (TextUtils.isEmpty(token)) {
                gotoLoginPage();
            } else {

                Intent in = new Intent(GuideActivity.this, MainActivity.class);
                in.putExtra("isFist", true); //false：隐藏首屏图
                in.putExtra("firstUrl", mIndexUrl);
                startActivity(in);
            }
            finish();
        }
    }

    private void startWeb() {
        // The panel is only hidden here; it is shown again by onError when the request fails
        // offline.
        if (MyUtils.isOpenedNetwork(this)) {
            noNetWork.setVisibility(View.GONE);
        }

        // Saved fields in order: phone, memberKey, password, loginToken, so "p,k,w,t" gives phone
        // p, memberKey k, password w, loginToken t.
        String shortLoginInfo = SharedPreferencesUtil.getString(GuideActivity.this, "loginData", "");


        // With no saved data or no accepted privacy flag, preferences are cleared and routing
        // happens without any request.
        if (TextUtils.isEmpty(shortLoginInfo) || !SharedPreferencesUtil.getString(GuideActivity.this, "privacy", "0").equals("1")) {
            MyUtils.clearSharedPreferenceData(GuideActivity.this);
            isUserChecked = true;
            goMain();
            return;
        }
        String phone;
        String password;
        String memberKey;
        // Fewer than four fields throws and takes the same fallback; for example, "a,b,c," splits
        // into three parts because trailing empties are dropped, so values[3] fails.
        try {
            String[] values = shortLoginInfo.split(",");
            phone = values[0];
            password = values[2];
            memberKey = values[1];
            loginToken = values[3];
        } catch (Exception e) {
            MyUtils.clearSharedPreferenceData(GuideActivity.this);
            isUserChecked = true;
            goMain();
            return;
        }

        List<NameValuePair> paramsList = new ArrayList<>();
        NameValuePair isIgnore = new BasicNameValuePair("isIgnore", "1"); //0、提示；1、不提示
        NameValuePair memberKeyPair = new BasicNameValuePair("memberKey", memberKey);
        NameValuePair loginTokenPair = new BasicNameValuePair("loginToken", loginToken);
        NameValuePair phoneType = new BasicNameValuePair("phone", phone);
        NameValuePair passWord = new BasicNameValuePair("password", password);
        paramsList.add(isIgnore);
        paramsList.add(memberKeyPair);
        paramsList.add(loginTokenPair);
        paramsList.add(phoneType);
        paramsList.add(passWord);

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                String params = null;
                // doPost may return null, which the checks below handle.
                Response response = LandServer.doPost(HttpUtil.URL_SHORT_LOGIN, paramsList, GuideActivity.this, null);
                // A failed response has its body closed and leaves params null.
                if (response != null && response.isSuccessful()) {
                    params = response.body().string();
                } else if (response != null) {
                    response.body().close();
                }
                // A null body gives an empty error message, so onError shows its fallback text; an
                // empty body from a successful response gives "Unexpected code" plus the response.
                if (!TextUtils.isEmpty(params)) {
                    emitter.onNext(params);
                } else {
                    emitter.onError(new RuntimeException(params == null ? "" : "Unexpected code " + response));
                }
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String params) {
                        // A body of exactly "1" is not parsed; isUserChecked stays false and no
                        // navigation happens from here.
                        if (!params.equals("1")) {
                            dealData(params);
                        }
                        noNetWork.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Neither branch calls goMain; online shows the error text, offline shows
                        // the panel so the user can retry through reload_tv.
                        if (MyUtils.isOpenedNetwork(GuideActivity.this)) {
                            String message = e.getMessage();
                            if (TextUtils.isEmpty(message)) {
                                message = "网络请求失败,请退出重试";
                            }
                            Toast.makeText(GuideActivity.this, message, Toast.LENGTH_LONG).show();
                        } else {
                            noNetWork.setVisibility(View.VISIBLE);
                            Toast.makeText(GuideActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                        }


                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void dealData(String responseStr) {

        try {
            Log.e("短登录返回的数据", "length: " + (responseStr == null ? 0 : responseStr.length()));

            // Concatenation turns a null argument into the text "null", so any parse failure ends
            // in the outer catch's toast.
            String response = "" + responseStr;

            JSONObject jsonObject = new JSONObject(response);
            // getString throws if "result" or "msg" is missing, which skips all saving and
            // navigation.
            String result = jsonObject.getString("result");
            String msg = jsonObject.getString("msg");

            //培训登录信息,使用短登录返回的trainLoginInfo
            String trainLoginInfo = jsonObject.optString("trainLoginInfo");
            // Failures in the training data are swallowed so the main login result still gets
            // handled; optString gives "" for a missing "indexPage", and goMain then uses the
            // default.
            try {
                mIndexUrl = jsonObject.optString("indexPage");
                if (!TextUtils.isEmpty(trainLoginInfo)) {
                    JSONObject trainLoginInfoTemp = new JSONObject(trainLoginInfo);
                    String avatar = trainLoginInfoTemp.optString("avatar");
                    String token = trainLoginInfoTemp.optString("token");
                    KeyValueCache.save360Avatar(avatar);
                    KeyValueCache.saveTrainingToken(token);
                    // Putting null removes the nested object, and its token is stored as
                    // "authToken", so the saved JSON carries the token at the top level.
                    jsonObject.put("trainLoginInfo", null);
                    jsonObject.put("authToken", token);
                }
            } catch (Exception e) {
            }
            // An empty result only shows a toast; isUserChecked stays false and the user is not
            // routed on.
            if (!TextUtils.isEmpty(result)) {
                // Only "1" is success; any other value clears saved data and the training token
                // but still routes through goMain.
                if (result.equals("1")) {
                    JSONObject loginInfo = jsonObject.getJSONObject("loginInfo");
                    String userName = loginInfo.getString("phone");
                    // 缺少这些字段时抛出异常
                    loginInfo.getString("picFileCompress");
                    loginInfo.getString("nickNameCn");

                    // Stores the whole response, already changed above, with the local guide flag
                    // added.
                    saveShortLoginfoSharePrefer_onlySaveGuideFlg(GuideActivity.this,
                            jsonObject);
                    SharedPreferencesUtil.setStringValue(GuideActivity.this, "username", userName);
                    SharedPreferencesUtil.setString(GuideActivity.this, "loginInfo", loginInfo.toString());

                    // The token written back is the one read from "loginData", not a value from
                    // the response.
                    SharedPreferencesUtil.setString(GuideActivity.this, "loginToken", loginToken);

                } else {
                    Toast.makeText(this, "错误信息为:" + msg, Toast.LENGTH_SHORT).show();
                    MyUtils.clearSharedPreferenceData(GuideActivity.this);
                    KeyValueCache.saveTrainingToken("");
                }

                isUserChecked = true;
                goMain();
            } else {
                Toast.makeText(this, "result为空", Toast.LENGTH_SHORT).show();
            }


        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Adds the locally stored "guideFlg" (defaulting to MyUtils.GUIDEFLGDEG) to the passed object,
     * changing it in place, then saves the full JSON text under "shortLoginInfo"; if the put
     * fails, the stack trace is printed and the save still happens.
     */
    public void saveShortLoginfoSharePrefer_onlySaveGuideFlg(Context mContext, JSONObject shortLoginInfoObject) {
        //本地存储的guideFlg
        String guideFlg_SP = SharedPreferencesUtil.getString(mContext, "guideFlg", MyUtils.GUIDEFLGDEG);
        try {

            shortLoginInfoObject.put("guideFlg", guideFlg_SP);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SharedPreferencesUtil.setString(mContext, "shortLoginInfo", shortLoginInfoObject.toString());
    }
}
