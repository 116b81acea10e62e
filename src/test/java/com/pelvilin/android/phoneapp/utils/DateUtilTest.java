/*
 * Pins the JVM default zone to Europe/London before each test and restores it afterwards, then
 * checks DateUtil's duration formats and its conversion of server times into the device zone. The
 * duration checks must hold whatever the zone, while the conversion checks depend on London's
 * offset from Beijing.
 */
package com.pelvilin.android.phoneapp.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

/**
 * Result pages show used time and report dates through DateUtil.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateUtilTest {
    /**
     * The default zone is JVM-wide, so it is saved here and put back in tearDown to keep other
     * tests unaffected.
     */
    private TimeZone saved;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void durationsShowAsClockReadingsWhateverTheDeviceZone() {
        // 65 000 ms is 1 min 5 s and 95 s is 1 min 35 s in hours:minutes:seconds; 75 s is 1 min 15
        // s in minutes:seconds.
        assertEquals("00:01:05", DateUtil.formatBeijing(65 * 1000, DateUtil.PATTERN_HMS));
        assertEquals("00:01:35", DateUtil.formatSecondToTimeStr(95));
        assertEquals("01:15", DateUtil.formatSecondToMinuteStr(75));
    }

    @Test
    public void serverBeijingTimesAreShownInTheDeviceZone() {
        // 2020-01-10 is winter: London is GMT, 8 hours behind Beijing.
        assertEquals("2020-01-10 02:30:00", DateUtil.changeTimeZone("2020-01-10 10:30:00", DateUtil.PATTERN_DATETIME));
        // The epoch milliseconds of the same instant as the converted string above.
        assertEquals(1578623400000L, DateUtil.getTimeChangedZone("2020-01-10 10:30:00"));
        // Empty input gives an empty string back rather than a parse error.
        assertEquals("", DateUtil.changeTimeZone("", DateUtil.PATTERN_YMDHM));
    }
}
