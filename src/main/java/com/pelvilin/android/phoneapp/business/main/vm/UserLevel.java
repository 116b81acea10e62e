/*
 * Turns a numeric user level from 1 to 4 into its display label, and falls back to the zero-basic
 * label for any other number.
 */
package com.pelvilin.android.phoneapp.business.main.vm;

public class UserLevel {
    public static final String zero_basic = "零基础";
    public static final String primary = "初级";
    public static final String intermediate = "中级";
    public static final String advanced = "高级";

    public static final int TYPE_ZERO_BASIC = 1;
    public static final int TYPE_PRIMARY = 2;
    public static final int TYPE_INTERMEDIATE = 3;
    public static final int TYPE_ADVANCED = 4;


    /**
     * For example, getUserLevel(3) returns intermediate, while 0, 5 or any negative value returns
     * zero_basic, so the result is never null.
     */
    public static String getUserLevel(int level){
        switch (level){
            case TYPE_ZERO_BASIC:
                return zero_basic;
            case TYPE_PRIMARY:
                return primary;
            case TYPE_INTERMEDIATE:
                return intermediate;
            case TYPE_ADVANCED:
                return advanced;
                default:
                    return zero_basic;
        }
    }

}
