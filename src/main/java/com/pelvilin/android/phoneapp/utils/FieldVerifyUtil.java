package com.pelvilin.android.phoneapp.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks for phone numbers, nicknames and passwords.
 */
public class FieldVerifyUtil {
    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    private static final Pattern LETTER_OR_DIGIT = Pattern.compile("^[A-Za-z0-9]+$");

    public static boolean isMobileSimple(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE_SIMPLE.matcher(mobile).matches();
    }

    /**
     * True when the text is 1 to maxNum characters, each a Chinese character, an English letter or
     * a digit.
     */
    public static boolean isChineseEnglishNumber(String text, int maxNum) {
        return !TextUtils.isEmpty(text) && maxNum > 0
                && Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9]{1," + maxNum + "}$").matcher(text).matches();
    }

    /**
     * True when the text is not empty and holds only English letters and digits.
     */
    public static boolean isLetterOrDigit(String text) {
        return !TextUtils.isEmpty(text) && LETTER_OR_DIGIT.matcher(text).matches();
    }
}
