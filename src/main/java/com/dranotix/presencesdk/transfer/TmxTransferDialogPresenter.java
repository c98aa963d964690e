/*
 * TmxTransferDialogView creates this presenter with the tickets to send; the presenter builds the
 * TmxTransferDialogModel and registers itself as that model's listener. transfer() loads the
 * recipient, the notification type and the note into the model and only then starts the transfer,
 * so those setters must run first. The model's callbacks feed analytics when the transfer starts
 * and, for text-message recipients, open the messaging app with the claim link. Methods that touch
 * the dialog do nothing while no view is attached.
 */
package com.dranotix.presencesdk.transfer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.dranotix.presencesdk.PresenceSDK;
import com.dranotix.presencesdk.R;
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody;
import com.dranotix.presencesdk.eventanalytic.PresenceEventAnalytics;
import com.dranotix.presencesdk.login.TMLoginApi;
import com.dranotix.presencesdk.login.TokenManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the transfer dialog's tickets to the recipient it was given, through a
 * TmxTransferDialogModel. A recipient told by text message gets the claim link from the member's
 * messaging app once the transfer stands.
 */
class TmxTransferDialogPresenter implements TmxInitiateTransferListener {

    private final Context mContext;
    private final List<TmxEventTicketsResponseBody.EventTicket> mTickets;
    private final TmxTransferDialogModel mModel;
    @Nullable
    private TmxTransferDialogView mView;
    @Nullable
    private String mSmsNumber;

    TmxTransferDialogPresenter(Context context, List<TmxEventTicketsResponseBody.EventTicket> tickets) {
        // The application context outlives the dialog, which is why the messaging intent below
        // needs FLAG_ACTIVITY_NEW_TASK.
        mContext = context.getApplicationContext();
        mTickets = tickets;
        mModel = new TmxTransferDialogModel(this, mContext, tickets);
        mModel.setListener(this);
    }

    /**
     * A null view (the dialog has closed) lets a transfer on its way finish unseen.
     */
    void onTakeView(@Nullable TmxTransferDialogView view) {
        mView = view;
    }

    /**
     * @param contact the recipient's e-mail, or their mobile number for a text message
     */
    void transfer(String firstName, String lastName, String contact, String note, TransferRecipientType type) {
        boolean sms = type == TransferRecipientType.RECIPIENT_TYPE_SMS;
        // The number is kept here because it is never sent: an SMS recipient goes out without
        // contact details, and the number is needed only when the answer arrives.
        mSmsNumber = sms ? contact : null;
        mModel.setTransferRecipientType(type);
        mModel.setTransferParameters(new TmxInitiateTransferPostBody.TransferRecipient(firstName, lastName, sms ? null : contact));
        mModel.setTransferNote(note);
        mModel.initiateTransfer(mTickets);
    }

    List<TmxEventTicketsResponseBody.EventTicket> getTickets() {
        return mTickets;
    }

    String getHostAccessToken() {
        // Tokens are read from TokenManager on every call, so the next request sees a refreshed
        // token.
        return TokenManager.getInstance(mContext).getAccessToken(TMLoginApi.BackendName.HOST);
    }

    String getArchticsAccessToken() {
        return TokenManager.getInstance(mContext).getAccessToken(TMLoginApi.BackendName.ARCHTICS);
    }

    void showProgress() {
        if (mView != null) {
            mView.showProgress(true);
        }
    }

    void hideProgress() {
        if (mView != null) {
            mView.showProgress(false);
        }
    }

    void showErrorMessageToRetry() {
        if (mView != null) {
            mView.showErrorMessageToRetry();
        }
    }

    void dismissDialog() {
        if (mView != null) {
            mView.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onTransferInitiateStarted(TmxInitiateTransferPostBody postBody) {
        // HOST transfers are counted by seat transfer ids and the others by ticket ids, so three
        // seat transfer ids give a count of 3.
        int tickets = postBody.mSeatTransferIds != null ? postBody.mSeatTransferIds.size() : postBody.mTicketIds.size();
        PresenceSDK.getPresenceSDK(mContext).getAnalyticsApi().trackTransferInit(tickets);
        PresenceEventAnalytics.sendAnalyticEvent(mContext, new Intent(PresenceEventAnalytics.ACTION_TRANSFER_INITIATED)
                .putExtra(PresenceEventAnalytics.EXTRA_EVENT_ID, postBody.mEventId)
                .putExtra(PresenceEventAnalytics.EXTRA_TICKET_COUNT, tickets));
    }

    @Override
    public void onTransferInitiateResponse(ArrayList<TmxEventTicketsResponseBody.EventTicket> tickets,
                                           TmxInitiateTransferResponseBody responseBody) {
        // E-mail recipients need nothing more here; only the text-message type reaches the
        // messaging app.
        if (responseBody.transferType == TransferRecipientType.RECIPIENT_TYPE_SMS) {
            // A null note becomes "", and the formatted text is trimmed of outer whitespace.
            String text = mContext.getString(R.string.presence_sdk_transfer_sms_body,
                    responseBody.note == null ? "" : responseBody.note, responseBody.mClaimLink).trim();
            // Uses the number from the latest transfer() call. The member still sends the message
            // from the app that opens.
            mContext.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mSmsNumber))
                    .putExtra("sms_body", text)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
