/*
 * Describes a web view page as a path, an optional fragment that is null here, and query
 * parameters kept in a map, with subclasses overriding getPath and getFragment.
 */
package com.zenritor.android.requests;

import java.util.HashMap;
import java.util.Map;

public class WebViewRequest {
    private Map<String, String> queryParams = new HashMap<String, String>();
    public Map<String, String> headers;

    public String getPath() {
        return "/upgrade";
    }

    public String getFragment() {
        return null;
    }

    public void addQueryParam(String key, String value, boolean force) {
        if (!queryParams.containsKey(key) || force)
            queryParams.put(key, value);
    }

    public void addQueryParam(String key, String value) {
        // This two-argument form always overwrites an existing value.
        addQueryParam(key, value, true);
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }
}
