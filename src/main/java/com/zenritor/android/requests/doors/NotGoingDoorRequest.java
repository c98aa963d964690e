/*
 * Opens "/upgrade" with a fragment built by ExpUrlUtils.addIdentifier from "notGoing" and the
 * event id, which stays null if the no-argument constructor is used.
 */
package com.zenritor.android.requests.doors;

import com.zenritor.android.requests.WebViewRequest;
import com.zenritor.android.utils.ExpUrlUtils;

public class NotGoingDoorRequest extends WebViewRequest {
    public String eventId;

    public NotGoingDoorRequest() {
    }

    public NotGoingDoorRequest(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public String getPath() {
        return "/upgrade";
    }

    @Override
    public String getFragment() {
        return ExpUrlUtils.addIdentifier("notGoing", eventId);
    }
}
