package com.pelvilin.android.phoneapp.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.calmeria.foreign.databinding.LayoutRecordHintDialogBinding;

/**
 * The "recording" hint placed in a page's layout; the page shows it while recording and hides it
 * afterwards. It holds the same content as RecordHintDialog (layout_record_hint_dialog).
 */
public class RecordDialog extends FrameLayout {

    public RecordDialog(Context context) {
        this(context, null);
    }

    public RecordDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutRecordHintDialogBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
