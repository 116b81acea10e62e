/*
 * Contract for a container of DanMuModel items: adding with or without a priority, removing,
 * reordering and clearing them, plus sleep, wake, draw-lock, hide and release controls.
 */
package com.baijiayun.live.ui.danmu.view;

import com.baijiayun.live.ui.danmu.model.DanMuModel;

import java.util.List;

public interface IDanMuParent {
    void add(DanMuModel danmuData);

    void add(int priority, DanMuModel danmuData);

    void remove(DanMuModel danmuData);

    void jumpQueue(List<DanMuModel> danmus);

    void addAllTouchListener(List<DanMuModel> danmus);

    void clear();

    void forceWake();

    void forceSleep();

    boolean hasCanTouchDanMus();

    void lockDraw();

    void release();

    void hideAllDanMuView(boolean isHide);

    void hideNormalDanMuView(boolean isHide);
}
