package com.raltanex.activities;

/**
 * Older bridge version of the web page host: the page helpers (CopyRunnable, ShareRunnable,
 * PdfDownloadListener, ...) reach the hosting page through {@link #activity}.
 */
class JsInterface {
    final MyWebViewActivity activity;

    JsInterface(MyWebViewActivity activity) {
        this.activity = activity;
    }
}
