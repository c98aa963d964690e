/*
 * Web view request for the page at "/events", with no fragment.
 */
package com.zenritor.android.requests.doors;

import com.zenritor.android.requests.WebViewRequest;

public class EventsDoorRequest extends WebViewRequest {
    @Override
    public String getPath() {
        return "/events";
    }
}
