package com.pelvilin.android.phoneapp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Writes the bitmap as a PNG into the app's cache ("share" folder) and returns its path; null
     * when the bitmap is missing or the file cannot be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "share");
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtils.loge("saveBitmap: cannot create " + dir);
            return null;
        }
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.loge("saveBitmap: " + e.getMessage());
            return null;
        }
    }

    /**
     * Decodes an image file; null when the path is empty or not an image.
     */
    public static Bitmap getBitmap(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Scales the bitmap so it covers width x height and cuts away what sticks out on both sides
     * evenly, like ImageView's centerCrop. With no target size the bitmap comes back as it is.
     */
    public static Bitmap cropBitmapToCenterCrop(Bitmap src, int width, int height) {
        if (src == null || width <= 0 || height <= 0) {
            return src;
        }
        float scale = Math.max((float) width / src.getWidth(), (float) height / src.getHeight());
        float dx = (width - src.getWidth() * scale) / 2f;
        float dy = (height - src.getHeight() * scale) / 2f;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(src, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    public static Drawable bitmapToDrawable(Bitmap bitmap) {
        return new BitmapDrawable(Resources.getSystem(), bitmap);
    }
}
