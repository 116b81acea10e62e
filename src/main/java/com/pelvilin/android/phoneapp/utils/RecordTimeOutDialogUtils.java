/*
 * Keeps at most one recording-timeout dialog in a static field, and showing a new one first
 * cancels the previous dialog so they do not stack.
 */
package com.pelvilin.android.phoneapp.utils;

import android.content.Context;

import com.pelvilin.android.phoneapp.base.ui.widget.RecordTimeOutDialog;

/**
 * @Description: 录音超时的dialog
 *
 */

public class RecordTimeOutDialogUtils {

    private static RecordTimeOutDialog timeOutDialog;

    /**
     * 显示录音超时的dialog
     * @param context
     */
    public static void showRecordTimeOutDialog(Context context) {
        dismissRecordTimeOutDialog();
        timeOutDialog=new RecordTimeOutDialog(context);
        timeOutDialog.show();
    }



    /**
     * 关闭录音超时的dialog
     */
    public static void dismissRecordTimeOutDialog() {
        if (timeOutDialog!= null) {
            // The reference is kept after cancelling, so later calls cancel the same dialog again.
            timeOutDialog.cancel();
        }
    }

}
