package com.pelvilin.android.phoneapp.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formatting. Times from the server are wall-clock strings in Beijing time (GMT+8);
 * changeTimeZone and getTimeChangedZone turn them into the device's zone. Durations are counted in
 * seconds unless a method says otherwise.
 */
public class DateUtil {
    public static final String PATTERN_CHINA_DATE = "yyyy年MM月dd日";
    public static final String PATTERN_HMS = "HH:mm:ss";
    public static final String PATTERN_S = "ss";
    public static final String PATTERN_YMDHM = "yyyy-MM-dd HH:mm";
    public static final String PATTERN_YMDHM_ = "yyyy/MM/dd HH:mm";
    public static final String PATTERN_DATETIME = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_DATETIME_DATE = "yyyy-MM-dd";

    /**
     * The zone the server's time strings are written in.
     */
    private static final TimeZone SERVER_ZONE = TimeZone.getTimeZone("GMT+08:00");

    /**
     * Patterns parseDate tries in turn, longest first.
     */
    private static final String[] PARSE_PATTERNS = {PATTERN_DATETIME, "yyyy-MM-dd'T'HH:mm:ss", PATTERN_YMDHM, PATTERN_DATETIME_DATE};

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * A null date gives "".
     */
    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Epoch milliseconds in the device's zone. Also used for countdowns, e.g. 15000 with
     * PATTERN_S gives "15".
     */
    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * Formats a length of time in milliseconds as a clock reading, e.g. 65000 with PATTERN_HMS
     * gives "00:01:05". The zone is fixed at GMT, so the device's own zone (GMT+8 in Beijing) adds
     * no hours.
     */
    public static String formatBeijing(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(millis));
    }

    /**
     * Reads a date string in the device's zone, trying "yyyy-MM-dd HH:mm:ss", the same with a 'T',
     * "yyyy-MM-dd HH:mm" and "yyyy-MM-dd". Empty or unreadable text gives null.
     */
    public static Date parseDate(String text) {
        return parse(text, TimeZone.getDefault());
    }

    /**
     * Turns a server time (Beijing time) written in pattern into the same pattern in the device's
     * zone. Empty text gives ""; text that does not fit the pattern is returned unchanged.
     */
    public static String changeTimeZone(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.getDefault());
        in.setTimeZone(SERVER_ZONE);
        try {
            Date date = in.parse(time);
            SimpleDateFormat out = new SimpleDateFormat(pattern, Locale.getDefault());
            out.setTimeZone(TimeZone.getDefault());
            return out.format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * Epoch milliseconds of a server time (Beijing time). Empty or unreadable text gives 0.
     */
    public static long getTimeChangedZone(String time) {
        Date date = parse(time, SERVER_ZONE);
        return date == null ? 0 : date.getTime();
    }

    /**
     * Day of the week of a "yyyy-MM-dd" date, e.g. "2020-06-01" gives "周一". Unreadable text
     * gives "".
     */
    public static String dateToWeek(String date) {
        Date d = parse(date, TimeZone.getDefault());
        if (d == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Seconds as "HH:mm:ss", e.g. 95 gives "00:01:35".
     */
    public static String formatSecondToTimeStr(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Seconds as "mm:ss", e.g. 75 gives "01:15"; minutes go past 59 for long recordings.
     */
    public static String formatSecondToMinuteStr(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Seconds as hours and minutes "HH:mm", e.g. 3900 gives "01:05"; leftover seconds are dropped.
     */
    public static String formatHourToMinuteStr(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 3600, seconds % 3600 / 60);
    }

    /**
     * How long ago, from an elapsed time in milliseconds: under a minute "刚刚", then whole
     * minutes, hours or days, e.g. 7,200,000 gives "2小时前".
     */
    public static String formatSecondToTimeStrCustom(long elapsedMillis) {
        long minutes = elapsedMillis / 1000 / 60;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + "小时前";
        }
        return hours / 24 + "天前";
    }

    private static Date parse(String text, TimeZone zone) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        for (String pattern : PARSE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setTimeZone(zone);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }
}
