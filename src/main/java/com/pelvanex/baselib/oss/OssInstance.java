package com.pelvanex.baselib.oss;

import android.content.Context;
import android.util.Log;

import com.pelvanex.baselib.BaseApplication;
import com.pelvanex.baselib.ThreadManager;
import com.pelvanex.baselib.log.IxdaRoFileLog;
import com.pelvanex.baselib.log.LogType;
import com.pelvanex.baselib.repository.UrlManger;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads log files for troubleshooting. There is no object-storage service here: the app log
 * folder is zipped and posted to the server's file upload (server.url + "files/upload").
 */
public class OssInstance {
    private static final String TAG = "OssInstance";
    private static OssInstance sInstance;

    public static synchronized OssInstance getInstance() {
        if (sInstance == null) {
            sInstance = new OssInstance();
        }
        return sInstance;
    }

    /**
     * Zips and uploads the app log on a worker thread; the outcome is only logged.
     */
    public void uploadFor360Log() {
        ThreadManager.runThread(() -> {
            File dir = IxdaRoFileLog.getLogDir();
            if (dir == null) {
                Log.w(TAG, "no app log folder to upload");
                return;
            }
            File zip = new File(BaseApplication.getInstance().getCacheDir(), LogType.TYPE_FOR_360_LOG + ".zip");
            try {
                ZipUtils.compress(dir.getAbsolutePath(), zip.getAbsolutePath());
                RequestBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("type", LogType.TYPE_FOR_360_LOG)
                        .addFormDataPart("file", zip.getName(),
                                RequestBody.create(MediaType.parse("application/zip"), zip))
                        .build();
                Request request = new Request.Builder()
                        .url(UrlManger.getServerUrl() + "files/upload")
                        .post(body)
                        .build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    Log.i(TAG, "log upload answered " + response.code());
                }
            } catch (Exception e) {
                Log.e(TAG, "log upload failed - " + e);
            } finally {
                zip.delete();
            }
        });
    }

    /**
     * The live-class SDK and its log are not part of this build, so there is nothing to upload.
     */
    public void upLoadBaiJiaLiveLog(Context context) {
        Log.w(TAG, "no live-class log to upload (" + LogType.TYPE_FOR_BAIJIA_LIVE_LOG + ")");
    }
}
