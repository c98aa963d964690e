package com.dranotix.presencesdk.network;

/**
 * Gets the answer to a {@link TmxNetworkRequest}: its body, or its status code (0 when no answer
 * came) and error text.
 */
public interface TmxNetworkRequestListener {

    void onResponse(String response);

    /**
     * statusCode is 0 when no answer came.
     */
    void onError(int statusCode, String error);
}
