// Stand-in for Umeng's common SDK set-up (the analytics service is not rebuilt): keeps the app key,
// channel and log switch; sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean logEnabled;
    private static String appKey;
    private static String channel;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appkey, String channelName, int deviceType, String pushSecret) {
        appKey = appkey;
        channel = channelName;
        if (logEnabled) {
            Log.i("UMConfigure", "init appkey=" + appkey + " channel=" + channelName + " deviceType=" + deviceType);
        }
    }

    public static boolean isInit() {
        return appKey != null;
    }

    public static String getChannel() {
        return channel;
    }
}
