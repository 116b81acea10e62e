/*
 * Touch check on raw coordinates returning a boolean, plus release.
 */
package com.baijiayun.live.ui.danmu.view;

public interface OnDanMuViewTouchListener {
    boolean onTouch(float rawX, float rawY);

    void release();
}
