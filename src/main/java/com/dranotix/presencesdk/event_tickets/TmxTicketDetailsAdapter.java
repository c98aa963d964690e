/*
 * Shows a ticket's details as a RecyclerView list built from label/value pairs, where the type of
 * each pair's second element decides how the row looks. getItemViewType sorts each position into a
 * plain text row or a price row, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. A price row gets one PriceBreakdownItemView per breakdown entry, and
 * the last entry is styled as the total. The adapter keeps the list it was given by reference, so
 * changes the caller makes to that list show up here.
 */
package com.dranotix.presencesdk.event_tickets;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dranotix.presencesdk.R;

import java.util.List;

class TmxTicketDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType; a value that fits neither case gets -1, which
     * onCreateViewHolder handles like STANDARD_SECTION.
     */
    private final int STANDARD_SECTION = 0;
    private final int PRICE_SECTION = 1;

    private final List<Pair<String,?>> mValues;

    TmxTicketDetailsAdapter(List<Pair<String,?>> items) {
        mValues = items;
    }

    @Override
    public int getItemViewType(int position) {
        Object attributeValue = mValues.get(position).second;
        // Only the first element is checked for the price case, so a list counts as a price
        // breakdown when its head is a BreakdownPrice.
        if (attributeValue instanceof String) {
            return STANDARD_SECTION;
        } else if (attributeValue instanceof List && !((List) attributeValue).isEmpty() && ((List) attributeValue).get(0) instanceof TmxEventTicketsResponseBody.BreakdownPrice){
            return PRICE_SECTION;
        } else {
            return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        // Any other view type, including -1, falls through to the plain key/value layout.
        if (viewType == PRICE_SECTION) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.presence_sdk_fragment_ticketdetailsitem_price,
                            parent, false);
            holder = new PriceViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.presence_sdk_fragment_ticketdetailsitem,
                            parent, false);
            holder = new ViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final Pair<String,?> item = mValues.get(position);
        if (holder != null && holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.mTicketAttributeKey.setText(item.first);
            // This cast depends on getItemViewType having sorted the row as a String value.
            viewHolder.mTicketAttributeValue.setText((String) item.second);
        } else if (holder != null && holder instanceof PriceViewHolder) {
            final PriceViewHolder priceViewHolder = (PriceViewHolder) holder;
            priceViewHolder.mTicketAttributeKey.setText(item.first);

            List<TmxEventTicketsResponseBody.BreakdownPrice> ticketPriceBreakdown = (List<TmxEventTicketsResponseBody.BreakdownPrice>) item.second;
            // A recycled holder still holds the rows of its last bind.
            priceViewHolder.mPriceLayout.removeAllViews();
            for (int i = 0; i < ticketPriceBreakdown.size(); i++) {
                TmxEventTicketsResponseBody.BreakdownPrice price = ticketPriceBreakdown.get(i);
                // A new row view is created for every entry on every bind; it is attached before
                // bind fills in its text.
                PriceBreakdownItemView priceItemView = new PriceBreakdownItemView(priceViewHolder.itemView.getContext());
                priceViewHolder.mPriceLayout.addView(priceItemView);
                priceItemView.bind(price.description, price.amount);
                // The presenter appends its computed total as the final element, so the last row
                // of a breakdown gets the total style.
                if (i == ticketPriceBreakdown.size() - 1) {
                    priceItemView.setTotalStyle();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Holder for a single key/value text row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        final AppCompatTextView mTicketAttributeKey;
        final AppCompatTextView mTicketAttributeValue;

        ViewHolder(View view) {
            super(view);
            mView = view;
            mTicketAttributeKey = view.findViewById(R.id.presence_sdk_ticket_detail_attribute_key);
            mTicketAttributeValue = view.findViewById(R.id.presence_sdk_ticket_detail_attribute_value);
        }

        @Override
        public String toString() {
            return super.toString() + "'" + mTicketAttributeKey + "' '" + mTicketAttributeValue + "'";
        }
    }

    /**
     * Holder for a price row: the label plus a container that onBindViewHolder fills with
     * breakdown rows.
     */
    static class PriceViewHolder extends RecyclerView.ViewHolder {
        final AppCompatTextView mTicketAttributeKey;
        final LinearLayout mPriceLayout;

        PriceViewHolder(View view) {
            super(view);
            mTicketAttributeKey = view.findViewById(R.id.presence_sdk_ticket_detail_attribute_key);
            mPriceLayout = view.findViewById(R.id.presence_sdk_price_layout);
        }
    }
}
