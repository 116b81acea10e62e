/*
 * Shows short toasts through one shared Toast and one custom view, both built on the application
 * context and kept in static fields. showToastMsg drops messages while the no-network flag is set
 * and maps connection-failure text to a fixed message. It then posts the display 50 ms later on a
 * Handler. showTip instead shows a centred long toast inflated from the given activity, cancelling
 * the previous tip first.
 */
package com.pelvilin.android.phoneapp.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.calmeria.foreign.R;

import com.raltanex.App;

public class ToastUtil {
    /**
     * The layout is inflated once when the class loads and reused for every message, so a later
     * message overwrites the text of the shared view.
     */
    private static Context context = App.getInstance();
    private static Toast toast;
    private static Toast tipToast;
    private static final int DEFAULT_TIME_DELAY = 50;
    private static Handler handler;
    private static LayoutInflater inflater = LayoutInflater.from(context);
    private static View myToastView = inflater.inflate(R.layout.layout_top_toast, null);
    private static TextView msgView = (TextView) myToastView.findViewById(R.id.tv_msg_text);
    private static boolean hasnotNet = false; // 当前手机是否联网

    public static void setHasnotNet(boolean hasnotNet) {
        ToastUtil.hasnotNet = hasnotNet;
    }

    public static void showToastMsg(String msg) {
        // While the flag is true every message is dropped, including ones that are not about the
        // network.
        if (hasnotNet) return; // 网络不可用的时候不弹出
        if (!TextUtils.isEmpty(msg) && msg.contains("Failed to connect to")) {
            msg = "连接服务器失败";
        }
        showMsg(msg);
    }

    private static void showMsg(final String msg) {
        if (context == null) return;
        if (msg == null) return;

        if (toast == null) toast = new Toast(context);
        // new Handler() binds to the looper of the thread that first gets here, so that first call
        // must come from a thread with a Looper, such as the main thread.
        if (handler == null) handler = new Handler();

        //延迟通过handler更新ui
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                msgView.setText(msg);
                toast.setView(myToastView);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();

            }
        }, DEFAULT_TIME_DELAY);
    }


    /**
     * 取消toast
     */
    private static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            // Nulling the field makes the next showMsg create a fresh Toast.
            toast = null;
        }
    }

    public static void showTip(Activity activity, String msg) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(msg)) {
            return;
        }
        // Cancelling first keeps tips from queuing behind one another; each call builds a new
        // Toast and view.
        if (tipToast != null) {
            // 清除tipToast
            tipToast.cancel();
        }

        View toastRoot = activity.getLayoutInflater().inflate(R.layout.toast_tip, null);

        tipToast = new Toast(activity);
        tipToast.setView(toastRoot);
        tipToast.setGravity(Gravity.CENTER, 0, 0);
        tipToast.setDuration(Toast.LENGTH_LONG);

        TextView tv = toastRoot.findViewById(R.id.tv_toast);
        tv.setText(msg);
        tipToast.show();
    }
}
