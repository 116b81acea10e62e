/*
 * Holds the publish results for one quiz card: a type code, the total submission count and two
 * per-item int arrays, all of which can be replaced after construction.
 */
package com.pelvanex.baselib.model.bean;

/**
 * 测验发布结果信息类
 *
 */
@SuppressWarnings("unused")
public class CardResultPublishInfo {
    /**
     * Type code kept exactly as given; no values are checked here.
     */
    private int type;
    private int totalSubmitted;//总提交人数
    private int[] itemSubmitted;//各题提交人数
    private int[] itemOptions;//各题选项数

    /**
     * The arrays are stored as passed, not copied, so later edits by the caller show through the
     * getters.
     */
    public CardResultPublishInfo(int type, int totalSubmitted, int[] itemSubmitted, int[] itemOptions) {
        this.type = type;
        this.totalSubmitted = totalSubmitted;
        this.itemSubmitted = itemSubmitted;
        this.itemOptions = itemOptions;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTotalSubmitted() {
        return totalSubmitted;
    }

    public void setTotalSubmitted(int totalSubmitted) {
        this.totalSubmitted = totalSubmitted;
    }

    public int[] getItemSubmitted() {
        return itemSubmitted;
    }

    public void setItemSubmitted(int[] itemSubmitted) {
        this.itemSubmitted = itemSubmitted;
    }

    public int[] getItemOptions() {
        return itemOptions;
    }

    public void setItemOptions(int[] itemOptions) {
        this.itemOptions = itemOptions;
    }
}
