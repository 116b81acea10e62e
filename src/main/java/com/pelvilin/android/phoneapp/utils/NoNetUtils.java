/*
 * Switches a screen between its normal layout and a no-network layout through a lazily created
 * singleton. showNoNetState hides the base layout, shows the network layout and installs a click
 * listener on the refresh button. That listener re-checks connectivity on each click, and only
 * when connected restores the layouts and notifies NetConnectedListener. A click while still
 * offline does nothing.
 */
package com.pelvilin.android.phoneapp.utils;

import android.content.Context;
import android.view.View;

import com.raltanex.util.ActivityManagerUtils;

/**
 * 点击刷新按钮时 判断网络是否连接
 * 如果是则显示有导航栏的layout并让网络失败页面布局消失
 * 本utils包含回调 为业务执行的相关需要
 * @param context 上下文
 * @param baseLayout 有导航栏的布局Layout
 * @param netLayout 网络失败页面因为layout包含图片显示和刷新
 * @param btn_netRefresh 网络刷新按钮
 * @param netConnectedListener 网络连接成功后回调
 */

public class NoNetUtils {

    private static NoNetUtils noNetUtils = null;

    private NoNetUtils() {
    }

    public static NoNetUtils getInstance() {
        if (noNetUtils == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (ActivityManagerUtils.class) {
                if (noNetUtils == null) {
                    noNetUtils = new NoNetUtils();
                }
            }
        }
        return noNetUtils;
    }

    public void showNoNetState(final Context context, final View baseLayout, final View netLayout, View btn_netRefresh, final NetConnectedListener netConnectedListener) {

        if (baseLayout != null) {
            baseLayout.setVisibility(View.GONE);
        }
        if (netLayout != null) {
            netLayout.setVisibility(View.VISIBLE);
        }
        // The button, unlike the two layouts, is not null-checked; a new listener replaces any set
        // by an earlier call.
        btn_netRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtil.isConnected(context)) {
                    if (baseLayout != null) {
                        baseLayout.setVisibility(View.VISIBLE);
                    }
                    if (netLayout != null) {
                        netLayout.setVisibility(View.GONE);
                    }
                    // The callback runs after the layouts are switched, so listener code sees the
                    // normal layout visible.
                    if (netConnectedListener != null) {
                        netConnectedListener.onNetConnected();
                    }
                }
            }
        });
    }

    public interface NetConnectedListener {
        void onNetConnected();
    }
}
