package com.pelvanex.baselib.model.bean;

/**
 * An award earned in class, cached locally and uploaded in memberBadgeList.
 */
public class AwardInsertBean {
    private int badgeCount;

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }
}
