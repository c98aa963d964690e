/*
 * Binds event entries to RecyclerView rows. onCreateViewHolder inflates the event row layout and
 * caches its child views in ViewHolder, and onBindViewHolder fills each row from the EventInfo at
 * that position. A bind loads the image through Picasso, shows or hides the ticket, transfer and
 * resale lines, combines date and venue, adds a countdown line for near events and picks one
 * status label via handleStatus. Past events get an overlay and a disabled row, and a click passes
 * the row's EventInfo to the listener. swapList refills the list passed to the constructor in
 * place.
 */
package com.dranotix.presencesdk.eventlist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.dranotix.presencesdk.R;
import com.dranotix.presencesdk.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * {@link RecyclerView.Adapter} that can display a {@link TmxEventListModel.EventInfo}
 */
final class TmxEventListRecyclerViewAdapter extends RecyclerView.Adapter<TmxEventListRecyclerViewAdapter.ViewHolder> {

    /**
     * Upper bound in days for showDateMessage: an event starting from 0 up to 7 days ahead gets a
     * countdown line, later or earlier ones get none.
     */
    private static final int MAX_DAYS_TO_SHOW = 7;
    /**
     * swapList clears and refills this list rather than replacing the reference, so it must be
     * mutable, and the caller's list given to the constructor changes with it.
     */
    private List<TmxEventListModel.EventInfo> mValues;
    private final TmxEventListView.OnListFragmentInteractionListener mListener;
    private Picasso mPicasso;
    private Context mContext;
    private GradientDrawable mGradientDrawable;

    TmxEventListRecyclerViewAdapter(Context context, List<TmxEventListModel.EventInfo> items, TmxEventListView.OnListFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
        mContext = context;
        // The app's shared Picasso instance: its threads and cache serve every adapter, so a new
        // adapter starts none of its own.
        mPicasso = Picasso.with(mContext);
        mGradientDrawable = new GradientDrawable();
        mGradientDrawable.setShape(GradientDrawable.RECTANGLE);
        mGradientDrawable.setColor(Color.rgb(47, 50, 58));
    }

    /**
     * A null argument is ignored, with no refresh. notifyDataSetChanged redraws every row because
     * no finer change is reported.
     */
    void swapList(List<TmxEventListModel.EventInfo> data) {
        if (null != data) {
            // When data is the same object as mValues, clear() would also empty data before addAll
            // reads it, so the copy is skipped and only the refresh runs.
            if (mValues != data) {
                mValues.clear();
                mValues.addAll(data);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.presence_sdk_fragment_events, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // RecyclerView passes positions below getItemCount, which is the size of mValues.
        final TmxEventListModel.EventInfo eventInfo = mValues.get(position);

        // error() shows the placeholder when the link fails to load; fit() scales the image to the
        // ImageView's measured size, so the load waits until the view is laid out.
        mPicasso.load(eventInfo.mEventImageLink)
                .error(R.drawable.presence_sdk_placeholder_event_image)
                .fit().into(holder.mEventImageView);

        holder.mEventNameView.setText(eventInfo.mEventName);

        // Rows are recycled, so each count line is set to VISIBLE or GONE on every bind; without
        // the else branch a line shown for a previous event would stay on this one.
        if (eventInfo.mTicketCount != 0) {
            holder.mEventTickets.setVisibility(View.VISIBLE);
            holder.mEventTickets.setText(String.format(mContext.getString(R.string.presence_sdk_event_tickets), eventInfo.mTicketCount));
        } else {
            holder.mEventTickets.setVisibility(View.GONE);
        }

        if (eventInfo.mTransferCount > 0) {
            holder.mSentTickets.setVisibility(View.VISIBLE);
            // Example: 4 transferred and 4 complete gives the claimed text with 4; 4 and 1 gives
            // sent-and-claimed with 4 and 1; 4 and 0 gives the sent text with 4.
            if (eventInfo.mTransferCount == eventInfo.mTransferCompleteCount) {
                holder.mSentTickets.setText(String.format(mContext.getString(R.string.presence_sdk_tickets_claimed), eventInfo.mTransferCount));
            } else if (eventInfo.mTransferCompleteCount > 0) {
                holder.mSentTickets.setText(mContext.getString(R.string.presence_sdk_tickets_sent_and_claimed, eventInfo.mTransferCount, eventInfo.mTransferCompleteCount));
            } else {
                holder.mSentTickets.setText(String.format(mContext.getString(R.string.presence_sdk_tickets_sent), eventInfo.mTransferCount));
            }
        } else {
            holder.mSentTickets.setVisibility(View.GONE);
        }

        if (eventInfo.mResaleCount > 0) {
            holder.mSoldTickets.setVisibility(View.VISIBLE);
            // Same three-way split for resale: all sold shows the sold text, some sold shows the
            // total and the sold count, none sold shows the listed text.
            if (eventInfo.mResaleSoldCount == eventInfo.mResaleCount) {
                holder.mSoldTickets.setText(String.format(mContext.getString(R.string.presence_sdk_tickets_sold), eventInfo.mResaleCount));
            } else if (eventInfo.mResaleSoldCount > 0) {
                holder.mSoldTickets.setText(mContext.getString(R.string.presence_sdk_tickets_sold_and_listed, eventInfo.mResaleCount, eventInfo.mResaleSoldCount));
            } else {
                holder.mSoldTickets.setText(String.format(mContext.getString(R.string.presence_sdk_tickets_listed), eventInfo.mResaleCount));
            }
        } else {
            holder.mSoldTickets.setVisibility(View.GONE);
        }

        String eventDate = DateUtil.getFormattedDate(eventInfo.mEventDate, mContext);

        // The countdown line is refreshed only when both the formatted date and the venue are
        // present; it uses the parsed start date rather than the formatted text.
        if (!TextUtils.isEmpty(eventDate) && !TextUtils.isEmpty(eventInfo.mEventVenue)) {
            holder.showDateMessage(DateUtil.getStartDate(eventInfo.mEventDate));
            holder.mEventDateTimeView.setVisibility(View.VISIBLE);
            holder.mEventDateTimeView.setText(mContext.getString(R.string.presence_sdk_event_date_venue, eventDate, eventInfo.mEventVenue));
        } else if (TextUtils.isEmpty(eventDate)) {
            holder.mEventDateTimeView.setVisibility(View.VISIBLE);
            holder.mEventDateTimeView.setText(eventInfo.mEventVenue);
        } else if (TextUtils.isEmpty(eventInfo.mEventVenue)) {
            holder.mEventDateTimeView.setVisibility(View.VISIBLE);
            holder.mEventDateTimeView.setText(eventDate);
        } else {
            holder.mEventDateTimeView.setVisibility(View.GONE);
        }

        // Past events get the overlay here, a status label from handleStatus and a disabled row
        // below.
        holder.enablePastEventOverlay(eventInfo.mIsPastEvent);

        handleStatus(holder, eventInfo);

        // A disabled View takes touches without calling its click listener, so past-event rows do
        // not report clicks.
        holder.mView.setEnabled(!eventInfo.mIsPastEvent);

        // A new listener is set on every bind and captures this bind's eventInfo, so a recycled
        // row reports its current event; a null mListener makes clicks do nothing.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onListFragmentInteraction(eventInfo);
                }
            }
        });
    }

    /**
     * Collapses the orders to their distinct status strings, counting null as one value. Example:
     * CONFIRMED, CONFIRMED, TICKET_NOTIFICATION gives two entries. HashSet order is unspecified,
     * which matters only when more than one entry remains.
     */
    private List<String> getOrderStatuses(List<TmxEventListResponseBody.HostOrder> hostOrders) {
        Set<String> hostOrdersStatusSet = new HashSet<>();
        for (TmxEventListResponseBody.HostOrder order : hostOrders) {
            hostOrdersStatusSet.add(order.mOrderStatus);
        }
        return new ArrayList<>(hostOrdersStatusSet);
    }

    private void handleStatus(ViewHolder holder, TmxEventListModel.EventInfo eventInfo) {

        // The first matching case wins: past event, then the event status POSTPONED, CANCELLED or
        // RESCHEDULED, compared ignoring case, then third-party order statuses; anything else
        // hides the label. Example: a past event that is also cancelled shows only the past-event
        // label.
        if (eventInfo.mIsPastEvent) {

            showStatusLabel(holder, R.string.presence_sdk_past_event, R.color.presence_sdk_past_event_background);

        } else if (!TextUtils.isEmpty(eventInfo.eventStatus)
                && eventInfo.eventStatus.equalsIgnoreCase("POSTPONED")) {

            showStatusLabel(holder, R.string.presence_sdk_event_status_postponed, R.color.presence_sdk_tm_red);

        } else if (!TextUtils.isEmpty(eventInfo.eventStatus)
                && eventInfo.eventStatus.equalsIgnoreCase("CANCELLED")) {

            showStatusLabel(holder, R.string.presence_sdk_event_status_canceled, R.color.presence_sdk_tm_red);

        } else if (!TextUtils.isEmpty(eventInfo.eventStatus)
                && eventInfo.eventStatus.equalsIgnoreCase("RESCHEDULED")) {

            showStatusLabel(holder, R.string.presence_sdk_event_status_rescheduled, R.color.presence_sdk_event_status_rescheduled_color);

        } else if (eventInfo.mThirdPartyResale
                && (eventInfo.mHostOrders != null)
                && !(eventInfo.mHostOrders.isEmpty())) {

            List<String> orderStatuses = getOrderStatuses(eventInfo.mHostOrders);

            // Two or more distinct statuses show the multiple label. A single status shows its own
            // label only for CONFIRMED or TICKET_NOTIFICATION, ignoring case. Example: CONFIRMED,
            // CONFIRMED collapses to one status and shows the confirmed label.
            if (orderStatuses.size() > 1) {

                showStatusLabel(holder, R.string.presence_sdk_order_status_ticket_multiple, R.color.presence_sdk_order_status_background);

            } else if (!orderStatuses.isEmpty() && "CONFIRMED".equalsIgnoreCase(orderStatuses.get(0))) {

                showStatusLabel(holder, R.string.presence_sdk_order_status_confirmed, R.color.presence_sdk_order_status_background);

            } else if (!orderStatuses.isEmpty() && "TICKET_NOTIFICATION".equalsIgnoreCase(orderStatuses.get(0))) {

                showStatusLabel(holder, R.string.presence_sdk_order_status_ticket_notification, R.color.presence_sdk_order_status_background);

            } else {
                holder.statusLabel.setVisibility(View.GONE);
            }
        } else {
            holder.statusLabel.setVisibility(View.GONE);
        }
    }

    private void showStatusLabel(ViewHolder holder, int text, int backgroundColor) {

        holder.statusLabel.setVisibility(View.VISIBLE);
        holder.statusLabel.setText(text);
        holder.statusLabel.setBackgroundColor(ContextCompat.getColor(mContext, backgroundColor));

        // Text color follows the background resource id: the order-status background gets its own
        // text color, and every other background passed in gets white. The comparison is on
        // resource ids, not on resolved colors.
        int textColor = (backgroundColor == R.color.presence_sdk_order_status_background) ?
                R.color.presence_sdk_third_party_order_status_text_color : android.R.color.white;

        holder.statusLabel.setTextColor(ContextCompat.getColor(mContext, textColor));
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give 0, so no rows are shown.
        int itemCount = 0;
        if (mValues != null && mValues.size() > 0) {
            itemCount = mValues.size();
        }
        return itemCount;
    }

    /**
     * Looks up the row's views once, so binds do not repeat findViewById. As an inner class it can
     * read the adapter's mContext in showDateMessage.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        final AppCompatTextView mEventDateTimeView;
        final AppCompatTextView mEventNameView;
        final ImageView mEventImageView;
        final AppCompatTextView mEventTickets;
        final AppCompatTextView mSentTickets;
        final AppCompatTextView mSoldTickets;
        final View mPastEventOverlay;
        final TextView statusLabel;
        final TextView mDateMessage;

        ViewHolder(View view) {
            super(view);
            mView = view;
            mEventDateTimeView = view.findViewById(R.id.presence_sdk_tv_event_date);
            mEventNameView = view.findViewById(R.id.presence_sdk_tv_event_title);
            mEventImageView = view.findViewById(R.id.presence_sdk_iv_event_image);
            mEventTickets = view.findViewById(R.id.presence_sdk_tv_ticket_count);
            mSentTickets = view.findViewById(R.id.presence_sdk_tv_sent);
            mSoldTickets = view.findViewById(R.id.presence_sdk_tv_sold);
            mPastEventOverlay = view.findViewById(R.id.presence_sdk_past_event_overlay_main);
            statusLabel = view.findViewById(R.id.presence_sdk_status_label);
            mDateMessage = view.findViewById(R.id.presence_sdk_tv_date_message);
        }

        /**
         * The overlay is disabled as well as hidden when not needed, and shown and enabled for
         * past events.
         */
        void enablePastEventOverlay(boolean enable) {
            mPastEventOverlay.setVisibility(enable ? View.VISIBLE : View.GONE);
            mPastEventOverlay.setEnabled(enable);
        }

        void showDateMessage(Date startDate) {
            if (startDate != null) {
                long startDateMilli = startDate.getTime();
                long todayDateMilli = Calendar.getInstance().getTimeInMillis();
                // toDays truncates toward zero, and the gap is measured from the current instant,
                // not from midnight. Example: a start 30 hours ahead gives 1, tomorrow; 20 hours
                // ahead gives 0, today, even if that is the next calendar day; 5 hours in the past
                // also gives 0.
                int daysDiff = (int) TimeUnit.MILLISECONDS.toDays(startDateMilli - todayDateMilli);

                // 0 and 1 use the today and tomorrow strings, and 2 to 7 the days-left string with
                // the count.
                if ((daysDiff <= MAX_DAYS_TO_SHOW) && (daysDiff >= 0)) {
                    String eventDateMessage;
                    switch (daysDiff) {
                        case 0:
                            eventDateMessage = mContext.getString(R.string.presence_sdk_today);
                            break;
                        case 1:
                            eventDateMessage = mContext.getString(R.string.presence_sdk_tomorrow);
                            break;
                        default:
                            eventDateMessage = mContext.getString(R.string.presence_sdk_days_left_message, daysDiff);
                    }
                    mDateMessage.setText(eventDateMessage);
                    mDateMessage.setVisibility(View.VISIBLE);
                    // Returning keeps the line visible; every other path, including a null start
                    // date, ends by hiding it.
                    return;
                }
            }
            mDateMessage.setVisibility(View.GONE);
        }

        @Override
        public String toString() {
            // Appends the bound event name in quotes to the default holder text.
            return super.toString() + " '" + mEventNameView.getText() + "'";
        }
    }
}
