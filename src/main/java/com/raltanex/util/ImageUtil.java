package com.raltanex.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.pelvanex.baselib.BaseApplication;

import java.io.File;

/**
 * Intents for the web page's file chooser (gallery or camera) and the path of what they return.
 */
public class ImageUtil {

    /**
     * Extra of a takeBigPicture intent holding the path the camera writes to.
     */
    private static final String EXTRA_PHOTO_PATH = "photo_path";

    /**
     * Folder taken photos are saved in: the app's own pictures folder (external when mounted).
     */
    public static String getDirPath() {
        Context context = BaseApplication.getInstance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        return dir.getAbsolutePath();
    }

    public static Intent choosePicture() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    /**
     * Camera intent writing a full-size photo to a new file in getDirPath().
     */
    public static Intent takeBigPicture() {
        File dir = new File(getDirPath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context context = BaseApplication.getInstance();
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", photo);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(photo);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra(EXTRA_PHOTO_PATH, photo.getAbsolutePath());
        return intent;
    }

    /**
     * Path of the picture a choosePicture/takeBigPicture request produced: the photo file for the
     * camera, the picked image's file for the gallery. Returns null if it cannot be found.
     */
    public static String retrievePath(Context context, Intent sourceIntent, Intent dataIntent) {
        if (sourceIntent != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(sourceIntent.getAction())) {
            return sourceIntent.getStringExtra(EXTRA_PHOTO_PATH);
        }
        if (dataIntent == null || dataIntent.getData() == null) {
            return null;
        }
        Uri uri = dataIntent.getData();
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TextUtils.isEmpty(path) ? null : path;
    }
}
