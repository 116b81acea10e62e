/*
 * Hosts one WebView page whose URL comes from the launching intent, and links that page's
 * JavaScript to native features: photo capture, picking and upload, audio recording and playback,
 * the clipboard, the file chooser, payment and share results, and course video downloads recorded
 * in a local database. Page scripts reach the activity through the JSInterface object registered
 * under the name "FMJsBridge". Native results go back through javascriptCallBack, which evaluates
 * a named JS function on the WebView's thread. Callback names sit in fields between a request and
 * its asynchronous result, so each result reaches whichever name was stored last. Background
 * uploads post numbered messages to mHandler, which turns them into toasts and JS callbacks on the
 * main thread.
 */
package com.raltanex.activities;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.wxapi.WXEntryActivity;
import cn.calmeria.foreign.wxapi.WXPayEntryActivity;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.baijiayun.playback.context.LPError;
import com.baijiayun.playback.util.PBUtils;
import com.bumptech.glide.Glide;
import com.pelvanex.baselib.model.bean.LiveBean;
import com.pelvanex.baselib.model.bean.PayResult;
import com.pelvanex.baselib.model.bean.ToolbarBean;
import com.pelvanex.baselib.model.bean.ToolbarBeanNext;
import com.pelvanex.baselib.model.bean.UploadRecordSoundInfo;
import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.pelvilin.android.phoneapp.base.ui.widget.SelectPicPopupWindow;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.raltanex.App;
import com.raltanex.bean.ClassInfoData;
import com.raltanex.bean.DownListInfoData;
import com.raltanex.bjy.BjyDownloadListener;
import com.raltanex.bjy.CustomDownloadService;
import com.raltanex.dialog.PermissionDiedDialog;
import com.raltanex.jsbirdge.JSInterface;
import com.raltanex.share.UmengShareUtil;
import com.raltanex.util.DataCleanManager;
import com.raltanex.util.FileHelp;
import com.raltanex.util.FunctionUtil;
import com.raltanex.util.ImageUtil;
import com.raltanex.util.MediaUtils;
import com.raltanex.util.MyUtils;
import com.raltanex.util.ReWebChomeClient;
import com.raltanex.util.ToolbarUtilsManager;
import com.raltanex.util.UIUtil;
import com.raltanex.util.UploadUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

import rx.Subscription;

/**
 * 公用的webview
 */

public class MyWebViewActivity extends BaseActivity implements ReWebChomeClient.OpenFileChooserCallBack {
    private static final int PERMISSION_CODE_maikefeng = 997;
    private static final int PERMISSION_CODE_zhaoxiang = 998;

    /**
     * The page view that every JS callback targets. onDestroy sets it to null, and each posted
     * callback checks it again before it runs.
     */
    @BindView(R.id.webview)
    WebView webview;

    MediaPlayer mediaPlayer;
    /**
     * Target size for compressing a chosen or captured picture. getLocalPicture overwrites both
     * values from the page's requested width and the screen's aspect ratio.
     */
    protected int mChoosePhotoReqWidth = 300;
    protected int mChoosePhotoReqHeight = 300;
    /**
     * When true, a gallery pick is compressed into the app's own pick file. When false, the
     * original path is passed on unchanged.
     */
    protected boolean mIsChoosePhotoCompression = true;
    /**
     * JS function called with no argument just before a picture upload starts. Both UploadRunable
     * and message 8000 call it.
     */
    String mCallback2 = "";

    /**
     * JS function that gets the picture result. getLocalPicture sets it, and it receives the
     * upload response (message 8001) or the value passed to sendcapture.
     */
    String mCallback = "";

    /**
     * JS function that receives the "date" extra returned for request code 43.
     */
    String open_mCallback2 = "";

    private String TAG = "MyWebViewActivity";

    /**
     * Created lazily and reused across recordings. It is released and set to null on stop, on
     * failure and in onDestroy.
     */
    private MediaRecorder mRecorder = null;

    /**
     * Guards against overlapping recordings. A start while this is true is ignored, and a stop
     * while it is false does nothing.
     */
    private boolean iSRecordind = false;

    File mFile_RecordSound;              // 语音文件
    /**
     * Server address that UploadRunable sends mFile to.
     */
    String urlUpload = "";
    /**
     * Chooses what happens to a chosen picture. When true, it is returned to getImgCallBack as a
     * Base64 string; otherwise it is uploaded to urlUpload.
     */
    boolean isGetImg = false;
    String getImgCallBack = "";
    /**
     * Timestamps whose absolute difference gates recording. startRecord needs more than 300 ms
     * between them, and stopRecord needs more than 1000 ms. startPlayAudioUrl also resets
     * mStartTime, so playback affects these gates.
     */
    long mStartTime;
    long mEndTime;
    String callBack_startrecordsound;


    /**
     * Last picture handed to onPictureChoosed. UploadRunable reads it on a background thread.
     */
    File mFile;
    /**
     * Message codes handled by mHandler, alongside the literal codes 20002, 8000 to 8003, 7002 and
     * 7003.
     */
    private final static int SDK_PAY_FLAG = 110;
    private final static int UPLOAD_GENSEE_LOG = 100;
    /**
     * Horizontal progress bar bound by ButterKnife. It is only declared here and not driven by any
     * method in this class.
     */
    @BindView(R.id.bar_horizontal)
    ProgressBar barHorizontal;

    /**
     * Starts at zero, so the first back press on an index page always shows the exit toast.
     */
    private long exitTime = 0;//双击退出程序

    private String hideLoading;

    /**
     * From the "isIndexPage" extra. When true, back needs a double press to leave, and FirstEvent
     * does not close the page.
     */
    boolean isIndexPage;


    private boolean isFullScreen;//是否是全屏

    /**
     * Set together with isFullScreen in onCreate. Either this or showLessonLoading makes the
     * loading image visible at start.
     */
    private boolean showLandLoading = false;

    /**
     * URL to load. It starts as the "url" extra, and initTitle replaces it with a toolbarBean's
     * URL when one is present.
     */
    private String mUrl;
    private AlertDialog loadingDialog;


    //加载效果
    @BindView(R.id.imageLessonLoading)
    ImageView imageLessonLoading;

    private boolean showLessonLoading;//是否展示礼堂loading入口

    /**
     * Container view bound by ButterKnife. It is only declared here and not driven by any method
     * in this class.
     */
    @BindView(R.id.progress_bar_horizontal)
    RelativeLayout progressBarHorizontal;


    /**
     * Looked up only after loadUrl in setUpView. The error callback reads it later, when the page
     * fails to load.
     */
    private RelativeLayout noNetWork;
    private TextView reload_tv;
    private TextView tv_titlebar_title;
    /**
     * Handler object passed to JSInterface. Every bridged call with a callback name goes through
     * its runFunctionWithCallBack.
     */
    private JSInterface.FunctionInterFace funinterface;


    protected RxPermissions mRxPermissions;
    private QMUIBottomSheet qmuiBottomSheet;
    private boolean showTitle;
    private String titleName;
    /**
     * Single-Uri chooser callback from openFileChooserCallBack. It is answered by results 1005 or
     * 1006, by null on cancel, or by ReOnCancelListener.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Intent used to start the picker or camera in showOptions. ImageUtil.retrievePath gets it
     * back to resolve the resulting file path.
     */
    private Intent mSourceIntent;
    private LiveBean mliveBean;
    private Subscription subscription;
    private Subscription batchSubscription;

    public void setTitle(String title) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Intent extras are read before super.onCreate so the window mode is fixed first. Full
        // screen is chosen when the URL is non-empty, showtitle_webview is not "1", the URL does
        // not end with "login.html", and no toolbarBean asks for a title. For example, an
        // "index.html" URL with no other extras gives full screen, while a ".../login.html" URL
        // keeps the normal window.
        try {
            String showtitle_webview = getIntent().getStringExtra("showtitle_webview");
            showLessonLoading = getIntent().getBooleanExtra("showLessonLoading", false);
            String url = getIntent().getStringExtra("url");
            if (!TextUtils.isEmpty(url) && !"1".equals(showtitle_webview) && !url.endsWith("login.html")) {
                ToolbarBean toolbarBean = (ToolbarBean) getIntent().getSerializableExtra("toolbarBean");
                if (toolbarBean == null || TextUtils.isEmpty(toolbarBean.getShowtitle_webview())
                        || !toolbarBean.getShowtitle_webview().equals("1")) {
                    isFullScreen = true;
                }
            }
            if (isFullScreen) {
                showLandLoading = true;
                // Android P and later go through the fullScreen helper. Older versions only set
                // FLAG_FULLSCREEN on the window.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    fullScreen(this, true);
                } else {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        if (showLessonLoading || showLandLoading) {
            // Null-checked because the view exists only once binding has happened.
            if (imageLessonLoading != null) {
                imageLessonLoading.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        // Sets up permissions, binding, the title bar, the JS bridge and the WebView, in that
        // order, then loads mUrl. initTitle must run before loadUrl because it can replace mUrl.
        isIndexPage = getIntent().getBooleanExtra("isIndexPage", false);
        mRxPermissions = new RxPermissions(this);
        mIntent = new Intent();
        // Binding must happen before any bound view (webview, imageLessonLoading) is touched
        // below.
        ButterKnife.bind(this);
        if (showLessonLoading) {

            // The lesson GIF is shown when the intent asked for it; otherwise the landscape
            // loading GIF is used.
            Glide.with(App.getInstance()).asGif().load(R.mipmap.tolesson).into(imageLessonLoading);
        } else {
            Glide.with(App.getInstance()).asGif().load(R.mipmap.loading_land_web).into(imageLessonLoading);
        }
        // Clears the reload flag so onResume does not reload this new page until some other code
        // sets the flag again.
        SharedPreferencesUtil.setBoolean(this, "reloadWebView", false);

        Intent intent = getIntent();
        if (intent != null) {
            mUrl = intent.getStringExtra("url");
        }
        Log.e("当前webview地址", mUrl + "空");

        initTitle();
        //构建出和JS通信需要的对象
        funinterface = new MyWebViewJsHandler(this) {
            // Intercepts three call names before delegating. "onClickdownloadwithMid" starts
            // download with type 0. "reloadWebview" posts the reload to the WebView's thread, so
            // it runs there whatever thread the bridge call arrives on. "login" only sets
            // needRefresh, so the next onResume reloads. Every other name goes to
            // MyWebViewJsHandler.
            @Override
            public void runFunctionWithCallBack(String funName, String callBack, String... params) {
                if ("onClickdownloadwithMid".equals(funName)) {
                    download(callBack, params, 0);
                } else if ("reloadWebview".equals(funName)) {
                    webview.post(() -> webview.reload());
                } else if ("login".equals(funName)) {
                    needRefresh = true;
                } else {
                    super.runFunctionWithCallBack(funName, callBack, params);
                }
            }
        };
        // Lets an HTTPS page load some HTTP sub-resources, on versions that have a mixed content
        // setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.setHorizontalScrollBarEnabled(false);//水平不显示横线
        webview.setHorizontalScrollbarOverlay(false);//水平不显示滚动条

        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.getSettings().setAllowFileAccess(true);// 设置允许访问文件数据
        // Every load bypasses the HTTP cache and goes to the network.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 文件
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setSupportZoom(true);
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Lets the WebView draw the whole document instead of only the visible part, at some
        // drawing cost. It is available from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        //添加JS接口
        webview.addJavascriptInterface(new JSInterface(funinterface, this), "FMJsBridge");

        webview.setWebChromeClient(new ReWebChomeClient(null, this, this));

        WebViewClient wvc = new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                //比如没网的时候
                if (noNetWork.getVisibility() == View.GONE) {
                    noNetWork.setVisibility(View.VISIBLE);
                    webview.setVisibility(View.GONE);
                }

                if (imageLessonLoading.getVisibility() == View.VISIBLE) {
                    imageLessonLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书有误时不继续加载
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (FunctionUtil.getNetworkType(MyWebViewActivity.this) == -1) {
                    Toast.makeText(MyWebViewActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("H5网页加载完成", "完成");
                if (imageLessonLoading.getVisibility() == View.VISIBLE) {
                    imageLessonLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                try {
                    Uri parse = Uri.parse(url);
                    if (parse.getScheme() != null) {
                        if (!"http".equals(parse.getScheme())
                                && !"https".equals(parse.getScheme())) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);
                            Toast.makeText(MyWebViewActivity.this, url, Toast.LENGTH_LONG).show();
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        };
        webview.setWebViewClient(wvc);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if(showTitle){
                    if(TextUtils.isEmpty(titleName)&&tv_titlebar_title != null){
                        tv_titlebar_title.setText(title);
                    }
                }
            }
        });
        webview.loadUrl(mUrl);
        noNetWork = findViewById(R.id.noNetWork);
        reload_tv = findViewById(R.id.reload_tv);
        tv_titlebar_title = findViewById(R.id.tv_titlebar_title);
        // Retry: reloads the page and swaps the network panel back to the WebView. If the reload
        // fails again, onReceivedError shows the panel again.
        reload_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webview.reload();
                noNetWork.setVisibility(View.GONE);
                webview.setVisibility(View.VISIBLE);
            }
        });
        // The download manager must be ready before any download request from the page uses
        // manager.
        initBjy();
        //无摄像头权限弹窗
        permissionDiedDialog = new PermissionDiedDialog(this, "在设置-应用-外教360-权限中开启摄像头权限,以正常使用外教360.");
        permissionDiedDialog.setFinshActivityOnDismiss(false);

    }

    Intent mIntent;

    SelectPicPopupWindow sPopWindow;

    ValueCallback<Uri[]> mUploadCallbackAboveL;
    ValueCallback<Uri> mUploadMessage;

    /**
     * 设置顶部
     */
    private void initTitle() {
        // With no intent there is no configuration, so the toolbar is hidden and the WebView
        // margins are zeroed to fill the screen.
        Intent intent = getIntent();
        if (intent == null) {
            ToolbarUtilsManager.showToolBar_all_visible(MyWebViewActivity.this, R.id.toolbar_test, false);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) webview.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            return;
        }
        // A showtitle_webview of "1" shows a simple back-and-title bar and returns early, so any
        // toolbarBean extra is ignored.
        titleName = intent.getStringExtra("title");
        String showtitle_webview = intent.getStringExtra("showtitle_webview");
        if ("1".equals(showtitle_webview)) {
            showTitle = true;
            ToolbarUtilsManager.showToolBar_leftIcon_title(this, R.id.toolbar_test, titleName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            return;
        }

        // A toolbarBean overrides the "url" extra. setUpView loads mUrl after this method, so the
        // bean's URL is the one loaded.
        ToolbarBean toolbarBean = (ToolbarBean) intent.getSerializableExtra("toolbarBean");
        if (toolbarBean != null) {
            mUrl = toolbarBean.getUrl();
        }

        if (toolbarBean != null && !TextUtils.isEmpty(toolbarBean.getShowtitle_webview())) {
            String title = toolbarBean.getTitle();
            String show = toolbarBean.getShowtitle_webview();
            if (show.equals("1")) {
                ToolbarUtilsManager.showToolBar_all_visible(MyWebViewActivity.this, R.id.toolbar_test, true);
                ToolbarUtilsManager.showToolBar_leftIcon_title(this, R.id.toolbar_test, title, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
                String isClear = toolbarBean.getIsClear();
                // An isClear of "1" (spaces trimmed) makes the toolbar transparent and borderless,
                // and zeroes the WebView margins so the page draws under the bar.
                if (!TextUtils.isEmpty(isClear) && !TextUtils.isEmpty(isClear.trim())) {
                    if ("1".equals(isClear.trim())) {
                        ToolbarUtilsManager.showToolBar_transparentBg(MyWebViewActivity.this, R.id.toolbar_test, true);
                        ToolbarUtilsManager.hideBottomLine(MyWebViewActivity.this, R.id.toolbar_test);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) webview.getLayoutParams();
                        layoutParams.setMargins(0, 0, 0, 0);
                    }
                }
                ToolbarUtilsManager.showToolBar_setBackTitle(this, R.id.toolbar_test, toolbarBean.getBackTitle());
                // A missing ToolbarBeanNext is replaced by an empty one, so its getters can be
                // read without a null check. The "1"-suffixed fields then describe the page that
                // the next-page buttons open.
                ToolbarBeanNext toolbarBeanNext = toolbarBean.getToolbarBeanNext();
                if (toolbarBeanNext == null) {
                    toolbarBeanNext = new ToolbarBeanNext();
                }
                ToolbarBean toolbarBean_next = new ToolbarBean(toolbarBean.getNextViewUrl(), toolbarBean.getFlag1(),
                        toolbarBeanNext.getTitle1(), toolbarBeanNext.getType1(), toolbarBeanNext.getBackTitle1(), toolbarBeanNext.getUrl1(), "", "");
                toolbarBean_next.setIsClear(toolbarBean.getIsClear1());
                View.OnClickListener backListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                };
                View.OnClickListener shareListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty share fields get fallbacks before the share call: a fixed default
                        // title, a single space for the content, and an empty image URL. The share
                        // URL and the WeChat-only flag are passed as they are.
                        String shareWXOnly = toolbarBean.getShareWXOnly();
                        String shareTitle = toolbarBean.getShareTitle();
                        String shareContent = toolbarBean.getShareContent();
                        String shareUrl = toolbarBean.getShareUrl();
                        String shareImgUrl = toolbarBean.getShareImgUrl();
                        if (TextUtils.isEmpty(shareTitle)) {
                            shareTitle = "外教360";
                        }

                        if (TextUtils.isEmpty(shareContent)) {
                            shareContent = " ";
                        }

                        if (TextUtils.isEmpty(shareImgUrl)) {
                            shareImgUrl = "";

                        }

                        UmengShareUtil.init(MyWebViewActivity.this, shareTitle, shareContent, shareUrl, shareImgUrl, shareWXOnly);

                    }
                };
                // The right-hand button calls the page JS function named by the bean's
                // rightFunction, with no arguments.
                View.OnClickListener rightFunction = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        javascriptCallBack(toolbarBean.getRightFunction());
                    }
                };
                // Both next-page listeners open a new instance of this activity with
                // toolbarBean_next. That instance's own initTitle then configures its bar and URL
                // from the bean.
                ToolbarUtilsManager.showToolBarByType(this, toolbarBean, title, backListener, backListener, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyWebViewActivity.this, MyWebViewActivity.class);
                        intent.putExtra("toolbarBean", toolbarBean_next);
                        startActivity(intent);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyWebViewActivity.this, MyWebViewActivity.class);
                        intent.putExtra("toolbarBean", toolbarBean_next);
                        startActivity(intent);
                    }
                }, shareListener, rightFunction);

            } else {
                // A toolbarBean whose showtitle_webview is not "1" hides the bar and lets the
                // WebView fill the screen, the same as having no bean.
                ToolbarUtilsManager.showToolBar_all_visible(MyWebViewActivity.this, R.id.toolbar_test, false);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) webview.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
            }
        } else {
            ToolbarUtilsManager.showToolBar_all_visible(MyWebViewActivity.this, R.id.toolbar_test, false);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) webview.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
        }
    }

    PermissionDiedDialog permissionDiedDialog;

    /**
     * 选择照片弹窗的点击事件
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Closes the chooser first. "Take photo" asks for the camera permission, and the
            // combined request emits a single result. Granted opens the camera; denied shows the
            // settings hint dialog. "Pick photo" opens the gallery without asking for a
            // permission.
            sPopWindow.dismiss();
            int id = v.getId();
            if (id == R.id.btn_take_photo) {
                mRxPermissions.requestEachCombined("android.permission.CAMERA").subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            launchCamera();
                        } else {
                            permissionDiedDialog.show();
                        }
                    }
                });
                dissmissPopup();
            } else if (id == R.id.btn_pick_photo) {
                launchPictureChoose();
                dissmissPopup();
            }
        }
    };

    /**
     * 通过根据url进行开始播放
     */
    final void startPlayAudioUrl(final String callBack, String url) {
        // Resets mStartTime, which also moves the recording time gates. The callback gets "1" both
        // when playback starts and when it completes, so a successful play calls it twice. An
        // error calls it once with "0".
        mStartTime = System.currentTimeMillis();
        MediaUtils.playSound(this, url, 0, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.e("666", "onCompletion");
                javascriptCallBack(callBack, "1");
            }
        }, new MediaUtils.OnMp3StartListener() {
            @Override
            public void onMp3Start() {
                Log.e("666", "onMp3Start");
                javascriptCallBack(callBack, "1");
            }

        }, new MediaUtils.OnMp3ErrorListener() {
            @Override
            public void onMp3Error() {
                Log.e("666", "onMp3Error");
                javascriptCallBack(callBack, "0");
            }


        });
    }

    void grantUriPermission(Context context, Uri uri, final Intent intent) {
        // Grants read and write access on the URI to each package whose activity can handle the
        // intent. This lets an external app, such as a camera, use a content URI the app owns.
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> resInfoList = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }


    /**
     * 点击复制
     *
     * @param content
     */
    public void onClickCopy(String content, String callback) {
        // Uses the text-only clipboard service. The page is told "1" right after setText.
        ClipboardManager c = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        c.setText(content);
        javascriptCallBack(callback, "1");
    }

    @Override
    public void onBackPressed() {
        // On an index page, exit needs two presses within 2000 ms. For example, a press at t=0
        // shows the toast and stores the time; a second press at t=1500 exits; at t=2500 the toast
        // shows again instead. Other pages first let the page's own back callback take over, and
        // the activity stays open. Without such a callback, toMainActivity runs.
        if (isIndexPage) {
            // 判断是否在两秒之内连续点击返回键，是则退出，否则不退出
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
                return;
            }
            super.onBackPressed();

        } else if (!TextUtils.isEmpty(callBackForBackKey)) {
            javascriptCallBack(callBackForBackKey);
        } else {
            toMainActivity();
        }
        Log.e("callBackForBackKey", callBackForBackKey + "-----");
    }

    private void toMainActivity() {
        // When no MainActivity is live, it is started before this page finishes, so backing out
        // never leaves the app without its main screen.
        if (!MainActivity.isLive) {
            startActivity(new Intent(MyWebViewActivity.this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 删除已下载的课程
     */
    public void deleteNums(String callback, String number, String projectCode) {
        // Finds the project by projectCode, then finds the course whose ID matches "number". Type
        // 1 courses are keyed by classId and others by number. The course row is deleted, and for
        // type 1 its room download files are removed. Its stored download ID is blanked.
        ClassInfoData classInfo = DataSupport.where("projectCode = ?", projectCode).findFirst(ClassInfoData.class, true);
        if (classInfo == null || classInfo.getCourseBeanList() == null || classInfo.getCourseBeanList().isEmpty()) {
            return;
        }
        ArrayList<DownListInfoData> courseBeanList = classInfo.getCourseBeanList();
        DownListInfoData downListInfoData = null;
        for (DownListInfoData downListInfo : classInfo.getCourseBeanList()) {
            String Id = "";
            if (downListInfo.getType() == 1) {
                Id = downListInfo.getClassId();
            } else {
                Id = downListInfo.getNumber();
            }
            if (Id.equals(number)) {
                downListInfo.delete();
                downListInfoData = downListInfo;
                break;
            }
        }
        if (downListInfoData == null) {
            return;
        }
        if (downListInfoData.getType() == 1) {
            DownloadTask task = null;
            try {
                task = manager.getTaskByRoom(Long.parseLong(downListInfoData.getClassId()), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (task != null) {
                task.deleteFiles();
            }
        }
        SharedPreferencesUtil.setStringValue(this, downListInfoData.getDownLoadId(), "");
        // A project with at most one course is deleted outright. Otherwise the course leaves the
        // list, the total becomes the list size, a finished course (state 4) lowers the downloaded
        // count, and the project percent is re-averaged. For example, remaining courses at 100 and
        // 50 give 75.
        if (classInfo.getTotalNumber() <= 1) {
            classInfo.delete();
        } else {
            if (courseBeanList.contains(downListInfoData)) {
                courseBeanList.remove(downListInfoData);
            }
            classInfo.setCourseBeanList(courseBeanList);
            classInfo.setTotalNumber(courseBeanList.size());
            if (downListInfoData.getState() == 4) {
                classInfo.setDownloadedNum(classInfo.getDownloadedNum() - 1);
            }
            float percent = 0f;
            for (DownListInfoData downListInfo : classInfo.getCourseBeanList()) {
                percent = percent + downListInfo.getPercent();
            }
            classInfo.setProjectPercent(percent / classInfo.getCourseBeanList().size());
            classInfo.save();
        }
    }

    /**
     * 通过JS调用拍照或选择图片
     *
     * @param reqWidth      拍照后压缩图片的宽度
     * @param callbackName 上传完成后回调的JS方法
     */
    public void getLocalPicture(final int reqWidth, final String callbackName) {
        // Runs on the WebView's thread so the stored callback and sizes are set before the chooser
        // appears. The height keeps the screen's aspect ratio with integer math. For example, a
        // width of 300 on a 1080x1920 screen gives 300*1920/1080 = 533.
        webview.post(new Runnable() {
            @Override
            public void run() {
                mCallback = callbackName;
                mChoosePhotoReqWidth = reqWidth;
                int height = UIUtil.getScreenHeight(MyWebViewActivity.this);
                int width = UIUtil.getScreenWidth(MyWebViewActivity.this);
                mChoosePhotoReqHeight = reqWidth * height / width;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {


                        //实例化SelectPicPopupWindow
                        sPopWindow = new SelectPicPopupWindow(MyWebViewActivity.this, itemsOnClick);
                        //显示窗口
                        sPopWindow.showAtLocation(webview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
                    }
                });

            }
        });
    }

    protected void launchPictureChoose() {
        // The pick file is deleted before the gallery opens. onPictureChooseResult then finds it
        // only if this pick wrote it, and not a file left from an earlier pick.
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            FileHelp.checkOrCreateDirectory(FileHelp.getPictureChooseFilePath(MyWebViewActivity.this));
            FileHelp.deleteFile(FileHelp.getPictureChooseFilePath(MyWebViewActivity.this));
            startActivityForResult(intent, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dissmissPopup() {
        if (sPopWindow != null) {
            if (sPopWindow.isShowing()) {
                sPopWindow.dismiss();
            }
        }
    }

    protected void launchCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            FileHelp.checkOrCreateDirectory(MyUtils.getCameraSaveFilePath(MyWebViewActivity.this));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(MyUtils.getCameraSaveFilePath(MyWebViewActivity.this)));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                Uri uri = Uri.fromFile(new File(MyUtils.getCameraSaveFilePath(MyWebViewActivity.this)));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            startActivityForResult(intent, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the chooser again with the width and callback stored by the last getLocalPicture call.
     */
    void getPictureGetImg() {
        getLocalPicture(mChoosePhotoReqWidth, mCallback);
    }

    public void sendcapture(String result) {
        javascriptCallBack(mCallback, result);
    }

    public void onCameraResult(Intent intent) {
        // The camera writes to the fixed save path, so the returned intent is not read. The file
        // is compressed in place and then handled like a picked picture.
        final String path = MyUtils.getCameraSaveFilePath(MyWebViewActivity.this);
        FileHelp.compressBitmapFile(path, path, mChoosePhotoReqWidth, mChoosePhotoReqHeight);
        onPictureChoosed(path, null);
    }

    protected void onPictureChoosed(String path, String displayFileName) {
        // An empty path only shows a failure toast. Otherwise the file is compressed to the
        // requested size and, depending on isGetImg, either returned to the page as Base64 or
        // uploaded on a new thread.
        if (!TextUtils.isEmpty(path)) {
            mFile = new File(path);
            FileHelp.compressBitmapFile(mFile.getAbsolutePath(), mFile.getAbsolutePath(), mChoosePhotoReqWidth, mChoosePhotoReqHeight);
            if (isGetImg) {
                try {
                    String imageBase64 = FunctionUtil.Bitmap2StrByBase64(path);
                    if (!TextUtils.isEmpty(getImgCallBack)) {
                        javascriptCallBack(getImgCallBack, imageBase64);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                new Thread(new UploadRunable()).start();
            }
        } else {
            Toast.makeText(this, "图片获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs off the main thread because the upload blocks. It signals the start (message 8000 and a
     * direct mCallback2 call), uploads mFile to urlUpload, then sends the response as message 8001
     * so mHandler can deliver it on the main thread.
     */
    class UploadRunable implements Runnable {
        public void run() {
            mHandler.sendEmptyMessage(8000);
            javascriptCallBack(mCallback2);

            String result = UploadUtil.uploadFile(mFile, urlUpload);

            Message message = new Message();
            message.what = 8001;
            message.obj = result;
            mHandler.sendMessage(message);
        }

    }

    public void onPictureChooseResult(Intent data) {
        // Tries sources in order. First the pick file, if the picker wrote it. Then a content URI,
        // using the file path from MediaStore. Then a file URI. Last, a Bitmap in the "data"
        // extra. When a content URI has no path, the image is decoded, saved at quality 90 and
        // compressed. A failure there becomes a NullPointerException, which onActivityResult
        // catches.
        if (data != null) {
            File file = new File(FileHelp.getPictureChooseFilePath(MyWebViewActivity.this));
            if (file.exists()) {
                onPictureChoosed(FileHelp.getPictureChooseFilePath(MyWebViewActivity.this), null);
            } else {
                Uri u = data.getData();
                if (u != null && (u + "").startsWith("content")) {
                    ContentResolver cr = this.getContentResolver();
                    Cursor cursor = cr.query(u, new String[]{MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATA}, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                        if (path == null) {
                            path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                        }
                        cursor.close();

                        if (path == null) {
                            try {
                                String picPath = FileHelp.getPictureChooseFilePath(MyWebViewActivity.this);
                                FileHelp.saveBitmapToFile(picPath, MediaStore.Images.Media.getBitmap(cr, u), 90);
                                FileHelp.compressBitmapFile(picPath, picPath, mChoosePhotoReqWidth, mChoosePhotoReqHeight);
                                onPictureChoosed(picPath, fileName);
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new NullPointerException("从相册获取图片失败");
                            }

                        } else if (mIsChoosePhotoCompression) {
                            FileHelp.compressBitmapFile(FileHelp.getPictureChooseFilePath(MyWebViewActivity.this), path, mChoosePhotoReqWidth, mChoosePhotoReqHeight);
                            onPictureChoosed(FileHelp.getPictureChooseFilePath(MyWebViewActivity.this), fileName);
                        } else {
                            onPictureChoosed(path, fileName);
                        }
                    } else if (cursor != null) {
                        cursor.close();
                    }
                } else if (u != null && u.toString().startsWith("file")) {
                    File picFile = new File(u.getPath());
                    if (picFile.exists()) {
                        FileHelp.compressBitmapFile(FileHelp.getPictureChooseFilePath(MyWebViewActivity.this), picFile.getPath(), mChoosePhotoReqWidth, mChoosePhotoReqHeight);
                        onPictureChoosed(FileHelp.getPictureChooseFilePath(MyWebViewActivity.this), picFile.getName());
                    }
                } else {
                    Parcelable obj = data.getParcelableExtra("data");
                    if (obj != null && obj instanceof Bitmap) {
                        Bitmap bitmap = (Bitmap) obj;
                        FileHelp.saveBitmapToFile(FileHelp.getPictureChooseFilePath(MyWebViewActivity.this), bitmap);
                        if (mIsChoosePhotoCompression) {
                            FileHelp.compressBitmapFile(FileHelp.getPictureChooseFilePath(MyWebViewActivity.this), FileHelp.getPictureChooseFilePath(MyWebViewActivity.this), mChoosePhotoReqWidth, mChoosePhotoReqHeight);
                        }

                        onPictureChoosed(FileHelp.getPictureChooseFilePath(MyWebViewActivity.this), null);
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1000 and 1001 also match with 65536 added, and both forms go to the same
        // handler. Results 1003, 1005 and 1006 answer a page file chooser. The array callback
        // takes priority, and each callback is cleared once answered.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:        // camera
                case 65536 + 1000:
                    onCameraResult(data);
                    break;
                case 1001:        // picture choose
                case 65536 + 1001:
                    try {
                        onPictureChooseResult(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1003:
                    if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                        return;
                    }
                    Uri result = null;
                    if (data != null && resultCode == RESULT_OK) {
                        result = data.getData();
                    }

                    if (mUploadCallbackAboveL != null) {
                        onActivityResultAboveL(requestCode, resultCode, data);
                    } else if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(result);
                        mUploadMessage = null;
                    }
                    break;

                case 1006:
                case 1005:
                    try {
                        if ((mUploadMsg == null) && (mUploadCallbackAboveL == null)) {
                            return;
                        }
                        if (mUploadMsg != null) {
                            // The real file path is resolved from the launch intent and the
                            // result, then passed to the page as a file URI.
                            String realFilePath = ImageUtil.retrievePath(MyWebViewActivity.this, mSourceIntent, data);
                            if (!TextUtils.isEmpty(realFilePath)) {
                                File file = new File(realFilePath);
                                file.exists();
                            }

                            Uri localUri = Uri.fromFile(new File(realFilePath));
                            mUploadMsg.onReceiveValue(localUri);
                        } else {
                            onActivityResultAboveL(requestCode, resultCode, data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 43:
                    if (data != null) {
                        // The returned "date" value goes to open_mCallback2, and the reload flag
                        // is cleared so onResume keeps the current page.
                        String returnCity = data.getStringExtra("date");
                        SharedPreferencesUtil.setBoolean(MyWebViewActivity.this, "reloadWebView", false);
                        javascriptCallBack(open_mCallback2, returnCity);
                    }
                    break;
                default:
                    break;
            }
        } else if (requestCode == 1003 || requestCode == 1005 || requestCode == 1006) {
            // A cancelled or failed chooser still answers each pending callback with null. This
            // resolves the page's open file request and clears the callbacks for the next one.
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
                mUploadMsg = null;
            }
        }
        // Result code 20002 for request 20000 carries the player position and status. They are
        // joined as "position,status" and passed to mHandler, which hands both parts to
        // callBackCallPlayer.
        if (requestCode == 20000 && resultCode == 20002) {
            String stringExtra_result = data.getStringExtra("currentStatus_result");
            String currentPosition = data.getStringExtra("currentPosition");
            Message message = Message.obtain();
            message.obj = currentPosition + "," + stringExtra_result;
            message.what = 20002;
            mHandler.sendMessage(message);
        }
        // Every result is also passed to the superclass and to UMShareAPI, so share flows started
        // from this page can finish.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(MyWebViewActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // ClipData gives one URI per selected item. A non-null data string then replaces that
        // array with its single URI. For example, two clip items and no data string give two URIs.
        // No data gives null, which reports a cancel. The callback is cleared afterwards because
        // it can be answered only once.
        Uri[] results = null;

        if (data != null) {

            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();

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

        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
        return;
    }


    /**
     * 结束录音
     *
     * @param callback 结束后回调的JS方法
     */
    public void stopRecord(final String callback) {
        // Works only when the two timestamps are more than 1000 ms apart and a recording is
        // running. The page gets "1" after a clean stop and release. It gets "0" if stop throws or
        // the output file is missing, and the recorder is released in both cases.
        long offset = Math.abs(mEndTime - mStartTime);
        if (offset > 1000) {
            if (iSRecordind) {
                iSRecordind = false;
                if (mFile_RecordSound != null && mFile_RecordSound.exists()) {
                    try {
                        if (mRecorder != null) {
                            mRecorder.stop();
                            mRecorder.setOnErrorListener(null);
                            mRecorder.release();
                            mRecorder = null;
                            javascriptCallBack(callback, "1");
                        }
                    } catch (IllegalStateException e) {
                        javascriptCallBack(callback, "0");
                        if (mRecorder != null) {
                            mRecorder.release();
                            mRecorder = null;
                        }
                        e.printStackTrace();
                    }
                } else {
                    javascriptCallBack(callback, "0");
                    if (mRecorder != null) {
                        mRecorder.release();
                        mRecorder = null;
                    }
                }
            }
        }
    }

    /**
     * 设置录音文件的保存地址
     * 开始录音
     *
     * @param callback 开始后回调的JS方法
     */
    public void startRecord(final String callback) {
        // Needs the timestamps more than 300 ms apart and no recording running. The recording
        // folder is emptied first, so only the new file exists. The recorder is set to microphone
        // input, 3GP container and AMR-NB encoding, writing to the fixed record path. Success
        // reports "1". Any failure reports "0", and the message is shown in a toast posted to the
        // main thread.
        long offset = Math.abs(mEndTime - mStartTime);
        if (offset > 300) {
            if (iSRecordind == false) {
                iSRecordind = true;
                if (mRecorder == null)
                    mRecorder = new MediaRecorder();
                else
                    mRecorder.reset();

                DataCleanManager.deleteFilesByDirectory(new File(FileHelp.getRecordSoundChooseFileDirectoryPath(MyWebViewActivity.this)));
                try {
                    FileHelp.checkOrCreateDirectory(FileHelp.getRecordSoundChooseFilePath(MyWebViewActivity.this));
                    mFile_RecordSound = new File(FileHelp.getRecordSoundChooseFilePath(MyWebViewActivity.this));
                    try {
                        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                        mRecorder.setOutputFile(mFile_RecordSound.getAbsolutePath());
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }

                    try {
                        mRecorder.prepare();
                        mRecorder.start();
                        javascriptCallBack(callback, "1");
                    } catch (final IOException e) {
                        e.printStackTrace();
                        mHandler.post(new Runnable() {
                            public void run() {
                                Toast.makeText(MyWebViewActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                        javascriptCallBack(callback, "0");
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                    mHandler.post(new Runnable() {
                        public void run() {
                            Toast.makeText(MyWebViewActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                    javascriptCallBack(callback, "0");
                }

            }
        }
    }

    /**
     * Uploads mFile_RecordSound on its own thread. Message 8003 is sent first. Only a non-empty
     * server response is wrapped with the callback name as message 8002, so an empty response
     * produces no JS callback.
     */
    class UploadRecordSound extends Thread {
        private String callback;
        private String url;

        public UploadRecordSound(String callback, String url) {
            this.callback = callback;
            this.url = url;
        }

        @Override
        public void run() {
            super.run();
            // 发送语音
            mHandler.sendEmptyMessage(8003);
            final String result = UploadUtil.uploadAudioFile(mFile_RecordSound, url);
            if (result != null && !"".equals(result)) {
                Message message = new Message();
                message.what = 8002;
                message.obj = new UploadRecordSoundInfo(callback, result);
                mHandler.sendMessage(message);
            }
        }
    }


    /**
     * JS调用的方法统一调用
     */
    public void javascriptCallBack(final String callback, final String result) {
        // An empty callback name or an empty result skips the call completely. Only the result is
        // quoted; the callback name is used as given. For example, callback "onDone" with result
        // ok"x loads javascript:onDone("ok\"x").
        if (webview == null || TextUtils.isEmpty(callback) || TextUtils.isEmpty(result)) {
            return;
        }
        // Posted to the WebView's thread, so callers on background threads (uploads, bridge calls)
        // can use this method. The null check runs again inside because onDestroy may clear
        // webview before the runnable runs.
        webview.post(new Runnable() {
            public void run() {
                if (webview != null) {
                    // 参数转成转义后的字符串字面量，避免拼接出额外的脚本
                    webview.loadUrl("javascript:" + callback + "(" + JSONObject.quote(result) + ")");
                }
            }
        });
    }

    public void javascriptCallBack(String callback) {
        // Calls the named JS function with no arguments, for example "onStart" becomes
        // javascript:onStart(). An empty name does nothing.
        if (webview == null || TextUtils.isEmpty(callback)) {
            return;
        }
        webview.post(new Runnable() {
            public void run() {
                if (webview != null) {
                    webview.loadUrl("javascript:" + callback + "()");
                }
            }
        });
    }

    /**
     * 处理上传、支付、下载等消息
     */
    final Handler mHandler = new Handler() {
        // Created with the no-argument constructor during activity construction, so messages are
        // handled on the main thread. For a payment result, the map in msg.obj is read through
        // PayResult, and any other status than "9000" reports "0". A log upload counts as
        // successful only when the returned text contains "http".
        public void handleMessage(Message msg) {
            String result = "";
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        javascriptCallBack(aliPayCallBack, "1");
                        Toast.makeText(MyWebViewActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        javascriptCallBack(aliPayCallBack, "0");
                        Toast.makeText(MyWebViewActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case UPLOAD_GENSEE_LOG:
                    String logUrl = (String) msg.obj;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (!TextUtils.isEmpty(logUrl) && logUrl.contains("http")) {
                        Toast.makeText(MyWebViewActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                        Log.e("888", "genseeLog url " + logUrl);
                    } else {
                        Toast.makeText(MyWebViewActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }

                    break;
                // The "position,status" string from onActivityResult is split, and its first two
                // parts are sent to callBackCallPlayer joined by a comma.
                case 20002:
                    if (callBackCallPlayer != null) {
                        String object = (String) msg.obj;
                        String[] split = object.split(",");
                        if (split != null) {
                            javascriptCallBack(callBackCallPlayer, split[0] + "," + split[1]);
                        }
                    }
                    break;
                case 8000://上传文件之前调用
                    javascriptCallBack(mCallback2);
                    break;

                case 8001://上传文件之后

                    // The raw response always goes to mCallback first. A parsed "result" of 0 also
                    // shows a retry toast. A response that is not JSON is only logged.
                    result = msg.obj.toString();
                    javascriptCallBack(mCallback, result);
                    try {
                        JSONObject jObject = new JSONObject(result);
                        int returnResult = jObject.getInt("result");
                        if (returnResult == 0) {
                            Toast.makeText(MyWebViewActivity.this, "上传失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 8002:
                    // 录音上传的结果
                    UploadRecordSoundInfo recordSoundInfo = (UploadRecordSoundInfo) msg.obj;
                    if (recordSoundInfo != null) {
                        javascriptCallBack(recordSoundInfo.getCallback(), recordSoundInfo.getResult());
                    }

                    break;
                case 8003:
                    javascriptCallBack("");
                    break;
                case 7002:
                    Toast.makeText(getApplicationContext(), "下载出错", Toast.LENGTH_LONG).show();
                    break;
                case 7003:
                    Toast.makeText(getApplicationContext(), "下载停止", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;

            }
        }

    };

    public void showOptions() {

        // Item 0 opens the picture chooser as request 1005; any other item opens the camera as
        // request 1006. Cancelling the dialog answers the pending callback with null through
        // ReOnCancelListener.
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setOnCancelListener(new ReOnCancelListener());
        build.setTitle("操作");
        build.setItems(R.array.options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    mSourceIntent = ImageUtil.choosePicture();
                    startActivityForResult(mSourceIntent, 1005);
                } else {
                    mSourceIntent = ImageUtil.takeBigPicture();
                    startActivityForResult(mSourceIntent, 1006);
                }
            }
        });
        build.show();
    }

    private class ReOnCancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface arg0) {
            // 取消时也要给webkit返回空值
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
                mUploadMsg = null;
            }
        }
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        // The single-Uri chooser request is stored and answered later, from onActivityResult or
        // from the cancel listener.
        mUploadMsg = uploadMsg;
        showOptions();
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri[]> uploadCallbackAboveL) {
        // Stores the array callback and opens a system chooser for any openable file type. The
        // result is handled as request 1003.
        mUploadCallbackAboveL = uploadCallbackAboveL;

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "File Browser"), 1003);

    }


    @Override
    protected void onResume() {
        super.onResume();
        if (webview == null) {
            return;
        }
        webview.onResume();
        // Reloads when some other code has set the shared "reloadWebView" flag, or after a login
        // call set needRefresh. Only needRefresh is cleared here.
        if (SharedPreferencesUtil.getBoolean(MyWebViewActivity.this, "reloadWebView", false)) {
            webview.reload();
        }
        if (needRefresh) {
            if (null != webview) {
                webview.reload();
            }
            needRefresh = false;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webview != null) {
            webview.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The recorder is released so the microphone is freed. The WebView is removed from its
        // parent before destroy, so the layout no longer holds it. It is then set to null so
        // callbacks that were already posted do nothing.
        if (qmuiBottomSheet != null && qmuiBottomSheet.isShowing()) {
            qmuiBottomSheet.dismiss();
        }
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
            iSRecordind = false;
        }
        if (webview != null) {

            ((ViewGroup) webview.getParent()).removeView(webview);

            webview.removeAllViews();

            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WXEntryActivity.FirstEvent event) {
        Log.e("888", "接收到event" + event.getMsg());
        if (!TextUtils.isEmpty(shareSuccess)) {
            javascriptCallBack(shareSuccess, event.getMsg());
        }
    }

    /**
     * Set by the bridged "login" call. The next onResume reloads the page and clears it.
     */
    boolean needRefresh;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WXPayEntryActivity.FirstEvent event) {
        Log.e("888", "接收到event" + event.getMsg());
        if (!TextUtils.isEmpty(wxPayCallBack)) {
            javascriptCallBack(wxPayCallBack, event.getMsg());

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstEvent event) {

        // Any FirstEvent closes every open page of this class except index pages. The event's
        // boolean is not read.
        if (!isIndexPage) {
            finish();
        }

    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_webview;

    }


    /**
     * Event that carries a single boolean. The handler above reacts to its arrival only and does
     * not read the value.
     */
    public static class FirstEvent {
        private boolean mMsg;

        public FirstEvent(boolean msg) {
            this.mMsg = msg;

        }

        public boolean getMsg() {
            return mMsg;
        }

    }


    private void initBjy() {
        // Download manager setup. Files go to a "bjy/video_downloaded" folder under the disk
        // cache, definitions are tried in definitionList order (SD up to 1080P), and saved task
        // state is loaded so getTaskByRoom can find earlier tasks.
        manager = CustomDownloadService.getDownloadManager(this);
        String targetFolder = FileHelp.getDiskCacheDirPath(this) + File.separator + "bjy" + File.separator + "video_downloaded"+ File.separator;
        manager.setTargetFolder(targetFolder);
        manager.setPreferredDefinitionList(definitionList);
        manager.loadDownloadInfo();

    }

    private void downloadRoomPackage(DownListInfoData downListInfoData) {
        // Needs a non-empty classId, used as the room ID, and a non-empty token, used as the
        // session ID. An existing room task is either reported finished right away or started with
        // a listener attached. Otherwise a playback task named "pb_"+roomId is created with
        // session 0. On the main thread, a finished task is reported at once; any other task
        // starts the service, begins downloading and gets a listener. Creation errors are shown as
        // "[code]message".
        if (downListInfoData == null) return;
        String typeroomId = downListInfoData.getClassId();
        if (TextUtils.isEmpty(typeroomId)) return;
        String typesessionId = downListInfoData.getToken();
        if (TextUtils.isEmpty(typesessionId)) return;


        try {
            DownloadTask task = null;
            try {
                task = manager.getTaskByRoom(Long.parseLong(typeroomId), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (task != null) {
                if (task.getVideoDownloadInfo().status.getType() == TaskStatus.Finish.getType()) {
                    new BjyDownloadListener().onFinish(task);
                } else {
                    task.start();
                    task.setDownloadListener(new BjyDownloadListener());
                }
                return;
            }
            manager.newPlaybackDownloadTask("pb_" + typeroomId, Long.parseLong(typeroomId), Long.parseLong("0"), typesessionId, "extroInfo")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DownloadTask>() {
                        @Override
                        public void accept(DownloadTask task) throws Exception {
                            if (task.getSignalDownloadInfo().status.getType() == TaskStatus.Finish.getType()) {
                                new BjyDownloadListener().onFinish(task);
                                return;
                            }

                            CustomDownloadService.startService();
                            task.start();
                            task.setDownloadListener(new BjyDownloadListener());


                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LPError trueError = PBUtils.convertException(throwable);
                            Toast.makeText(MyWebViewActivity.this, "[" + trueError.getCode() + "]"
                                    + trueError.getMessage(), Toast.LENGTH_LONG).show();
                            throwable.printStackTrace();
                        }
                    });

        } catch (NumberFormatException e) {
            Toast.makeText(this, "roomId或者sessionId格式不对", Toast.LENGTH_LONG).show();
        }
    }

    public void startNextBjyDownloadTask() {
        // Starts every task still in New status. Tasks already running, paused or finished are
        // left unchanged.
        List<DownloadTask> allTasks = manager.getAllTasks();
        for (DownloadTask task : allTasks) {
            if (task.getSignalDownloadInfo().status.getType() == TaskStatus.New.getType()) {
                task.start();
            }
        }
    }

    /**
     * Shared download manager, assigned in initBjy. It serves room lookups for pause, delete and
     * resume.
     */
    DownloadManager manager;

    //------------------------------下载逻辑-----------start------------------------------------------------------
    private List<VideoDefinition> definitionList = new ArrayList<>(Arrays.asList(
            new VideoDefinition[]{VideoDefinition.SD, VideoDefinition.HD, VideoDefinition.SHD, VideoDefinition._720P, VideoDefinition._1080P}
    ));

    /**
     * 暂停下载
     */
    final void pauseDownload(final String callback, String[] paramArray) {
        // The first parameter is parsed into a key map. The course is matched by "number", or by
        // "classId" when there is no number. The page gets "0" when the project or course is
        // missing or the course is already paused (state 3). Otherwise the room task is paused for
        // type 1 courses, the course is saved with state 3, and the page gets "1".
        Map<String, String> mapFromArrayString = FunctionUtil.getMapFromAndString(paramArray[0]);
        String projectCode = mapFromArrayString.get("projectCode");
        String number = "";
        if (mapFromArrayString.containsKey("number")) {
            number = mapFromArrayString.get("number");

        } else {
            number = mapFromArrayString.get("classId");
        }
        ClassInfoData classInfo = DataSupport.where("projectCode = ?", projectCode).findFirst(ClassInfoData.class, true);
        DownListInfoData downListInfoData = null;
        if (classInfo == null || classInfo.getCourseBeanList() == null || classInfo.getCourseBeanList().isEmpty()) {
            javascriptCallBack(callback, "0");
            return;
        }

        for (DownListInfoData downListInfo : classInfo.getCourseBeanList()) {
            String Id = "";
            if (downListInfo.getType() == 1) {
                Id = downListInfo.getClassId();
            } else {
                Id = downListInfo.getNumber();
            }
            if (number.equals(Id)) {
                downListInfoData = downListInfo;
                break;
            }
        }


        if (downListInfoData == null) {
            javascriptCallBack(callback, "0");
            return;
        }
        if (downListInfoData.getState() == 3) {
            javascriptCallBack(callback, "0");
            return;
        }

        if (downListInfoData.getType() == 1) {
            DownloadTask task = null;
            try {
                task = manager.getTaskByRoom(Long.parseLong(downListInfoData.getClassId()), 0);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (task != null) {
                task.pause();
            }
        }


        downListInfoData.setState(3);
        downListInfoData.save();

        javascriptCallBack(callback, "1");
    }

    /**
     * Finds or creates the project, then rebuilds its course list. A matching course gets state 1
     * when no course is at state 1 yet, and 2 otherwise. For example, if course A is at state 1,
     * starting B gives B state 2. An unknown number becomes a new type 0 course at state 2 and
     * raises the total by one. Only type 1 starts a room download.
     */
    final void startDownload(final String callback, String[] paramArray, int type) {
        App.isGO2PlayBack = false;

        Map<String, String> mapFromArrayString = FunctionUtil.getMapFromAndString(paramArray[0]);
        String projectCode = mapFromArrayString.get("projectCode");


        String number = "";
        if (mapFromArrayString.containsKey("number")) {
            number = mapFromArrayString.get("number");

        } else {
            number = mapFromArrayString.get("classId");
        }

        String domain = mapFromArrayString.get("domain");
        String serviceType = mapFromArrayString.get("serviceType");
        String courseName = mapFromArrayString.get("courseName");

        ClassInfoData classInfo = DataSupport.where("projectCode = ?", projectCode).findFirst(ClassInfoData.class, true);
        if (classInfo == null) {
            //项目存储
            classInfo = new ClassInfoData();
            classInfo.setTotalNumber(0);
            classInfo.setDownloadedNum(0);
            classInfo.setProjectPercent(0f);
            classInfo.setProjectState(1);//正在下载
            classInfo.setProjectCode(projectCode);

            classInfo.save();
        }
        if (classInfo.getCourseBeanList() == null)
            classInfo.setCourseBeanList(new ArrayList<>());

        //课程存储，并将状态设为 进行下载

        ArrayList<DownListInfoData> courseBeanList = new ArrayList();
        // The list is rebuilt from the stored list, so it keeps the original order with the
        // matched course updated in place.
        DownListInfoData downListInfoData = null;
        for (int i = 0; i < classInfo.getCourseBeanList().size(); i++) {
            DownListInfoData classBean = classInfo.getCourseBeanList().get(i);

            String Id = "";
            if (classBean.getType() == 1) {
                Id = classBean.getClassId();
            } else {
                Id = classBean.getNumber();
            }
            if (number.equals(Id)) {
                downListInfoData = classBean;

                int state = 1;
                for (DownListInfoData downListInfo : classInfo.getCourseBeanList()) {
                    if (downListInfo.getState() == 1) {
                        //如果有正在下载的
                        state = 2;
                        break;
                    }
                }
                classBean.setState(state);
                classBean.save();

            }

            courseBeanList.add(classBean);
        }

        if (downListInfoData == null) {
            downListInfoData = new DownListInfoData();
            downListInfoData.setCourseName(courseName);
            downListInfoData.setDownLoadId("");
            downListInfoData.setNumber(number);
            downListInfoData.setPercent(0f);
            downListInfoData.setState(2);
            downListInfoData.setProjectCode(projectCode);
            downListInfoData.setType(0);
            downListInfoData.save();
            courseBeanList.add(downListInfoData);

            classInfo.setProjectState(1);  //正在下载中
            classInfo.setTotalNumber(classInfo.getTotalNumber() + 1);
        }

        classInfo.setCourseBeanList(courseBeanList);
        classInfo.save();
        if (type == 1) {
            downloadRoomPackage(downListInfoData);
        }
        javascriptCallBack(callback, "1");

    }

    final void download(String callback, String[] paramArray, int type) {
        // The page gets "1" before any work is done, so later parse or database failures are not
        // reported to it.
        App.isGO2PlayBack = false;
        javascriptCallBack(callback, "1");

        // Course data arrives as a JSON array in "coderAry". An empty string or an empty array
        // stops after the project row is ensured.
        Map<String, String> mapFromArrayString = FunctionUtil.getMapFromAndString(paramArray[0]);
        String coderAry = mapFromArrayString.get("coderAry");

        String domain = mapFromArrayString.get("domain");
        String serviceType = mapFromArrayString.get("serviceType");
        String projectName = mapFromArrayString.get("projectName");
        String projectCode = mapFromArrayString.get("projectCode");


        String ProjectId = mapFromArrayString.get("classId");
        String ProjectSessionId = mapFromArrayString.get("token");

        ClassInfoData classInfo = DataSupport.where("projectCode = ?", projectCode).findFirst(ClassInfoData.class, true);
        if (classInfo == null) {
            //项目存储
            classInfo = new ClassInfoData();
            classInfo.setTotalNumber(0);
            classInfo.setDownloadedNum(0);
            classInfo.setProjectPercent(0f);
            classInfo.setProjectState(1);//正在下载
            classInfo.setProjectName(projectName);
            classInfo.setProjectCode(projectCode);
            classInfo.save();
        }
        if (TextUtils.isEmpty(coderAry)) return;
        try {
            JSONArray jsonArray = new JSONArray(coderAry);
            int length = jsonArray.length();
            if (length <= 0) return;

            //课程存储，并将状态设为 进行下载

            ArrayList<DownListInfoData> courseBeanList = new ArrayList();

            if (classInfo.getCourseBeanList() != null && !classInfo.getCourseBeanList().isEmpty()) {
                courseBeanList = classInfo.getCourseBeanList();
            }

            // Type 1 reads only the first array element and looks it up by classId. Type 0 reads
            // every element and looks each up by number. Courses already in the database are
            // skipped, and only new ones are saved at state 2 and appended.
            List<DownListInfoData> courseList = new ArrayList<>();
            int forNum = 0;
            if (type == 1) {
                forNum = 1;
            } else {
                forNum = length;
            }
            for (int i = 0; i < forNum; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String number = jsonObject.getString("number");
                String courseName = jsonObject.getString("courseName");
                DownListInfoData downListInfoData = null;
                if (type == 1) {
                    downListInfoData = DataSupport.where("classId = ?", ProjectId).findFirst(DownListInfoData.class);
                } else {
                    downListInfoData = DataSupport.where("number = ?", number).findFirst(DownListInfoData.class);
                }
                if (downListInfoData == null) {

                    downListInfoData = new DownListInfoData();
                    downListInfoData.setCourseName(courseName);
                    downListInfoData.setDownLoadId("");
                    downListInfoData.setNumber(number);
                    downListInfoData.setPercent(0f);
                    downListInfoData.setState(2);
                    downListInfoData.setProjectCode(projectCode);
                    downListInfoData.setType(type);
                    downListInfoData.setClassId(ProjectId);
                    downListInfoData.setToken(ProjectSessionId);
                    downListInfoData.save();
                    courseList.add(downListInfoData);
                }
            }


            if (!courseList.isEmpty()) {
                for (DownListInfoData downListInfoData : courseList) {
                    courseBeanList.add(downListInfoData);
                }
            }
            classInfo.setProjectState(1);
            // The total becomes the list size and the project percent the average of its courses.
            // For example, an existing course at 100 plus two new ones at 0 gives 33.33.
            classInfo.setTotalNumber(courseBeanList.size());
            classInfo.setCourseBeanList(courseBeanList);
            float percent = 0f;
            for (DownListInfoData downListInfoData : courseBeanList) {
                percent = percent + downListInfoData.getPercent();
            }
            classInfo.setProjectPercent(percent / courseBeanList.size());
            classInfo.save();
            // Room downloads start only for courses newly added by a type 1 request.
            for (DownListInfoData downloadbean : courseList) {
                if (type == 1) {
                    downloadRoomPackage(downloadbean);
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //------------------------------下载逻辑-----------end-------------------------------------------------------
    String shareSuccess;
    /**
     * JS function names for results that arrive later: payment status through mHandler, payment
     * events, player results from request 20000, and the back key, which takes over back handling
     * when set.
     */
    String aliPayCallBack;
    String wxPayCallBack;
    String callBackCallPlayer;
    String callBackForBackKey;




}
