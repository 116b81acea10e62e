package com.pelvilin.android.phoneapp.business.voiceprogress.impl;

/**
 * 通过回调更新Fragment上布置的点赞UI更新赞数据
 */
public interface OnUpdateLikeListener {

    /**
     * Receives the comment's id (not its place in a list) and its new like status.
     */
    public void onUpdateData(int position,boolean status);
}
