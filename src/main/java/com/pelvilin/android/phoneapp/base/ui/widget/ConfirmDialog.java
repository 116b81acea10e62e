/*
 * A centred dialog built from dialog_confirm. It is 4/5 of the screen wide and shows the message
 * and two button labels given to the constructor. The texts are held in final fields and applied
 * in onCreate, which runs when the dialog is first shown, so they cannot change after
 * construction. Button clicks go to the ClickListenerInterface when one is set, and that listener
 * is read at click time.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.utils.DisplayUtil;

/**
 * A message with a confirming and a cancelling button. The buttons only report to the click
 * listener, which decides whether to dismiss; with no listener set a button just closes the
 * dialog.
 */
public class ConfirmDialog extends Dialog {
    private final String msg;
    private final String confirmText;
    private final String cancelText;
    /**
     * Stays null until setClicklistener is called. A non-null listener must dismiss the dialog
     * itself, because the buttons then no longer close it.
     */
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }

    public ConfirmDialog(Context context, String msg, String confirmText, String cancelText) {
        super(context);
        this.msg = msg;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android throws if the feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);

        ((TextView) findViewById(R.id.tv_confirm_msg)).setText(msg);
        TextView confirm = findViewById(R.id.tv_confirm_ok);
        TextView cancel = findViewById(R.id.tv_confirm_cancel);
        confirm.setText(confirmText);
        cancel.setText(cancelText);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doConfirm();
                } else {
                    // With no listener, confirm only dismisses the dialog, so no cancel listener
                    // runs.
                    dismiss();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doCancel();
                } else {
                    // cancel() also fires any OnCancelListener, which the dismiss() on the confirm
                    // side does not.
                    cancel();
                }
            }
        });

        Window window = getWindow();
        if (window != null) {
            // A transparent window background shows only the layout's own background, without the
            // default dialog frame around it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // A 1080 px wide screen gives an 864 px wide dialog. The multiplication comes before
            // the integer division, so little precision is lost.
            lp.width = DisplayUtil.getScreenWidthPixels(getContext()) * 4 / 5;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * May be set before or after show().
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
