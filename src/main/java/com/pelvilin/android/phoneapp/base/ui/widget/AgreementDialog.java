/*
 * Centered dialog that shows scrollable agreement text and can be closed only through its buttons.
 * Confirm stores true under "agreement_agreed" in the default shared preferences and then closes,
 * while cancel just closes without storing anything. The third button opens the privacy page in
 * WebActivity when the network is connected and shows a toast otherwise. The window size is set in
 * onStart, once the dialog's window exists.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import cn.calmeria.foreign.R;

import com.pelvanex.baselib.repository.UrlManger;
import com.pelvilin.android.phoneapp.base.ui.WebActivity;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;
import com.xs.utils.NetWorkUtil;

public class AgreementDialog extends DialogFragment {

    private View mRootView;

    public static AgreementDialog newInstance() {
        return new AgreementDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {

            //内容填充
            //填充背景色(如果不填充会覆盖对话框视图填充父View)
            window.setBackgroundDrawable(new ColorDrawable(0));

            //弹出效果
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.CENTER;//居中

            //内容宽为屏幕的4/5
            wl.width = DisplayUtil.getScreenWidthPixels(getContext()) * 4 / 5;
            //内容高自适应
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Width is four fifths of the screen in integer pixels; for example, 1080 px gives 864
            // px, and height wraps the content. Writing the attributes back applies the changes.
            window.setAttributes(wl);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back press and outside touches no longer close it, so only the button handlers dismiss
        // the dialog.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        mRootView = inflater.inflate(R.layout.dialog_agreement, container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView textView = mRootView.findViewById(R.id.tv_content);
        // Lets the content TextView scroll long text on its own, without a ScrollView.
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());

        mRootView.findViewById(R.id.tv_cancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes without writing the flag, so a later read of "agreement_agreed"
                        // still finds it unset.
                        AgreementDialog.this.dismiss();
                    }
                });
        mRootView.findViewById(R.id.tv_sure)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // commit writes synchronously, so the flag is stored before the dialog
                        // goes away.
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean("agreement_agreed", true).commit();
                        AgreementDialog.this.dismiss();
                    }
                });
        mRootView.findViewById(R.id.tv_all)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetWorkUtil.getInstance().isConnected(getActivity())) {
                            // The address is the base URL from UrlManger followed by
                            // "privacy.html".
                            WebActivity.openLink(getActivity(), UrlManger.getFor360H5Url() + "privacy.html");
                        } else {
                            Toast.makeText(getActivity(), "网络不给力，请检查网络设置", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }


    public void dismiss(View view) {
        // cancel() runs the dialog's cancel listener before dismissing, unlike the buttons, which
        // call dismiss().
        getDialog().cancel();
    }

}
