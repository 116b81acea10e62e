/*
 * Shows a landscape WebView page whose address comes from the "videoAddress" extra and lets that
 * page close the screen through a JavaScript bridge. Setup runs through initParamers, which binds
 * views, installs the retry handler and stops early when offline; the rest configures the WebView
 * and loads the URL. Load errors swap the WebView for a no-network panel, and the retry touch
 * either redoes the whole setup or reloads. File uploads keep a pending callback in a field until
 * onActivityResult delivers a result and clears it: a single-Uri callback goes through a gallery
 * or camera dialog, and a Uri-array callback goes through the system file chooser.
 */
package com.raltanex.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import cn.calmeria.foreign.R;

import com.raltanex.jsbirdge.JSInterface;
import com.pelvilin.android.phoneapp.utils.ClickUtil;
import com.raltanex.util.FunctionUtil;
import com.raltanex.util.ImageUtil;
import com.raltanex.util.MyUtils;
import com.raltanex.util.ReWebChomeClient;
import com.raltanex.view.NumberProgressBar;

public class HorrizontalWebViewActivity extends BaseActivity implements ReWebChomeClient.OpenFileChooserCallBack {

    private static final String TAG = "HorrizontalWebViewActiv";
    private static final int PERMISSION_CODE = 999;
    private WebView webView;
    /**
     * Set only from a non-empty "videoAddress" extra, so a null value here makes the retry handler
     * redo the whole setup.
     */
    private String url;
    /**
     * Assigned only after the network check passes, and used to start the Uri-array file chooser.
     */
    Context mContext;
    private RelativeLayout noNetWork;
    public TextView reload_tv;
    private NumberProgressBar number_progress_bar;
    /**
     * The three request codes tell onActivityResult which pending callback a result belongs to.
     */
    public final static int FILECHOOSER_RESULTCODE = 1003;
    public final static int REQUEST_CODE_PICK_IMAGE = 1005;
    public final static int REQUEST_CODE_IMAGE_CAPTURE = 1006;
    public String callBackForBackKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_horrizontal_web;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {

        // Landscape is forced before the WebView is built.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        webPermission_sucessed();
    }

    public void setTitle(String title) {

    }

    /**
     * 初始化并加载WebView
     */
    private void webPermission_sucessed() {

        // True means the screen is offline and the panel is already shown, so nothing is
        // configured or loaded.
        boolean isFinish = initParamers();
        if (isFinish) {
            return;
        }
        // runFunction forwards with the method name as the callback name; only "closeWebView"
        // acts, and any other name is ignored.
        JSInterface.FunctionInterFace methodFunc = new JSInterface.FunctionInterFace() {
            @Override
            public void runFunction(String methodName, String... values) {
                runFunctionWithCallBack(methodName, methodName, values);
            }

            @Override
            public void runFunctionWithCallBack(String methodName, String callBackName, String... values) {
                switch (methodName) {
                    case "closeWebView"://关闭窗口
                        finish();
                        break;
                }
            }


        };
        // On API 21 and above, mixed HTTP content on HTTPS pages is handled in compatibility mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        settings.setDefaultTextEncodingName("utf-8");// //设置字符集
        webView.setHorizontalScrollBarEnabled(false);//禁止WebView横向滚动
        webView.setHorizontalScrollbarOverlay(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        settings.setAllowFileAccess(true);
        // No cache is used, so each load and reload fetches from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setAllowFileAccess(true);
        // 开启 DOM storage 和 database storage API 功能
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // The page's JavaScript reaches the handler above through the "FMJsBridge" object.
        webView.addJavascriptInterface(new JSInterface(methodFunc, this), "FMJsBridge");

        // This activity is passed as the ReWebChomeClient.OpenFileChooserCallBack, which routes
        // upload requests to the two openFileChooserCallBack methods.
        webView.setWebChromeClient(new ReWebChomeClient(number_progress_bar, this, this));
        WebViewClient mWebViewClient = new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The failing URL is kept, and the panel swap happens only while the panel is
                // hidden, so repeated errors do not toggle it.
                mFailingUrl = failingUrl;
                if (noNetWork.getVisibility() == View.GONE) {
                    noNetWork.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                }
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //判断webview无法加载的时候，网络没有连接
                int networkType = FunctionUtil.getNetworkType(HorrizontalWebViewActivity.this);
                // A type of -1 only shows a toast; the load itself is not stopped here.
                if (networkType == -1) {
                    Toast.makeText(HorrizontalWebViewActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                } else {
                    super.onPageStarted(view, url, favicon);
                }
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // A missing scheme, http or https stays in the WebView because super returns
                    // false; any other scheme, such as "tel:123", is sent to an ACTION_VIEW
                    // intent. If no app handles it, startActivity throws, and the catch falls back
                    // to super.
                    Uri uri = Uri.parse(url);

                    // 非 http/https 协议交给系统打开
                    // 注意：父类默认返回false
                    if (uri.getScheme() == null ||
                            "http".equals(uri.getScheme()) ||
                            "https".equals(uri.getScheme())
                            ) {
                        return super.shouldOverrideUrlLoading(view, url);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        };

        webView.setWebViewClient(mWebViewClient);
        webView.loadUrl(url);
    }

    private boolean initParamers() {
        Intent intent = this.getIntent();
        noNetWork = (RelativeLayout) findViewById(R.id.noNetWork);
        reload_tv = (TextView) findViewById(R.id.reload_tv);
        webView = (WebView) findViewById(R.id.webview_wv);
        number_progress_bar = (NumberProgressBar) findViewById(R.id.number_progress_bar);
        // The touch handler returns true for every event, so it alone handles retry: it darkens
        // the text on down, and on up restores it and retries unless the tap came within 1000 ms
        // of the last one.
        reload_tv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        reload_tv.setTextColor(Color.parseColor("#CFCFCF"));
                        break;
                    case MotionEvent.ACTION_UP:
                        reload_tv.setTextColor(Color.parseColor("#A5A5A5"));
                        if (!ClickUtil.isFastDoubleClick(R.id.reload_tv, 1000)) {
                            noNetWork.setVisibility(View.GONE);
                            webView.setVisibility(View.VISIBLE);
                            // With no URL yet, setup runs again from the start, which also rebinds
                            // the views and this listener; otherwise the current page reloads.
                            if (url == null) {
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

        if (isOpenNetwork_website()) {
            return true;
        } else {
            String videoAddress = getIntent().getStringExtra("videoAddress");
            if (!TextUtils.isEmpty(videoAddress)) {
                url = videoAddress;
            }
        }
        mContext = this;
        return false;
    }

    /**
     * Returns true after showing the panel and hiding the WebView when no network is open.
     */
    private boolean isOpenNetwork_website() {
        if (!MyUtils.isOpenedNetwork(this)) {
            noNetWork.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            return true;
        }
        return false;
    }


    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        // The accept type is ignored; the pending callback is kept until a dialog choice returns
        // or the dialog is cancelled.
        mUploadMsg = uploadMsg;
        showOptions();
    }

    private class ReOnCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            // Cancelling the dialog delivers null, so the page's pending request ends with no
            // file.
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
                mUploadMsg = null;
            }
        }
    }

    private ValueCallback<Uri> mUploadMsg;
    private Intent mSourceIntent;

    /**
     * 打开系统文件选择器
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {

        // This path accepts any MIME type, and its result comes back under FILECHOOSER_RESULTCODE.
        mUploadCallbackAboveL = filePathCallback;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        ((Activity) mContext).startActivityForResult(
                Intent.createChooser(i, "File Browser"),
                FILECHOOSER_RESULTCODE);

    }


    ValueCallback<Uri> mUploadMessage;
    String open_mCallback2 = "";
    String mFailingUrl;
    ValueCallback<Uri[]> mUploadCallbackAboveL;
    Boolean isForce = false;

    /**
     * Item 0 opens the gallery and any other index opens the camera; mSourceIntent is kept because
     * retrievePath needs it later.
     */
    public void showOptions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setOnCancelListener(new ReOnCancelListener());
        builder.setTitle("操作");
        builder.setItems(R.array.options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    //pic   选择本地相册照片
                    mSourceIntent = ImageUtil.choosePicture();
                    startActivityForResult(mSourceIntent, REQUEST_CODE_PICK_IMAGE);

                } else {
                    //take photo  拍照
                    mSourceIntent = ImageUtil.takeBigPicture();
                    startActivityForResult(mSourceIntent, REQUEST_CODE_IMAGE_CAPTURE);


                }

            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadCallbackAboveL != null) {
                // A cancel or missing data delivers null; RESULT_OK with a Uri x delivers the
                // one-element array {x}.
                Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
                mUploadCallbackAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
                mUploadCallbackAboveL = null;
            }
        } else if (requestCode == REQUEST_CODE_PICK_IMAGE || requestCode == REQUEST_CODE_IMAGE_CAPTURE) {
            if (mUploadMsg != null) {
                Uri uri = null;
                if (resultCode == RESULT_OK) {
                    // A Uri is built only when the resolved path is non-empty and the file exists;
                    // otherwise null is delivered, and the callback is cleared after this single
                    // delivery.
                    String path = ImageUtil.retrievePath(this, mSourceIntent, data);
                    if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                        uri = Uri.fromFile(new File(path));
                    }
                }
                mUploadMsg.onReceiveValue(uri);
                mUploadMsg = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent and destroyed before the base class teardown.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }


}
