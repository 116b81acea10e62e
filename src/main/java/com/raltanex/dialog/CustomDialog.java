/*
 * Builds a CustomDialog from values collected by a fluent Builder: each setter stores one value
 * and returns the Builder. create() sets the layout, applies the cancel and key rules, fills in
 * the title and message, and wires both buttons. create() does not show the dialog; the caller
 * calls show() on the result.
 */
package com.raltanex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.calmeria.foreign.R;

/**
 * Message dialog with a title and up to two buttons, built with CustomDialog.Builder.
 */
public class CustomDialog extends Dialog {

    /**
     * The theme is passed straight through; the Builder always uses R.style.RaltanexDialog.
     */
    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        /**
         * Defaults to true, so without setCancelable both the back key and an outside tap close
         * the dialog.
         */
        private boolean cancelable = true;
        private boolean onKeyListenerEnable;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * false: neither the back key nor a touch outside closes the dialog.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * true: the dialog takes the back and search keys itself, so a dialog that is not
         * cancelable cannot be left with them.
         */
        public Builder setOnKeyListenerEnable(boolean enable) {
            this.onKeyListenerEnable = enable;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            // Each call makes a new dialog, so one Builder can produce several dialogs with the
            // same settings.
            final CustomDialog dialog = new CustomDialog(context, R.style.RaltanexDialog);
            dialog.setContentView(R.layout.dialog_custom_builder);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            if (onKeyListenerEnable) {
                // cancelable is read from the Builder when the key arrives, not when create() ran.
                // With it true the listener returns false, so the back key still closes the
                // dialog.
                dialog.setOnKeyListener((d, keyCode, event) ->
                        (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) && !cancelable);
            }
            TextView titleView = dialog.findViewById(R.id.textCustomDialogTitle);
            TextView messageView = dialog.findViewById(R.id.textCustomDialogMessage);
            titleView.setText(title);
            // A null or empty title hides the title row; the message gets no such check.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            messageView.setText(message);
            bindButton(dialog, (TextView) dialog.findViewById(R.id.textCustomDialogPositive), positiveText,
                    positiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, (TextView) dialog.findViewById(R.id.textCustomDialogNegative), negativeText,
                    negativeListener, DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }

        private static void bindButton(final CustomDialog dialog, TextView button, String text,
                                       final DialogInterface.OnClickListener listener, final int which) {
            // Only null text hides the button; an empty string still shows it.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(v -> {
                // A listener replaces the default dismiss, so it must call dialog.dismiss() itself
                // if the dialog should close.
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
        }
    }
}
