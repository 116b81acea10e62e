// Stand-in for pager-bottom-tab-strip (me.majiajie.pagerbottomtabstrip), not served by any registry
// here: one tab of a PageNavigationView; a subclass draws itself checked or not.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the tab as the selected one or not. */
    public abstract void setChecked(boolean checked);
}
