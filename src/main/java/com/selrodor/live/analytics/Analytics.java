/*
 * Turns analytics events and errors into intents and sends them through LocalBroadcastManager, so
 * only receivers registered with it in the same process get them; events go out under one action
 * and errors under another.
 */
package com.selrodor.live.analytics;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import java.util.Map;

public class Analytics {

    public static void trackEvent(@NonNull Context context, @NonNull AnalyticsEvent event) {
        Intent intent = new Intent("com.selrodor.live.analytics.TRACK_EVENT");
        intent.putExtra("cue:analytics:name", event.getName());
        final Map<String, String> properties = event.getProperties();
        // Each property becomes its own extra under its raw key, put after the name, so a property
        // whose key matches the name extra replaces it.
        for (String key : properties.keySet()) {
            intent.putExtra(key, properties.get(key));
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void trackError(@NonNull Context context, @NonNull String message) {
        trackError(context, message, null);
    }

    public static void trackError(@NonNull Context context, @NonNull String message, @Nullable Throwable throwable) {
        Intent intent = new Intent("com.selrodor.live.analytics.TRACK_ERROR");
        intent.putExtra("cue:error:message", message);
        intent.putExtra("cue:error:throwable", throwable);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

}
