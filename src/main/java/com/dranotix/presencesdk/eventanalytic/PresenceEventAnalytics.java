package com.dranotix.presencesdk.eventanalytic;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Sends the SDK's analytic events, "com.dranotix.presencesdk.eventanalytic.action.*" Intents,
 * to the app's receivers of that action, inside the app.
 */
public final class PresenceEventAnalytics {

    private PresenceEventAnalytics() {
    }

    public static void sendAnalyticEvent(Context context, String action) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }
}
