package com.raltanex.dialog;

import android.app.Activity;
import android.app.Dialog;

import cn.calmeria.foreign.R;

/**
 * Upsell shown to users without VIP service: a preview video and the VIP details page. It only
 * reports the button pressed; it grants nothing.
 */
public class VipDialog {

    private final Dialog dialog;
    private ClickVipDialog clickListener;

    public interface ClickVipDialog {
        void close();

        void clickPreview();

        void clickDetail();
    }

    public VipDialog(Activity activity) {
        dialog = new Dialog(activity, R.style.RaltanexDialog);
        dialog.setContentView(R.layout.dialog_vip);
        dialog.setCanceledOnTouchOutside(false);
        // The listener is read at click time, so it may be set after showDialog().
        dialog.findViewById(R.id.imageVipClose).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.close();
            } else {
                dismiss();
            }
        });
        dialog.findViewById(R.id.textVipPreview).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickPreview();
            }
        });
        dialog.findViewById(R.id.textVipDetail).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickDetail();
            }
        });
    }

    public void setClickListener(ClickVipDialog clickListener) {
        this.clickListener = clickListener;
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
