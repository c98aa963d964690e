/*
 * Asks the member to confirm taking a listing off sale, then sends a DELETE for the "posting_id"
 * posting, using the dialog's own arguments as the tokens, so each access token present in them
 * goes as a header. Keep only dismisses the dialog. On success the answer's ticket count is
 * reported to analytics, the dialog closes and the listener hears the posting id. On failure the
 * dialog stays open with an error shown, so Confirm can be pressed again.
 */
package com.dranotix.presencesdk.resale;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.dranotix.presencesdk.PresenceSDK;
import com.dranotix.presencesdk.R;
import com.dranotix.presencesdk.eventanalytic.PresenceEventAnalytics;
import com.dranotix.presencesdk.network.TmxNetworkRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Asks whether to take a listing off sale, and does. Its arguments: "posting_id",
 * "host_access_token", "archtics_access_token".
 */
public class TmxCancelResaleView extends DialogFragment implements TmxNetworkRequestListener {

    /**
     * Set through setListener and not kept in the arguments, so after the fragment is recreated it
     * is null until set again.
     */
    private TmxCancelResaleListener mListener;
    private View mProgress;
    private View mError;

    public static TmxCancelResaleView newInstance(Bundle args) {
        TmxCancelResaleView fragment = new TmxCancelResaleView();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(TmxCancelResaleListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.presence_sdk_fragment_cancel_resale, container, false);
        mProgress = view.findViewById(R.id.presence_sdk_pb_cancel_resale);
        mError = view.findViewById(R.id.presence_sdk_tv_cancel_resale_error);
        view.findViewById(R.id.presence_sdk_btn_cancel_resale_keep).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.presence_sdk_btn_cancel_resale_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error from an earlier try is hidden and the spinner shown before each new
                // request.
                mError.setVisibility(View.GONE);
                mProgress.setVisibility(View.VISIBLE);
                TmxResalePriceModel.send(getContext(), Request.Method.DELETE, "https://api.vendor.example/tmx/v1/postings/"
                        + getArguments().getString("posting_id") + ".json", null, getArguments(), TmxCancelResaleView.this);
            }
        });
        return view;
    }

    @Override
    public void onResponse(String response) {
        // The answer can arrive after the dialog is gone, when getContext would give null, so it
        // is then ignored.
        if (!isAdded()) {
            return;
        }
        String postingId = getArguments().getString("posting_id");
        // The answer must be a JSON object with a numeric "ticketCount", which is the count both
        // analytics reports carry.
        int tickets = new Gson().fromJson(response, JsonObject.class).get("ticketCount").getAsInt();
        PresenceSDK.getPresenceSDK(getContext()).getAnalyticsApi().trackPostingCancelled(tickets, postingId);
        PresenceEventAnalytics.sendAnalyticEvent(getContext(), new Intent(PresenceEventAnalytics.ACTION_POSTING_CANCELLED)
                .putExtra(PresenceEventAnalytics.EXTRA_POSTING_ID, postingId)
                .putExtra(PresenceEventAnalytics.EXTRA_TICKET_COUNT, tickets));
        // Closing is allowed even after the host activity saved its state, as the answer comes
        // asynchronously.
        dismissAllowingStateLoss();
        if (mListener != null) {
            mListener.onResaleCancelled(postingId);
        }
    }

    @Override
    public void onError(int statusCode, String error) {
        if (isAdded()) {
            mProgress.setVisibility(View.GONE);
            mError.setVisibility(View.VISIBLE);
        }
    }
}
