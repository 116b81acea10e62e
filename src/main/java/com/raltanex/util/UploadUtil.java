package com.raltanex.util;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Synchronous multipart upload of one file (form field "file") to a URL the H5 page gives.
 * Call it off the main thread.
 */
public class UploadUtil {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * Uploads a picture. Returns the server's body, or {"result":0,"msg":...} when the upload
     * fails, so the caller always gets JSON with "result".
     */
    public static String uploadFile(File file, String url) {
        String body = upload(file, url, "image/jpeg");
        if (body != null) {
            return body;
        }
        JSONObject failed = new JSONObject();
        try {
            failed.put("result", 0);
            failed.put("msg", "upload failed");
        } catch (JSONException e) {
            // cannot happen with these values
        }
        return failed.toString();
    }

    /**
     * Uploads a voice recording. Returns the server's body, or "" when the upload fails.
     */
    public static String uploadAudioFile(File file, String url) {
        String body = upload(file, url, "audio/3gpp");
        return body == null ? "" : body;
    }

    private static String upload(File file, String url, String type) {
        if (file == null || !file.exists() || url == null || url.isEmpty()) {
            return null;
        }
        try {
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(type), file))
                    .build();
            Request request = new Request.Builder().url(url).post(requestBody).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    Log.e("UploadUtil", "upload to " + url + " failed: " + response.code());
                    return null;
                }
                return response.body().string();
            }
        } catch (Exception e) {
            Log.e("UploadUtil", "upload to " + url + " failed", e);
            return null;
        }
    }
}
