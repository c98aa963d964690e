package com.dranotix.presencesdk.util;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Event and delivery dates arrive as UTC timestamps such as "2031-05-10T19:00:00Z"; they are shown
 * in the device's time zone and locale.
 */
public final class DateUtil {

    /**
     * The 'Z' is quoted, so it is read as a letter and not as a zone; the UTC zone is set on the
     * parser instead.
     */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String DISPLAY_DATE_FORMAT = "EEE, MMM d, yyyy h:mm a";

    private DateUtil() {
    }

    /**
     * @return the date for display, such as "Sat, May 10, 2031 9:00 PM", or "" when it can't be
     * read
     */
    public static String getFormattedDate(@Nullable String serverDate, Context context) {
        Date date = getStartDate(serverDate);
        if (date == null) {
            return "";
        }
        // Shown in the device's default time zone: "2031-05-10T19:00:00Z" reads 9:00 PM at UTC+2.
        return new SimpleDateFormat(DISPLAY_DATE_FORMAT, context.getResources().getConfiguration().locale)
                .format(date);
    }

    @Nullable
    public static Date getStartDate(@Nullable String serverDate) {
        if (TextUtils.isEmpty(serverDate)) {
            return null;
        }
        // Locale.US keeps parsing the same whatever the device language.
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(serverDate);
        } catch (ParseException e) {
            Log.w("DateUtil", "Unreadable date: " + serverDate);
            return null;
        }
    }
}
