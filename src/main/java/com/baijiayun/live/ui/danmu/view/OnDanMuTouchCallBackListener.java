/*
 * Single callback that receives one DanMuModel.
 */
package com.baijiayun.live.ui.danmu.view;

import com.baijiayun.live.ui.danmu.model.DanMuModel;

public interface OnDanMuTouchCallBackListener {
    void callBack(DanMuModel info);
}
