package com.pelvanex.baselib.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {

    /**
     * The folder cacheDir/name of the app (external cache when there is one), created when
     * missing.
     */
    public static File getIndividualCacheDirectory(Context context, String name) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        File dir = new File(cacheDir, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
