/*
 * Hides the soft keyboard for a view and later shows it again. save hides it and keeps the view
 * only if hiding succeeded and the view is a TextView. restore focuses that view, reopens the
 * keyboard and then forgets the view. setFocus stores any view without hiding anything, so the
 * next restore shows the keyboard for it.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.helper;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class ImmFocus {
    protected View mLastFocus;

    public void save(View view) {
        mLastFocus = view;
        if (mLastFocus != null && (!show(false, mLastFocus) || !(mLastFocus instanceof TextView)))
            mLastFocus = null;
    }

    public void restore() {
        if (mLastFocus != null) {
            show(true, mLastFocus);
            mLastFocus = null;
        }
    }

    public void setFocus(View view) {
        mLastFocus = view;
    }

    /**
     * With enable true, it focuses the view before asking for the keyboard. With false, it hides
     * the keyboard for the view's window token. It returns the input method manager's result
     * either way.
     */
    public static boolean show(boolean enable, View targetView) {
        InputMethodManager imm = (InputMethodManager) targetView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (enable) {
            targetView.requestFocus();
            return imm.showSoftInput(targetView, 0);
        } else {
            return imm.hideSoftInputFromWindow(targetView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
