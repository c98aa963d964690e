package com.dranotix.presencesdk.util;

/**
 * The SDK's log: every message goes to the platform log under the caller's tag.
 */
public final class Log {

    private Log() {
    }

    /**
     * Each level forwards unchanged to the platform method of the same name; nothing is filtered
     * or dropped here.
     */
    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
