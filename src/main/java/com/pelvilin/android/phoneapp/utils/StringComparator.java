/*
 * Orders WordBean items by sortLetters: null items first, then empty sortLetters, then "@", then
 * other values by String.compareTo, with "#" last.
 */
package com.pelvilin.android.phoneapp.utils;

import android.text.TextUtils;

import com.pelvilin.android.phoneapp.models.vos.main.WordBean;

import java.util.Comparator;

/**
 * 字符串比较
 */
public class StringComparator implements Comparator<WordBean> {

    @Override
    public int compare(WordBean o1, WordBean o2) {
        if (o1 == null) {
            return o2 == null ? 0 : -1;
        }
        if (o2 == null) {
            return 1;
        }

        if (TextUtils.isEmpty(o1.getSortLetters())) {
            return TextUtils.isEmpty(o2.getSortLetters()) ? 0 : -1;
        }
        if (TextUtils.isEmpty(o2.getSortLetters())) {
            return 1;
        }
        // These tests run in this order so that "@" against "#" gives -1 either way round: ("#",
        // "@") reaches the second else-if and returns 1.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
