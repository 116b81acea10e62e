/*
 * Backs the side drawer's ListView with a fixed list of seven menu entries. Each entry's view type
 * is fixed in its constructor from which of icon, title and value it has, and getView inflates and
 * fills a layout matching that type. setItemValue writes counter values into entries by position.
 * updateDrawableIcon swaps the news entry's icon for a red-dot version and then applies new
 * values. Both end by notifying the ListView so visible rows redraw.
 */
package com.pelvilin.android.phoneapp.business.main.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import cn.calmeria.foreign.R;

import com.raltanex.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 侧边栏的ListView
 */

public class MenuItemAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * The pixel size of the 24dp dimension, used as the square bounds for every entry icon.
     */
    private final int mIconSize;

    public MenuItemAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mIconSize = context.getResources().getDimensionPixelSize(com.ixdaro.ai.R.dimen.dp_24);
    }

    /**
     * Removes index 1 from the caller's own list before copying, with any exception swallowed. A
     * null, empty or fixed-size list therefore passes through this step unchanged. Example: [5, 9,
     * 2] becomes [5, 2], so entry 0 gets 5 and entry 1 gets 2. More than seven remaining values
     * make mItems.get throw. Only text-and-icon entries display their value.
     */
    public void setItemValue(List<String> values) {
        try {
            values.remove(1);
        } catch (Exception e) {
        }
        if (values != null && values.size() > 0) {
            for (int i = 0; i < values.size(); i++) {
                mItems.get(i).setItemValue(values.get(i));
            }
            notifyDataSetChanged();
        }
    }

    public void updateDrawableIcon(List<String> values, boolean isNewsPointShow) {
        // Does nothing unless exactly seven entries exist, because index 3 is assumed to be the
        // news entry.
        if (mItems == null || mItems.size() != 7) return;
        ListViewMenuItem listViewMenuItem = mItems.get(3);
        if (listViewMenuItem != null) {
            if (isNewsPointShow) {
                // 消息的小红点
                listViewMenuItem.setItemIcon(R.drawable.my_news_red_point);
            } else {
                listViewMenuItem.setItemIcon(R.drawable.my_news);
            }
        }
        notifyDataSetChanged();
        setItemValue(values);
    }

    public class ListViewMenuItem {
        public static final int TYPE_NO_ICON = 1;
        public static final int TYPE_TEXT_ICON = 2;
        public static final int TYPE_SEPARATOR = 3;
        public static final int TYPE_NORMAL = 0;
        private static final int NO_ICON = 0;
        private static final String NO_VALUE = "";
        private int type;
        private int itemIcon;
        private String itemName;
        private String itemValue;

        public void setItemIcon(int itemIcon) {
            this.itemIcon = itemIcon;
        }

        public String getItemValue() {
            return itemValue;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }

        public ListViewMenuItem() {
            this(null);
        }

        public ListViewMenuItem(String title) {
            this(NO_ICON, title);
        }

        public ListViewMenuItem(int icon, String title) {
            this(icon, title, NO_VALUE);
        }

        /**
         * Examples: (0, empty, empty) is a separator, and (icon, "Words", "0") is text-with-icon.
         * (0, "Header", empty) has no icon, and (icon, "Settings", empty) is normal. The type is
         * fixed here, so a later setItemValue never changes how the entry is drawn.
         */
        public ListViewMenuItem(int icon, String title, String value) {
            this.itemIcon = icon;
            this.itemName = title;
            this.itemValue = value;
            if (icon == NO_ICON && TextUtils.isEmpty(title) && TextUtils.isEmpty(value)) {
                type = TYPE_SEPARATOR;
            } else if (icon != NO_ICON && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(value)) {
                type = TYPE_TEXT_ICON;
            } else if (icon == NO_ICON && TextUtils.isEmpty(value)) {
                type = TYPE_NO_ICON;
            } else {
                type = TYPE_NORMAL;
            }

            // For example, (0, null, "5") falls through to normal and then throws, because every
            // non-separator needs a title.
            if (type != TYPE_SEPARATOR && TextUtils.isEmpty(title)) {
                throw new IllegalArgumentException("you need set a name for a non-SEPARATOR item");
            }
        }
    }

    /**
     * Built when the adapter is constructed and reads its titles through App.getInstance, which
     * must already exist. The first three entries have icons and the value "0", so they become
     * text-with-icon. The last four have no value, so they become normal.
     */
    private List<ListViewMenuItem> mItems = new ArrayList<>(Arrays.asList(new ListViewMenuItem[]{
            new ListViewMenuItem(R.drawable.my_word_book, App.getInstance().getString(R.string.my_word), "0"),
            new ListViewMenuItem(R.drawable.my_syntax_book, App.getInstance().getString(R.string.my_syntax), "0"),
            new ListViewMenuItem(R.drawable.my_record, App.getInstance().getString(R.string.my_record), "0"),
            new ListViewMenuItem(R.drawable.my_news, App.getInstance().getString(R.string.my_news)),
            new ListViewMenuItem(R.drawable.my_english_analyze, App.getInstance().getString(R.string.english_value_analyze)),
            new ListViewMenuItem(R.drawable.my_setting, App.getInstance().getString(R.string.setting)),
            new ListViewMenuItem(R.drawable.about_us, App.getInstance().getString(R.string.about_us))
    }));

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int i) {
        return mItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).type;
    }

    /**
     * Each branch reuses convertView only when the ListView supplies one, which it does from rows
     * of the same view type. The no-icon and normal layouts must have a TextView as their root for
     * the casts to hold.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        View retv;
        ListViewMenuItem item = mItems.get(position);
        switch (item.type) {
            case ListViewMenuItem.TYPE_NO_ICON:
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.design_drawer_item_subheader, parent, false);
                }

                tv = (TextView) convertView;
                tv.setText(item.itemName);
                retv = convertView;
                break;

            case ListViewMenuItem.TYPE_TEXT_ICON:
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.design_drawer_item_value, parent, false);
                }

                tv = convertView.findViewById(R.id.tv_item_name);
                TextView value = convertView.findViewById(R.id.tv_item_value);
                tv.setText(item.itemName);
                value.setText(item.itemValue);
                // The bounds are set before setCompoundDrawablesRelative, which draws the drawable
                // at its existing bounds. Without them the icon would have zero size. The icon
                // goes at the start edge.
                Drawable d = mContext.getResources().getDrawable(item.itemIcon);
                if (d != null) {
                    d.setBounds(0, 0, mIconSize, mIconSize);
                    TextViewCompat.setCompoundDrawablesRelative(tv, d, null, null, null);
                }
                retv = convertView;
                break;

            case ListViewMenuItem.TYPE_SEPARATOR:
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.design_drawer_item_separator, parent, false);
                }
                retv = convertView;
                break;

            case ListViewMenuItem.TYPE_NORMAL:
            default:
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.design_drawer_item, parent, false);
                }
                tv = (TextView) convertView;
                tv.setText(item.itemName);
                d = mContext.getResources().getDrawable(item.itemIcon);
                if (d != null) {
                    d.setBounds(0, 0, mIconSize, mIconSize);
                    TextViewCompat.setCompoundDrawablesRelative(tv, d, null, null, null);
                }
                retv = convertView;
                break;
        }

        return retv;
    }

    /**
     * Tints the drawable by multiplying it with the theme's textColorSecondary. If the theme
     * cannot resolve that attribute, the drawable is left unchanged.
     */
    public void setIconColor(Drawable d) {
        TypedValue typedValue = new TypedValue();
        if (!mContext.getTheme().resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)) {
            return;
        }
        d.setColorFilter(mContext.getResources().getColor(typedValue.resourceId), PorterDuff.Mode.MULTIPLY);
    }

}
