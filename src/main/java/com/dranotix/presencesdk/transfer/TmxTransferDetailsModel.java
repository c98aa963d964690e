/*
 * Builds a GET request to the transfers endpoint, keyed either by a comma-joined list of order ids
 * or by one event id, and queues it on the shared TmxNetworkRequestQueue. The access tokens are
 * read from the presenter as headers when the request is sent, not when it is built. Parsed
 * transfers go to the presenter's sendResponse, and an unreadable answer goes to sendError with
 * status 0. After clearState detaches the presenter, callbacks that arrive later do nothing.
 */
package com.dranotix.presencesdk.transfer;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.dranotix.presencesdk.network.TmxNetworkRequest;
import com.dranotix.presencesdk.network.TmxNetworkRequestListener;
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue;
import com.dranotix.presencesdk.network.TmxNetworkResponseErrorListener;
import com.dranotix.presencesdk.network.TmxNetworkResponseListener;

import java.util.List;
import java.util.Map;

/**
 * Fetches the member's pending transfers, of HOST orders or of an event, with the presenter's
 * access tokens, and hands the answer to the presenter.
 */
class TmxTransferDetailsModel implements TmxNetworkRequestListener {

    private static final String TRANSFERS_URL = "https://api.vendor.example/tmx/v1/transfers.json";

    private Context mContext;
    private TmxTransferDetailsPresenter mPresenter;

    TmxTransferDetailsModel(Context context, TmxTransferDetailsPresenter presenter) {
        mContext = context;
        mPresenter = presenter;
    }

    void getTransferDetailsHost(List<String> orderIds) {
        // Ids are joined as written, so ["12", "34"] gives "?orderId=12,34" and an empty list
        // gives "?orderId=".
        request(TRANSFERS_URL + "?orderId=" + TextUtils.join(",", orderIds));
    }

    void getTransferDetailsArchtics(String eventId) {
        // The event id is appended as given.
        request(TRANSFERS_URL + "?eventId=" + eventId);
    }

    private void request(String url) {
        TmxNetworkRequest request = new TmxNetworkRequest(mContext, Request.Method.GET, url, null,
                new TmxNetworkResponseListener(this), new TmxNetworkResponseErrorListener(this)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Starts from the headers TmxNetworkRequest already adds. Each token header is
                // added only while the presenter is still attached and has a non-empty token.
                Map<String, String> headers = super.getHeaders();
                if (mPresenter != null && !TextUtils.isEmpty(mPresenter.getHostAccessToken())) {
                    headers.put("Access-Token-Host", mPresenter.getHostAccessToken());
                }
                if (mPresenter != null && !TextUtils.isEmpty(mPresenter.getArchticsAccessToken())) {
                    headers.put("Access-Token-Archtics", mPresenter.getArchticsAccessToken());
                }
                return headers;
            }
        };
        TmxNetworkRequestQueue.getInstance(mContext).addNewRequest(request);
    }

    @Override
    public void onResponse(String response) {
        TmxTransferDetailsResponseBody body = TmxTransferDetailsResponseBody.fromJson(response);
        if (body == null || body.mTransfers == null) {
            // A missing "transfers" list counts as a failure and is reported with status 0, with
            // the raw answer as the error text; an empty list is still a success.
            onError(0, response);
        } else if (mPresenter != null) {
            mPresenter.sendResponse(body.mTransfers);
        }
    }

    @Override
    public void onError(int statusCode, String error) {
        if (mPresenter != null) {
            mPresenter.sendError(statusCode, error);
        }
    }

    /**
     * Answers still on their way are dropped.
     */
    void clearState() {
        mPresenter = null;
        mContext = null;
    }
}
