/*
 * Builds each analytic event's action name from one shared prefix and sends events as local
 * broadcasts, so only receivers registered with the same LocalBroadcastManager get them. A caller
 * either sends a bare action or builds its own Intent with the EXTRA_ keys. The ticket view does
 * the latter, adding EXTRA_TICKET_COUNT for a cancelled transfer.
 */
package com.dranotix.presencesdk.eventanalytic;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Sends the SDK's analytic events, "com.dranotix.presencesdk.eventanalytic.action.*" Intents,
 * to the app's receivers of that action, inside the app.
 */
public final class PresenceEventAnalytics {

    /**
     * Every action name starts with this prefix, so a receiver can tell the SDK's events from
     * other broadcasts.
     */
    private static final String ACTION = "com.dranotix.presencesdk.eventanalytic.action.";
    public static final String ACTION_TICKET_DETAILS_SCREEN_SHOWED = ACTION + "TICKETDETAILSSCREENSHOWED";
    public static final String ACTION_TICKET_STUB_IMAGE_SHARED = ACTION + "TICKETSTUBIMAGESHARED";
    public static final String ACTION_TRANSFER_INITIATED = ACTION + "TRANSFERINITIATED";
    public static final String ACTION_TRANSFER_CANCELLED = ACTION + "TRANSFERCANCELLED";
    public static final String ACTION_POSTING_INITIATED = ACTION + "POSTINGINITIATED";
    public static final String ACTION_POSTING_EDITED = ACTION + "POSTINGEDITED";
    public static final String ACTION_POSTING_CANCELLED = ACTION + "POSTINGCANCELLED";
    /** Every action above, for a receiver that hears them all. */
    public static final String[] ACTIONS = {ACTION_TICKET_DETAILS_SCREEN_SHOWED, ACTION_TICKET_STUB_IMAGE_SHARED,
            ACTION_TRANSFER_INITIATED, ACTION_TRANSFER_CANCELLED, ACTION_POSTING_INITIATED, ACTION_POSTING_EDITED,
            ACTION_POSTING_CANCELLED};

    /**
     * Keys for the values an event Intent may carry; the sender adds only those that fit the
     * action.
     */
    public static final String EXTRA_EVENT_ID = "event_id";
    public static final String EXTRA_TICKET_COUNT = "ticket_count";
    public static final String EXTRA_POSTING_ID = "posting_id";
    public static final String EXTRA_PRICE = "price";

    private PresenceEventAnalytics() {
    }

    /**
     * Sends the action with no extras.
     */
    public static void sendAnalyticEvent(Context context, String action) {
        sendAnalyticEvent(context, new Intent(action));
    }

    public static void sendAnalyticEvent(Context context, Intent event) {
        // Delivery stays inside this process, so nothing reaches other apps.
        LocalBroadcastManager.getInstance(context).sendBroadcast(event);
    }
}
