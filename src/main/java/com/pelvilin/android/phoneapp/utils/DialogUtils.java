/*
 * Shows and hides one shared progress dialog and builds two-button alert dialogs. Every show
 * method goes through the static sLoadingDialog. If no dialog is showing, it creates one with
 * ProgressDialog.show; otherwise it only swaps the message on the dialog already visible, so the
 * class tracks at most one progress dialog at a time. closeLoadingDialog dismisses and clears it,
 * so callers pair each show with a close. The alert builders keep no state and show their dialog
 * at once.
 */
package com.pelvilin.android.phoneapp.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

public class DialogUtils {
    /**
     * Shared by every loading method. A null field and a dismissed dialog both count as not
     * showing, so the next show call creates a new dialog.
     */
    private static ProgressDialog sLoadingDialog;

    // 显示正在加载中对话框
    public static void showLoadingDialog(Context context, String content) {
        try {
            // When a dialog is already up only its text changes, so repeated calls from
            // overlapping tasks leave one dialog on screen instead of stacking several.
            if (!isLoadingDialogShowing()) {
                sLoadingDialog = ProgressDialog.show(context, "", content);
                sLoadingDialog.setCancelable(true);// 设置是否可以通过点击Back键取消
            } else {
                sLoadingDialog.setMessage(content);
            }
            // For a fresh dialog ProgressDialog.show has already displayed it, so this call
            // matters for the reused one. Any exception here is swallowed without a log, unlike in
            // the fixed-text variants below.
            sLoadingDialog.show();
        } catch (Exception e) {
        }
    }


    /*隐藏或关闭*/
    public static void closeLoadingDialog() {
        // Acts only on a visible dialog. The field is cleared whether dismiss succeeds or throws,
        // so the next show always starts from a new dialog.
        if (isLoadingDialogShowing()) {
            try {
                sLoadingDialog.dismiss();
                sLoadingDialog = null;
            } catch (Exception e) {
                sLoadingDialog = null;
            }
        }
    }

    /**
     * Changes Back-key cancelling on the current dialog only. Dialogs created later are
     * unaffected, because each show method sets its own flag when it creates one.
     */
    public static void setCancelable(boolean flag) {
        if (isLoadingDialogShowing()) {
            try {
                sLoadingDialog.setCancelable(flag);
            } catch (Exception e) {
                sLoadingDialog = null;
            }
        }
    }

    public static boolean isLoadingDialogShowing() {
        return sLoadingDialog != null && sLoadingDialog.isShowing();
    }

    /**
     * 创建主要对话框
     *
     * @param context       上下文
     * @param title         标题
     * @param msg           消息内容
     * @param negativeValue 取消按钮
     * @param positiveValue 确定按钮
     * @param pHander       对话框回调
     */
    public static void createStandardDialog(Context context, String title, String msg,
                                            String negativeValue, String positiveValue,
                                            DialogInterface.OnClickListener pHander) {
        AlertDialog.Builder build = new AlertDialog.Builder(context);
        // A null or empty title is skipped, so the overload without a title, which passes an empty
        // string, gets no title bar.
        if (!TextUtils.isEmpty(title)) {
            build.setTitle(title);
        }
        build.setMessage(msg);

        // The user must pick a button, because Back does not close the dialog. The negative button
        // has no listener and just closes it; only the positive button reaches pHander.
        build.setCancelable(false);
        build.setNegativeButton(negativeValue, null);
        build.setPositiveButton(positiveValue, pHander);
        build.show();
    }

    /**
     * 创建主要对话框
     *
     * @param context       上下文
     * @param msg           消息内容
     * @param negativeValue 取消按钮
     * @param positiveValue 确定按钮
     * @param pHander       对话框回调
     */
    public static void createStandardDialog(Context context, String msg,
                                            String negativeValue, String positiveValue,
                                            DialogInterface.OnClickListener pHander) {
        createStandardDialog(context, "", msg, negativeValue, positiveValue, pHander);
    }


    /**
     * 创建主要对话框
     *
     * @param context       上下文
     * @param title         标题
     * @param msg           消息内容
     * @param negativeValue 取消按钮
     * @param positiveValue 确定按钮
     * @param pNoHander     取消按钮回调
     * @param pHander       确定按钮回调
     */
    public static void createStandardDialog(Context context, String title, String msg,
                                            String negativeValue, String positiveValue,
                                            DialogInterface.OnClickListener pNoHander,
                                            DialogInterface.OnClickListener pHander) {
        AlertDialog.Builder build = new AlertDialog.Builder(context);
        // Unlike the first overload, this one sets the title even when it is empty, leaves the
        // dialog cancelable by default and gives each button its own callback.
        build.setTitle(title);
        build.setMessage(msg);

        build.setNegativeButton(negativeValue, pNoHander);
        build.setPositiveButton(positiveValue, pHander);
        build.show();

    }

    // 显示正在加载中对话框
    public static void showLoadingDialog_loading(Context context) {
        try {
            if (!isLoadingDialogShowing()) {
                sLoadingDialog = ProgressDialog.show(context, "", "加载中...");
                // Fixed-text variant: Back does not cancel it, and errors are logged through
                // LogUtils instead of being dropped.
                sLoadingDialog.setCancelable(false);
            } else {
                sLoadingDialog.setMessage("加载中...");
            }
            sLoadingDialog.show();
        } catch (Exception e) {
            LogUtils.logMe("showLoadingDialog_loading  e:" + e.getMessage());
        }
    }

    // 显示正在获取中对话框
    public static void showLoadingDialog_getting(Context context) {
        try {
            if (!isLoadingDialogShowing()) {
                sLoadingDialog = ProgressDialog.show(context, "", "获取中...");
                sLoadingDialog.setCancelable(false);
            } else {
                sLoadingDialog.setMessage("获取中...");
            }
            sLoadingDialog.show();
        } catch (Exception e) {
            LogUtils.logMe("showLoadingDialog_loading  e:" + e.getMessage());
        }
    }

    // 显示正在提交中对话框
    public static void showLoadingDialog_noCancelable_committing(Context context) {
        try {
            if (!isLoadingDialogShowing()) {
                sLoadingDialog = ProgressDialog.show(context, "", "提交中...");
                sLoadingDialog.setCancelable(false);// 设置是否可以通过点击Back键取消
                // This variant also blocks outside taps. When a dialog is reused, its earlier
                // cancel flags stay as they were and only the message changes.
                sLoadingDialog.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
            } else {
                sLoadingDialog.setMessage("提交中...");
            }
            sLoadingDialog.show();
        } catch (Exception e) {
            LogUtils.logMe("showLoadingDialog_loading  e:" + e.getMessage());
        }
    }
}
