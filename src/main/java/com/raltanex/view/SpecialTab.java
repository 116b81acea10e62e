/*
 * Inflates a layout into itself and drives its icon and title from the stored drawables, text
 * colours and checked flag. Every setter stores its value and then calls refresh. So the setters
 * can run in any order and the tab always shows the current combination. The protected constructor
 * lets a subclass supply another layout, which must contain the same two view ids.
 */
package com.raltanex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Bottom-bar tab: an icon over a title; icon and title colour switch when the tab is checked.
 */
public class SpecialTab extends BaseTabItem {

    private final ImageView icon;
    private final TextView title;
    private int defaultDrawable;
    private int checkedDrawable;
    /**
     * Both colours start equal, so the title changes colour on check only after
     * setTextCheckedColor.
     */
    private int defaultTextColor = 0xFF56565C;
    private int checkedTextColor = 0xFF56565C;
    private boolean checked;

    public SpecialTab(Context context) {
        this(context, R.layout.layout_special_tab);
    }

    protected SpecialTab(Context context, int layoutRes) {
        super(context);
        // attachToRoot true places the layout's views under this tab, which lets the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(layoutRes, this, true);
        icon = findViewById(R.id.imageSpecialTabIcon);
        title = findViewById(R.id.textSpecialTabTitle);
    }

    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        this.defaultDrawable = drawableRes;
        this.checkedDrawable = checkedDrawableRes;
        this.title.setText(title);
        refresh();
    }

    public void setTextDefaultColor(int color) {
        this.defaultTextColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        this.checkedTextColor = color;
        refresh();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    private void refresh() {
        int drawable = checked ? checkedDrawable : defaultDrawable;
        // A drawable of 0 keeps the icon currently shown, such as the layout's own image before
        // initialize.
        if (drawable != 0) {
            icon.setImageResource(drawable);
        }
        title.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }
}
