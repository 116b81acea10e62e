package com.pelvilin.android.phoneapp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    /**
     * Opens the soft keyboard on the activity: the window asks for it when it gets focus, and the
     * focused view (if any) asks for it now.
     */
    public static void showSoftInput(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
