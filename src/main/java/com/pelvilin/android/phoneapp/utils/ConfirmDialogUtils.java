/*
 * Builds and shows two-button ConfirmDialog prompts and routes their clicks to caller callbacks,
 * keeping no state between calls. Each method creates a new dialog with a message and two labels,
 * turns off both cancel routes, shows it, then attaches a click listener. Each handler first
 * dismisses the dialog and then runs the caller's listener if one was given. The methods differ in
 * whether the text is fixed or supplied by the caller, and in which button fires the
 * ConfirmBtnListener.
 */
package com.pelvilin.android.phoneapp.utils;

import android.content.Context;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.ConfirmDialog;

public class ConfirmDialogUtils {

    /**
     * Run after the dialog's confirm handler has dismissed it, except in the two methods below
     * that wire it to the cancel handler.
     */
    public interface ConfirmBtnListener{
        public void onConfirmClicked();
    }

    /**
     * Run after the cancel handler has dismissed the dialog, and only by the methods that accept
     * one.
     */
    public interface CancelBtnListener{
        public void onCancelClicked();
    }

    /**
     * 确定按钮callback
     * @param context
     * @param confirmMsg
     * @param confirmStr
     * @param cancalStr
     * @param confirmBtnListener
     */
    public static void showConfirmDialog(Context context, String confirmMsg, String confirmStr, String cancalStr, final ConfirmBtnListener confirmBtnListener){
        // Message and both labels come from the caller; the cancel button only closes the dialog,
        // so callers get no signal when it is chosen.
        final ConfirmDialog confirmDialog = new ConfirmDialog(context, confirmMsg, confirmStr, cancalStr);
        // With both cancel routes switched off, the dialog closes only through one of the two
        // click handlers attached below.
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();

        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // Dismissal comes first, so the callback runs with this dialog already closed; a
                // null listener turns the click into a plain close.
                confirmDialog.dismiss();
                if(confirmBtnListener!=null){
                    confirmBtnListener.onConfirmClicked();
                }
            }

            @Override
            public void doCancel() {
                confirmDialog.dismiss();
            }
        });

    }

    /**
     * 确定/取消按钮callback
     * @param context
     * @param confirmMsg
     * @param confirmStr
     * @param cancalStr
     * @param confirmBtnListener
     * @param cancelBtnListener
     */
    public static void showConfirmDialogYN(Context context, String confirmMsg, String confirmStr, String cancalStr, final ConfirmBtnListener confirmBtnListener, final CancelBtnListener cancelBtnListener){
        // Like showConfirmDialog, but the cancel button also reports through cancelBtnListener;
        // either listener may be null.
        final ConfirmDialog confirmDialog = new ConfirmDialog(context, confirmMsg, confirmStr, cancalStr);
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();

        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                confirmDialog.dismiss();
                if(confirmBtnListener!=null){
                    confirmBtnListener.onConfirmClicked();
                }
            }

            @Override
            public void doCancel() {
                confirmDialog.dismiss();
                if(cancelBtnListener!=null){
                    cancelBtnListener.onCancelClicked();
                }
            }
        });

    }

    public static void showConfirmDialog_back(Context context,final ConfirmBtnListener confirmBtnListener){
        // Message and labels are fixed literals; only the "确定返回" button reaches the listener, and
        // "继续学习" just closes the dialog.
        final ConfirmDialog confirmDialog = new ConfirmDialog(context, "还没学习完,确定要返回吗?", "确定返回", "继续学习");
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();

        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                confirmDialog.dismiss();
                if(confirmBtnListener!=null){
                    confirmBtnListener.onConfirmClicked();
                }
            }

            @Override
            public void doCancel() {
                confirmDialog.dismiss();
            }
        });
    }

    public static void showConfirmDialog_back_flickerChallenge(Context context,final ConfirmBtnListener confirmBtnListener){
        // Fixed warning text; only the confirm button calls the listener.
        final ConfirmDialog confirmDialog = new ConfirmDialog(context, "还没挑战完， 返回不会记录挑战成绩哦", "确定返回", "继续挑战");
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();

        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                confirmDialog.dismiss();
                if(confirmBtnListener!=null){
                    confirmBtnListener.onConfirmClicked();
                }
            }

            @Override
            public void doCancel() {
                confirmDialog.dismiss();
            }
        });
    }

    public static void showConfirmDialog_back_flickerChallenge(Context context,final ConfirmBtnListener confirmBtnListener,final CancelBtnListener cancelBtnListener){
        // Same fixed text as the overload above, but the "继续挑战" button also reports through
        // cancelBtnListener.
        final ConfirmDialog confirmDialog = new ConfirmDialog(context, "还没挑战完， 返回不会记录挑战成绩哦", "确定返回", "继续挑战");
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();

        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                confirmDialog.dismiss();
                if(confirmBtnListener!=null){
                    confirmBtnListener.onConfirmClicked();
                }
            }

            @Override
            public void doCancel() {
                confirmDialog.dismiss();
                if(cancelBtnListener!=null){
                    cancelBtnListener.onCancelClicked();
                }
            }
        });
    }

    public static void showConfirmDialog_back_holoChallenge(Context context, final ConfirmBtnListener confirmBtnListener){
        // The message is read from the string resource actual_train_confirm_back_title through the
        // context; the labels stay fixed literals.
        final ConfirmDialog confirmDialog = new ConfirmDialog(context, context.getResources().getString(R.string.actual_train_confirm_back_title), "确定返回", "继续挑战");
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();

        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                confirmDialog.dismiss();
                if(confirmBtnListener!=null){
                    confirmBtnListener.onConfirmClicked();
                }
            }

            @Override
            public void doCancel() {
                confirmDialog.dismiss();
            }
        });
    }

    public static void showConfirmDialog_back_holoChallengeResult(Context context, Integer challengeCount, final ConfirmBtnListener confirmBtnListener){
        // challengeCount is concatenated into the message, so 3 gives "是否开始今日第3次挑战?" and null
        // prints "null". "再想想" sits in the confirm slot and "继续挑战" in the cancel slot.
        final ConfirmDialog confirmDialog = new ConfirmDialog(context, "是否开始今日第"+challengeCount+"次挑战?", "再想想", "继续挑战");
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();

        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // The confirm slot holds "再想想" here, so this handler only closes the dialog.
                confirmDialog.dismiss();
            }

            @Override
            public void doCancel() {
                // The cancel slot holds "继续挑战", so the caller's ConfirmBtnListener fires from this
                // handler, not from doConfirm.
                confirmDialog.dismiss();
                if(confirmBtnListener!=null){
                    confirmBtnListener.onConfirmClicked();
                }

            }
        });
    }

    public static void showConfirmDialog_moveWord(Context context, Integer mode, final ConfirmBtnListener confirmBtnListener){
        // A mode of 1 selects the mastered-list message, and any other value selects the word-book
        // message; a null mode throws NullPointerException on unboxing. The confirm slot holds
        // "取消" and the cancel slot holds "确定".
        final ConfirmDialog confirmDialog = new ConfirmDialog(context, mode==1? "是否确定移至已掌握":"是否确定移至生词本", "取消", "确定");
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();

        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                confirmDialog.dismiss();
            }

            @Override
            public void doCancel() {
                // "确定" sits in the cancel slot, so the move is confirmed through this handler.
                confirmDialog.dismiss();
                if(confirmBtnListener!=null){
                    confirmBtnListener.onConfirmClicked();
                }

            }
        });
    }

}
