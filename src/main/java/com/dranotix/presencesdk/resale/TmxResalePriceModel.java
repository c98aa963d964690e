/*
 * Holds a resale dialog's network work and the posting policy shared across dialogs. The policy
 * lives in static fields with a refreshing flag and a static listener list. refreshPostingPolicy
 * sets the flag and tells the listeners it started; on the answer it stores the policy for a HOST
 * or team event, clears the flag and tells them how it ended. Each instance sends its requests
 * with only the access token of its event's backend, through send, which the cancel dialog also
 * calls with its own tokens.
 */
package com.dranotix.presencesdk.resale;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.dranotix.presencesdk.network.TmxNetworkRequest;
import com.dranotix.presencesdk.network.TmxNetworkRequestListener;
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue;
import com.dranotix.presencesdk.network.TmxNetworkResponseErrorListener;
import com.dranotix.presencesdk.network.TmxNetworkResponseListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The data of a resale dialog: the member's posting policy for the event (kept for the pages,
 * which read it statically, and refreshed when an account changes), the price buyers would pay,
 * and the listing itself.
 */
class TmxResalePriceModel {

    /**
     * Hears the posting policy being loaded.
     */
    interface PostingPolicyListener {
        void onStartLoadingPostingPolicy();

        void onReceivedHostPolicy();

        void onReceivedHostPolicyError(int errorCode, String errorMessage);

        void onReceivedArchticsPolicy();

        void onReceivedArchticsPolicyError(int errorCode, String errorMessage);
    }

    private static final String API_URL = "https://api.vendor.example/tmx/v1/";

    /**
     * Null until a load succeeds, and set to null again when an answer does not parse or has no
     * policies; both lists are read through the static getters.
     */
    private static List<TmxResalePostingPolicyHostResponseBody.HostPostingPolicy> sHostPostingPolicy;
    private static List<TmxResalePostingPolicyArchticsResponseBody.ArchticsPostingPolicy> sArchticsPostingPolicy;
    /**
     * True from the start of a load until its answer or error; TmxResaleDialogPresenter waits on
     * the listeners while it is set.
     */
    private static boolean sRefreshingPostingPolicy;
    /**
     * Shared by every instance; listeners must remove themselves, or the list keeps them.
     */
    private static final List<PostingPolicyListener> sPostingPolicyListeners = new ArrayList<>();

    private final Context mContext;
    private final Bundle mArgs;
    private final boolean mIsHostEvent;
    /**
     * Filled in the constructor with one key, so requests carry one token header; a token missing
     * from the arguments is stored as null, which send skips.
     */
    private final Bundle mTokens = new Bundle();

    /**
     * @param args the resale dialog's arguments: event, tickets or posting, access tokens
     */
    TmxResalePriceModel(Context context, Bundle args) {
        mContext = context.getApplicationContext();
        mArgs = args;
        mIsHostEvent = args.getBoolean("is_host_event");
        // Only the token of the tickets' backend: the answers are that member's.
        String tokenKey = mIsHostEvent ? "host_access_token" : "archtics_access_token";
        mTokens.putString(tokenKey, args.getString(tokenKey));
    }

    static List<TmxResalePostingPolicyHostResponseBody.HostPostingPolicy> getHostPostingPolicy() {
        return sHostPostingPolicy;
    }

    static List<TmxResalePostingPolicyArchticsResponseBody.ArchticsPostingPolicy> getArchticsPostingPolicy() {
        return sArchticsPostingPolicy;
    }

    static boolean isRefreshingPostingPolicy() {
        return sRefreshingPostingPolicy;
    }

    static void addPostingPolicyListener(PostingPolicyListener listener) {
        sPostingPolicyListeners.add(listener);
    }

    static void removePostingPolicyListener(PostingPolicyListener listener) {
        sPostingPolicyListeners.remove(listener);
    }

    /**
     * Loads the event's posting policy of the backend the tickets are from; the listeners hear
     * when it starts and how it ended.
     */
    void refreshPostingPolicy() {
        // Set before the request goes out, so a presenter checking it right after this call
        // already waits.
        sRefreshingPostingPolicy = true;
        for (PostingPolicyListener listener : new ArrayList<>(sPostingPolicyListeners)) {
            listener.onStartLoadingPostingPolicy();
        }
        send(mContext, Request.Method.GET, API_URL + "events/" + mArgs.getString(TmxResaleDialogView.EVENT_ID_KEY)
                + "/posting-policy.json", null, mTokens, new TmxNetworkRequestListener() {
            @Override
            public void onResponse(String response) {
                // Cleared before the listeners hear, so a listener that asks
                // isRefreshingPostingPolicy sees the load as done, which the presenter's
                // showNextPage needs.
                sRefreshingPostingPolicy = false;
                if (mIsHostEvent) {
                    TmxResalePostingPolicyHostResponseBody body = TmxResalePostingPolicyHostResponseBody.fromJson(response);
                    // Only the list that matches the event kind is replaced; the other keeps
                    // whatever an earlier dialog loaded. An answer that does not parse stores null
                    // but is still reported as received.
                    sHostPostingPolicy = body == null ? null : body.mPolicies;
                } else {
                    TmxResalePostingPolicyArchticsResponseBody body = TmxResalePostingPolicyArchticsResponseBody.fromJson(response);
                    sArchticsPostingPolicy = body == null ? null : body.mPolicies;
                }
                // Iterates over a copy, since TmxResaleDialogPresenter removes itself from inside
                // these callbacks.
                for (PostingPolicyListener listener : new ArrayList<>(sPostingPolicyListeners)) {
                    if (mIsHostEvent) {
                        listener.onReceivedHostPolicy();
                    } else {
                        listener.onReceivedArchticsPolicy();
                    }
                }
            }

            @Override
            public void onError(int statusCode, String error) {
                // On error the stored policy is left as it was.
                sRefreshingPostingPolicy = false;
                for (PostingPolicyListener listener : new ArrayList<>(sPostingPolicyListeners)) {
                    if (mIsHostEvent) {
                        listener.onReceivedHostPolicyError(statusCode, error);
                    } else {
                        listener.onReceivedArchticsPolicyError(statusCode, error);
                    }
                }
            }
        });
    }

    /**
     * Asks what buyers would pay for a ticket listed at the price.
     */
    void requestListedPrice(double price, TmxNetworkRequestListener listener) {
        // The price is appended as Java prints a double, so 25 goes as "price=25.0".
        send(mContext, Request.Method.GET, API_URL + "postings/listed-price.json?eventId="
                + mArgs.getString(TmxResaleDialogView.EVENT_ID_KEY) + "&price=" + price, null, mTokens, listener);
    }

    /**
     * Lists the dialog's tickets at the price, paid out as the payment page chose.
     */
    void createPosting(double price, TmxResaleDialogPresenter.PaymentOptionsResult payment, TmxNetworkRequestListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("eventId", mArgs.getString(TmxResaleDialogView.EVENT_ID_KEY));
        JsonArray ticketIds = new JsonArray();
        // "ticket_ids" must be in the arguments; each id goes into the array in its order.
        for (String ticketId : mArgs.getStringArrayList(TmxResaleDialogView.TICKET_IDS_KEY)) {
            ticketIds.add(ticketId);
        }
        body.add("ticketIds", ticketIds);
        body.addProperty("price", price);
        // Without a payment result the body has no "payoutMethod" at all.
        if (payment != null) {
            body.addProperty("payoutMethod", payment.chosenPayoutMethod);
        }
        send(mContext, Request.Method.POST, API_URL + "postings.json", body.toString(), mTokens, listener);
    }

    /**
     * Sets the listing's price anew.
     */
    void editPosting(double price, TmxNetworkRequestListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("price", price);
        // Needs "posting_id" in the arguments; the body is only the price, as in {"price":25.0}.
        send(mContext, Request.Method.PUT, API_URL + "postings/" + mArgs.getString("posting_id") + ".json",
                body.toString(), mTokens, listener);
    }

    /**
     * Sends a request to the ticketing API with the access tokens of the arguments
     * ("host_access_token", "archtics_access_token").
     */
    static void send(Context context, int method, String url, String jsonBody, final Bundle tokens,
                     TmxNetworkRequestListener listener) {
        TmxNetworkRequest request = new TmxNetworkRequest(context, method, url, jsonBody,
                new TmxNetworkResponseListener(listener), new TmxNetworkResponseErrorListener(listener)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The token headers are added to those of TmxNetworkRequest, read from the given
                // bundle when the headers are asked for; a token that is null or empty adds no
                // header.
                Map<String, String> headers = super.getHeaders();
                if (!TextUtils.isEmpty(tokens.getString("host_access_token"))) {
                    headers.put("Access-Token-Host", tokens.getString("host_access_token"));
                }
                if (!TextUtils.isEmpty(tokens.getString("archtics_access_token"))) {
                    headers.put("Access-Token-Archtics", tokens.getString("archtics_access_token"));
                }
                return headers;
            }
        };
        TmxNetworkRequestQueue.getInstance(context).addNewRequest(request);
    }
}
