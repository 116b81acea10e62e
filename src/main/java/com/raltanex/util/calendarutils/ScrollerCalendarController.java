package com.raltanex.util.calendarutils;

/**
 * Told which month the user picked in a ScrollerCalendar.
 */
public interface ScrollerCalendarController {
    /**
     * @param monthOfYear zero-based, 0 = January
     */
    void onMonthOfYearSelected(int year, int monthOfYear);
}
