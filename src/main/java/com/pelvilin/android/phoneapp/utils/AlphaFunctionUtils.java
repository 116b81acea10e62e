package com.pelvilin.android.phoneapp.utils;

import android.text.TextUtils;

import com.pelvilin.android.phoneapp.models.vos.main.AlphaBean;
import com.pelvilin.android.phoneapp.models.vos.main.WordBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds the side letter index: always 27 entries, "A" to "Z" then "#", each marked to show only
 * when some word falls under it. Letter i sits at index i ('A' + i), "#" at 26.
 */
public class AlphaFunctionUtils {

    /**
     * Letters that begin the sort letters of the words; a word without a letter A-Z counts under
     * "#".
     */
    public static List<AlphaBean> getShowAlphaList(List<WordBean> wordBeanList) {
        List<String> firsts = new ArrayList<>();
        if (wordBeanList != null) {
            for (WordBean wordBean : wordBeanList) {
                if (wordBean != null) {
                    firsts.add(wordBean.getSortLetters());
                }
            }
        }
        return getShowAlphaListNew(firsts);
    }

    /**
     * Same, from a list of initials such as the book's groups give.
     */
    public static List<AlphaBean> getShowAlphaListNew(List<String> firstAlphaList) {
        Set<String> present = new HashSet<>();
        if (firstAlphaList != null) {
            for (String first : firstAlphaList) {
                present.add(toIndexLetter(first));
            }
        }
        List<AlphaBean> alphaList = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            String letter = String.valueOf(c);
            alphaList.add(new AlphaBean(letter, present.contains(letter)));
        }
        alphaList.add(new AlphaBean("#", present.contains("#")));
        return alphaList;
    }

    private static String toIndexLetter(String text) {
        if (TextUtils.isEmpty(text)) {
            return "#";
        }
        String first = text.substring(0, 1).toUpperCase();
        return first.matches("[A-Z]") ? first : "#";
    }
}
