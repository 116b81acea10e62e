package com.raltanex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Paths of the web shell's working files and small file helpers. Path getters return file
 * paths; checkOrCreateDirectory makes the folder a file path needs.
 */
public class FileHelp {

    /**
     * External cache dir when storage is mounted, else the internal cache dir; no trailing "/".
     */
    public static String getDiskCacheDirPath(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * File a picture chosen for upload is copied and compressed into.
     */
    public static String getPictureChooseFilePath(Context context) {
        return getDiskCacheDirPath(context) + File.separator + "picture" + File.separator + "picture_choose.jpg";
    }

    /**
     * Folder that holds the current voice recording; it is emptied before each recording.
     */
    public static String getRecordSoundChooseFileDirectoryPath(Context context) {
        return getDiskCacheDirPath(context) + File.separator + "recordSound";
    }

    /**
     * File a voice recording (3GP, AMR-NB) is written to.
     */
    public static String getRecordSoundChooseFilePath(Context context) {
        return getRecordSoundChooseFileDirectoryPath(context) + File.separator + "record_sound.3gp";
    }

    /**
     * Creates the parent folder of filePath if it is missing.
     */
    public static boolean checkOrCreateDirectory(String filePath) {
        File parent = new File(filePath).getParentFile();
        return parent == null || parent.exists() || parent.mkdirs();
    }

    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        return !file.exists() || file.delete();
    }

    /**
     * Decodes srcPath scaled down to about reqWidth x reqHeight and writes it to dstPath as JPEG.
     * dstPath may equal srcPath. Nothing is written if srcPath cannot be decoded.
     */
    public static boolean compressBitmapFile(String dstPath, String srcPath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return false;
        }
        int sample = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return false;
        }
        boolean saved = saveBitmapToFile(dstPath, bitmap, 80);
        bitmap.recycle();
        return saved;
    }

    public static boolean saveBitmapToFile(String filePath, Bitmap bitmap) {
        return saveBitmapToFile(filePath, bitmap, 100);
    }

    public static boolean saveBitmapToFile(String filePath, Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return false;
        }
        checkOrCreateDirectory(filePath);
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
