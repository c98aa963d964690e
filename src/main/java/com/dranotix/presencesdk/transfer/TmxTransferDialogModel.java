/*
 * Runs a ticket transfer: it builds a JSON POST body from the chosen tickets and from the
 * recipient, note and recipient type set beforehand, and sends it through the shared request
 * queue. On success it looks up transfer details through a TmxTransferDetailsPresenter, copies the
 * returned transfer ids onto the sent tickets, and then closes the dialog and notifies the
 * listener. createPostBody sets transferringTickets and mIsArchticsRequest. transferringTickets is
 * read by both response callbacks and is cleared on error or completion. mIsArchticsRequest
 * chooses the request flags and the backend whose token is refreshed. The setters must be called
 * before initiateTransfer, because the body reads their values.
 */
package com.dranotix.presencesdk.transfer;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody;
import com.dranotix.presencesdk.login.TMLoginApi;
import com.dranotix.presencesdk.login.TokenManager;
import com.dranotix.presencesdk.network.RequestTag;
import com.dranotix.presencesdk.network.TmxNetworkRequest;
import com.dranotix.presencesdk.network.TmxNetworkRequestListener;
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue;
import com.dranotix.presencesdk.network.TmxNetworkResponseErrorListener;
import com.dranotix.presencesdk.network.TmxNetworkResponseListener;
import com.dranotix.presencesdk.util.Log;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives the POST result as a network request listener and the follow-up detail lookup as a
 * transfer details listener.
 */
class TmxTransferDialogModel implements TmxNetworkRequestListener, TmxTransferDetailsListener {
    /**
     * Sent as the recipient email in place of the real one when the recipient type is SMS.
     */
    private static final String TRANSFER_DEFAULT_EMAIL = "noreply@vendor.example";
    private TmxNetworkRequestQueue mRequestQueue;
    private TmxTransferDialogPresenter mPresenter;
    private Context mContext;
    private TmxInitiateTransferListener mListener;

    @Nullable
    private TmxInitiateTransferPostBody.TransferRecipient mRecipient;
    @Nullable
    private String mNote;

    private TransferRecipientType mTransferRecipientType;
    /**
     * Set in createPostBody from the last ticket in the list: true when that ticket is not a host
     * ticket.
     */
    private boolean mIsArchticsRequest;
    /**
     * The tickets that were actually put into the POST body. It is null before a transfer, after
     * an error and after completion.
     */
    private ArrayList<TmxEventTicketsResponseBody.EventTicket> transferringTickets;
    private TmxTransferDetailsPresenter transferDetailsPresenter;
    @Nullable
    private TmxInitiateTransferResponseBody tmxInitiateTransferResponseBody;

    TmxTransferDialogModel(TmxTransferDialogPresenter presenter, Context context, List<TmxEventTicketsResponseBody.EventTicket> tickets) {
        mPresenter = presenter;
        mRequestQueue = TmxNetworkRequestQueue.getInstance(context);
        mContext = context;
        if (tickets != null) {
            createTicketMap(tickets);
        }
    }

    /**
     * Each key joins the order id (host tickets) or event id (other tickets) with the section and
     * row labels. Only tickets whose transfer status equals AVAILABLE, ignoring case, are added,
     * and keys left with no tickets are then removed.
     */
    private void createTicketMap(List<TmxEventTicketsResponseBody.EventTicket> eventTickets) {
        Map<String, List<TmxEventTicketsResponseBody.EventTicket>> mTicketsMap = new HashMap<>();
        for (int i = 0; i < eventTickets.size(); i++) {
            TmxEventTicketsResponseBody.EventTicket eventTicket = eventTickets.get(i);
            String key;
            if (eventTicket.mIsHostTicket) {
                key = eventTicket.mOrderId + eventTicket.mSectionLabel + eventTicket.mRowLabel;
            } else {
                key = eventTicket.mEventId + eventTicket.mSectionLabel + eventTicket.mRowLabel;
            }
            if (mTicketsMap.get(key) == null) {
                mTicketsMap.put(key, new ArrayList<TmxEventTicketsResponseBody.EventTicket>());
            }
            List<TmxEventTicketsResponseBody.EventTicket> tickets = mTicketsMap.get(key);
            if (!TextUtils.isEmpty(eventTicket.mTransferStatus)
                    && eventTicket.mTransferStatus.equalsIgnoreCase("AVAILABLE")) {
                tickets.add(eventTicket);
            }
        }
        Object[] eventIds = mTicketsMap.keySet().toArray();

        for (int i = 0; i < eventIds.length; i++) {
            List<TmxEventTicketsResponseBody.EventTicket> tickets = mTicketsMap.get(eventIds[i]);
            if (tickets != null && tickets.size() < 1) {
                mTicketsMap.remove(eventIds[i]);
            }
        }
    }

    void setListener(TmxInitiateTransferListener listener) {
        mListener = listener;
    }

    /**
     * A null or empty list does nothing, not even show progress. The body is built before the
     * request, so mIsArchticsRequest is already set when the host flag is computed below.
     */
    void initiateTransfer(List<TmxEventTicketsResponseBody.EventTicket> tickets) {
        if (tickets != null && !tickets.isEmpty()) {
            mPresenter.showProgress();
            String requestBody = createPostBody(tickets);
            String url = createUrl(tickets.get(0));
            TmxNetworkRequest initiateTransferRequest = new TmxNetworkRequest(mContext,
                    Request.Method.POST,
                    url,
                    requestBody,
                    new TmxNetworkResponseListener(this),
                    new TmxNetworkResponseErrorListener(this)) {
                // Headers are built each time the request asks for them. Each token header is
                // added only when that token is non-empty.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = super.getHeaders();

                    if (params == null) {
                        params = new HashMap<>();
                    }
                    if (!TextUtils.isEmpty(mPresenter.getHostAccessToken())) {
                        params.put("Access-Token-Host", mPresenter.getHostAccessToken());
                    }
                    if (!TextUtils.isEmpty(mPresenter.getArchticsAccessToken())) {
                        params.put("Access-Token-Archtics", mPresenter.getArchticsAccessToken());
                    }
                    return params;
                }
            };
            // The Archtics flag depends on whether an Archtics token exists, while the host flag
            // depends on the ticket type found while building the body.
            initiateTransferRequest.enableArchticsRequest(!TextUtils.isEmpty(mPresenter.getArchticsAccessToken()));
            initiateTransferRequest.enableHostRequest(!mIsArchticsRequest);
            initiateTransferRequest.setTag(RequestTag.START_TRANSFER);
            mRequestQueue.addNewRequest(initiateTransferRequest);

            // The listener receives the body parsed back from the same JSON string that was sent.
            if (mListener != null) {
                mListener.onTransferInitiateStarted(
                        TmxInitiateTransferPostBody.fromJson(requestBody));
            }
        }
    }

    /**
     * The first ticket supplies the value. A host ticket with order id A1 gives the query
     * orderId=A1, and a non-host ticket puts its event id under the same parameter name.
     */
    private String createUrl(TmxEventTicketsResponseBody.EventTicket ticket) {
        final StringBuilder stringBuilder;
        StringBuilder tempBuilder = new StringBuilder("https://api.vendor.example/tmx/v1/transfers.json");
        tempBuilder.append("?");
        tempBuilder.append("orderId");
        tempBuilder.append("=");
        if (ticket.mIsHostTicket) {
            tempBuilder.append(ticket.mOrderId);
        } else {
            tempBuilder.append(ticket.mEventId);
        }
        stringBuilder = tempBuilder;

        return stringBuilder.toString();
    }

    /**
     * The first ticket fixes the id every ticket must match: its order id for host tickets,
     * otherwise its event id. Tickets whose matching id differs, ignoring case, are left out. For
     * example, host tickets with order ids X, X and Y add two seat transfer ids, and
     * transferringTickets holds those two tickets.
     */
    private String createPostBody(List<TmxEventTicketsResponseBody.EventTicket> tickets) {
        String json = null;
        if (tickets != null && tickets.size() > 0) {
            transferringTickets = new ArrayList<>();
            TmxInitiateTransferPostBody tmxInitiateTransferPostBody = new TmxInitiateTransferPostBody();
            tmxInitiateTransferPostBody.mEventId = tickets.get(0).mEventId;
            tmxInitiateTransferPostBody.mSeatTransferIds = new ArrayList<>();
            tmxInitiateTransferPostBody.mTicketIds = new ArrayList<>();
            final String mOrderId;
            if (tickets.get(0).mIsHostTicket) {
                mOrderId = tickets.get(0).mOrderId;
            } else {
                mOrderId = tickets.get(0).mEventId;
            }
            for (int i = 0; i < tickets.size(); i++) {
                TmxEventTicketsResponseBody.EventTicket eventTicket = tickets.get(i);
                if (eventTicket.mIsHostTicket) {
                    mIsArchticsRequest = false;
                    if (eventTicket.mOrderId != null
                            && tmxInitiateTransferPostBody.mSeatTransferIds.size() < tickets.size()
                            && eventTicket.mOrderId.equalsIgnoreCase(mOrderId)) {
                        tmxInitiateTransferPostBody.mSeatTransferIds.add(eventTicket.mSeatTransferId);
                        transferringTickets.add(eventTicket);
                    }
                } else {
                    mIsArchticsRequest = true;
                    if (eventTicket.mEventId != null
                            && tmxInitiateTransferPostBody.mTicketIds.size() < tickets.size()
                            && eventTicket.mEventId.equalsIgnoreCase(mOrderId)) {
                        tmxInitiateTransferPostBody.mTicketIds.add(eventTicket.mTicketId);
                        transferringTickets.add(eventTicket);
                    }
                }
            }
            // The type of the last ticket decides the shape of the body. An Archtics body sends
            // ticket ids with display price true and no seat ids. A host body sends seat ids, an
            // empty ticket id list and a null display price.
            if (mIsArchticsRequest) {
                tmxInitiateTransferPostBody.mSeatTransferIds = null;
                tmxInitiateTransferPostBody.mIsDisplayPrice = true;
            } else {
                tmxInitiateTransferPostBody.mIsDisplayPrice = null;
                tmxInitiateTransferPostBody.mTicketIds = new ArrayList<>();
            }
            tmxInitiateTransferPostBody.mRecipient = mRecipient;
            // For SMS transfers the first and last names are kept and only the email is replaced.
            if (mTransferRecipientType == TransferRecipientType.RECIPIENT_TYPE_SMS && mRecipient != null) {
                tmxInitiateTransferPostBody.mRecipient =
                        new TmxInitiateTransferPostBody.TransferRecipient(
                                mRecipient.firstName,
                                mRecipient.lastName,
                                TRANSFER_DEFAULT_EMAIL);
            }
            tmxInitiateTransferPostBody.mNote = mNote;
            json = TmxInitiateTransferPostBody.toJson(tmxInitiateTransferPostBody);
        }
        return json;
    }

    /**
     * Hides progress and offers a retry, then clears transferringTickets. A token refresh happens
     * only on HTTP 400 with an error text containing "Unauthorized", and it targets the backend
     * chosen by mIsArchticsRequest.
     */
    @Override
    public void onError(int statusCode, String error) {
        Log.e("ContentValues", "Transfer failed:" + error);
        if (mPresenter != null) {
            mPresenter.hideProgress();
            mPresenter.showErrorMessageToRetry();
        }
        transferringTickets = null;
        if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST && !TextUtils.isEmpty(error) && error.contains("Unauthorized")) {
            // Refresh the access token after an unauthorized response
            TokenManager.getInstance(mContext).refreshAccessToken(mIsArchticsRequest ? TMLoginApi.BackendName.ARCHTICS : TMLoginApi.BackendName.HOST);
        }
    }

    /**
     * Copies the locally held recipient, type and note onto the parsed response, because
     * notifyTransferCompleted hands that object to the listener. When transferringTickets is null,
     * no detail lookup starts and completion is never signalled from here.
     */
    @Override
    public void onResponse(String response) {
        tmxInitiateTransferResponseBody = TmxInitiateTransferResponseBody.fromJson(response);
        if (tmxInitiateTransferResponseBody != null) {
            tmxInitiateTransferResponseBody.recipient = mRecipient;
            tmxInitiateTransferResponseBody.transferType = mTransferRecipientType;
            tmxInitiateTransferResponseBody.note = mNote;
        }
        if (transferringTickets != null) {
            final Bundle args = new Bundle();
            // The first sent ticket decides the backend. Its token is stored under the key that
            // TmxTransferDetailsPresenter reads for that backend.
            final boolean isHost = transferringTickets.get(0).mIsHostTicket;
            final String token = TokenManager.getInstance(mContext).getAccessToken(isHost ? TMLoginApi.BackendName.HOST : TMLoginApi.BackendName.ARCHTICS);
            args.putString(isHost ? "host_access_token" : "archtics_access_token", token);
            transferDetailsPresenter = new TmxTransferDetailsPresenter(mContext, args);
            transferDetailsPresenter.setListener(this);
            if (isHost) {
                // Host lookups use every sent ticket's order id, while Archtics lookups use only
                // the first ticket's event id.
                transferDetailsPresenter.getTransferDetailsHost(getOrdersId(transferringTickets));
            } else {
                transferDetailsPresenter.getTransferDetailsArchtics(transferringTickets.get(0).mEventId);
            }
        }
    }

    /**
     * Gives one entry per ticket, in order, with duplicates kept.
     */
    private List<String> getOrdersId(ArrayList<TmxEventTicketsResponseBody.EventTicket> transferTickets) {
        List<String> orderIdList = new ArrayList<>();
        for (TmxEventTicketsResponseBody.EventTicket eventTicket : transferTickets) {
            orderIdList.add(eventTicket.mOrderId);
        }
        return orderIdList;
    }

    /**
     * The listener is told only if the POST response parsed to a non-null body.
     * transferringTickets is cleared only after the call, so the listener still receives the list.
     */
    private void notifyTransferCompleted() {
        if (mPresenter != null) {
            mPresenter.hideProgress();
            mPresenter.dismissDialog();
        }
        if (mListener != null && tmxInitiateTransferResponseBody != null) {
            mListener.onTransferInitiateResponse(transferringTickets, tmxInitiateTransferResponseBody);
        }
        transferringTickets = null;
    }

    /**
     * Detaches from the details presenter so that late detail results are not delivered here. With
     * mPresenter null, the callbacks skip their UI steps.
     */
    public void clearState() {
        if (transferDetailsPresenter != null) {
            transferDetailsPresenter.removeListener();
            transferDetailsPresenter = null;
        }
        setListener(null);
        mContext = null;
        mPresenter = null;
    }

    /**
     * A failed detail lookup still completes the transfer, because this path is reached only after
     * the POST succeeded. In that case the tickets keep no transfer id.
     */
    @Override
    public void onDetailsError(int statusCode, String error) {
        Log.e(TmxTransferDialogModel.class.getSimpleName(), "Unable to get transfer details: " + error);
        if (transferDetailsPresenter != null) {
            transferDetailsPresenter.removeListener();
        }
        notifyTransferCompleted();
    }

    /**
     * Tickets are matched on a seat-section-row label compared ignoring case, such as 12-B-3
     * against 12-b-3. Every sent ticket that matches takes the item's transfer id, and a later
     * item overwrites an earlier match.
     */
    @Override
    public void onDetailsResponse(List<TmxTransferDetailsResponseBody.TmxTransferDetailItem> tmxTransferDetailItems) {
        if (transferDetailsPresenter != null) {
            transferDetailsPresenter.removeListener();
        }
        if (transferringTickets != null) {
            for (TmxTransferDetailsResponseBody.TmxTransferDetailItem transferItem : tmxTransferDetailItems) {
                List<TmxTransferDetailsResponseBody.TmxTransferDetailItem.Ticket> tickets = transferItem.getTickets();
                if (tickets != null) {
                    for (TmxTransferDetailsResponseBody.TmxTransferDetailItem.Ticket ticket : tickets) {
                        for (TmxEventTicketsResponseBody.EventTicket canceledTicket : transferringTickets) {
                            final String ticketLabel = String.format("%s-%s-%s", canceledTicket.mSeatLabel, canceledTicket.mSectionLabel, canceledTicket.mRowLabel);
                            final String transferTicketLabel = String.format("%s-%s-%s", ticket.getSeatLabel(), ticket.getSectionLabel(), ticket.getRowLabel());
                            if (ticketLabel.equalsIgnoreCase(transferTicketLabel)) {
                                canceledTicket.mTransferId = transferItem.getTransferId();
                            }
                        }
                    }
                }
            }
        }
        notifyTransferCompleted();
    }

    /**
     * Read by createPostBody and copied onto the response in onResponse.
     */
    void setTransferParameters(TmxInitiateTransferPostBody.TransferRecipient recipient) {
        mRecipient = recipient;
    }

    void setTransferNote(String transferNote) {
        mNote = transferNote;
    }

    /**
     * When this is SMS, createPostBody swaps in the default email.
     */
    void setTransferRecipientType(TransferRecipientType transferRecipientType) {
        mTransferRecipientType = transferRecipientType;
    }
}
