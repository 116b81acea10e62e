package com.pelvanex.baselib.model.bean;

/**
 * A member's badge count (mcMemBadgeApi/getMemberBadgeList).
 */
public class MemberBadge {
    private int badgeCount;

    public int getBadgeCount() {
        return badgeCount;
    }
}
