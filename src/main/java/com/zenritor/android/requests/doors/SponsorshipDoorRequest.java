/*
 * Web view request whose path comes from ExpUrlUtils.addIdentifier with "/sponsorship" and the
 * sponsorship identifier, which stays null if the no-argument constructor is used.
 */
package com.zenritor.android.requests.doors;

import com.zenritor.android.requests.WebViewRequest;
import com.zenritor.android.utils.ExpUrlUtils;

public class SponsorshipDoorRequest extends WebViewRequest {
    public String sponsorshipIdentifier;

    public SponsorshipDoorRequest() {
    }

    public SponsorshipDoorRequest(String sponsorshipIdentifier) {
        this.sponsorshipIdentifier = sponsorshipIdentifier;
    }

    @Override
    public String getPath() {
        return ExpUrlUtils.addIdentifier("/sponsorship", sponsorshipIdentifier);
    }
}
