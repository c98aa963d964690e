package com.dranotix.presencesdk.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.nio.charset.StandardCharsets;

/**
 * Passes a failed request on to its TmxNetworkRequestListener.
 */
public class TmxNetworkResponseErrorListener implements Response.ErrorListener {

    private final TmxNetworkRequestListener mListener;

    public TmxNetworkResponseErrorListener(TmxNetworkRequestListener listener) {
        mListener = listener;
    }

    /**
     * Hands on the server's status and body; without an answer (no connection, time-out), status 0
     * and the error's own text.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        // An answer with a body hands on the server's own error text.
        if (response != null && response.data != null) {
            mListener.onError(response.statusCode, new String(response.data, StandardCharsets.UTF_8));
        } else {
            // An answer without a body keeps its status but uses the error's text.
            mListener.onError(response != null ? response.statusCode : 0, error.toString());
        }
    }
}
