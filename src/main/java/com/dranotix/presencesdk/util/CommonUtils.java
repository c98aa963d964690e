package com.dranotix.presencesdk.util;

public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Drops the query part, if any, and keeps the rest as written: "https://a.example/b/?c=d" gives
     * "https://a.example/b/".
     */
    public static String getUrlWithoutParameters(String url) {
        // Only the first '?' counts; a '#' part in a URL without a query is kept.
        int query = url.indexOf('?');
        return query < 0 ? url : url.substring(0, query);
    }
}
