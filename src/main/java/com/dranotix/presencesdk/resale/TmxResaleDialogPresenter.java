/*
 * Drives the resale dialog's pages between the view and TmxResalePriceModel. A positive price
 * first fetches what buyers would pay. For an edit the next step is the PUT; for a new listing it
 * is the payment page and, on the following showNextPage, the POST. The payment page waits for the
 * posting policy that the constructor starts loading: if the load is still running, the presenter
 * joins the model's static listeners until it ends. The view can be detached at any time through
 * onTakeView(null), so each asynchronous answer checks it before touching it.
 */
package com.dranotix.presencesdk.resale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dranotix.presencesdk.PresenceSDK;
import com.dranotix.presencesdk.R;
import com.dranotix.presencesdk.eventanalytic.AnalyticsApi;
import com.dranotix.presencesdk.eventanalytic.AnalyticsConstants;
import com.dranotix.presencesdk.eventanalytic.PresenceEventAnalytics;
import com.dranotix.presencesdk.network.TmxNetworkRequestListener;

/**
 * Runs the resale dialog's pages: the price per ticket, with what buyers would pay, then, for a
 * new listing, the payment page (payout and refund accounts). The last Next lists the tickets, or
 * sets an edited listing's price.
 */
class TmxResaleDialogPresenter implements TmxResalePriceModel.PostingPolicyListener {

    /**
     * What the payment page chose.
     */
    static class PaymentOptionsResult {
        String depositAccountLastDigits;
        String refundAccountLastDigits;
        TmxSetupPaymentAccountView.PaymentType depositAccountType;
        /** "bank_account", "check" or "account_credit"; null for HOST events. */
        String chosenPayoutMethod;
    }

    /**
     * Static so the payment-account screen, which has no presenter, can refresh the policy; each
     * new presenter replaces it.
     */
    private static TmxResalePriceModel sResalePriceModel;

    private final Context mContext;
    private final Bundle mArgs;
    private final boolean mIsEdit;
    @Nullable
    private TmxResaleDialogView mView;
    private double mPrice;
    @Nullable
    private PaymentOptionsResult mPaymentResult;
    /**
     * Set when the payment page is shown; from then on showNextPage submits the listing.
     */
    private boolean mOnPaymentPage;

    TmxResaleDialogPresenter(Context context, Bundle args) {
        mContext = context.getApplicationContext();
        mArgs = args;
        mIsEdit = args.getBoolean("is_resale_edit");
        sResalePriceModel = new TmxResalePriceModel(context, args);
        if (!mIsEdit) {
            // Only new listings need the payment page and so the policy; an edit goes straight
            // from the price to the PUT.
            sResalePriceModel.refreshPostingPolicy();
        }
    }

    /**
     * @return the model of the resale dialog that opened last
     */
    static TmxResalePriceModel getResalePriceModel() {
        return sResalePriceModel;
    }

    void onTakeView(@Nullable TmxResaleDialogView view) {
        mView = view;
        if (view == null) {
            // Leaves the static listener list, which would otherwise keep this presenter after its
            // view is gone.
            TmxResalePriceModel.removePostingPolicyListener(this);
        }
    }

    boolean isEdit() {
        return mIsEdit;
    }

    void setPaymentPageResult(PaymentOptionsResult result) {
        mPaymentResult = result;
    }

    /**
     * The price page's Next: a price above zero brings what buyers would pay, then the next page.
     */
    void onPriceEntered(String text) {
        double price;
        try {
            price = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            price = 0;
        }
        // Written negated so that NaN, which "NaN" parses to, fails too. Unreadable text has
        // become 0 above, so "abc", "", "0" and "-5" all show the invalid-price error.
        if (!(price > 0)) {
            mView.showError(R.string.presence_sdk_resale_price_invalid);
            return;
        }
        mPrice = price;
        mView.showProgress(true);
        sResalePriceModel.requestListedPrice(price, new TmxNetworkRequestListener() {
            @Override
            public void onResponse(String response) {
                TmxPostingGetListedPriceResponseBody body = TmxPostingGetListedPriceResponseBody.fromJson(response);
                // An answer without a listed price is handled like a failed request, so the
                // spinner goes and the generic error shows.
                if (body == null || body.getListedPrice() == null) {
                    onError(0, response);
                } else if (mView != null) {
                    mView.showProgress(false);
                    mView.showListedPrice(body);
                    showNextPage();
                }
            }

            @Override
            public void onError(int statusCode, String error) {
                showError(R.string.presence_sdk_resale_failed);
            }
        });
    }

    /**
     * From the price page of a new listing: the payment page, once the posting policy is in.
     * Else: the listing is sent.
     */
    void showNextPage() {
        if (mView == null) {
            return;
        }
        // An edit has no payment page, so it submits right after the price. A new listing submits
        // only on the call after the payment page is shown, such as through
        // TmxResaleDialogView.showNextPage.
        if (mIsEdit || mOnPaymentPage) {
            submit();
        } else if (TmxResalePriceModel.isRefreshingPostingPolicy()) {
            // Waits for the load the constructor started; onReceivedPolicy then calls this method
            // again, which now reaches the payment page.
            TmxResalePriceModel.addPostingPolicyListener(this);
            mView.showProgress(true);
        } else {
            mOnPaymentPage = true;
            mView.showPaymentPage(TmxResalePaymentView.newInstance(mArgs.getBoolean("is_host_event")));
        }
    }

    private void submit() {
        mView.showProgress(true);
        TmxNetworkRequestListener listener = new TmxNetworkRequestListener() {
            @Override
            public void onResponse(String response) {
                // The details need "event_id" and a non-null "ticket_ids" list, even for an edit;
                // the ticket count is the list's size.
                AnalyticsConstants.PostingDetails details = new AnalyticsConstants.PostingDetails(
                        mArgs.getString(TmxResaleDialogView.EVENT_ID_KEY),
                        mArgs.getStringArrayList(TmxResaleDialogView.TICKET_IDS_KEY).size(), mPrice);
                AnalyticsApi analyticsApi = PresenceSDK.getPresenceSDK(mContext).getAnalyticsApi();
                if (mIsEdit) {
                    analyticsApi.trackPostingEdit(details);
                } else {
                    analyticsApi.trackPostingInitiated(details);
                }
                PresenceEventAnalytics.sendAnalyticEvent(mContext, new Intent(mIsEdit
                        ? PresenceEventAnalytics.ACTION_POSTING_EDITED : PresenceEventAnalytics.ACTION_POSTING_INITIATED)
                        .putExtra(PresenceEventAnalytics.EXTRA_EVENT_ID, details.eventId)
                        .putExtra(PresenceEventAnalytics.EXTRA_TICKET_COUNT, details.ticketsNumber)
                        .putExtra(PresenceEventAnalytics.EXTRA_PRICE, details.price));
                if (mView != null) {
                    mView.close();
                }
            }

            @Override
            public void onError(int statusCode, String error) {
                showError(R.string.presence_sdk_resale_failed);
            }
        };
        // An edit sends only the price to the posting; a new listing sends the tickets and the
        // payment choice, which is null if setPaymentPageResult was never called.
        if (mIsEdit) {
            sResalePriceModel.editPosting(mPrice, listener);
        } else {
            sResalePriceModel.createPosting(mPrice, mPaymentResult, listener);
        }
    }

    private void showError(int message) {
        if (mView != null) {
            mView.showProgress(false);
            mView.showError(message);
        }
    }

    /**
     * Empty: the spinner is already shown when the presenter starts waiting.
     */
    @Override
    public void onStartLoadingPostingPolicy() {
    }

    @Override
    public void onReceivedHostPolicy() {
        onReceivedPolicy();
    }

    @Override
    public void onReceivedHostPolicyError(int errorCode, String errorMessage) {
        onReceivedPolicyError();
    }

    @Override
    public void onReceivedArchticsPolicy() {
        onReceivedPolicy();
    }

    @Override
    public void onReceivedArchticsPolicyError(int errorCode, String errorMessage) {
        onReceivedPolicyError();
    }

    /**
     * HOST and team answers end alike. The presenter leaves the listeners so that a later refresh,
     * as after an account is saved, does not move the pages again.
     */
    private void onReceivedPolicy() {
        TmxResalePriceModel.removePostingPolicyListener(this);
        if (mView != null) {
            mView.showProgress(false);
            showNextPage();
        }
    }

    /**
     * On failure the price page stays with the error, and the payment page is not shown.
     */
    private void onReceivedPolicyError() {
        TmxResalePriceModel.removePostingPolicyListener(this);
        showError(R.string.presence_sdk_resale_failed);
    }
}
