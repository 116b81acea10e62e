/*
 * Bridges a WebView's chrome events to the host screen. Load progress drives the optional
 * NumberProgressBar, and the page's file-input requests go to the OpenFileChooserCallBack given at
 * construction. Any of the three constructor arguments may be null: a null bar ignores progress,
 * and a null callback declines the request or ignores it.
 */
package com.raltanex.util;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.raltanex.view.NumberProgressBar;

/**
 * WebChromeClient that shows page loading in an optional NumberProgressBar and hands the page's
 * file inputs to the host.
 */
public class ReWebChomeClient extends WebChromeClient {

    private final NumberProgressBar progressBar;
    private final OpenFileChooserCallBack callBack;
    private final Activity activity;

    public ReWebChomeClient(NumberProgressBar progressBar, OpenFileChooserCallBack callBack, Activity activity) {
        this.progressBar = progressBar;
        this.callBack = callBack;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Updates are skipped once the activity is finishing. With no activity given, the bar is
        // always updated.
        if (progressBar != null && (activity == null || !activity.isFinishing())) {
            // At 100 the bar is hidden rather than drawn full. Any lower value shows it again, for
            // example when a new page starts loading.
            if (newProgress >= 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
        super.onProgressChanged(view, newProgress);
    }

    /**
     * File input on Android 5.0 and later.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning false tells the WebView this client does not handle the request.
        if (callBack == null) {
            return false;
        }
        callBack.openFileChooserCallBack(filePathCallback);
        // Returning true means the callback now owns filePathCallback and has to answer it through
        // onReceiveValue, with null to cancel.
        return true;
    }

    /**
     * File input before Android 5.0 (called by the WebView, not part of the public API).
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // The capture argument is not passed on; only the accept type reaches the callback.
        if (callBack != null) {
            callBack.openFileChooserCallBack(uploadMsg, acceptType);
        }
    }

    /**
     * The single-Uri overload serves the older openFileChooser hook; the Uri-array overload serves
     * onShowFileChooser.
     */
    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        void openFileChooserCallBack(ValueCallback<Uri[]> filePathCallback);
    }
}
