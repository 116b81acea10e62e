/*
 * Hosts one WebView through a layout binding. openLink packs the URL into the intent. onCreate
 * wires the back arrow to onBackPressed, enables JavaScript and DOM storage, and lets a
 * WebChromeClient drive the progress bar and title before loading the URL. onBackPressed walks the
 * page history before it closes the screen, and onDestroy frees the WebView.
 */
package com.pelvilin.android.phoneapp.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityWebBinding;

/**
 * Shows one web page (e.g. the privacy terms) with a back button, the page's title and a loading
 * bar. Links inside the page open in the same view.
 */
public class WebActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "url";
    private ActivityWebBinding binding;

    public static void openLink(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // Starting an activity from a context that is not an activity, such as the application,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps clicked links inside this WebView instead of handing them to
        // a browser app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.pb.setProgress(newProgress);
                // The bar hides at 100 and shows again when a later page starts loading below 100.
                binding.pb.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.tvTitle.setText(title);
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        // With no url extra, the page stays blank.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes one page back in the WebView's history first, and leaves the screen only when
        // that history is empty.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // destroy releases the WebView's resources, and the view must not be used afterwards.
        binding.webView.destroy();
        super.onDestroy();
    }
}
