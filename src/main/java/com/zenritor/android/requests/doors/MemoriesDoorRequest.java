/*
 * Web view request for the page at "/memories", with no fragment.
 */
package com.zenritor.android.requests.doors;

import com.zenritor.android.requests.WebViewRequest;

public class MemoriesDoorRequest extends WebViewRequest {
    @Override
    public String getPath() {
        return "/memories";
    }
}
