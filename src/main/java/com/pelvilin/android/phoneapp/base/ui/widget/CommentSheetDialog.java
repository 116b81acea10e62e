/*
 * Bottom sheet version of the comment input, whose layout and handlers are set up in the
 * constructor. Each non-empty text change stores the text with the "@name：" prefix removed in
 * comment, and whether that prefix is still present in isAt. The publish button sends those two
 * stored values to the listener rather than reading the field again.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import cn.calmeria.foreign.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CommentSheetDialog extends BottomSheetDialog {
    private String accountContent;
    private Context context;
    private String comment;
    private boolean isAt;

    private ImageView iv_avatar;
    private EditText etComment;
    private View btn_publish;
    private CommentListener listener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置软件盘的模式：SOFT_INPUT_ADJUST_RESIZE  这个属性表示Activity的主窗口总是会被调整大小，从而保证软键盘显示空间。
        Window window = getWindow();

        if (window != null) {
            // Resizes the window for the keyboard and asks for it to be shown when the sheet
            // opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public CommentSheetDialog(Context context, String accountName) {
        super(context);
        // Setting the content in the constructor lets the findViewById calls below work right
        // away.
        setContentView(R.layout.dlg_comment);
        etComment = findViewById(R.id.et_comment);
        btn_publish = findViewById(R.id.btn_publish);
        btn_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // comment holds the text from the last non-empty change; the prefill happens
                // before the watcher is added, so publishing untouched prefilled text sends
                // nothing.
                if (TextUtils.isEmpty(comment)) return;
                if (listener != null) {
                    listener.onComment(comment, isAt);
                }
            }
        });
        if (!TextUtils.isEmpty(accountName)) {
            accountContent = "@" + accountName + "：";
            etComment.setText(accountContent);
            etComment.setSelection(accountContent.length());
        }
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) return;
                if (TextUtils.isEmpty(s.toString())) return;

                // Without a prefix, the full text is taken as the comment.
                if (TextUtils.isEmpty(accountContent)) {
                    comment = s.toString();
                } else {
                    // With prefix "@Li：", the text "@Li：hi" gives isAt true and comment "hi",
                    // while "hi" alone gives isAt false and comment "hi"; replace removes every
                    // occurrence of the prefix.
                    isAt = s.toString().contains(accountContent);
                    comment = s.toString().replace(accountContent, "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Disables publishing while the field is empty and enables it otherwise.
                if (TextUtils.isEmpty(s.toString())) {
                    btn_publish.setEnabled(false);

                } else {
                    btn_publish.setEnabled(true);
                }
            }
        });
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    public interface CommentListener {
        void onComment(String comment, boolean isAt);
    }
}
