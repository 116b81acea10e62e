/*
 * Hosts a WebView that loads an H5 page picked from the fragment arguments, and gives page scripts
 * a bridge named FMJsBridge through which they call named native functions. newInstance packs the
 * arguments. onViewCreated registers with EventBus and calls webPermission_sucessed, which first
 * runs initParamers to bind views and choose the URL, then configures the WebView and loads the
 * page. Native results go back to the page through javascriptCallBack, which evaluates a
 * javascript: URL on the UI thread. File-chooser requests from the chrome client are kept as
 * ValueCallbacks and completed in onActivityResult. Reloads come from EventBus events, from a
 * shared-preference flag and from boolean fields that onResume checks and then clears.
 */
package com.raltanex.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.calmeria.foreign.R;

import com.baijiayun.livecore.LiveSDK;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.business.main.TodayCourseActivity;
import com.pelvilin.android.phoneapp.business.main.TrainingActivityWithFragment;
import com.pelvilin.android.phoneapp.business.main.activities.DataAnalysisActivity;
import com.pelvilin.android.phoneapp.business.main.activities.MyRecordActivity;
import com.pelvilin.android.phoneapp.business.main.activities.SyntaxBookActivity;
import com.pelvilin.android.phoneapp.business.main.activities.WordsBookActivity;
import com.pelvilin.android.phoneapp.utils.UmengSdkUtils;
import com.pelvanex.baselib.Event;
import com.pelvanex.baselib.EventBusUtil;
import com.pelvanex.baselib.HandleUtils;
import com.pelvanex.baselib.model.bean.GSInitInfo;
import com.pelvanex.baselib.model.bean.LiveBean;
import com.pelvanex.baselib.model.bean.VersionInfo;
import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.pelvanex.baselib.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.raltanex.BaiJiaLiveSdkHelper;
import com.raltanex.For360AppHelper;
import com.raltanex.dialog.PermissionDiedDialog;
import com.raltanex.event.FirstEvent;
import com.raltanex.event.GuideHideEvent;
import com.raltanex.event.HomeTabRefreshEvent;
import com.raltanex.jsbirdge.JSInterface;
import com.raltanex.util.BitmapUtil;
import com.raltanex.util.CleanDataUtils;
import com.pelvilin.android.phoneapp.utils.ClickUtil;
import com.raltanex.util.DataCleanManager;
import com.raltanex.util.FileHelp;
import com.raltanex.util.FunctionUtil;
import com.pelvanex.baselib.utils.GsonUtils;
import com.raltanex.util.HttpUtil;
import com.raltanex.util.ImageUtil;
import com.raltanex.util.JumpToWebViewFunctionUtils;
import com.raltanex.util.MyUtils;
import com.raltanex.util.ReWebChomeClient;
import com.raltanex.util.ScreenUtils;
import com.raltanex.util.UIUtil;
import com.raltanex.view.NumberProgressBar;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WebPageFragment extends BaseFragment implements ReWebChomeClient.OpenFileChooserCallBack {

    /**
     * Bridge function names that runFunctionWithCallBack compares against the name the page
     * passes. JUMP_TO_WEB_FUNCTION is public, so other classes can use the same name.
     */
    private static final String IM_LOGOUT_FUNCTION = "IMExit";
    private static final String CLOSEWEBVIEW = "closeWebView";
    private static final String GETDATA = "getData";
    private static final String GETMOBILEINFO = "getMobileInfo";
    private static final String GO2TRAINING_SYSTEM = "go2trainingSystem";
    private static final String GOBACK = "goBack";
    public static final String JUMP_TO_WEB_FUNCTION = "jumpToWebView";
    private static final String POPTOROOTWEBVIEW = "popToRootWebView";
    private static final String SAVEDATA = "saveData";
    private static final String SHOWPHOTOBROWSER = "showPhotoBrowser";
    private RelativeLayout noNetWork;
    /**
     * Bound in initParamers. It is null before that, which is why the callbacks and event handlers
     * test it for null before use.
     */
    WebView webView;
    private View rootView;
    /**
     * The page URL chosen by initParamers. It stays null when initParamers returns early because
     * the device is offline, and the reload button relies on that null to rerun the whole setup.
     */
    String url;
    /**
     * Read from the "adUrl_version" argument. When it is non-empty and isFist is set, the first
     * onPageFinished starts the guide-image and ad countdown.
     */
    private String adUrl;
    private String adUrl_only;
    /**
     * Tab position, read from the "postion" argument, with -1 when absent. Position 0 posts
     * GuideHideEvent after each page load, and only positions 1 to 3 react to event 1012.
     */
    private int mPostion;
    /**
     * The intent last launched by showOptions for the gallery or the camera. onActivityResult
     * hands it to ImageUtil.retrievePath so the picked or captured file can be located.
     */
    private Intent mSourceIntent;
    /**
     * Set by onReceivedError to the URL that failed to load.
     */
    String mFailingUrl;
    /**
     * Set by the goToWebView bridge call when backReloadWebView is "1". onResume reloads the page
     * once and then clears it.
     */
    boolean needRefresh; // 返回页面时是否刷新
    /**
     * Set right after goLiveByBJY starts the live room, so the page reloads once when the user
     * returns.
     */
    boolean backFromBjy = false; // onResume用于刷新页面返回时
    private ImageView imageYindao;
    private GSInitInfo mGSinfo;
    private LiveBean mGoLiveBean;
    private String hideLoading;
    Context mContext;

    private RelativeLayout ads_image_layout;

    private NumberProgressBar number_progress_bar;

    private LiveBean mliveBean;

    private TextView numText_ads;
    public TextView reload_tv;

    private boolean onPageLoading = false; // H5页面是否在加载
    /**
     * Set by events 1007, 1008 and 1012 so the reload happens at the next onResume, even when the
     * fragment is not visible at the time the event arrives.
     */
    private boolean needReloadPage = false; // 需要加载webview

    /**
     * Request code for the full-screen player started by the callPlayer bridge function.
     */
    public static final int REQUESTCODE_FULLSCREEN = 20000;
    public static final int RESPONSECODE_FULLSCREEN = 20002;
    //添加提示图片
    public static final int HANDLER_WHAT_YINDAO = 20004;
    /**
     * Message codes for mHandler. HANDLER_WHAT_YINDAO hides the guide image, and
     * HANDLER_WHAT_YINDAO_ADS drives the one-second ad countdown.
     */
    public static final int HANDLER_WHAT_YINDAO_ADS = 20006;

    /**
     * JS callback name registered by the goBack bridge call. While it is non-empty, onBackPressed
     * sends back presses to the page.
     */
    public String callBackForBackKey;

    public String vodIds = "0";

    /**
     * Seconds shown on the ad countdown. mHandler counts it down from 3 to 0 and then hides the ad
     * layout.
     */
    int num = 3;

    /**
     * Bound to this fragment in onCreateView. It is used for the storage and audio permission
     * requests the bridge functions make.
     */
    RxPermissions mRxPermissions;

    private static final int PERMISSION_CODE = 999;
    /**
     * JS callback name used when a result with request code 43 comes back. javascriptCallBack does
     * nothing while it is empty.
     */
    String open_mCallback2 = "";

    Boolean isForce = false;
    Boolean isFist = false; // 广告图片是否弹框


    private String TAG = "WebPageFragment";

    /**
     * Shown whenever a permission requested by a bridge function is denied.
     */
    PermissionDiedDialog permissionDiedDialog;

    /**
     * FILECHOOSER_RESULTCODE belongs to the system document chooser. REQUEST_CODE_PICK_IMAGE and
     * REQUEST_CODE_IMAGE_CAPTURE belong to the gallery and camera choices in showOptions.
     */
    public static final int FILECHOOSER_RESULTCODE = 1003;
    public static final int REQUESTCODE_LAUNCHCAMERA = 1000;
    /**
     * H5页面唤起选择相册的返回码。
     */
    public static final int REQUESTCODE_LAUNCHCHOOSEPICTURE = 1001;
    public static final int REQUEST_CODE_PICK_IMAGE = 1005;
    public static final int REQUEST_CODE_IMAGE_CAPTURE = 1006;
    /**
     * H5页面唤起完毕相机或相册后的回调。
     */
    private ValueCallback<Uri> mUploadMsg;

    /**
     * A single Intent reused for the words, syntax, record and analysis pages. Each call only
     * changes the target class with setClass, so any extras added to it would carry over to later
     * launches.
     */
    Intent mIntent;

    /**
     * Single-URI upload callback. It is checked only when a FILECHOOSER_RESULTCODE result arrives.
     */
    ValueCallback<Uri>  mUploadMessage;

    /**
     * 5.0以上处理。
     */
    ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {

    }

    /**
     * newInstance构造方法许传入参数
     *
     * @param url
     * @return
     */
    public static WebPageFragment newInstance(String url, String adUrl, Intent intent, int position) {
        // Packs the URL and tab position directly and stores adUrl under "adUrl_version". The
        // notification, group-task, first-URL and ad extras are copied from the intent so that
        // initParamers can rank them.
        WebPageFragment webPageFragment = new WebPageFragment();

        Bundle bundle = new Bundle();
        // The key is spelled "postion", and initParamers reads it back with exactly this spelling.
        bundle.putString("url", url);
        bundle.putInt("postion", position);
        bundle.putString("adUrl_version", adUrl); // 用来判断是否有广告

        // With a null intent these keys are never added, so initParamers gets null for each of
        // them and falls back to the other URL sources.
        if (intent != null) {
            bundle.putString("isFromMyReceiver", intent.getStringExtra("isFromMyReceiver"));
            bundle.putString("linkAdrMyReceiver", intent.getStringExtra("linkAdrMyReceiver"));
            bundle.putString("groupTask", intent.getStringExtra("groupTask"));
            bundle.putString("groupTask_notification", intent.getStringExtra("groupTask_notification"));
            bundle.putString("firstUrl", intent.getStringExtra("firstUrl"));
            bundle.putString("adUrl", intent.getStringExtra("adUrl"));
        }
        webPageFragment.setArguments(bundle);

        return webPageFragment;
    }

    /**
     * 界面初始化工作在此时进行
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 1、初始化View部分
        rootView = inflater.inflate(R.layout.fragment_webview, container, false);

        // Created here once and reused by the bridge handlers that only change the target class.
        mIntent = new Intent();

        mRxPermissions = new RxPermissions(this);

        permissionDiedDialog = new PermissionDiedDialog(getActivity(), "在设置-应用-外教360-权限中开启摄像头权限,以正常使用外教360.");
        // Dismissing the permission dialog leaves the host activity open.
        permissionDiedDialog.setFinshActivityOnDismiss(false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Guarded because EventBus throws when the same subscriber registers twice. The matching
        // unregister happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Clears any reload flag left by an earlier closeWebView call, so the first onResume does
        // not reload the page that is just starting to load.
        SharedPreferencesUtil.setBoolean(getActivity(), "reloadWebView", false);
        webPermission_sucessed();


    }

    private void webPermission_sucessed() {

        // initParamers returns true when there is no network. The WebView is then left
        // unconfigured and url stays null until the reload button calls this method again.
        if (initParamers()) return;

        // Dispatches bridge calls by function name. Several of the if-chains below are
        // independent, so one name is checked against every chain, and only the chains with a
        // matching name do anything.
        JSInterface.FunctionInterFace functionInterFace = new JSInterface.FunctionInterFace() {
            @Override
            public void runFunction(String functionName, String... params) {

                // Calls without a callback reuse the function name as the callback name.
                runFunctionWithCallBack(functionName, functionName, params);
            }

            @Override
            public void runFunctionWithCallBack(String functionName, String callBack, String... strings) {
                Log.e("888", " funName:" + functionName);

                // Replies with a JSON object holding versionCode and versionName. Nothing is sent
                // back when the package info cannot be read.
                if (TextUtils.equals(functionName, "getVersionInfo")) {
                    PackageInfo info = UIUtil.getPackageInfo(getActivity());
                    if (null != info) {
                        VersionInfo versionInfo = new VersionInfo();
                        versionInfo.setVersionCode(info.versionCode);
                        versionInfo.setVersionName(info.versionName);
                        String versionJson = GsonUtils.toJson(versionInfo);
                        javascriptCallBack(callBack, versionJson);
                    }
                } else if ("IMLogin".equals(functionName)) {
                    //IM登錄初始化數據
                    String info = FunctionUtil.getMapFromAndString(strings[0]).get("userInformation");
                    try {
                        JSONObject infoJson = new JSONObject(info);
                        KeyValueCache.saveTrainingToken(infoJson.optString("token"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("goMyWordsPageVC".equals(functionName)) {
                    // Each of these four branches reuses mIntent and changes only its target
                    // class.
                    mIntent.setClass(getActivity(), WordsBookActivity.class);
                    startActivity(mIntent);
                } else if ("goMySyntacticPageVC".equals(functionName)) {
                    mIntent.setClass(getActivity(), SyntaxBookActivity.class);
                    startActivity(mIntent);
                } else if ("goMyRecordTVC".equals(functionName)) {
                    mIntent.setClass(getActivity(), MyRecordActivity.class);
                    startActivity(mIntent);
                } else if ("goMyAnalysisTVC".equals(functionName)) {
                    mIntent.setClass(getActivity(), DataAnalysisActivity.class);
                    startActivity(mIntent);
                } else if ("updateNickName".equals(functionName)) {
                    //存储nickName
                    String nickName = FunctionUtil.getMapFromAndString(strings[0]).get("nickName");
                    KeyValueCache.save360NickName(nickName);
                } else if ("updateIMImg".equals(functionName)) {
                    //存储用户头像url
                    String url = FunctionUtil.getMapFromAndString(strings[0]).get("headerimg");
                    KeyValueCache.save360Avatar(url);
                } else if ("goTodayCourseVC".equals(functionName)) {
                    // A numeric sectionId, for example "2", opens TodayCourseActivity with 2. A
                    // missing or non-numeric value makes parseInt throw, intSolo stays -1 and the
                    // training page opens instead.
                    String solo = FunctionUtil.getMapFromAndString(strings[0]).get("sectionId");
                    //判断为solo还是课程（1.2.3）
                    int intSolo = -1;
                    try {
                        intSolo = Integer.parseInt(solo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (intSolo == -1) {//课程进入
                        Intent intent = new Intent(getActivity(), TrainingActivityWithFragment.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), TodayCourseActivity.class);
                        intent.putExtra("sectionId", intSolo);
                        startActivity(intent);
                    }
                } else if ("goTrainingIndex".equals(functionName)) {
                    Intent intent = new Intent(getActivity(), TrainingActivityWithFragment.class);
                    startActivity(intent);
                } else if ("snapShotWebPage".equals(functionName)) {
                    // Posting to the WebView runs the snapshot on the UI thread.
                    webView.post(() -> ScreenUtils.snapShotWebView(webView, getActivity()));
                } else if ("getAppCache".equals(functionName)) {
                    // Sends the total cache size string from CleanDataUtils back to the page's
                    // callback.
                    String cache = CleanDataUtils.getTotalCacheSize(getActivity());
                    javascriptCallBack(callBack, cache);
                } else if ("clearAppCache".equals(functionName)) {
                    CleanDataUtils.clearAllCache(getActivity());
                    javascriptCallBack(callBack, "");
                }

                // The permission request is posted to the UI thread. Only the
                // "data:image/jpeg;base64," prefix is removed before decoding. Platform "1" and
                // "2" pick the two dedicated share targets, and any other value opens the general
                // share panel.
                if ("sharePicOnly".equals(functionName)) {
                    webView.post(() -> {
                        mRxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(permission -> {
                                    if (permission.granted) {
                                        // H5页面分享截图
                                        Map<String, String> map = FunctionUtil.getMapFromAndString(strings[0]);
                                        // {@param picUrl} 待分享的图片 base64 编码
                                        // {@param mPlatform} 分享的平台  1：微信   2：朋友圈

                                        String picUrl = map.get("picUrl");


                                        String platform = map.get("mPlatform");

                                        // An empty image string ends the call without any toast or
                                        // JS callback.
                                        if (TextUtils.isEmpty(picUrl)) {
                                            return;
                                        }
                                        picUrl = picUrl.replace("data:image/jpeg;base64,", "");
                                        Bitmap bitmap = BitmapUtil.stringtoBitmap(picUrl);
                                        UMShareListener listener = new UMShareListener() {
                                            @Override
                                            public void onStart(SHARE_MEDIA share_media) {
                                            }

                                            @Override
                                            public void onResult(SHARE_MEDIA share_media) {
                                                // A successful share shows a toast on the UI handler
                                                // and calls the page's callback with no arguments.
                                                // An error only shows a toast and never calls back.
                                                HandleUtils.sUiHandler.post(() -> ToastUtils.showToast("分享成功"));
                                                javascriptCallBack(callBack);
                                            }

                                            @Override
                                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                                HandleUtils.sUiHandler.post(() -> ToastUtils.showToast("分享失败" + throwable.getMessage()));
                                            }

                                            @Override
                                            public void onCancel(SHARE_MEDIA share_media) {
                                            }
                                        };
                                        if ("1".equals(platform)) {
                                            UmengSdkUtils.getInstance().shareOnlyWeiXinChat(getActivity(), "", bitmap, listener);
                                        } else if ("2".equals(platform)) {
                                            UmengSdkUtils.getInstance().shareOnlyWeiXinCircle(getActivity(), "", bitmap, listener);
                                        } else {
                                            UmengSdkUtils.getInstance().shareShow360(getActivity(), "", bitmap, listener);
                                        }
                                    } else {
                                        permissionDiedDialog.show();
                                    }
                                });
                    });

                }

                // Requires quesBankId. The early return leaves the whole dispatch method, so no
                // later branch runs for this call. The question page opens only after microphone
                // permission is granted.
                if ("toEvaluating".equals(functionName)) {
                    Map<String, String> map1 = FunctionUtil.getMapFromAndString(strings[0]);
                    String quesBankId = map1.get("quesBankId");
                    String jumpFlg = map1.get("jumpFlg");
                    if (TextUtils.isEmpty(quesBankId)) {
                        return;
                    }

                    webView.post(() -> {
                        mRxPermissions.requestEachCombined(Manifest.permission.RECORD_AUDIO)
                                .subscribe(permission -> {
                                    if (permission.granted) {
                                        Intent intent = new Intent(getActivity(), ClassTestQuestionActivity.class);
                                        intent.putExtra("quesBankId_key", quesBankId);
                                        intent.putExtra("quesBankJump_key", jumpFlg);
                                        startActivity(intent);
                                    } else {
                                        permissionDiedDialog.show();
                                    }
                                });
                    });
                }

                // Opens the course review page, passing openClassId and lessonId through
                // unchecked, so missing keys arrive as null extras.
                if ("afterClassPractice".equals(functionName)) {
                    //回顾课程
                    Map<String, String> map1 = FunctionUtil.getMapFromAndString(strings[0]);
                    String openClassIdAfter = map1.get("openClassId");
                    String lessonId = map1.get("lessonId");
                    Intent intent = new Intent(getActivity(), ReviewClassActivity.class);
                    intent.putExtra("openClassId", openClassIdAfter);
                    intent.putExtra("lessonId", lessonId);
                    startActivity(intent);
                }

                // H5页面保存到系统相册
                if ("saveToAlbum".equals(functionName)) {

                    // Needs storage permission. The jpeg data-URL prefix is removed from imageStr,
                    // the rest is decoded to a bitmap and saved to the system album. An empty
                    // string saves nothing.
                    webView.post(() -> {
                        mRxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(permission -> {
                                    if (permission.granted) {
                                        Map<String, String> map = FunctionUtil.getMapFromAndString(strings[0]);
                                        String data = map.get("imageStr");
                                        if (TextUtils.isEmpty(data)) {
                                            return;
                                        }
                                        data = data.replace("data:image/jpeg;base64,", "");
                                        Bitmap bitmap = BitmapUtil.stringtoBitmap(data);
                                        ScreenUtils.saveBitmapToAlbum(getActivity(), bitmap);

                                    } else {
                                        permissionDiedDialog.show();
                                    }
                                });
                    });


                }


                if (functionName.equals(GOBACK)) {
                    // Stored for onBackPressed. A later goBack call replaces the earlier name.
                    callBackForBackKey = callBack;
                } else if (functionName.equals(SAVEDATA)) {
                    // Saves Value under Key in shared preferences. For guideFlg "0" it also
                    // rewrites the stored shortLoginInfo JSON. If that JSON is missing or
                    // unparsable, the get calls throw after guideFlg is put, and the saved string
                    // becomes just {"guideFlg":"0"}.
                    Map<String, String> map1 = FunctionUtil.getMapFromAndString(strings[0]);
                    SharedPreferencesUtil.setString(getActivity(), map1.get("Key"), map1.get("Value"));
                    if ("guideFlg".equals(map1.get("Key")) && "0".equals(map1.get("Value"))) {
                        String response = SharedPreferencesUtil.getString(mContext, "shortLoginInfo", "");
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject = new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        JSONObject json = jsonObject;
                        try {
                            json.put("guideFlg", "0");
                            json.put("loginInfo", jsonObject.get("loginInfo"));
                            json.put("loginToken", jsonObject.get("loginToken"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SharedPreferencesUtil.setString(mContext, "shortLoginInfo", json.toString());
                    }
                } else if (functionName.equals(GETDATA)) {
                    Map<String, String> map1 = FunctionUtil.getMapFromAndString(strings[0]);
                    // The default is a single space rather than an empty string, so a missing key
                    // still passes the non-empty check in javascriptCallBack and the page's
                    // callback still fires.
                    String result = SharedPreferencesUtil.getString(getActivity(), map1.get("Key"), " ");
                    Log.e(GETDATA, result);
                    javascriptCallBack(callBack, result);
                    Log.e("initData", callBack + "调用页面" + url + "\ngetdata数据" + result);
                }


                if (functionName.equals(POPTOROOTWEBVIEW)) {

                    // Posts MyWebViewActivity.FirstEvent(true) on EventBus for its subscribers.
                    EventBus.getDefault().post(new MyWebViewActivity.FirstEvent(true));

                }

                // Returns to MainActivity with CLEAR_TOP, so the activities above it in the task
                // are closed. refreshFlag and refresh_from_fragment tell it to refresh its H5
                // content.
                if (functionName.equals("toHomePage")) {
                    Map<String, String> map1 = FunctionUtil.getMapFromAndString(strings[0]);
                    Intent go2Training = new Intent(getActivity(), MainActivity.class);
                    go2Training.putExtra("refresh_flag", map1.get("refreshFlag"));
                    go2Training.putExtra("refresh_from_fragment", true);

                    go2Training.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//刷新h5界面
                    startActivity(go2Training);
                }
                // Stores the service auth and level from the page, then posts event 1012 from the
                // UI thread. In onEventBusCome that event makes tabs 1 to 3 reload.
                if ("updateUserInfo".equals(functionName)) {
                    //登录返回360信息
                    Map<String, String> updateUserInfo = FunctionUtil.getMapFromAndString(strings[0]);
                    String auth = updateUserInfo.get("serviceAuth");
                    String levelCode = updateUserInfo.get("levelCode");
                    String levelName = updateUserInfo.get("levelName");
                    For360AppHelper.getInstance().update360UserInfoAuth(auth);
                    For360AppHelper.getInstance().update360StuServiceLevelInfo(levelCode, levelName);
                    // 更新360登录态后 通知页面刷新
                    webView.post(() -> EventBusUtil.sendEvent(new Event<>(1012)));

                }
                // Launches the full-screen player with the page's address, position and status
                // strings, expecting a result under REQUESTCODE_FULLSCREEN.
                if (functionName.equals("callPlayer")) {
                    Map<String, String> map1 = FunctionUtil.getMapFromAndString(strings[0]);
                    String videoAddress_fullscreen = map1.get("videoAddress");
                    String currentPosition_fullscreen = map1.get("currentPosition");
                    String currentStatus_fullscreen = map1.get("currentStatus");

                    Intent in = new Intent(getActivity(),FullScreenActivity.class);
                    in.putExtra("videoAddress",videoAddress_fullscreen);
                    in.putExtra("currentPosition",currentPosition_fullscreen);
                    in.putExtra("currentStatus",currentStatus_fullscreen);
                    startActivityForResult(in,REQUESTCODE_FULLSCREEN);
                }else if (functionName.equals(IM_LOGOUT_FUNCTION)) {
                    Map<String, String> map1 = FunctionUtil.getMapFromAndString(strings[0]);
                    final String callbackFunction = map1.get("callback");
                    MyUtils.clearSharedPreferenceData(mContext);
                    For360AppHelper.getInstance().resetInfo();
                    try {
                        MyUtils.saveProjectState();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    javascriptCallBack(callbackFunction, "1");
                }

                // The domain becomes the live SDK's environment prefix before the room opens.
                // isShowCamera is saved only when present.
                if (functionName.equals("goLiveByBJY")) {

                    Map map1 = FunctionUtil.getMapFromAndString(strings[0]);
                    String domain = (String) map1.get("domain");
                    LiveSDK.customEnvironmentPrefix = domain;
                    String isShowCamera = (String) map1.get("isShowCamera");
                    if (!TextUtils.isEmpty(isShowCamera)) {
                        SharedPreferencesUtil.setString(getActivity(), "isShowCamera", isShowCamera);
                    }

                    webView.post(() -> {
                        // groupId stays -1 when it is missing or not numeric, because parseInt
                        // throws NumberFormatException in both cases. A missing teacherAvatar is
                        // replaced with an empty string.
                        int groupId = -1;
                        try {
                            groupId = Integer.parseInt((String) map1.get("groupId"));
                        } catch (NumberFormatException e) {
                        }
                        String teacherAvatar = (String) map1.get("teacherAvatar");
                        if (TextUtils.isEmpty(teacherAvatar)) {
                            teacherAvatar = "";
                        }
                        BaiJiaLiveSdkHelper.getInstance().gotoBjyLivePlay(getActivity(), (String) map1.get("roomId"),
                                (String) map1.get("sign"), (String) map1.get("userName"),
                                (String) map1.get("userAvatar"), (String) map1.get("userNumber"), groupId, teacherAvatar, (String) map1.get("lessonId"));
                    });
                    // Set at once rather than inside the posted block, so the next onResume
                    // reloads the page even if the live room fails to open.
                    backFromBjy = true;

                } else if (functionName.equals(SHOWPHOTOBROWSER)) {
                    Map<String, String> map1 = FunctionUtil.getMapFromAndString(strings[0]);
                    String currentIndex_showImg = map1.get("currentIndex");
                    String images_showImg = map1.get("images");

                    Intent in = new Intent(getActivity(), ShowImageActivity.class);
                    in.putExtra("currentIndex", currentIndex_showImg);
                    in.putExtra("images", images_showImg);

                    getActivity().startActivity(in);

                    getActivity().overridePendingTransition(R.anim.scale_fade_in,
                            R.anim.scale_fade_out);
                }
                // Here the callback argument carries the target URL, the first parameter carries
                // the title-visibility flag and the second carries the title, so at least two
                // parameters are needed.
                if (TextUtils.equals(functionName, JUMP_TO_WEB_FUNCTION)) {
                    Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                    intent.putExtra("url", callBack);
                    //控制他html标签title 标签展示或者不展示
                    intent.putExtra("showtitle_webview", "" + strings[0]);
                    intent.putExtra("title", strings[1]);
                    startActivity(intent);

                } else if (functionName.equals("goToWebView")) {
                    Map<String, String> map = FunctionUtil.getMapFromAndString(strings[0]);
                    // needRefresh is set only when backReloadWebView is exactly "1", so the page
                    // reloads when the user comes back from the opened page.
                    if (map != null && !map.isEmpty() && !TextUtils.isEmpty(map.get("backReloadWebView")) && "1".equals(map.get("backReloadWebView"))) {
                        needRefresh = true;
                    }
                    JumpToWebViewFunctionUtils.jump2NextPage(getActivity(), callBack, strings);

                } else if (TextUtils.equals(functionName, CLOSEWEBVIEW)) {
                    // A callback of "reloadWebView" sets the preference flag that onResume checks,
                    // and any other value clears it. The host activity is finished in both cases.
                    if (!TextUtils.isEmpty(callBack) && callBack.equals("reloadWebView")) {
                        //H5需要重新加载,触发APP界面H5页面加载
                        SharedPreferencesUtil.setBoolean(getActivity(), "reloadWebView", true);
                    } else {
                        SharedPreferencesUtil.setBoolean(getActivity(), "reloadWebView", false);
                    }
                    getActivity().finish();
                }

            }
        };


        // API 21 and above block mixed HTTP content on HTTPS pages by default. Compatibility mode
        // lets some of it load.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // 滚动条
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        webView.getSettings().setAllowFileAccess(true);
        // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache. DOM storage
        // and databases stay enabled so that page-side storage keeps working.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        // Page scripts reach the bridge as the global object FMJsBridge, and each call is handed
        // to functionInterFace.
        webView.addJavascriptInterface(new JSInterface(functionInterFace, getActivity()), "FMJsBridge");
        // The chrome client gets this fragment as its OpenFileChooserCallBack, which is how file
        // inputs on the page reach openFileChooserCallBack and then onActivityResult.
        webView.setWebChromeClient(new ReWebChomeClient(number_progress_bar, this, getActivity()));
        // Creates the image directory before any gallery or camera flow might write into it.
        fixDirPath();


        // 4、 初始化webView的一些设置
        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Records the failing URL and switches to the no-network layout. The visibility
                // check means repeated errors do not toggle the views again.
                mFailingUrl = failingUrl;

                if (noNetWork.getVisibility() == View.GONE) {
                    noNetWork.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.e("888 ", "onReceivedSslError");
                // Any SSL error cancels that load.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // When offline this shows a toast and returns before super, so onPageLoading stays
                // false.
                if (FunctionUtil.getNetworkType(getActivity()) == -1) {
                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // While this is true, event 1012 skips its delayed reload.
                onPageLoading = true;

                super.onPageStarted(view, url, favicon);
            }


            @Override
            public void onPageFinished(WebView view, String url) {

                // Only the tab at position 0 posts GuideHideEvent after a load.
                if (mPostion == 0) {
                    EventBus.getDefault().post(new GuideHideEvent());
                }
                // On the first load with an ad URL, the guide image stays for 3000 ms and mHandler
                // then runs the ad countdown. Clearing isFist keeps later loads from restarting
                // the countdown. In every other case both overlays are hidden at once.
                if (isFist) {
                    if (!TextUtils.isEmpty(adUrl)) {
                        //显示图片并开始计时
                        mHandler.sendEmptyMessageDelayed(HANDLER_WHAT_YINDAO, 3000);
                        isFist = false;
                    } else {
                        imageYindao.setVisibility(View.GONE);
                        ads_image_layout.setVisibility(View.GONE);
                    }
                } else {
                    imageYindao.setVisibility(View.GONE);
                    ads_image_layout.setVisibility(View.GONE);
                }
                onPageLoading = false;
                super.onPageFinished(view, url);
            }

            //非http链接交给外部应用打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links whose scheme is not http or https, for example "tel:123", are handed to
                // other apps through ACTION_VIEW and the WebView does not load them. A null
                // scheme, or a failure such as no app being able to handle the link, falls through
                // to the default handling.
                try {
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    if (scheme != null && !"http".equals(scheme) && !"https".equals(scheme)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        };
        webView.setWebViewClient(webViewClient);
        Log.e("webpageFragment", "log url:" + url);
        webView.loadUrl(url);

    }

    /**
     * 初始化参数
     */
    private boolean initParamers() {
        // Reads the arguments and binds views, then returns true when offline so the caller stops.
        // Views must be bound before isOpenNetwork_website, because that method toggles noNetWork
        // and webView.
        Bundle bundle = getArguments();
        mPostion = bundle.getInt("postion", -1);
        adUrl = bundle.getString("adUrl_version");
        String isFromMyReceiver = bundle.getString("isFromMyReceiver");
        String linkAdrMyReceiver = bundle.getString("linkAdrMyReceiver");
        adUrl_only = bundle.getString("adUrl");

        String groupTask = bundle.getString("groupTask");
        String groupTask_notification = bundle.getString("groupTask_notification");

        isFist = bundle.getBoolean("isFist", false);
        imageYindao = (ImageView) rootView.findViewById(R.id.image_webview);
        ads_image_layout = (RelativeLayout) rootView.findViewById(R.id.ads_image_layout);
        numText_ads = (TextView) rootView.findViewById(R.id.numText_ads);

        noNetWork = (RelativeLayout) rootView.findViewById(R.id.noNetWork);
        reload_tv = (TextView) rootView.findViewById(R.id.reload_tv);
        webView = (WebView) rootView.findViewById(R.id.webview_wv);


        number_progress_bar = (NumberProgressBar) rootView.findViewById(R.id.number_progress_bar);

        // A press darkens the retry text and a release restores its color and handles the tap.
        // Releases within 1000 ms of the last one are ignored. Returning true consumes all touch
        // events on this view.
        reload_tv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        reload_tv.setTextColor(Color.parseColor("#CFCFCF"));
                        break;

                    case MotionEvent.ACTION_UP:
                        reload_tv.setTextColor(Color.parseColor("#A5A5A5"));
                        boolean fastDoubleClick = ClickUtil.isFastDoubleClick(R.id.reload_tv, 1000);

                        if (fastDoubleClick) {
                        } else {
                            noNetWork.setVisibility(View.GONE);
                            webView.setVisibility(View.VISIBLE);
                            // On a first launch with the network back, the guide activity is
                            // restarted with NEW_TASK and CLEAR_TOP and the host finishes without
                            // an animation. With the network still down, the error layout stays.
                            if (isFist) {
                                if (MyUtils.isOpenedNetwork(getActivity())) {
                                    Intent i = new Intent(getActivity(), GuideActivity.class);
                                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                                    getActivity().finish();
                                    getActivity().overridePendingTransition(0, 0);
                                } else {
                                    noNetWork.setVisibility(View.VISIBLE);
                                    webView.setVisibility(View.GONE);
                                    Toast.makeText(getActivity(), "网络请求失败", Toast.LENGTH_SHORT).show();
                                }
                            } else if (url == null) {
                                webPermission_sucessed();
                            } else {
                                webView.reload();
                            }
                        }
                        break;
                }
                return true;
            }
        });

        if (!isFist) {
            imageYindao.setVisibility(View.GONE);
            ads_image_layout.setVisibility(View.GONE);
        }

        // Empties the recorded-sound directory each time setup runs.
        DataCleanManager.deleteFilesByDirectory(new File(FileHelp.getRecordSoundChooseFileDirectoryPath(getActivity())));

        if (isOpenNetwork_website()) {
            return true;
        }

        // 1.2 优先加载 外联地址
        String firstUrl = getArguments().getString("firstUrl");
        // Each later assignment overrides the earlier ones: firstUrl or the index URL, then the
        // receiver link, then the ad URL, then groupTask, then groupTask_notification, and finally
        // the url argument. For example, with an empty url argument, adUrl "A" and groupTask "G",
        // the page loads "G".
        if (!TextUtils.isEmpty(firstUrl)) {
            url = firstUrl;
        } else {
            // 1.1 加载主页的url
            url = HttpUtil.URL_INDEX;
        }

        //1. second 接收其他组件的传的url地址
        if (isFromMyReceiver != null && !"".equals(isFromMyReceiver) && isFromMyReceiver.equals("true")) {
            // A page opened from the receiver hides the guide and ad overlays.
            imageYindao.setVisibility(View.GONE);
            ads_image_layout.setVisibility(View.GONE);
            url = linkAdrMyReceiver;
        }

        // third 每次都会更新一个url地址,比如广告url
        if (!TextUtils.isEmpty(adUrl_only)) {
            url = adUrl_only;
        }

        // 2. 加载H5传过来的groupTask
        if (groupTask != null) {
            url = groupTask;
        }

        if (groupTask_notification != null) {
            url = groupTask_notification;
        }

        // 3. 传入的url优先级最高
        String url_old = getArguments().getString("url");
        if (!TextUtils.isEmpty(url_old)) {
            url = url_old;
        }

        // Assigned only on this path. When the offline branch returns early, mContext stays null
        // until setup runs again.
        mContext = getActivity();
        return false;
    }

    /**
     * Shows the no-network layout and returns true when the device reports no connection. A
     * connected network returns false without checking that the page can actually be reached.
     */
    private boolean isOpenNetwork_website() {
        //1.检查网络是否连接错误，假设有网络则不用检测，由于请求是异步的，无法检测
        if (!MyUtils.isOpenedNetwork(getActivity())) {
            noNetWork.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * The skip button only hides the ad layout. The enter button opens the ad URL in a new web
     * page with isFist false, and that page also gets firstUrl set to the index URL.
     */
    public void clickToADS(View view) {
        switch (view.getId()) {
            case R.id.jump_over_ads_webview:
                //跳过广告
                if (ads_image_layout != null) {
                    ads_image_layout.setVisibility(View.GONE);
                }
                break;

            case R.id.image_ads_webview_enterBtn:

                if (!TextUtils.isEmpty(adUrl)) {
                    Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                    intent.putExtra("adUrl", adUrl);
                    intent.putExtra("isFist", false);
                    intent.putExtra("firstUrl", HttpUtil.URL_INDEX);
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * Created when the fragment is constructed, so it runs on that thread's looper. Trace: at 3 s
     * the guide hides, and at 4, 5, 6 and 7 s the text shows 3, 2, 1 and 0. On 0 the ad layout
     * hides and no further message is queued.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_WHAT_YINDAO:
                    imageYindao.setVisibility(View.GONE);
                    mHandler.sendEmptyMessageDelayed(HANDLER_WHAT_YINDAO_ADS, 1000);
                    break;
                case HANDLER_WHAT_YINDAO_ADS:
                    numText_ads.setText("" + num);
                    if (num == 0) {
                        ads_image_layout.setVisibility(View.GONE);
                    } else {
                        num--;
                        mHandler.sendEmptyMessageDelayed(HANDLER_WHAT_YINDAO_ADS, 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * JS调用Android的回调
     *
     * @param callback
     * @param result
     */
    public void javascriptCallBack(final String callback, final String result) {

        // Does nothing when the callback name or the result is empty. Backslashes are escaped
        // before single quotes so the result fits inside a single-quoted JS literal, for example
        // it's becomes it\'s. Swapping the order would double the backslashes just added.
        if (webView != null && !TextUtils.isEmpty(callback) && !TextUtils.isEmpty(result)) {
            // 转义后作为JS字符串参数传入
            final String escaped = result.replace("\\", "\\\\").replace("'", "\\'");
            // Posted so the JS runs on the UI thread. webView is checked again because it may have
            // been cleared by the time the post runs.
            webView.post(() -> {
                if (webView != null) {
                    webView.loadUrl("javascript:" + callback + "('" + escaped + "')");
                }
            });
        }
    }


    //调用无参数的JS回调，如H5设置的返回键回调
    public void javascriptCallBack(final String callback) {

        // Variant with no arguments, used for the goBack callback and for share success. It fires
        // as long as the callback name is non-empty.
        if (webView != null && !TextUtils.isEmpty(callback)) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.loadUrl("javascript:" + callback + "()");
                    }
                }
            });
        }
    }

    /**
     * 处理返回事件
     *
     * @return
     */
    @Override
    public boolean onBackPressed() {

        // Once the page has registered a goBack callback, every back press goes to the page and
        // true is returned. Without one, false leaves the back press to the caller.
        if(!TextUtils.isEmpty(callBackForBackKey)){
            javascriptCallBack(callBackForBackKey);
            return true;
        }else {
            return false;
        }
    }

    /**
     * 解决上传文件不给按钮
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled or failed result releases pending upload callbacks. A successful one is
        // routed by request code.
        Log.e("888", requestCode + "");
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILECHOOSER_RESULTCODE) {


                // No upload callback is pending, so there is nothing to deliver.
                if (null == mUploadMessage && mUploadCallbackAboveL == null) {
                    return;
                }
                Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();

                // The array callback takes precedence over the single-URI one.
                if (mUploadCallbackAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, intent);
                } else if (mUploadMessage != null) {

                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }

            } else if (requestCode == REQUEST_CODE_IMAGE_CAPTURE || requestCode == REQUEST_CODE_PICK_IMAGE) {
                try {
                    if (null == mUploadMsg && mUploadCallbackAboveL == null) {
                        return;
                    }

                    // The single-URI path resolves the real file path from the launch intent and
                    // the result. A missing or nonexistent file delivers null so the page's file
                    // input is released. The array path is handled by onActivityResultAboveL.
                    if(mUploadMsg != null){
                        String sourcePath = ImageUtil.retrievePath(getActivity(), mSourceIntent, intent);
                        if (TextUtils.isEmpty(sourcePath) || !(new File(sourcePath).exists())) {
                            Log.w(TAG, "sourcePath empty or not exists.");
                            mUploadMsg.onReceiveValue(null);
                        } else {
                            Uri uri = Uri.fromFile(new File(sourcePath));

                            mUploadMsg.onReceiveValue(uri);
                        }
                        mUploadMsg = null;
                    }else {
                        onActivityResultAboveL(requestCode, resultCode, intent);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 43 && intent != null) {

                String data = intent.getStringExtra("date");
                javascriptCallBack(open_mCallback2, data);
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE || requestCode == REQUEST_CODE_IMAGE_CAPTURE || requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
                mUploadMsg = null;
            }
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        }
        Log.e("888", "onActivityResult");
        super.onActivityResult(requestCode, resultCode, intent);
    }


    @SuppressLint("NewApi")
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {

        Log.e("888", "onActivityResultAboveL");

        // Multiple selections arrive in ClipData. A data string, when present, replaces that array
        // with one entry, so three clip items plus a data string deliver one URI. A null intent
        // delivers null.
        Uri[] results = null;
        if (intent != null) {

            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }

        // Cleared after delivery so the next chooser request can store a fresh callback.
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Creates the image directory and any missing parents. An existing directory is left as it is.
     */
    private void fixDirPath() {
        String path = ImageUtil.getDirPath();
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }


    /**
     * H5页面调用file打开相册或者摄像头
     * Important
     * 在生产中，弹出使用框仅仅用于选择照片使用
     * 所以仅仅需要进行选择action启动
     *
     * @param uploadMsg
     * @param AcceptType
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String AcceptType) {
        // Stores the single-URI callback and lets the user pick gallery or camera. The result
        // arrives in onActivityResult.
        mUploadMsg = uploadMsg;
        showOptions();

    }

    /**
     * 5.0H5调起系统摄像头相册
     *
     * @param uploadMsg
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri[]> uploadMsg) {
        // Stores the array callback and opens the system chooser for openable content of any MIME
        // type. The result comes back under FILECHOOSER_RESULTCODE.
        mUploadCallbackAboveL = uploadMsg;

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
    }


    /**
     * 设置监听关闭事件
     */
    private class ReOnCancelListener implements DialogInterface.OnCancelListener {
        /**
         * Cancelling the options dialog delivers null so the page's file input is released. Only
         * the single-URI callback is handled here.
         */
        @Override
        public void onCancel(DialogInterface arg0) {
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
                mUploadMsg = null;
            }
        }
    }

    /**
     * 弹出出选择方式
     */
    public void showOptions() {
        // Item 0 launches the gallery picker and any other item launches the camera. mSourceIntent
        // keeps the launched intent for path lookup in onActivityResult.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setOnCancelListener(new ReOnCancelListener());
        builder.setTitle("操作");

        builder.setItems(R.array.options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {

                    mSourceIntent = ImageUtil.choosePicture();
                    startActivityForResult(mSourceIntent, REQUEST_CODE_PICK_IMAGE);
                } else {

                    mSourceIntent = ImageUtil.takeBigPicture();
                    startActivityForResult(mSourceIntent, REQUEST_CODE_IMAGE_CAPTURE);
                }
            }
        });
        builder.show();
    }


    /**
     * 接口常量类
     */
    public interface RESULT {
        int DOWNLOAD_ERROR = 7002;
        int DOWNLOAD_STOP = 7003;
        int DOWNLOAD_START = 7005;
        int DOWNLOAD_PRE = 7006;
        int GO2PLAY = 101;
    }

    @Override
    public void onDestroy() {

        // Unregisters from EventBus and posts an empty FirstEvent. The WebView is removed from its
        // parent before destroy so it is detached from the view tree first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().post(new FirstEvent(""));
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Four independent triggers are checked. The preference flag is not cleared here, so it
        // reloads on every resume until closeWebView or onViewCreated resets it. Several triggers
        // can fire together and reload more than once.
        Log.e("reloadWebview", needRefresh + "---" + needReloadPage + "----" + url);
        if (SharedPreferencesUtil.getBoolean(getActivity(), "reloadWebView", false)) {
            if (webView != null) {
                webView.reload();
            }
        }

        if (needRefresh) {
            if (webView != null) {
                webView.reload();
            }
            needRefresh = false;
        }

        if (backFromBjy) {
            if (webView != null) {
                webView.reload();
            }
            backFromBjy = false;
        }

        if (needReloadPage) {
            if (webView != null) {
                webView.reload();
            }
            needReloadPage = false;
        }
    }


    /**
     * Event 1007 defers a reload to onResume. Event 1008 carries a Boolean: true reloads after 500
     * ms and false defers. Event 1012, for tabs 1 to 3, always defers a reload and also reloads
     * after 500 ms unless a page is still loading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) {
            switch (event.getCode()) {
                case 1007:
                    if (webView != null) {
                        needReloadPage = true;
                    }
                    break;
                case 1008:
                    if (webView != null) {
                        boolean breakTest = (Boolean) event.getData();
                        Log.e("Reload", "reload--h5" + breakTest + mPostion + "当前url" + url);
                        if (breakTest) {
                            HandleUtils.sUiHandler.postDelayed(() -> {
                                webView.reload();
                            }, 500);
                        } else {
                            needReloadPage = true;
                        }
                    }
                    break;
                case 1012:
                    if (mPostion == 1 || mPostion == 3 || mPostion == 2) {
                        needReloadPage = true;
                        if (webView != null) {
                            if (onPageLoading) {
                                break;
                            }
                            Log.e("Reload", "reload--home" + mPostion);
                            HandleUtils.sUiHandler.postDelayed(() -> {
                                webView.reload();
                            }, 500);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Reloads at once on the main thread whenever a home-tab refresh is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeTabRefreshEvent event) {
        if (webView != null) {
            webView.reload();
        }
    }

}
