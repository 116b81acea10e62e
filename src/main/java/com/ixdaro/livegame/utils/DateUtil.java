/*
 * Formats and parses dates with a new SimpleDateFormat in the default locale on each call, so
 * callers share no formatter state, and gives the start of the current day.
 */
package com.ixdaro.livegame.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static String getStringByFormat(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * Today at 00:00:00.000.
     */
    public static Date getTimesmorning() {
        // The Calendar uses the default time zone, so the result is local midnight, not UTC.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * The date string parsed with format, in ms; 0 when it does not parse.
     */
    public static long getTimeStampByDate(String date, String format) {
        try {
            // Only ParseException is caught; a pattern that SimpleDateFormat rejects still throws.
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
