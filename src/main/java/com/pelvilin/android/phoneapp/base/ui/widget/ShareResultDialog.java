/*
 * Shows the given bitmap in a title-less dialog near the top of the screen. The dialog is four
 * fifths of the screen wide, and its height comes from the image's aspect ratio.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelvilin.android.phoneapp.utils.DisplayUtil;

/**
 * Shows the result card being shared, above the share panel; the page closes it when sharing is
 * cancelled.
 */
public class ShareResultDialog extends Dialog {
    /**
     * onCreate uses this bitmap only if it is non-null and not recycled; otherwise the image view
     * stays empty.
     */
    private final Bitmap bitmap;

    public ShareResultDialog(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView imageView = new ImageView(getContext());
        // With adjustViewBounds set and the height wrap-content, the view's height follows the
        // image's aspect ratio within the fixed width.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (bitmap != null && !bitmap.isRecycled()) {
            imageView.setImageBitmap(bitmap);
        }
        setContentView(imageView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // For example, a 1080-pixel-wide screen gives 1080 * 4 / 5 = 864 pixels; integer
            // division drops any fraction.
            lp.width = DisplayUtil.getScreenWidthPixels(getContext()) * 4 / 5;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // With TOP gravity, y is an offset down from the top edge, so the card sits 40 dp
            // below it.
            lp.y = DisplayUtil.dpToPixel(getContext(), 40);
            window.setAttributes(lp);
        }
    }
}
