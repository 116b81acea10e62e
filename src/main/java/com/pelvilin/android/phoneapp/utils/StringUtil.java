/*
 * Static string helpers: colouring regex matches in a SpannableString, formatting byte counts with
 * binary units, re-decoding a string's UTF-8 bytes as GBK, and reading an InputStream into a
 * String line by line.
 */
package com.pelvilin.android.phoneapp.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {


    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.getDefault());
    /**
     * Units are powers of 1024, so MB is 1 048 576 bytes and GB is 1 073 741 824 bytes.
     */
    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    /**
     * 修改某些特定文字的颜色 使用正则表达式
     *
     * @param source
     * @param regex
     * @param color
     * @return
     */
    public static SpannableString getRegxColoredString(String source, String regex, int color) {
        // 通过正则表达式来匹配
        Pattern pattern = Pattern.compile(regex);
        // Each non-overlapping match gets its own ForegroundColorSpan, and
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at a span's edges uncoloured. With no
        // match, the string is returned plain.
        Matcher matcher = pattern.matcher(source);
        SpannableString ss = new SpannableString(source);
        while (matcher.find()) { // 寻找匹配的内容（通过正则表达式）
            int start = matcher.start(); // 获取下标
            int end = matcher.end();
            ss.setSpan(new ForegroundColorSpan(color), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }


    /**
     * Below 1024 the raw count is printed; otherwise two decimals of the largest fitting unit, in
     * the default locale's format. So 1023 gives "1023B", 1536 gives "1.50K" and 5 242 880 gives
     * "5.00M".
     */
    public static String toFileSizeString(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        String fileSizeString = "";
        if (size < KB) {
            fileSizeString = size + "B";
        } else if (size < MB) {
            fileSizeString = df.format((double) size / KB) + "K";
        } else if (size < GB) {
            fileSizeString = df.format((double) size / MB) + "M";
        } else {
            fileSizeString = df.format((double) size / GB) + "G";
        }
        return fileSizeString;
    }

    public static String utfToGBK(String utfString) {
        String gbk = utfString;
        try {
            // Encodes to UTF-8 and decodes those bytes as GBK. If a charset is unsupported the
            // input comes back unchanged, and a null input throws NullPointerException.
            gbk = new String(utfString.getBytes("utf-8"), "gbk");
        } catch (UnsupportedEncodingException e) {
        }
        return gbk;
    }

    public static String toString(InputStream input) {
        // Decodes as UTF-8.
        return toString(input, "utf-8");
    }

    /**
     * Every line, the last included, ends with "\n" whatever terminator the stream used. On
     * IOException, whatever was read so far is returned, and the streams are closed in either
     * case.
     */
    public static String toString(InputStream input, String encoding) {
        StringBuffer result = new StringBuffer();

        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(input, encoding));
            String line = "";
            while ((line = br.readLine()) != null) {
                result.append(line);
                result.append("\n");
            }
        } catch (IOException e) {
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
                // The caller's stream is closed as well, so it cannot be read again after this
                // call.
                input.close();
            } catch (IOException e) {
            }
        }

        return result.toString();
    }
}
