package com.raltanex.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.pelvanex.baselib.BaseApplication;
import com.pelvilin.android.phoneapp.KeyValueCache;

import java.io.File;

/**
 * Local copy of the splash video, kept in the app's files under "splash" and named after the
 * last path segment of the stored splash video URL.
 */
public class VideoDownloadUtils {

    private static VideoDownloadUtils instance;

    public static synchronized VideoDownloadUtils getInstance() {
        if (instance == null) {
            instance = new VideoDownloadUtils();
        }
        return instance;
    }

    /**
     * Uri of the downloaded splash video, or null when there is no URL or no complete local file.
     */
    public Uri getSplashVideoUri() {
        String url = KeyValueCache.getSplashVideoUrl();
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        Context context = BaseApplication.getInstance();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File video = new File(new File(base, "splash"), name);
        return video.isFile() && video.length() > 0 ? Uri.fromFile(video) : null;
    }
}
