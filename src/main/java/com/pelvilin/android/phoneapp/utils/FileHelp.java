package com.pelvilin.android.phoneapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Fixed file locations for the avatar flow (camera photo, picked picture, cropped picture) and
 * the file operations on them. The files live in the app's own files folder (external when
 * mounted), which the FileProvider in the manifest shares.
 */
public class FileHelp {
    private static final String PICTURE_DIR = "picture";

    public static String getCameraSaveFilePath(Context context) {
        return new File(getPictureDir(context), "camera_photo.jpg").getAbsolutePath();
    }

    public static String getPictureChooseFilePath(Context context) {
        return new File(getPictureDir(context), "choose_photo.jpg").getAbsolutePath();
    }

    public static String getPictureCuttedAfterSavePath(Context context) {
        return new File(getPictureDir(context), "cutted_photo.jpg").getAbsolutePath();
    }

    /**
     * Makes sure the folder that will hold the file at filePath exists.
     */
    public static boolean checkOrCreateDirectory(String filePath) {
        File dir = new File(filePath).getParentFile();
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    /**
     * Deletes the file if it is there; true when no file is left at the path.
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        return !file.exists() || file.delete();
    }

    public static boolean saveBitmapToFile(String filePath, Bitmap bitmap) {
        return saveBitmapToFile(filePath, bitmap, 100);
    }

    /**
     * Writes the bitmap as a JPEG of the quality (0-100) to filePath, creating its folder.
     */
    public static boolean saveBitmapToFile(String filePath, Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return false;
        }
        checkOrCreateDirectory(filePath);
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            return ok;
        } catch (IOException e) {
            LogUtils.loge("saveBitmapToFile: " + e.getMessage());
            return false;
        }
    }

    /**
     * Reads the image at srcPath scaled down (by powers of two, then exactly) to fit inside
     * reqWidth x reqHeight, keeping its proportions, and writes it as a JPEG to dstPath. The two
     * paths may be the same.
     */
    public static boolean compressBitmapFile(String srcPath, String dstPath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return false;
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return false;
        }
        float scale = Math.min((float) reqWidth / bitmap.getWidth(), (float) reqHeight / bitmap.getHeight());
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        boolean ok = saveBitmapToFile(dstPath, bitmap, 90);
        bitmap.recycle();
        return ok;
    }

    /**
     * Copies the file at sourcePath to targetPath (the target comes first), replacing it.
     */
    public static boolean copyFile(String targetPath, String sourcePath) {
        checkOrCreateDirectory(targetPath);
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(targetPath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            LogUtils.loge("copyFile: " + e.getMessage());
            return false;
        }
    }

    private static File getPictureDir(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, PICTURE_DIR);
    }
}
