/*
 * Fetches a URL into a file in the app's own storage and reports percent progress, the saved file
 * or the failure to one listener. A shared OkHttpClient enqueues the request. The callback checks
 * the response, builds the target from getSaveDir and getNameFromUrl, then copies the body in 8 KB
 * chunks. A malformed URL fails at once on the caller's thread; every later outcome reaches the
 * listener on OkHttp's thread.
 */
package com.raltanex.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.pelvanex.baselib.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file in the background with OkHttp and reports progress and the result to a
 * listener (on OkHttp's thread).
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    /**
     * One client serves every download, so all calls share its connection pool and dispatcher.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url     file to download
     * @param saveDir folder name under the app's files folder (external when available)
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request;
        try {
            // Request.Builder.url throws for a malformed or non-HTTP(S) URL; that is reported
            // synchronously and nothing is enqueued.
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            listener.onDownloadFailed(e);
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Try-with-resources closes the body on every path, including the IOException
                // thrown just below.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("Unexpected code " + response);
                    }
                    // An existing file of the same name is overwritten; if the folder cannot be
                    // created, getSaveDir's IOException ends in onDownloadFailed.
                    File file = new File(getSaveDir(saveDir), getNameFromUrl(url));
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // reported.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Long arithmetic keeps sum * 100 from overflowing; for example
                                // 4096 of 10000 bytes gives 40.
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                        fos.flush();
                    }
                    // Runs only after both streams are closed; an exception thrown by the listener
                    // here or in onDownloading is caught below and reported as a failure.
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    private static File getSaveDir(String saveDir) throws IOException {
        Context context = BaseApplication.getInstance();
        // This is null when shared storage is unavailable, hence the internal fallback.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, saveDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return dir;
    }

    private static String getNameFromUrl(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(name) ? "download_" + System.currentTimeMillis() : name;
    }

    /**
     * onDownloadFailed comes in two forms: the download calls onDownloadFailed(Exception), which
     * by default hands on to onDownloadFailed(); a listener overrides whichever it needs.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /**
         * @param progress percent, 0..100
         */
        void onDownloading(int progress);

        default void onDownloadFailed(Exception e) {
            onDownloadFailed();
        }

        default void onDownloadFailed() {
        }
    }
}
