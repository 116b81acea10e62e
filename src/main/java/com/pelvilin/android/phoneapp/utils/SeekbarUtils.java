/*
 * Resizes a SeekBar to full width and to the height of the thumb_no_drag drawable, decoded from
 * the app resources.
 */
package com.pelvilin.android.phoneapp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.SeekBar;

import cn.calmeria.foreign.R;

import com.raltanex.App;

public class SeekbarUtils {

    /**
     * 重设seekbar的高度
     *
     * @param seekBar
     */
    public static void setSeekBarHeight(SeekBar seekBar) {
        /**
         * 高度取自拖动块图片的高度
         */
        int h = 0;
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(App.getInstance().getResources(), R.drawable.thumb_no_drag);
            h = bitmap.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewGroup.LayoutParams lp;
        // The bar must already have layout params, which means it has been added to a parent
        // layout.
        lp = seekBar.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = h;
        seekBar.setLayoutParams(lp);
    }
}
