/*
 * Checks that TimeZoneTimeConverter.offsetTimeZone moves a wall-clock time from one zone to
 * another, both with fixed GMT offsets and with named zones while summer time applies.
 */
package com.dranotix.presencesdk.util;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

public class TimeZoneTimeConverterTest {

    @Test
    public void shiftsTheWallClockTimeFromOneZoneToAnother() throws Exception {
        // 12:00 at +01:00 is 11:00 UTC, which is 06:00 at -05:00.
        assertEquals("2021-01-15 06:00", shift("2021-01-15 12:00", "GMT+01:00", "GMT-05:00"));
    }

    @Test
    public void shiftAcrossMidnightChangesTheDateWithDaylightSavingInEitherZone() throws Exception {
        // In summer the first zone is UTC+2, so 00:30 becomes 22:30 on the previous day. The next
        // case's zone is UTC-4, so 02:00 becomes 22:00 on the previous day.
        assertEquals("2021-07-14 22:30", shift("2021-07-15 00:30", "Europe/Berlin", "UTC"));
        assertEquals("2021-07-14 22:00", shift("2021-07-15 02:00", "UTC", "America/New_York"));
    }

    /** The wall-clock times are read and written in UTC, as the shift leaves them. */
    private static String shift(String time, String from, String to) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        // With UTC used for both parsing and formatting, the result does not depend on the JVM's
        // default time zone.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date shifted = TimeZoneTimeConverter.offsetTimeZone(format.parse(time), from, to);
        return format.format(shifted);
    }
}
