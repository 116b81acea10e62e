package com.raltanex.util;

import android.app.Activity;
import android.app.Dialog;

/**
 * Dialog showing the given layout with the given theme. The layout is set at once, so its views
 * can be looked up before show().
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Activity activity, int layoutRes, int themeRes) {
        super(activity, themeRes);
        setContentView(layoutRes);
    }
}
