/*
 * Holds the SDK's single Volley RequestQueue, rebuilt when a different application context is
 * given, and turns off response caching on every request it accepts.
 */
package com.dranotix.presencesdk.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * The SDK's one request queue.
 */
public final class TmxNetworkRequestQueue {

    private static TmxNetworkRequestQueue sInstance;

    private final Context mContext;
    private final RequestQueue mRequestQueue;

    private TmxNetworkRequestQueue(Context context) {
        mContext = context;
        mRequestQueue = TmxNetworkUtil.initializeRequestQueue(context);
    }

    public static synchronized TmxNetworkRequestQueue getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != applicationContext) {
            // The old queue is stopped before it is replaced, so requests still pending on it are
            // no longer processed.
            if (sInstance != null) {
                sInstance.mRequestQueue.stop();
            }
            sInstance = new TmxNetworkRequestQueue(applicationContext);
        }
        return sInstance;
    }

    public void addNewRequest(Request<?> request) {
        // With caching off, every request goes to the network, including a repeated GET.
        request.setShouldCache(false);
        mRequestQueue.add(request);
    }
}
