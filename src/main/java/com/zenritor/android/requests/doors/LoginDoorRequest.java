/*
 * Web view request for the "/login" path, with no fragment.
 */
package com.zenritor.android.requests.doors;

import com.zenritor.android.requests.WebViewRequest;

public class LoginDoorRequest extends WebViewRequest {
    @Override
    public String getPath() {
        return "/login";
    }
}
