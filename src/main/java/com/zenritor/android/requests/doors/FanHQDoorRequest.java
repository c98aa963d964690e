/*
 * Web view request whose path is "/login", the same as LoginDoorRequest.
 */
package com.zenritor.android.requests.doors;

import com.zenritor.android.requests.WebViewRequest;

public class FanHQDoorRequest extends WebViewRequest {
    @Override
    public String getPath() {
        return "/login";
    }

}
