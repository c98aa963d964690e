/*
 * Turns one ticket into the ordered label/value rows the details screen shows and gives them to
 * the view inside an adapter. onTakeView reads the ticket from the view's arguments, rebuilds
 * mData, wraps it in a new adapter and passes that to populateEventList; onDestroy drops the view
 * so that refreshView does nothing afterwards. Rows always come in the same order: order number,
 * barcode, ticket type, price and terms, and each one is added only when it has a value. The
 * view's arguments must hold the ticket under TICKET_DETAILS_INFO_KEY, and the private helpers use
 * mView directly, so they run only after the null check in onTakeView.
 */
package com.dranotix.presencesdk.event_tickets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;

import com.dranotix.presencesdk.PresenceSDK;
import com.dranotix.presencesdk.R;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

final class TmxTicketDetailsPresenter {

    @Nullable
    private TmxTicketDetailsView mView;
    /**
     * The same list object is handed to each adapter, so the clear-and-refill in
     * prepareDataForAdapter reuses it instead of making a new one.
     */
    private List<Pair<String,?>> mData = new ArrayList<>();
    private TmxTicketDetailsAdapter mAdapter;

    private TmxEventTicketsResponseBody.EventTicket mTicketDetails;

    void onTakeView(TmxTicketDetailsView view) {
        mView = view;
        if (mView != null) {
            extractDataFromView();
            prepareDataForAdapter();
            mAdapter = new TmxTicketDetailsAdapter(mData);
            refreshView();
        }
    }

    void onDestroy() {
        mView = null;
    }

    private void extractDataFromView() {
        mTicketDetails = (TmxEventTicketsResponseBody.EventTicket) mView.getArguments().getSerializable(TmxTicketDetailsView.TICKET_DETAILS_INFO_KEY);
    }

    private void prepareDataForAdapter() {
        // onTakeView runs again each time the view is recreated, so earlier rows are removed
        // before the list is rebuilt.
        if (!mData.isEmpty()) {
            mData.clear();
        }

        Context context = mView.getContext();
        String orderNumber;
        // With no order id the event id is used instead; otherwise the prefix is removed, so
        // "cop-order-123" becomes "123".
        if (TextUtils.isEmpty(mTicketDetails.mOrderId)) {
            orderNumber = mTicketDetails.mEventId;
        } else {
            orderNumber = mTicketDetails.mOrderId.replace("cop-order-", "");
        }

        if (!TextUtils.isEmpty(orderNumber)) {
            mData.add(new Pair<String, Object>(context.getString(R.string.presence_sdk_ticket_details_page_order_number),
                    orderNumber));
        }

        String barcodeNumber;

        boolean showCountDownTimer = false;
        // The countdown flag is true only when a delivery date is set and the time left until it
        // is positive.
        if (mTicketDetails.mDelivery != null && !TextUtils.isEmpty(mTicketDetails.mDelivery.mDeliveryDate)) {
            showCountDownTimer = mTicketDetails.getDurationToDeliveryDate() > 0;
        }

        // The barcode is blanked while the countdown applies or when the delivery service type is
        // CREDITCARD in any letter case, and an empty barcode row is never added.
        if (showCountDownTimer || (mTicketDetails.mDeliveryServiceType != null && "CREDITCARD".equalsIgnoreCase(
                mTicketDetails.mDeliveryServiceType))) {
            barcodeNumber = "";
        } else {
            barcodeNumber = mTicketDetails.getBarcode();
        }

        // A non-empty barcode is shown when barcode V2 is off, or when V2 is on and the delivery
        // segment type matches BARCODE in any letter case.
        if (!TextUtils.isEmpty(barcodeNumber) && (!PresenceSDK.getPresenceSDK(context)
                .isBarcodeV2Enabled() || (mTicketDetails.mDelivery != null && mTicketDetails.mDelivery.segmentType != null && mTicketDetails.mDelivery.segmentType.equalsIgnoreCase(TmxTicketBarcodeModel.SegmentType.BARCODE.name())))) {
            mData.add(new Pair<String, Object>(context.getString(R.string.presence_sdk_ticket_details_page_barcode_number),
                    barcodeNumber));
        }

        if (!TextUtils.isEmpty(mTicketDetails.mTicketType)) {
            mData.add(new Pair<String, Object>(context.getString(R.string.presence_sdk_ticket_details_page_ticket_type),
                    mTicketDetails.mTicketType));
        }

        if (mTicketDetails.mTicketPriceBreakdown != null && !mTicketDetails.mTicketPriceBreakdown.isEmpty()) {
            // The amounts are summed into an extra entry; for example 50.0 and 7.5 give a total of
            // 57.5, added as the last element under the total label.
            double totalPriceValue = 0;
            for (TmxEventTicketsResponseBody.BreakdownPrice price : mTicketDetails.mTicketPriceBreakdown) {
                totalPriceValue += price.amount;
            }
            // Copying the list keeps the added total out of the ticket's own list, but the entries
            // themselves are shared, so the relabel below also changes the description of the
            // ticket's first BreakdownPrice.
            List<TmxEventTicketsResponseBody.BreakdownPrice> priceList = new ArrayList<>(mTicketDetails.mTicketPriceBreakdown);
            TmxEventTicketsResponseBody.BreakdownPrice totalPrice = new TmxEventTicketsResponseBody.BreakdownPrice(totalPriceValue, context.getString(R.string.presence_sdk_ticket_details_page_ticket_price_total));
            priceList.add(totalPrice);
            priceList.get(0).description = context.getString(R.string.presence_sdk_ticket_details_price_face_value);
            mData.add(new Pair<String, Object>(
                    context.getString(R.string.presence_sdk_ticket_details_page_ticket_price), priceList));
        } else if (mTicketDetails.mIsHostTicket || mTicketDetails.mTicketPrice != 0) {
            String ticketPrice = String.valueOf(mTicketDetails.mTicketPrice);
            Currency currency = Currency.getInstance(Locale.getDefault());
            String ticketPriceWithUnit = String.format("%s%s", currency.getSymbol(), ticketPrice);

            mData.add(new Pair<String, Object>(context.getString(R.string.presence_sdk_ticket_details_page_ticket_price),
                    ticketPriceWithUnit));
        }

        if (!TextUtils.isEmpty(mTicketDetails.mTerms)) {
            mData.add(new Pair<String, Object>(
                    context.getString(R.string.presence_sdk_ticket_details_page_terms_and_conditions),
                    mTicketDetails.mTerms));
        }
    }

    /**
     * After onDestroy, mView is null and this does nothing.
     */
    private void refreshView() {
        if (mView != null) {
            mView.populateEventList(mAdapter);
        }
    }
}
