/*
 * Shows agreement text in a centred dialog that cannot be cancelled by back press or outside taps.
 * The caller may register a dismiss listener before showing it; onStart sizes the window and
 * attaches that listener. Tapping the confirm button stores "1" under "privacy" in shared
 * preferences, dismisses, and notifies the listener. Tapping the second button opens the privacy
 * page in MyWebViewActivity when the network is connected, otherwise it shows a toast.
 */
package com.raltanex.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.calmeria.foreign.R;

import com.baijiayun.videoplayer.ui.utils.NetworkUtils;
import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.raltanex.activities.MyWebViewActivity;
import com.raltanex.util.HttpUtil;
import com.raltanex.util.ToastUtils;

public class AgreementDialog extends DialogFragment {
    public static AgreementDialog newInstance() {
        return new AgreementDialog();
    }

    private View mRootView;
    private DialogInterface.OnDismissListener mOnDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.mOnDismissListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Integer math multiplies before dividing, so a 1080 px screen gives 1080*4 = 4320,
            // then 4320/5 = 864 px wide.
            params.width = QMUIDisplayHelper.getScreenWidth(getContext()) * 4 / 5;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0.6f;
            window.setAttributes(params);
        }
        // The listener is attached here rather than when it is set, so it reaches the dialog only
        // once the dialog exists.
        if (null != mOnDismissListener) {
            getDialog().setOnDismissListener(mOnDismissListener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Blocking both back-key cancel and outside taps leaves the buttons as the way to close
        // the dialog.
        setCancelable(false);//外部不能取消
        getDialog().setCanceledOnTouchOutside(false);//点击外部不能取消
        mRootView = inflater.inflate(R.layout.dialog_agreement_new, container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TextView tv = mRootView.findViewById(R.id.tv_content);
        // Without a scrolling movement method, text longer than the view could not be scrolled.
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());

        mRootView.findViewById(R.id.tv_sure).setOnClickListener(view1 -> {
            // Acceptance is written before dismissing so the flag is stored whatever the listener
            // does next.
            SharedPreferencesUtil.setString(getActivity(), "privacy", "1");
            dismiss();
            if (null != mOnDismissListener) {
                mOnDismissListener.onDismiss(getDialog());
            }
        });
        mRootView.findViewById(R.id.tv_all).setOnClickListener(view12 -> {
            // Connectivity is checked first, so an offline tap shows a toast instead of starting
            // the web activity.
            boolean netConnected = NetworkUtils.isNetConnected(getActivity());
            if (netConnected) {
                Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                // The page address is HttpUtil.URL_BASE_H5 with "privacy.html" appended.
                intent.putExtra("url", HttpUtil.URL_BASE_H5 + "privacy.html");
                intent.putExtra("showtitle_webview", "1");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            } else {
                ToastUtils.showToast(getActivity(), "网络不给力，请检查网络设置");
            }
        });
    }

    public void dismiss(View view) {
        // Closes through the dialog's cancel() rather than the fragment's dismiss().
        getDialog().cancel();
    }

}
