package com.raltanex.bjy;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.baijiayun.download.DownloadManager;
import com.pelvanex.baselib.BaseApplication;

/**
 * Started while Baijiayun playback downloads run, so the process is kept as a service process
 * when the user leaves the app. The download manager itself is the SDK's per-app instance.
 */
public class CustomDownloadService extends Service {

    public static DownloadManager getDownloadManager(Context context) {
        return DownloadManager.getInstance(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static void startService() {
        Context context = BaseApplication.getInstance();
        try {
            context.startService(new Intent(context, CustomDownloadService.class));
        } catch (RuntimeException e) {
            // Background start is refused on newer Android; the download still runs in-process.
            Log.e("CustomDownloadService", "cannot start", e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
