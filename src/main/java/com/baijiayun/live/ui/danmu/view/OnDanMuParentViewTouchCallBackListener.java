/*
 * Callbacks for parent-view touch, control-panel hiding and release.
 */
package com.baijiayun.live.ui.danmu.view;

public interface OnDanMuParentViewTouchCallBackListener {
    void callBack();

    void hideControlPanel();

    void release();
}
