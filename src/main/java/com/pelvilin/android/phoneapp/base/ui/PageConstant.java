/*
 * Page sizes for paged requests: 5 by default, with 10 and 20 alternatives.
 */
package com.pelvilin.android.phoneapp.base.ui;

/**
 * 分页常量
 */

public class PageConstant {
    /**
     * 分页 每页返回的数量
     */
    public static final int PAGE_SIZE = 5;
    public static final int PAGE_SIZE_10 = 10;
    public static final int PAGE_SIZE_20 = 20;
}
