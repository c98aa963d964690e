/*
 * A Volley request that sends an optional JSON body and delivers the raw response text to a
 * TmxNetworkResponseListener, while errors go to the error listener passed to the constructor.
 * Headers are built on every getHeaders call, so stored access tokens are read when Volley asks,
 * not when the request is created. The two enable flags choose which backend tokens are sent and
 * must be set before the request is queued.
 */
package com.dranotix.presencesdk.network;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.dranotix.presencesdk.login.TMLoginApi;
import com.dranotix.presencesdk.login.TokenManager;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A request to the ticketing API: a JSON body out, a text body back, and the access token of each
 * backend it is enabled for.
 */
public class TmxNetworkRequest extends Request<String> {

    private static final String HEADER_ACCESS_TOKEN_HOST = "Access-Token-Host";
    private static final String HEADER_ACCESS_TOKEN_ARCHTICS = "Access-Token-Archtics";

    private final Context mContext;
    private final String mJsonBody;
    private final TmxNetworkResponseListener mListener;
    /**
     * Both flags are false until enabled, so by default a request carries no token.
     */
    private boolean mHostRequest;
    private boolean mArchticsRequest;

    public TmxNetworkRequest(Context context, int method, String url, String jsonBody,
                             TmxNetworkResponseListener listener, TmxNetworkResponseErrorListener errorListener) {
        super(method, url, errorListener);
        mContext = context;
        mJsonBody = jsonBody;
        mListener = listener;
    }

    public void enableHostRequest(boolean enable) {
        mHostRequest = enable;
    }

    public void enableArchticsRequest(boolean enable) {
        mArchticsRequest = enable;
    }

    /**
     * A new map each time, which subclasses may add to.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        TokenManager tokenManager = TokenManager.getInstance(mContext);
        // A token header is added only when its flag is on and the stored token is non-empty; a
        // signed-out backend, whose token is null, sends no header rather than an empty one.
        putToken(headers, mHostRequest, HEADER_ACCESS_TOKEN_HOST, tokenManager.getAccessToken(TMLoginApi.BackendName.HOST));
        putToken(headers, mArchticsRequest, HEADER_ACCESS_TOKEN_ARCHTICS,
                tokenManager.getAccessToken(TMLoginApi.BackendName.ARCHTICS));
        return headers;
    }

    private static void putToken(Map<String, String> headers, boolean enabled, String name, String token) {
        if (enabled && !TextUtils.isEmpty(token)) {
            headers.put(name, token);
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // A null body sends no body; otherwise the text is encoded as UTF-8 to match the declared
        // content type.
        return mJsonBody == null ? null : mJsonBody.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The bytes are decoded as UTF-8 whatever charset the response declares; cache headers are
        // parsed, but the queue turns caching off on every request.
        return Response.success(new String(response.data, StandardCharsets.UTF_8),
                HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        // Volley calls this on its delivery thread, which is the main thread by default.
        mListener.onResponse(response);
    }
}
