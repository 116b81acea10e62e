// Stand-in for Umeng share's entry point (the sign-in service is not rebuilt). Fetching a
// platform's profile answers the listener with an error, unless profile data for that platform was
// handed in with setPlatformInfo (e.g. by a test), which is then returned; deleting a sign-in
// forgets that data. Whether a platform's app is installed is asked of the PackageManager.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<SHARE_MEDIA, Map<String, String>> PROFILES = new EnumMap<>(SHARE_MEDIA.class);
    private static UMShareAPI instance;

    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Profile data a sign-in on this platform returns (null forgets it). */
    public static synchronized void setPlatformInfo(SHARE_MEDIA platform, Map<String, String> data) {
        if (data == null) {
            PROFILES.remove(platform);
        } else {
            PROFILES.put(platform, new HashMap<>(data));
        }
    }

    public void setShareConfig(UMShareConfig config) {
        this.shareConfig = config;
    }

    static boolean isInstalled(Context context, SHARE_MEDIA platform) {
        if (context == null || platform == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> data;
        synchronized (UMShareAPI.class) {
            Map<String, String> d = PROFILES.get(platform);
            data = d == null ? null : new HashMap<>(d);
        }
        MAIN.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onStart(platform);
            if (data != null) {
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
            } else {
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                        new Throwable("no sign-in service for " + platform));
            }
        });
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        setPlatformInfo(platform, null);
        MAIN.post(() -> {
            if (listener != null) {
                listener.onStart(platform);
                listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<>());
            }
        });
    }

    /** Shares the action to its platform, reporting to the listener (see ShareAction.share). */
    public void doShare(Activity activity, ShareAction action, UMShareListener listener) {
        action.setCallback(listener).share();
    }

    /** Drops what the share screen held; nothing is held between calls here. */
    public void release() {
    }

    /** No platform app is ever started, so no result is waiting here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
