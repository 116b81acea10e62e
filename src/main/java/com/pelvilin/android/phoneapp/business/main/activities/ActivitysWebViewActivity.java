/*
 * Loads a web page in a WebView, taking its address from the "activityUrl" extra when the intent
 * has extras and otherwise using the built-in default. JavaScript is enabled, and the activity
 * itself is exposed to page scripts as "android", so a page can call getClient. Alerts are shown
 * as native dialogs, one exact address is kept from loading, and the back key walks the page
 * history before leaving.
 */
package com.pelvilin.android.phoneapp.business.main.activities;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityActivitysWebViewBinding;

import com.pelvilin.android.phoneapp.base.ui.BaseActivity;

public class ActivitysWebViewActivity extends BaseActivity {

    private ActivityActivitysWebViewBinding binding;

    private String url = "http://www.baidu.com";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        // If extras exist but lack "activityUrl", getString returns null, so url becomes null
        // rather than keeping the default.
        if (getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("activityUrl");
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activitys_web_view);
    }

    @Override
    protected void initView() {


        binding.webView.loadUrl(url);
        binding.webView.addJavascriptInterface(this, "android");//添加js监听 这样html就能调用客户端
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.setWebViewClient(webViewClient);

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load fetch from the network instead of the cache.
        webSettings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        //支持缩放，是下面那个的前提。
        webSettings.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            //返回true，拦截该url，不交给webView加载；其余交给默认处理
            if (url.equals("http://www.google.com/")) {
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }
    };
    /**
     * WebChromeClient辅助WebView处理Javascript的对话框,网站图标,网站title,加载进度等
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        //不支持js的alert弹窗，需要自己监听然后通知html端调用，当然不调用也可以
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message);
            b.setPositiveButton("确定", null);
            b.setCancelable(false);
            b.create().show();
            // The result is confirmed at once, so page script continues without waiting for the
            // dialog to close. Returning true stops the WebView from showing its own alert as
            // well.
            result.confirm();
            return true;
        }

        //获取webview加载的页面的title
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }
    };

    /**
     * 点击返回上一页面而不是退出浏览器
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed, and only when history is available. Any other key, or
        // back on the first page, goes to the default handling, which closes the activity on back.
        if (binding.webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @JavascriptInterface
    public void getClient(String str) {
        Log.i("WebBridge", "html调用客户端:" + str);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed along with the activity, after super.onDestroy, to release its
        // resources.
        binding.webView.destroy();
    }
}
