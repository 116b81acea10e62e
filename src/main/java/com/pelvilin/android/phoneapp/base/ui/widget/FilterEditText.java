/*
 * An EditText that refuses long-press, text selection and the text action menu, and drops
 * committed input made only of characters above 0xFF. The constructor switches off the touch paths
 * into selection, onTextContextMenuItem swallows menu actions, and onCreateInputConnection wraps
 * the keyboard connection so commitText can filter what the keyboard sends.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 过滤中文
 * 禁止粘帖,复制，选择，长按
 */
public class FilterEditText extends AppCompatEditText {
    public FilterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        //禁止长按EditText（长按有选择，复制，粘贴的弹出菜单）
        setLongClickable(false);
        //禁止EditText被选择
        setTextIsSelectable(false);
        //禁止复制，粘贴
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            // Returning false from onCreateActionMode stops the selection action mode from
            // starting, so no copy or paste bar appears.
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }


    /**
     * Returns true without calling super, so context menu actions such as paste or copy are
     * consumed and never applied.
     */
    public boolean onTextContextMenuItem(int id) {
        return true;
    }


    // 粘贴
    boolean canPaste() {
        return false;
    }

    // 选择部分文字
    boolean canSelectText() {
        return false;
    }

    // 编辑操作
    boolean textCanBeSelected() {
        return false;
    }

    // 复制
    boolean canCopy() {
        return false;
    }

    // 剪切
    boolean canCut() {
        return false;
    }

    // 全选
    boolean canSelectAllText() {
        return false;
    }


    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The framework connection is wrapped, so every call except commitText is forwarded
        // unchanged.
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        return new MyInputConnecttion(connection, false);
    }


    class MyInputConnecttion extends InputConnectionWrapper implements InputConnection {

        public MyInputConnecttion(InputConnection target, boolean mutable) {
            super(target, mutable);
        }


        //commitText(CharSequence text,int new CursorPositon);为我们自定义处理的键盘事件；
        // 判断输入内容是否有中文，假如有逻辑处理，没有的话不处理，直接返回上级处理。
        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // The whole string must match, so text made only of characters above 0xFF is dropped
            // by returning false, while mixed text such as "a" plus such a character, or an empty
            // string, is passed through.
            String content = text.toString();
            //判断是否是中文
            if (content.matches("[^\\x00-\\xff]+")) {
                //do nothing
                return false;
            } else {
                return super.commitText(text, newCursorPosition);
            }
        }

    }


}
