/*
 * Sets a ProgressBar's progress value and does nothing when the bar is null.
 */
package com.pelvilin.android.phoneapp.utils;

import android.widget.ProgressBar;

/**
 * @Description: 进度条工具
 *
 */

public class ProgressbarUtils {

    /**
     * 设置进度条的值
     */
    public static void showProgressBarValue(ProgressBar pd, int value){
        if(pd!=null){
            pd.setProgress(value);
        }
    }

}
