/*
 * Dialog fragment for entering a comment at the bottom of the screen with the keyboard shown.
 * setAccountName and setListener must be called before the view is created, since onCreateView
 * reads the name once to prefill "@name：". The publish button passes the whole text, prefix
 * included, to the listener when it is not empty, and does not close the dialog. The button's
 * enabled state follows whether the text is empty after each edit.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import cn.calmeria.foreign.R;

public class CommentDialog extends DialogFragment {
    private Context context;

    private ImageView iv_avatar;
    private EditText etComment;
    private View btn_publish;
    private CommentListener listener;

    private String atAccuntName;

    public CommentDialog() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            // The keyboard is forced visible, and the window resizes so the input stays above the
            // keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            //内容填充
            //填充背景色(如果不填充会覆盖对话框视图填充父View)
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // Unlike AgreementDialog, back press and outside touches close this one.
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
        }
        View view = inflater.inflate(R.layout.dlg_comment, container, false);
        iv_avatar = view.findViewById(R.id.iv_avatar);
        etComment = view.findViewById(R.id.et_comment);
        btn_publish = view.findViewById(R.id.btn_publish);
        btn_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = etComment.getText().toString();
                // Returns on zero-length text only; text made of spaces still reaches the
                // listener.
                if (TextUtils.isEmpty(comment)) return;
                if (listener != null) {
                    listener.onComment(comment);
                }
            }
        });
        if (!TextUtils.isEmpty(atAccuntName)) {
            // For example, name "Li" gives "@Li：" of length 4, and the cursor is placed at 4 so
            // typing continues after it.
            String accountContent = "@" + atAccuntName + "：";
            etComment.setText(accountContent);
            etComment.setSelection(accountContent.length());
        }
        // The watcher is added after the prefill, so setText does not trigger it and the button
        // keeps the layout's initial state until the first edit.
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    btn_publish.setEnabled(false);
                } else {
                    btn_publish.setEnabled(true);
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bottom gravity and full width are applied in onStart, once the window is attached.
        Window window = getDialog().getWindow();

        //弹出效果
        window.setGravity(Gravity.BOTTOM);//紧贴底部

        //设置屏幕宽度
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
    }

    /**
     * Read only in onCreateView, so setting it later does not change the text shown.
     */
    public void setAccountName(String name) {
        this.atAccuntName = name;
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    public interface CommentListener {
        void onComment(String comment);
    }
}
