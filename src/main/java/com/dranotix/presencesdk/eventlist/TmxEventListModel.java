/*
 * Requests the member's events and other per-event member data, always as a GET carrying both
 * backends' tokens, and turns the events answer into EventInfo objects marked past or upcoming.
 * The static methods hold no state. Callers pass a listener that receives the raw response string;
 * for events, they then hand that string to getEvents. EventInfo is the parsed, Serializable event
 * that the ticket screen receives in a Bundle.
 */
package com.dranotix.presencesdk.eventlist;

import android.content.Context;

import com.android.volley.Request;
import com.dranotix.presencesdk.login.TokenManager;
import com.dranotix.presencesdk.network.TmxNetworkRequest;
import com.dranotix.presencesdk.network.TmxNetworkRequestListener;
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue;
import com.dranotix.presencesdk.network.TmxNetworkResponseErrorListener;
import com.dranotix.presencesdk.network.TmxNetworkResponseListener;
import com.dranotix.presencesdk.util.DateUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The signed-in member's events, from the ticketing API.
 */
public class TmxEventListModel {

    private static final String EVENTS_URL = "https://api.vendor.example/tmx/v1/events.json";

    /**
     * Only static members are used, so there are no instances.
     */
    private TmxEventListModel() {
    }

    static void requestEvents(Context context, TmxNetworkRequestListener listener) {
        requestMemberData(context, EVENTS_URL, listener);
    }

    /**
     * GETs the url with the access token of each signed-in backend. An expired token is renewed
     * instead, and the renewed login shows the events afresh.
     */
    public static void requestMemberData(Context context, String url, TmxNetworkRequestListener listener) {
        // When refreshExpiredAccessTokens returns true, the method returns before building a
        // request, so the listener is called with neither a response nor an error.
        if (TokenManager.getInstance(context).refreshExpiredAccessTokens()) {
            return;
        }
        TmxNetworkRequest request = new TmxNetworkRequest(context, Request.Method.GET, url, null,
                new TmxNetworkResponseListener(listener), new TmxNetworkResponseErrorListener(listener));
        // Both backends are enabled on every such request, not only the backend the data belongs
        // to.
        request.enableHostRequest(true);
        request.enableArchticsRequest(true);
        TmxNetworkRequestQueue.getInstance(context).addNewRequest(request);
    }

    /**
     * @return the events of the answer, those that have begun marked as past
     */
    static List<EventInfo> getEvents(String response) {
        TmxEventListResponseBody body = TmxEventListResponseBody.fromJson(response);
        // An answer that fails to parse, or that has no events list, gives an empty list. The
        // event list then shows it as no events rather than as an error.
        List<EventInfo> events = body == null || body.mEvents == null ? new ArrayList<EventInfo>() : body.mEvents;
        Date now = new Date();
        for (EventInfo event : events) {
            Date start = DateUtil.getStartDate(event.mEventDate);
            // An event counts as past once its start is before now: one that started an hour ago
            // is past, one starting tomorrow is not. A date that DateUtil cannot read gives a null
            // start, so the event is not marked past.
            event.mIsPastEvent = start != null && start.before(now);
        }
        return events;
    }

    /**
     * Gson fills it from one event object of the answer; being Serializable lets it travel in a
     * Bundle.
     */
    public static class EventInfo implements Serializable {
        @SerializedName("id")
        public String mHostEventId;
        @SerializedName("name")
        public String mEventName;
        @SerializedName("venue")
        public String mEventVenue;
        /** The start, as a UTC timestamp (DateUtil). */
        @SerializedName("date")
        public String mEventDate;
        @SerializedName("imageLink")
        public String mEventImageLink;
        /** Such as "POSTPONED", "CANCELLED", "RESCHEDULED". */
        @SerializedName("status")
        public String eventStatus;
        @SerializedName("ticketCount")
        public int mTicketCount;
        @SerializedName("transferCount")
        public int mTransferCount;
        @SerializedName("transferCompleteCount")
        public int mTransferCompleteCount;
        @SerializedName("resaleCount")
        public int mResaleCount;
        @SerializedName("resaleSoldCount")
        public int mResaleSoldCount;
        @SerializedName("thirdPartyResale")
        public boolean mThirdPartyResale;
        @SerializedName("hostOrders")
        public List<TmxEventListResponseBody.HostOrder> mHostOrders;
        /**
         * Has no SerializedName; getEvents sets it after parsing.
         */
        public boolean mIsPastEvent;
    }
}
