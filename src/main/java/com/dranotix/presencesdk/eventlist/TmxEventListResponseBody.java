/*
 * Parses the events answer with Gson into a list of EventInfo, whose fields are mapped by their
 * SerializedName annotations.
 */
package com.dranotix.presencesdk.eventlist;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TmxEventListResponseBody {

    @SerializedName("events")
    List<TmxEventListModel.EventInfo> mEvents;

    @Nullable
    static TmxEventListResponseBody fromJson(String jsonString) {
        // Malformed JSON yields null instead of an exception, so callers check for null as well as
        // for a missing events list.
        try {
            return new Gson().fromJson(jsonString, TmxEventListResponseBody.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * One of the member's HOST orders for the event.
     */
    public static class HostOrder implements Serializable {
        /** Such as "CONFIRMED", "TICKET_NOTIFICATION". */
        @SerializedName("orderStatus")
        public String mOrderStatus;
    }
}
