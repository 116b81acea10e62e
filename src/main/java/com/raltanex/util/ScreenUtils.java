/*
 * Static helpers for reading the screen size and status bar height, capturing the window or a
 * WebView into bitmaps, and saving bitmaps to an album. Both save paths share the same steps. They
 * write a JPEG into a subfolder of the app's external files directory, register it with
 * MediaStore, broadcast a media scan, and then show a tips dialog. The private constructor keeps
 * the class a holder of static methods.
 */
package com.raltanex.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class ScreenUtils {
    /**
     * Tag for the Log.e call that reports a failed save.
     */
    private static final String TAG = "ScreenUtils";

    /**
     * Throws even when reached through reflection, so no instance can exist.
     */
    private ScreenUtils() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 获取屏幕的宽度（单位：px）
     *
     * @return 屏幕宽px
     */
    public static int getScreenWidth(Context context) {
        // Both size getters fill a fresh DisplayMetrics from the default display on each call and
        // return pixels, not dp; nothing is cached between calls.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取屏幕的高度（单位：px）
     *
     * @return 屏幕高px
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }



    /**
     * Finds the status_bar_height dimension id by reflection on the platform's internal dimen
     * class and reads the field through a throwaway instance. It then turns that id into pixels
     * with getDimensionPixelSize. Any failure along the way is printed and -1 is returned, so
     * callers must treat a negative result as unknown.
     */
    public static int getStatusHeight(Context context) {
        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    // 获取带状态栏的截屏
    public static Bitmap snapShotWithStatusBar(Activity activity) {
        // The decor view covers the whole window, status bar area included, so its drawing cache
        // holds the full screen image.
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bmp = view.getDrawingCache();
        int width = getScreenWidth(activity);
        int height = getScreenHeight(activity);
        // Crops the top-left screen-sized region of the cached bitmap; createBitmap requires that
        // region to lie inside the source bitmap.
        Bitmap bp = Bitmap.createBitmap(bmp, 0, 0, width, height);
        view.destroyDrawingCache();
        return bp;

    }

    // 获取不带状态栏的截屏
    public static Bitmap snapShotWithoutStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bmp = view.getDrawingCache();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The visible display frame starts below the status bar, so its top edge serves as the
        // bar's height. Example: a 1080x2340 screen with top 80 yields a 1080x2260 bitmap cut from
        // y=80 down.
        int statusBarHeight = frame.top;
        int width = getScreenWidth(activity);
        int height = getScreenHeight(activity);
        Bitmap bp = Bitmap.createBitmap(bmp, 0, statusBarHeight, width, height - statusBarHeight);
        view.destroyDrawingCache();
        return bp;
    }

    /**
     * 对webview截屏
     */
    public static void snapShotWebView(WebView webView, Activity activity) {
        // 获取webview缩放率
        float scale = webView.getScale();
        // 得到缩放后webview的高度
        int webViewHeight = (int) (webView.getContentHeight() * scale + 0.5);
        // The height above adds 0.5 before the int cast, so it rounds to the nearest pixel: 1001
        // units of content at scale 1.5 give 1501.5 + 0.5, stored as 1502. RGB_565 uses two bytes
        // per pixel and keeps no alpha.
        Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), webViewHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        webView.draw(canvas);
        try {
            // If the external files directory is unavailable, the resulting exception falls to the
            // outer catch and is only logged.
            File sdDir = new File(activity.getExternalFilesDir(null).getAbsolutePath() + File.separator + "360images");
            if (!sdDir.exists()) {
                sdDir.mkdirs();
            }
            // A millisecond timestamp prefix keeps file names apart across saves made at different
            // moments.
            String imageUri =  sdDir + "/" + System.currentTimeMillis() + "capture.jpg";
            File targetFile = new File(imageUri);
            FileOutputStream out = new FileOutputStream(targetFile);
            // The finally block closes the stream even when compression throws; quality 70 is
            // passed to the JPEG encoder.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
                out.flush();
            } finally {
                out.close();
            }
            // The bitmap is released once it is written, so it must not be drawn again afterwards.
            bitmap.recycle();
            try {
                // Registers the file with MediaStore and uses the full path as its title. A
                // FileNotFoundException is only printed, and the method still broadcasts the scan
                // and shows the dialog.
                MediaStore.Images.Media.insertImage(activity.getContentResolver(), targetFile.getAbsolutePath(), imageUri, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // 最后通知图库更新
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile)));
            // Both callbacks are empty, so the dialog only informs the user.
            For360DialogUtil.showTipsDialog(activity, "截图已经保存到相册", new For360DialogUtil.ICallback() {
                @Override
                public void clickCancel() {

                }

                @Override
                public void clickSure() {

                }
            });
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null", so Log.e always receives a
            // string.
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Follows the same save steps as snapShotWebView for a bitmap the caller passes in, with a
     * different file suffix, and returns silently if either argument is null. The caller's bitmap
     * is recycled after writing, so the caller must not use it afterwards.
     */
    public static void saveBitmapToAlbum(Activity activity, Bitmap bitmap){
        if (bitmap == null || activity == null) {
            return;
        }
        try {
            File sdDir = new File(activity.getExternalFilesDir(null).getAbsolutePath() + File.separator + "360images");
            if (!sdDir.exists()) {
                sdDir.mkdirs();
            }
            String imageUri =  sdDir + "/" + System.currentTimeMillis() + "haibao.jpg";
            File targetFile = new File(imageUri);
            FileOutputStream out = new FileOutputStream(targetFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
                out.flush();
            } finally {
                out.close();
            }
            bitmap.recycle();
            try {
                MediaStore.Images.Media.insertImage(activity.getContentResolver(), targetFile.getAbsolutePath(), imageUri, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // 最后通知图库更新
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile)));
            For360DialogUtil.showTipsDialog(activity, "已经保存到相册", new For360DialogUtil.ICallback() {
                @Override
                public void clickCancel() {

                }

                @Override
                public void clickSure() {

                }
            });
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }
}
