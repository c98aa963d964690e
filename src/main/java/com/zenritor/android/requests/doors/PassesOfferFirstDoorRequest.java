/*
 * Web view request whose path comes from ExpUrlUtils.addIdentifier with "/passes/buy" and the
 * event id, which stays null if the no-argument constructor is used.
 */
package com.zenritor.android.requests.doors;

import com.zenritor.android.requests.WebViewRequest;
import com.zenritor.android.utils.ExpUrlUtils;

public class PassesOfferFirstDoorRequest extends WebViewRequest {
    public String eventId;

    public PassesOfferFirstDoorRequest() {
    }

    public PassesOfferFirstDoorRequest(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public String getPath() {
        return ExpUrlUtils.addIdentifier("/passes/buy", eventId);
    }

}
