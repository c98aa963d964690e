/*
 * Keeps the host and Archtics access tokens passed in a Bundle and forwards transfer-detail
 * lookups to a TmxTransferDetailsModel. Results come back from the model through sendError and
 * sendResponse, which relay them to one registered listener. A listener must be set before either
 * lookup is called, or the lookup throws. After clearState the model and context are dropped, so
 * later lookups do nothing.
 */
package com.dranotix.presencesdk.transfer;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public final class TmxTransferDetailsPresenter {
    private static final String TAG = TmxTransferDetailsPresenter.class.getSimpleName();
    private TmxTransferDetailsListener mListener;
    private TmxTransferDetailsModel mModel;
    private Context mContext;
    private String mHostAccessToken;
    private String mArchticsAccessToken;

    /**
     * Reads the tokens under the keys TmxTransferDialogModel writes; either may be null. The model
     * is built only for a non-null context, so a null context turns both lookups into no-ops.
     */
    public TmxTransferDetailsPresenter(Context context, Bundle args) {
        mContext = context;
        if (args != null) {
            mHostAccessToken = args.getString("host_access_token");
            mArchticsAccessToken = args.getString("archtics_access_token");
        }
        if (mContext != null) {
            mModel = new TmxTransferDetailsModel(mContext, this);
        }
    }

    String getHostAccessToken() {
        return mHostAccessToken;
    }

    String getArchticsAccessToken() {
        return mArchticsAccessToken;
    }

    /**
     * The listener check runs before the model check, so a missing listener throws even when no
     * model exists.
     */
    public void getTransferDetailsHost(List<String> orderIds) {
        checkListener(mListener);
        if (mModel != null) {
            mModel.getTransferDetailsHost(orderIds);
        }
    }

    public void getTransferDetailsArchtics(String eventId) {
        checkListener(mListener);
        if (mModel != null) {
            mModel.getTransferDetailsArchtics(eventId);
        }
    }

    /**
     * Null is rejected here; use removeListener to detach.
     */
    public void setListener(TmxTransferDetailsListener listener) {
        checkListener(listener);
        mListener = listener;
    }

    public void removeListener() {
        mListener = null;
    }

    private void checkListener(TmxTransferDetailsListener listener) {
        if (listener == null) {
            throw new RuntimeException("Caller must implement interface, TmxTransferDetailsListener");
        }
    }

    /**
     * Calls clearState on the model before dropping it.
     */
    public void clearState() {
        if (mModel != null) {
            mModel.clearState();
            mModel = null;
        }
        mContext = null;
    }

    /**
     * Results that arrive after removeListener are dropped silently.
     */
    void sendError(int statusCode, String error) {
        if (mListener != null) {
            mListener.onDetailsError(statusCode, error);
        }
    }

    void sendResponse(List<TmxTransferDetailsResponseBody.TmxTransferDetailItem> tmxTransferDetailItems) {
        if (mListener != null) {
            mListener.onDetailsResponse(tmxTransferDetailItems);
        }
    }
}
