/*
 * Web view request for the "/passes/select" path, with no identifier and no fragment.
 */
package com.zenritor.android.requests.doors;

import com.zenritor.android.requests.WebViewRequest;

public class PassesSelectDoorRequest extends WebViewRequest {
    @Override
    public String getPath() {
        return "/passes/select";
    }
}
