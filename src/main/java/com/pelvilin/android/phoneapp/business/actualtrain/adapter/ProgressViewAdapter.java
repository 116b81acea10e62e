/*
 * Clamps negative progress to zero before passing it to the horizontal progress view, so -5 shows
 * as 0.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.adapter;

import com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView;

public class ProgressViewAdapter {

    public static void setProgressValue(HorProgressView horProgressView, int progress) {
        if (progress < 0) {
            progress = 0;
        }
        horProgressView.setProgress(progress);
    }

}
