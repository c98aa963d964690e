/*
 * Adapts Volley's success callback to a TmxNetworkRequestListener and passes the response text on
 * unchanged; errors go through TmxNetworkResponseErrorListener instead.
 */
package com.dranotix.presencesdk.network;

import com.android.volley.Response;

public class TmxNetworkResponseListener implements Response.Listener<String> {

    private final TmxNetworkRequestListener mListener;

    public TmxNetworkResponseListener(TmxNetworkRequestListener listener) {
        mListener = listener;
    }

    @Override
    public void onResponse(String response) {
        mListener.onResponse(response);
    }
}
