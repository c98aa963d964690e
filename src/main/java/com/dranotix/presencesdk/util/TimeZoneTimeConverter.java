/*
 * Shifts a Date by the difference between two zones' UTC offsets, so a wall-clock reading in the
 * source zone becomes the same reading for the target zone. For example, going from UTC+1 to UTC-5
 * with no daylight time gives a result six hours earlier.
 */
package com.dranotix.presencesdk.util;

import android.support.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class TimeZoneTimeConverter {

    public static Date offsetTimeZone(@NonNull Date dateToConvert,
                                      @NonNull String fromTimeZoneId,
                                      @NonNull String toTimeZoneId) {
        final TimeZone currentTimeZone = TimeZone.getTimeZone(fromTimeZoneId);
        final TimeZone toTimeZone = TimeZone.getTimeZone(toTimeZoneId);
        final Calendar toCalendarDate = Calendar.getInstance();
        toCalendarDate.setTimeZone(currentTimeZone);
        toCalendarDate.setTime(dateToConvert);
        // Removes the source zone's raw offset and then its DST savings. The DST check is made on
        // the already shifted time.
        toCalendarDate.add(Calendar.MILLISECOND, currentTimeZone.getRawOffset() * -1);
        if (currentTimeZone.inDaylightTime(toCalendarDate.getTime())) {
            toCalendarDate.add(Calendar.MILLISECOND, toCalendarDate.getTimeZone().getDSTSavings() * -1);
        }
        // Adds the target zone's offset; its DST check uses the time after the raw offset has been
        // applied.
        toCalendarDate.add(Calendar.MILLISECOND, toTimeZone.getRawOffset());
        if (toTimeZone.inDaylightTime(toCalendarDate.getTime())) {
            toCalendarDate.add(Calendar.MILLISECOND, toTimeZone.getDSTSavings());
        }

        return toCalendarDate.getTime();
    }
}
