/*
 * Builds and shows modal dialogs on an Activity from CustomDialog layouts, and routes their button
 * clicks to an ICallback. Each show method creates a CustomDialog for one layout, looks up its
 * views by id, fills in the text, and attaches click listeners that dismiss the dialog and may
 * notify the callback. Then it calls show. No state is shared between calls, and each call builds
 * a fresh dialog. The four-argument and five-argument showDialogTipsNoTitle overloads and
 * showDialogTipsWithTitle all pass empty strings into the six-argument overload, which treats
 * empty as "keep the layout's text".
 */
package com.raltanex.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;

public class For360DialogUtil {

    private static MaterialDialog mUpdateDialog;

    /**
     * 支付费用输入框回调
     */
    public interface PayDialogCallBack {
        // 输入标签确定完成
        void inputFinish(String userInput);

    }

    /**
     * 选择确定取消按钮回调
     */
    public interface ICallback {
        /**
         * 确认
         */
        void clickSure();

        /**
         * 取消
         */
        void clickCancel();
    }

    /**
     * Shows a No/Yes dialog sized to half the screen width. The callback must be non-null because
     * both listeners call it unconditionally. Each listener invokes the callback before
     * dismissing.
     */
    public static void showBackDialogLand(Activity ctx, String message, ICallback callback) {
        CustomDialog mDialog = new CustomDialog(ctx, R.layout.dialog_back, R.style.myDialogTheme1);

        RelativeLayout root = (RelativeLayout) mDialog.findViewById(R.id.root);
        int width = DisplayUtil.getScreenWidthPixels(ctx);
        // The layout params object is changed in place before show, so the first layout pass uses
        // it. For example, a 1920 px wide screen gives a root 960 px wide.
        root.getLayoutParams().width=width/2;

        TextView tvCancel = (TextView) mDialog.findViewById(R.id.textCancel);
        TextView tvSure = (TextView) mDialog.findViewById(R.id.textSure);
        // This id comes from a different package's R class than the other ids, so the layout must
        // contain a view with that id or the lookup returns null.
        TextView tvContent = (TextView) mDialog.findViewById(com.ixdaro.livegame.R.id.textContent);

        tvCancel.setText("否");
        tvSure.setText("是");
        tvContent.setText(message);

        tvCancel.setOnClickListener(v ->
        {
            callback.clickCancel();
            mDialog.dismiss();

        });

        tvSure.setOnClickListener(v ->
        {
            callback.clickSure();
            mDialog.dismiss();

        });
        // Outside touches are ignored, but the back key can still close the dialog, and in that
        // case no callback method runs.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

    }

    /**
     * Works like showBackDialogLand but cannot be dismissed by the back key or an outside touch.
     * Only the buttons close it. Cancel just dismisses and never calls clickCancel. A null
     * callback is allowed.
     */
    public static void showTipsDialogLand(Activity ctx, String message, ICallback callback) {

        CustomDialog mDialog = new CustomDialog(ctx, R.layout.dialog_show_tips, R.style.myDialogTheme1);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);


        RelativeLayout root = (RelativeLayout) mDialog.findViewById(R.id.root);
        int width = DisplayUtil.getScreenWidthPixels(ctx);
        root.getLayoutParams().width=width/2;

        TextView tvCancel = (TextView) mDialog.findViewById(R.id.textCancel);
        TextView tvSure = (TextView) mDialog.findViewById(R.id.textSure);
        TextView tvContent = (TextView) mDialog.findViewById(com.ixdaro.livegame.R.id.textContent);

        tvContent.setText(message);

        tvCancel.setOnClickListener(v ->
        {
            mDialog.dismiss();

        });

        tvSure.setOnClickListener(v ->
        {
            if (callback!=null){
                callback.clickSure();
            }

            mDialog.dismiss();
        });


        mDialog.show();
    }

    /**
     * Full-width variant of the back dialog that keeps the layout's own button labels and default
     * cancel behaviour. Cancel dismisses first and then calls clickCancel, while sure calls
     * clickSure before dismissing. The callback must be non-null.
     */
    public static void showBackDialog(Activity ctx, String message, ICallback callback) {
        CustomDialog mDialog = new CustomDialog(ctx, R.layout.dialog_back, R.style.myDialogTheme1);

        TextView tvCancel = (TextView) mDialog.findViewById(R.id.textCancel);
        TextView tvSure = (TextView) mDialog.findViewById(R.id.textSure);
        TextView tvContent = (TextView) mDialog.findViewById(com.ixdaro.livegame.R.id.textContent);

        tvContent.setText(message);

        tvCancel.setOnClickListener(v ->
        {
            mDialog.dismiss();
            callback.clickCancel();
        });

        tvSure.setOnClickListener(v ->
        {
            callback.clickSure();
            mDialog.dismiss();
        });


        mDialog.show();
    }

    /**
     * Full-width tips dialog. Cancel only dismisses, and the sure button calls clickSure only when
     * a callback was given.
     */
    public static void showTipsDialog(Activity ctx, String message, ICallback callback) {

        CustomDialog mDialog = new CustomDialog(ctx, R.layout.dialog_show_tips, R.style.myDialogTheme1);

        TextView tvCancel = (TextView) mDialog.findViewById(R.id.textCancel);
        TextView tvSure = (TextView) mDialog.findViewById(R.id.textSure);
        TextView tvContent = (TextView) mDialog.findViewById(com.ixdaro.livegame.R.id.textContent);

        tvContent.setText(message);

        tvCancel.setOnClickListener(v ->
        {
            mDialog.dismiss();
        });

        tvSure.setOnClickListener(v ->
        {
            if (callback!=null){
                callback.clickSure();
            }

            mDialog.dismiss();
        });


        mDialog.show();
    }

    /**
     * Shows a dialog whose right button opens this app's system details page. The left button only
     * closes the dialog.
     */
    public static void showDialogLocationPermission(Activity ctx) {
        CustomDialog mDialog = new CustomDialog(ctx, R.layout.dialog_tips, R.style.myDialogTheme1);

        TextView tvLeft = (TextView) mDialog.findViewById(R.id.textLeft);
        TextView tvRight = (TextView) mDialog.findViewById(R.id.textRight);
        TextView textTitle = (TextView) mDialog.findViewById(R.id.textTitle);
        TextView tvContent = (TextView) mDialog.findViewById(com.ixdaro.livegame.R.id.textContent);

        textTitle.setVisibility(View.VISIBLE);
        // Title and content are set to empty strings here, so the dialog shows only the layout's
        // buttons with their default text.
        textTitle.setText("");
        tvContent.setText("");

        tvRight.setOnClickListener(v ->
        {
            mDialog.dismiss();
            Intent intent = new Intent();

            // From GINGERBREAD (API 9) on, the app details settings action takes a package: URI.
            // Older systems instead open the settings app's InstalledAppDetails activity with the
            // package name passed as an extra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", ctx.getPackageName(), null));
            } else {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", ctx.getPackageName());
            }
            // Request code 3001 lets the Activity's onActivityResult recognise the return from the
            // settings screen.
            ctx.startActivityForResult(intent, 3001);
        });

        tvLeft.setOnClickListener(v ->
        {

            mDialog.dismiss();
        });

        mDialog.show();
    }

    public static void showDialogTipsWithTitle(Activity ctx, String title, String message, ICallback callback) {
        // The left and right labels are empty, so the layout's default button text stays in place.
        // The title string is placed in the sixth argument.
        showDialogTipsNoTitle(ctx, message, "", "", title, callback);
    }

    public static void showDialogTipsNoTitle(Activity ctx, String message, ICallback callback) {
        showDialogTipsNoTitle(ctx, message, "", "", "", callback);
    }

    public static void showDialogTipsNoTitle(Activity ctx, String message, String leftText, String rightText, ICallback callback) {
        showDialogTipsNoTitle(ctx, message, leftText, rightText, "", callback);
    }

    /**
     * Any null or empty argument leaves the layout's own text unchanged, because TextUtils.isEmpty
     * treats null as empty. The title view is made visible only for a non-empty title. Otherwise
     * it keeps the visibility the layout declares. The right button maps to clickSure and the left
     * to clickCancel. Both dismiss before calling, and the callback must be non-null.
     */
    public static void showDialogTipsNoTitle(Activity ctx, String message, String leftText, String rightText, String title, ICallback callback) {
        CustomDialog mDialog = new CustomDialog(ctx, R.layout.dialog_tips, R.style.myDialogTheme1);

        TextView tvLeft = (TextView) mDialog.findViewById(R.id.textLeft);
        TextView tvRight = (TextView) mDialog.findViewById(R.id.textRight);
        TextView tvContent = (TextView) mDialog.findViewById(com.ixdaro.livegame.R.id.textContent);
        TextView tvTitle = (TextView) mDialog.findViewById(R.id.textTitle);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            tvContent.setText(message);
        }
        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
        }

        tvRight.setOnClickListener(v ->
        {
            mDialog.dismiss();
            callback.clickSure();
        });

        tvLeft.setOnClickListener(v ->
        {
            mDialog.dismiss();
            callback.clickCancel();
        });

        mDialog.show();
    }

    /**
     * Single-button notice with the title hidden. Confirm only dismisses it, and no callback is
     * involved.
     */
    public static void showDialogGet(Activity ctx, String message) {
        CustomDialog mDialog = new CustomDialog(ctx, R.layout.dialog_get_it, R.style.myDialogTheme1);

        TextView tvContent = (TextView) mDialog.findViewById(com.ixdaro.livegame.R.id.textContent);
        TextView textTitle = (TextView) mDialog.findViewById(R.id.textTitle);
        textTitle.setVisibility(View.GONE);
        tvContent.setText(message);
        Button btnConfirm = (Button) mDialog.findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        mDialog.show();
    }

}
