/*
 * Shows layout_record_time_out_dialog centred in a title-less window with a transparent
 * background. The layout is inflated in onCreate, which runs when the dialog is first shown, not
 * when it is constructed.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import cn.calmeria.foreign.databinding.LayoutRecordTimeOutDialogBinding;

/**
 * Tells the user that recording could not start in time; the page closes it after a few seconds.
 */
public class RecordTimeOutDialog extends Dialog {

    public RecordTimeOutDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutRecordTimeOutDialogBinding.inflate(getLayoutInflater()).getRoot());
        Window window = getWindow();
        if (window != null) {
            // With the window background transparent, only the layout's own background shows, not
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
    }
}
