/*
 * Wraps a toolbar layout behind chained setters that each return this, covering background,
 * visibility, title, side icons and texts. A constructor looks up the child views once; a view
 * that is not found stays null, and every setter then skips it. Click listeners are attached only
 * to views that are VISIBLE at call time, so the matching visibility setter must come earlier in a
 * chain. No state is held beyond the view references; everything else lives in the views.
 */
package com.raltanex.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvilin.android.phoneapp.utils.LogUtils;

/**
 * 公共头部
 *
 */
public class ToolbarUtils {

    private TextView tv_titlebar_title,tv_titlebar_title_sub,tv_titlebar_left,tv_titlebar_right;
    private ImageView iv_titlebar_back,iv_titlebar_right;
    private RelativeLayout toolbar;
    private View bottomLine;

    /**
     * 使用头部view来实例化ToolbarUtils
     * */
    public ToolbarUtils(View toolbarView) {
        // The passed view must be a RelativeLayout or the cast throws. This constructor looks up
        // the subtitle but not the left text view, so tv_titlebar_left stays null and the left
        // text setters have no effect here.
        toolbar = (RelativeLayout) toolbarView;
        tv_titlebar_title = (TextView) toolbar.findViewById(R.id.tv_titlebar_title);
        tv_titlebar_title_sub = (TextView) toolbar.findViewById(R.id.tv_titlebar_title_sub);
        tv_titlebar_right = (TextView) toolbar.findViewById(R.id.tv_titlebar_right);
        iv_titlebar_back = (ImageView) toolbar.findViewById(R.id.iv_titlebar_back);
        iv_titlebar_right = (ImageView) toolbar.findViewById(R.id.iv_titlebar_right);
        bottomLine = toolbar.findViewById(R.id.view_toolbar_bottom_line);
    }

    /**
     * 使用[activity.findViewById(int id)]来获取toolbarView
     * 实例化ToolbarUtils
     * */
    public ToolbarUtils(Activity activity) {
        // Finds the toolbar by the fixed R.id.toolbar id. Unlike the View constructor, it looks up
        // the left text view and not the subtitle.
        toolbar = (RelativeLayout) activity.findViewById(R.id.toolbar);
        tv_titlebar_title = (TextView) toolbar.findViewById(R.id.tv_titlebar_title);
        tv_titlebar_left = (TextView) toolbar.findViewById(R.id.tv_titlebar_left);
        tv_titlebar_right = (TextView) toolbar.findViewById(R.id.tv_titlebar_right);
        iv_titlebar_back = (ImageView) toolbar.findViewById(R.id.iv_titlebar_back);
        iv_titlebar_right = (ImageView) toolbar.findViewById(R.id.iv_titlebar_right);
        bottomLine = toolbar.findViewById(R.id.view_toolbar_bottom_line);
    }

    /**
     * 设置头部背景色
     * */
    public ToolbarUtils setToolbarBg(int bgColor) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(bgColor);
        }
        return this;
    }

    public ToolbarUtils setToolbarVisible(boolean visible) {
        if (toolbar != null) {
            toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public ToolbarUtils setTitleText(String titleText) {
        if (tv_titlebar_title != null) {
            // 标题支持换行、显示两级标题
            if (!TextUtils.isEmpty(titleText) && titleText.contains("/n")) {
                // The separator is the two literal characters slash and n, not a newline escape.
                // Example: "Orders/nToday" splits at index 6 into title "Orders" and subtitle
                // "Today", and the subtitle view is shown.
                if (tv_titlebar_title_sub != null) tv_titlebar_title_sub.setVisibility(View.VISIBLE);
                int index = titleText.indexOf("/n");
                String title = titleText.substring(0, index);
                LogUtils.logMe(title + ", titleText:" + titleText);
                // Because the separator was found at index, the length is at least index + 2, so
                // the substring branch is taken; a trailing separator gives an empty subtitle.
                String subTitle = (titleText.length() >= index + 2 ? titleText.substring(index + 2) : "");
                if (!TextUtils.isEmpty(title)) {
                    tv_titlebar_title.setLines(1);
                    // A non-empty title is held to one line and drops from 16sp to 14sp when it is
                    // longer than 9 characters, so a 10-character title renders at 14sp.
                    tv_titlebar_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.length() > 9 ? 14 : 16);
                }
                tv_titlebar_title.setText(title);
                if (tv_titlebar_title_sub != null) tv_titlebar_title_sub.setText(subTitle);

            } else {
                // Without a separator, the subtitle is hidden and cleared so that an earlier
                // two-level title leaves nothing behind.
                if (tv_titlebar_title_sub != null) tv_titlebar_title_sub.setVisibility(View.GONE);
                tv_titlebar_title.setText(titleText);
                if (tv_titlebar_title_sub != null) tv_titlebar_title_sub.setText("");
            }
        }
        return this;
    }

    public ToolbarUtils setLeftIconVisible(boolean visible) {
        if (iv_titlebar_back != null) {
            iv_titlebar_back.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public ToolbarUtils setRightIconVisible(boolean visible) {
        if (iv_titlebar_right != null) {
            iv_titlebar_right.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public ToolbarUtils setRightIconRes(int resId) {
        if (iv_titlebar_right != null) {
            iv_titlebar_right.setImageResource(resId);
        }
        return this;
    }

    /**
     * The Activity passed to Glide ties the image request to that activity's lifecycle.
     */
    public ToolbarUtils setRightIconRes(Activity activity, String imageUrl) {
        if (iv_titlebar_right != null) {
            // Uses the same drawable while loading and on failure, and caches both the original
            // and the transformed image on disk.
            Glide.with(activity).load(imageUrl).centerCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.img)
                    .error(R.drawable.img)
                    .transform(new GlideRoundTransform(activity,2))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop().into(iv_titlebar_right);
        }
        return this;
    }

    public ToolbarUtils setLeftTextVisible(boolean visible) {
        if (tv_titlebar_left != null) {
            tv_titlebar_left.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public ToolbarUtils setLeftText(String text) {
        if (tv_titlebar_left != null) {
            tv_titlebar_left.setText(text);
        }
        return this;
    }

    public ToolbarUtils setRightTextVisible(boolean visible) {
        if (tv_titlebar_right != null) {
            tv_titlebar_right.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public ToolbarUtils setRightTextColor(int textColor) {
        if (tv_titlebar_right != null) {
            tv_titlebar_right.setTextColor(textColor);
        }
        return this;
    }

    public ToolbarUtils setRightText(String text) {
        if (tv_titlebar_right != null) {
            tv_titlebar_right.setText(text);
        }
        return this;
    }

    public ToolbarUtils setLeftIconClickListener(View.OnClickListener l) {
        // A listener passed while the icon is GONE or INVISIBLE is dropped, not kept for later.
        if (iv_titlebar_back != null && iv_titlebar_back.getVisibility() == View.VISIBLE) {
            iv_titlebar_back.setOnClickListener(l);
        }
        return this;
    }

    public ToolbarUtils setRightIconClickListener(View.OnClickListener l) {
        if (iv_titlebar_right != null && iv_titlebar_right.getVisibility() == View.VISIBLE) {
            iv_titlebar_right.setOnClickListener(l);
        }
        return this;
    }

    public ToolbarUtils setLeftTextClickListener(View.OnClickListener l) {
        if (tv_titlebar_left != null && tv_titlebar_left.getVisibility() == View.VISIBLE) {
            tv_titlebar_left.setOnClickListener(l);
        }
        return this;
    }

    public ToolbarUtils setRightTextClickListener(View.OnClickListener l) {
        if (tv_titlebar_right != null && tv_titlebar_right.getVisibility() == View.VISIBLE) {
            tv_titlebar_right.setOnClickListener(l);
        }
        return this;
    }
    
	/**
	 * Hides the line and does not return this, so it can only end a chain.
	 */
	public void hideBottomLine() {
		if(bottomLine == null)
			return;
		bottomLine.setVisibility(View.GONE);
	}

}
