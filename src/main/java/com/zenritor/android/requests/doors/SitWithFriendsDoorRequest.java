/*
 * Opens "/upgrade" with a fragment built by ExpUrlUtils.addIdentifier from "swf" and the event id,
 * which stays null if the no-argument constructor is used here.
 */
package com.zenritor.android.requests.doors;

import com.zenritor.android.requests.WebViewRequest;
import com.zenritor.android.utils.ExpUrlUtils;

public class SitWithFriendsDoorRequest extends WebViewRequest {
    public String eventId;

    public SitWithFriendsDoorRequest() {
    }

    public SitWithFriendsDoorRequest(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public String getPath() {
        return "/upgrade";
    }

    @Override
    public String getFragment() {
        return ExpUrlUtils.addIdentifier("swf", eventId);
    }

}
