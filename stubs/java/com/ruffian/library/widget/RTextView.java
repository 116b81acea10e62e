// Stand-in for RWidgetHelper (com.ruffian.library.widget), not served by any registry here:
// a plain TextView; the code only shows text in it.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RTextView extends AppCompatTextView {

    public RTextView(Context context) {
        super(context);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
