package com.zenritor.android.requests.security;

import com.zenritor.android.ExperienceSDK;
import com.zenritor.android.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for the server nonce; its headers are built once, in the constructor, and callers may
 * add more before it is sent.
 */
public class NonceRequest {
    private static final String route = "login/nonce";
    private UserInfo userInfo;
    private Map<String, String> headers;

    public NonceRequest(UserInfo userInfo) {
        this.userInfo = userInfo;

        headers = new HashMap<>();
        // Header order matters: since addHeader keeps the first value for a key, these defaults
        // cannot be replaced later unless overrideExisting is true.
        addHeader("Content-Type", "application/json");
        // Null or empty email or account id are dropped by addHeader, so the request is then sent
        // without that header.
        addHeader("X-EXP-EMAIL", userInfo.getEmail());
        addHeader("X-EXP-EXTERNAL-FAN-ID", userInfo.getUserAccountId());
    }

    public String getUrl() {
        // The route is appended directly, so the base URL must end with a slash for the path to
        // join correctly.
        return ExperienceSDK.sharedExperienceSDK().getExpappConfig().getBaseUrl() + getRoute();
    }

    public String getRoute() {
        return route;
    }

    /**
     * Get the headers for the HTTP request
     *
     * @return headers
     */
    public Map<String, String> getHeaders() {
        // The live map is returned, so changes made by the caller go straight into this request's
        // headers.
        return headers;
    }


    /**
     * Add a header to the list of API headers
     * by default this will ignore the duplicates
     *
     * @param key              - the key to add
     * @param value            - the value corresponding to that key
     *
     */
    public void addHeader(String key, String value) {
        addHeader(key, value, false);
    }

    /**
     * Add a header to the list of API headers
     * by default this will ignore the duplicates, unless @param overrideExisting is set to true
     *
     * @param key              - the key to add
     * @param value            - the value corresponding to that key
     * @param overrideExisting - set to true if you want to override an existing key of the same name
     */
    public void addHeader(String key, String value, boolean overrideExisting) {
        // A null or empty key or value is always skipped, even when overrideExisting is true.
        if (notEmpty(key) && notEmpty(value) && shouldUpdateHeader(key, overrideExisting)) {
            // if override flag is set, add the header regardless of a duplicate key
            // else only add if key isn't duplicated
            headers.put(key, value);
        }
    }

    /**
     * Checks to see if a string field is non-null and non-empty
     *
     * @param field string to check
     * @return true if you can use the string.  If null or empty this will return false
     */
    private boolean notEmpty(String field) {
        return field != null && !field.isEmpty();
    }

    /**
     * Tells a user if the header should be updated in the internal map
     *
     * @param key              - the key to add
     * @param overrideExisting - set to true if you want to override an existing key of the same name
     * @return true if you should update the internal map, false if not
     */
    private boolean shouldUpdateHeader(String key, boolean overrideExisting) {
        // Update header if overriding flag is set to true OR key does not already exist in map
        return overrideExisting || !headers.containsKey(key);
    }

}
