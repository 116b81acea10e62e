/*
 * Static presets that configure a toolbar found by id in an activity. Each builds a fresh
 * ToolbarUtils around that view and chains its setters, so no helper outlives the call and
 * successive presets layer onto the same views. showToolBarByType maps a numeric type from a
 * ToolbarBean to one of these presets on R.id.toolbar_test. For type 4, it installs a listener
 * that flips the right text between two labels before calling the caller's listener. Visibility
 * setters come before click listeners throughout, because ToolbarUtils attaches a listener only to
 * a visible view.
 */
package com.raltanex.util;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvanex.baselib.model.bean.ToolbarBean;

/**
 * 公共头部使用管理类
 *
 */
public class ToolbarUtilsManager {

    /**
     * 显示 左箭头、中间标题、有文字右标题
     *
     * 在{@link #showToolBarByType}的类型 [1，4] 中使用
     * */
    public static void showToolBar_leftIcon_title_rightText(Activity toolbarActivity
            , int toolbarId
            , String toolbarTitle, String rightText,String rightTextColor
            , View.OnClickListener leftClick, View.OnClickListener rightClick) {
        // An empty colour string falls back to #333333. Any other value goes to Color.parseColor,
        // which throws IllegalArgumentException for text it cannot parse.
        new ToolbarUtils(toolbarActivity.findViewById(toolbarId))
                .setLeftIconVisible(true)
                .setLeftIconClickListener(leftClick)
                .setTitleText(toolbarTitle).setRightText(rightText)
                .setRightTextColor(TextUtils.isEmpty(rightTextColor)?Color.parseColor("#333333"):Color.parseColor(rightTextColor))
                .setRightTextVisible(true)
                .setRightTextClickListener(rightClick);
    }

    /**
     * 显示 左箭头
     * */
    public static void showToolBar_leftIcon(Activity toolbarActivity
            , int toolbarId, View.OnClickListener leftClick) {

        // Only shows and wires the back icon; the title and right parts keep whatever state they
        // already have.
        new ToolbarUtils(toolbarActivity.findViewById(toolbarId))
                .setLeftIconVisible(true)
                .setLeftIconClickListener(leftClick);
    }

    /**
     * 显示 左箭头、左标题、中间标题
     * */
    public static void showToolBar_leftIcon_leftText_title(Activity toolbarActivity
            , int toolbarId
            , String leftText, String toolbarTitle
            , View.OnClickListener leftIconClick, View.OnClickListener leftTextClick) {
        // The back icon and the left text get separate listeners, so the two can trigger different
        // actions.
        new ToolbarUtils(toolbarActivity.findViewById(toolbarId))
                .setLeftIconVisible(true)
                .setLeftIconClickListener(leftIconClick)
                .setLeftText(leftText).setLeftTextVisible(true)
                .setLeftTextClickListener(leftTextClick)
                .setTitleText(toolbarTitle);
    }

    /**
     * 显示 左箭头、右图标、透明背景
     * */
    public static void showToolBar_leftIcon_rightIcon_transparentBg(Activity toolbarActivity, int toolbarId
            , Object rightIcon
            , View.OnClickListener leftClick, View.OnClickListener rightClick) {
        // The right icon is made visible before its listener is set so that the listener is kept;
        // its image is chosen afterwards from rightIcon.
        ToolbarUtils setRightIconclick = new ToolbarUtils(toolbarActivity.findViewById(toolbarId))
                .setLeftIconVisible(true)
                .setLeftIconClickListener(leftClick)
                .setRightIconVisible(true).setRightIconClickListener(rightClick)
                .setToolbarBg(Color.TRANSPARENT);

        // An Integer is taken as a drawable resource id and a String as an image URL loaded
        // through Glide; null or any other type leaves the current image.
        if (rightIcon != null && rightIcon instanceof Integer) {
            setRightIconclick.setRightIconRes((int) rightIcon);

        } else if (rightIcon != null && rightIcon instanceof String) {
            setRightIconclick.setRightIconRes(toolbarActivity, (String) rightIcon);
        }
    }

    /**
     * 显示 左箭头、中间标题、右图标
     * */
    public static void showToolBar_leftIcon_title_rightIcon(Activity toolbarActivity
            , int toolbarId, String toolbarTitle
            , Object rightIcon, View.OnClickListener leftClick,
                                                            View.OnClickListener rightClick) {
        ToolbarUtils setRightIconClick = new ToolbarUtils(toolbarActivity.findViewById(toolbarId))
                .setLeftIconVisible(true)
                .setLeftIconClickListener(leftClick)
                .setTitleText(toolbarTitle)
                .setRightIconVisible(true)
                .setRightIconClickListener(rightClick);

        if (rightIcon != null && rightIcon instanceof Integer) {
            setRightIconClick.setRightIconRes((int) rightIcon);

        } else if (rightIcon != null && rightIcon instanceof String) {
            LogUtils.logMe(rightIcon.toString());
            setRightIconClick.setRightIconRes(toolbarActivity, (String) rightIcon);
        }
    }

    /**
     * 显示 左箭头和中间标题
     * */
    public static void showToolBar_leftIcon_title(Activity toolbarActivity
            , int toolbarId, String toolbarTitle, View.OnClickListener leftClick) {
        new ToolbarUtils(toolbarActivity.findViewById(toolbarId))
                .setLeftIconVisible(true)
                .setLeftIconClickListener(leftClick)
                .setTitleText(toolbarTitle);
    }

    /**
     * 头部设置显隐
     * */
    public static void showToolBar_all_visible(Activity toolbarActivity, int toolbarId, boolean visible) {
        // Switches between VISIBLE and GONE, so a hidden toolbar gives up its space.
        new ToolbarUtils(toolbarActivity.findViewById(toolbarId)).setToolbarVisible(visible);
    }

    /**
     * 头部透明背景
     * */
    public static void showToolBar_transparentBg(Activity toolbarActivity, int toolbarId, boolean isTransparentBg) {
        // Passing false sets white, not whatever colour was set before.
        if (isTransparentBg) {
            new ToolbarUtils(toolbarActivity.findViewById(toolbarId))
                    .setToolbarBg(Color.TRANSPARENT);
        } else {
            new ToolbarUtils(toolbarActivity.findViewById(toolbarId))
                    .setToolbarBg(Color.WHITE);
        }

    }
    /**
     * 隐藏底部分割线
     * */
	public static void hideBottomLine(Activity toolbarActivity,int toolbarId) {
		new ToolbarUtils(toolbarActivity.findViewById(toolbarId)).hideBottomLine();
	}

    /**
     * 显示 左箭头和返回文字
     * */
    public static void showToolBar_setBackTitle(Activity toolbarActivity
            , int toolbarId, String backTitle) {
        // Sets the back text without touching its visibility or its listener.
        new ToolbarUtils(toolbarActivity.findViewById(toolbarId))
                .setLeftIconVisible(true)
                .setLeftText(backTitle);
    }

    /**
     * 通过类型显示
     * */
    public static void showToolBarByType(final Activity activity,ToolbarBean toolbar,String title,
            View.OnClickListener onBackClick,
                                         View.OnClickListener onLeftTextClick,
                                         View.OnClickListener onRightClick,
                                         View.OnClickListener onRightTextClick,
                                         View.OnClickListener onTabRightClick,
                                         View.OnClickListener onRightTextClickH5) {

        // A null bean and an empty type both end here with the toolbar unchanged.
        String type = toolbar == null ? "" : toolbar.getType();
        if(TextUtils.isEmpty(type))
            return;
        // -1 also marks a parse failure, so a non-numeric type and the literal type "-1" are both
        // ignored. Integer.valueOf rejects surrounding spaces, so " 1" is ignored as well.
        int typeId = -1;
        try {
            typeId = Integer.valueOf(type);
        } catch (NumberFormatException e) {
        }
        if(typeId == -1)
            return;
        // Only types 1 to 4 configure anything, and other numbers leave the toolbar untouched.
        // Every case targets R.id.toolbar_test.
        switch (typeId) {
            // Type 1 sends right-text taps to onRightClick and does not use onRightTextClickH5.
            case 1://有文字右标题
                showToolBar_leftIcon_title_rightText(activity, R.id.toolbar_test,title,
                        toolbar.getRightBtnTitle(), toolbar.getRightBtnTextColor(),
                        onBackClick, onRightClick);
                break;

            // Types 2 and 3 share the icon preset and differ only in which listener the right icon
            // gets: onRightTextClick for 2, onTabRightClick for 3. getRightBtnImage may supply a
            // resource id or a URL, since the preset accepts both.
            case 2://有图标右标题
            	showToolBar_leftIcon_title_rightIcon(activity, R.id.toolbar_test, title,
                		toolbar.getRightBtnImage(),onBackClick,onRightTextClick);
                break;
                
            case 3://有图标右标题
            	showToolBar_leftIcon_title_rightIcon(activity, R.id.toolbar_test, title,
            			toolbar.getRightBtnImage(),onBackClick,onTabRightClick);
                break;

            // Type 4 does not use onRightClick; its right text gets the toggling listener below
            // instead.
            case 4://右侧按钮文字改变
                showToolBar_leftIcon_title_rightText(activity, R.id.toolbar_test,title,
                        toolbar.getRightBtnTitle(), toolbar.getRightBtnTextColor(),
                        onBackClick, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (activity != null) {
                                    // The views are looked up again on every tap, so the text
                                    // compared is the one currently shown.
                                    View root_toolbar = activity.findViewById(R.id.toolbar_test);
                                    TextView tv_right = (TextView) root_toolbar.findViewById(R.id.tv_titlebar_right);

                                    // When the shown text equals the bean's title, it switches to
                                    // getRightBtnClickText; otherwise it goes back to the title.
                                    // Example: with title "Edit" and click text "Done", the first
                                    // tap shows Done and the next shows Edit again. An empty title
                                    // always takes the else branch.
                                    if (!TextUtils.isEmpty(toolbar.getRightBtnTitle()) && toolbar.getRightBtnTitle().equals(tv_right.getText().toString())) {
                                        new ToolbarUtils(root_toolbar).setRightText(toolbar.getRightBtnClickText());
                                    } else {
                                        new ToolbarUtils(root_toolbar).setRightText(toolbar.getRightBtnTitle());
                                    }
                                }
                                // The caller's listener runs after the text has changed, and it
                                // also runs when activity is null.
                                if (onRightTextClickH5 != null)
                                    onRightTextClickH5.onClick(view);
                            }

                        });

                break;

        }

    }


}
