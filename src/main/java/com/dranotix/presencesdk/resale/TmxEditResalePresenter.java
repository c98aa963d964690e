/*
 * Presenter for the edit-resale sheet. It keeps the host and archtics access tokens and the
 * posting id read from the view's arguments. When delete is chosen, it copies them into a new
 * bundle for a cancel-resale dialog and shows that dialog in the attached view's child fragment
 * manager. A listener must be set and a view attached through onTakeView before the dialog can
 * appear.
 */
package com.dranotix.presencesdk.resale;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * This class is the presenter for the bottomsheet edit resale view
 *
 */

class TmxEditResalePresenter {

    @Nullable
    private TmxCancelResaleListener mListener;

    @Nullable
    private TmxEditResaleView mView;
    private String mHostAccessToken;
    private String mArchticsAccessToken;
    private String mPostingId;

    TmxEditResalePresenter(Bundle bundle) {
        // With a null bundle all three strings stay null, and they are later copied as null into
        // the cancel dialog's bundle.
        if (bundle != null) {
            mHostAccessToken = bundle.getString("host_access_token");
            mArchticsAccessToken = bundle.getString("archtics_access_token");
            mPostingId = bundle.getString("posting_id");
        }
    }

    void onTakeView(TmxEditResaleView view) {
        mView = view;
        if (mView != null) {
            refreshView();
        }
    }

    private void refreshView() {
    }

    void setListener(TmxCancelResaleListener listener) {
        mListener = listener;
    }

    void showCancelPostingDialog() {
        // With no listener nothing is created. With no view, the dialog is built but never shown.
        if (mListener != null) {
            Bundle bundle = new Bundle();
            bundle.putString("posting_id", mPostingId);
            bundle.putString("host_access_token", mHostAccessToken);
            bundle.putString("archtics_access_token", mArchticsAccessToken);
            TmxCancelResaleView tmxCancelResaleView = TmxCancelResaleView.newInstance(bundle);
            tmxCancelResaleView.setListener(mListener);
            if(mView != null) {
                tmxCancelResaleView.show(mView.getChildFragmentManager(), tmxCancelResaleView.getTag());
            }
        }
    }
}
