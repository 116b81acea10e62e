/*
 * Builds a tall share image by stacking three bitmaps with combineBitmap. On top is a screen-wide
 * white header with a centred image, in the middle a snapshot of a given view, and at the bottom a
 * screen-wide yellow footer with three text lines and a QR image. Header and footer match the
 * screen width while the snapshot keeps the view's own width, so combineBitmap scales the narrower
 * piece up to the wider one. Helpers turn drawables and views into bitmaps. A bitmap borrowed from
 * a BitmapDrawable is handed back as is, so it must not be recycled by callers.
 */
package com.pelvilin.android.phoneapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.calmeria.foreign.R;

/**
 * @描述: 获取较长的长图分享图片的工具类
 */
public class ShareDrawableUtils {
    /**
     * Stacks a header strip, a snapshot of the view and a footer with the given text into one tall
     * bitmap at the widest of their widths. Each intermediate created here is recycled only after
     * combineBitmap has drawn it into a new result; a bitmap still owned by the view is left alone. If the snapshot
     * cannot be allocated, the result is null.
     */
    public static Bitmap createShareBitmap(View view, String text) {
        //绘制顶部
        Bitmap topBitmap = createShareTopBitmap(view.getContext());
        // Scale 1 captures the view at its laid-out pixel size. For an ImageView showing a
        // BitmapDrawable this is the drawable's own bitmap, not a copy.
        Bitmap viewBitmap = createBitmapFromView(view, 1);
        //绘制底部
        Bitmap bottomBitmap = createShareBottomBitmap(view.getContext(), text, 0);
        //返回bitmap
        Bitmap topViewBitmap = combineBitmap(topBitmap, viewBitmap, true);
        // The header was allocated by createShareTopBitmap and is already drawn into
        // topViewBitmap, so it can be freed at once.
        recycleBitMap(topBitmap);
        // Skipped when the snapshot is the very bitmap the ImageView displays, since recycling it
        // would leave the view drawing a recycled bitmap.
        if (!(view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap() == viewBitmap)) {
            recycleBitMap(viewBitmap);
        }
        Bitmap shareBitmap = combineBitmap(topViewBitmap, bottomBitmap, true);
        recycleBitMap(topViewBitmap);
        recycleBitMap(bottomBitmap);

        return shareBitmap;
    }

    /**
     * Null and already-recycled bitmaps are ignored, so a helper's null result or a second release
     * is harmless.
     */
    private static void recycleBitMap(Bitmap viewBitmap) {
        if (viewBitmap == null) return;
        if (viewBitmap.isRecycled()) return;
        viewBitmap.recycle();
    }

    /**
     * The strip's height comes from share_top_height, and the image is drawn centred at its
     * natural size.
     */
    public static Bitmap createShareTopBitmap(Context context) {
        Drawable topDrawable = context.getResources().getDrawable(R.mipmap.img_share_data_analysis);
        Bitmap drawableToBitmap = drawableToBitmap(topDrawable);
        int height = context.getResources().getDimensionPixelOffset(com.ixdaro.ai.R.dimen.share_top_height);
        int width = DisplayUtil.getScreenWidthPixels(context);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(ContextCompat.getColor(context, com.ixdaro.ai.R.color.colorWhite));

        Paint paint = new Paint();
        //居中绘制顶部图片
        canvas.drawBitmap(drawableToBitmap, width / 2 - drawableToBitmap.getWidth() / 2, height / 2 - drawableToBitmap.getHeight() / 2, paint);


        // Only a bitmap that drawableToBitmap rendered itself is freed; a BitmapDrawable's bitmap
        // belongs to the drawable.
        if (!(topDrawable instanceof BitmapDrawable)) {
            recycleBitMap(drawableToBitmap);
        }
        return bitmap;
    }

    /**
     * The strip's height comes from share_bottom_height; three text lines are drawn on the left
     * and the QR image on the right.
     */
    public static Bitmap createShareBottomBitmap(Context context, String content, int position) {
        int height = context.getResources().getDimensionPixelOffset(com.ixdaro.ai.R.dimen.share_bottom_height);
        int width = DisplayUtil.getScreenWidthPixels(context);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(ContextCompat.getColor(context, com.ixdaro.ai.R.color.color_yellow));
        Paint paint = new Paint();
        //文字部分
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(ContextCompat.getColor(context, com.ixdaro.ai.R.color.black_0));
        int font14 = context.getResources().getDimensionPixelSize(com.ixdaro.ai.R.dimen.sp_16);
        int font13 = context.getResources().getDimensionPixelSize(com.ixdaro.ai.R.dimen.sp_13);
        int startHeight = context.getResources().getDimensionPixelSize(com.ixdaro.ai.R.dimen.share_bottom_item_topmargin);
        // topMargin is used as the left x inset of every text line, not as a vertical offset.
        int topMargin = DisplayUtil.dpToPixel(context, 29);
        int textMargin = DisplayUtil.dpToPixel(context, 6);
        int textBoldMargin = DisplayUtil.dpToPixel(context, 4);
        paint.setFakeBoldText(true);
        paint.setTextSize(font14);

        String title = context.getResources().getString(R.string.app_name_zao);
        // Each y passed to drawText is a text baseline, starting at share_bottom_item_topmargin.
        canvas.drawText(title, topMargin, startHeight, paint);
        paint.setFakeBoldText(false);
        paint.setTextSize(font13);
        // Each baseline moves down by the previous line's text size plus a gap; a first baseline
        // at 60 px, a 48 px title and an 18 px gap put the caption at 126 px.
        startHeight += font14 + textMargin;
        canvas.drawText(content, topMargin, startHeight, paint);
        startHeight += font13 + textBoldMargin;
        canvas.drawText(context.getResources().getString(R.string.share_scan_qrcode_hint), topMargin, startHeight, paint);
        Drawable qrDrawable = context.getResources().getDrawable(R.drawable.ic_ixdaro_qr_code);
        Bitmap qrbitmap = drawableToBitmap(qrDrawable);
        // The QR image sits 30 dp from the right edge and is centred vertically.
        canvas.drawBitmap(qrbitmap, width - qrbitmap.getWidth() - DisplayUtil.dpToPixel(context, 30), height / 2 - qrbitmap.getHeight() / 2, paint);
        if (!(qrDrawable instanceof BitmapDrawable)) {
            recycleBitMap(qrbitmap);
        }
        return bitmap;
    }

    /**
     * Otherwise renders the view into a new bitmap of its size times scale, or returns null if
     * that allocation still fails after one retry.
     */
    public static Bitmap createBitmapFromView(View view, float scale) {
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable)
                return ((BitmapDrawable) drawable).getBitmap();
        }
        view.clearFocus();
        // The view must be laid out with non-zero size: Bitmap.createBitmap rejects zero
        // dimensions with IllegalArgumentException, and only OutOfMemoryError is caught.
        Bitmap bitmap = createBitmapSafely((int) (view.getWidth() * scale),
                (int) (view.getHeight() * scale), Bitmap.Config.ARGB_8888, 1);
        if (bitmap == null) {
            return null;
        }

        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        canvas.save();
        // The white fill makes transparent parts of the view come out white, and save/restore
        // keeps the scale confined to this one draw.
        canvas.drawColor(Color.WHITE);
        canvas.scale(scale, scale);
        view.draw(canvas);
        canvas.restore();
        canvas.setBitmap(null);

        return bitmap;
    }

    /**
     * Makes at most retryCount + 1 attempts, calling System.gc() between them; with retryCount 1,
     * two OutOfMemoryErrors in a row yield null.
     */
    public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config, int retryCount) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            if (retryCount > 0) {
                System.gc();
                return createBitmapSafely(width, height, config, retryCount - 1);
            }
            return null;
        }

    }

    /**
     * A BitmapDrawable hands back its own bitmap, and any other drawable is drawn at its intrinsic
     * size. Null is returned for a null drawable, one without a positive intrinsic size, or a
     * failed allocation.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w > 0 && h > 0) {
            try {
                // Take render parameters from original drawable
                Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                // setBounds changes the passed drawable's bounds as a side effect.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);

                return bitmap;
            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
                return null;
            }
        } else {
            return null;
        }

    }


    /**
     * Stacks a above b. With max true the result takes the wider input's width, otherwise the
     * narrower's; null is returned if either input is null or recycled.
     */
    public static Bitmap combineBitmap(Bitmap a, Bitmap b, boolean max) {
        if (a == null || a.isRecycled()) {
            return null;
        }
        if (b == null || b.isRecycled()) {
            return null;
        }

        int w;//这个值设置拼接完成的图片宽度
        if (max) {
            w = a.getWidth() > b.getWidth() ? a.getWidth() : b.getWidth();
        } else {
            w = a.getWidth() < b.getWidth() ? a.getWidth() : b.getWidth();
        }
        //对宽度不等于w的图片按比例缩放
        if (a.getWidth() != w) {
            //a需要缩放处理
            float h1 = a.getHeight() * 1.0F / a.getWidth() * w;
            // w always equals one input's width, so at most one input is rescaled, keeping its
            // aspect ratio with the height truncated. For example, a 1080×300 a and a 540×600 b
            // with max true scale b to 1080×1200 and give a 1080×1500 result.
            a = Bitmap.createScaledBitmap(a, w, (int) h1, false);
        } else if (b.getWidth() != w) {
            //b需要缩放处理
            float h1 = b.getHeight() * 1.0F / b.getWidth() * w;
            b = Bitmap.createScaledBitmap(b, w, (int) h1, false);
        }
        int w1 = w;
        int h = a.getHeight() + b.getHeight();//这个值设置拼接完成的图片高度
        Bitmap result = Bitmap.createBitmap(w1, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Rect aR = new Rect(0, 0, a.getWidth(), a.getHeight());
        Rect bR = new Rect(0, 0, b.getWidth(), b.getHeight());
        // b's target rectangle starts at a's height and is exactly b's size, so neither bitmap is
        // stretched when drawn.
        Rect bR2 = new Rect(0, a.getHeight(), w1, h);
        //a绘制在上方，b绘制在a的下方
        canvas.drawBitmap(a, aR, aR, null);
        canvas.drawBitmap(b, bR, bR2, null);

        return result;
    }
}
