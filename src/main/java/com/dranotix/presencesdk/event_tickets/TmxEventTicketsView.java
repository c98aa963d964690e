package com.dranotix.presencesdk.event_tickets;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranotix.presencesdk.R;
import com.dranotix.presencesdk.eventlist.TmxEventListModel;
import com.dranotix.presencesdk.network.TmxNetworkRequestListener;
import com.dranotix.presencesdk.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's tickets for an event, one card each; a card opens its ticket's details.
 */
public class TmxEventTicketsView extends Fragment implements TmxNetworkRequestListener {

    private static final String EVENT_INFO_KEY = "event_info_key";
    private static final String TICKETS_URL = "https://api.vendor.example/tmx/v1/events/%s/tickets.json";

    private final List<TmxEventTicketsResponseBody.EventTicket> mTickets = new ArrayList<>();
    private RecyclerView mTicketList;
    private TextView mMessage;

    public static TmxEventTicketsView newInstance(TmxEventListModel.EventInfo eventInfo) {
        TmxEventTicketsView fragment = new TmxEventTicketsView();
        Bundle args = new Bundle();
        args.putSerializable(EVENT_INFO_KEY, eventInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TmxEventListModel.EventInfo eventInfo = (TmxEventListModel.EventInfo) getArguments().getSerializable(EVENT_INFO_KEY);
        View view = inflater.inflate(R.layout.presence_sdk_fragment_event_tickets, container, false);
        ((TextView) view.findViewById(R.id.presence_sdk_tv_tickets_event_name)).setText(eventInfo.mEventName);
        ((TextView) view.findViewById(R.id.presence_sdk_tv_tickets_event_date))
                .setText(DateUtil.getFormattedDate(eventInfo.mEventDate, getContext()));
        mMessage = view.findViewById(R.id.presence_sdk_tv_tickets_message);
        mTicketList = view.findViewById(R.id.presence_sdk_rv_tickets);
        mTicketList.setLayoutManager(new LinearLayoutManager(getContext()));
        mTicketList.setAdapter(new TicketsAdapter());
        TmxEventListModel.requestMemberData(getContext(), String.format(TICKETS_URL, eventInfo.mHostEventId), this);
        return view;
    }

    @Override
    public void onResponse(String response) {
        TmxEventTicketsResponseBody body = TmxEventTicketsResponseBody.fromJson(response);
        if (!isAdded() || body == null || body.mTickets == null) {
            onError(0, response);
            return;
        }
        mTickets.clear();
        mTickets.addAll(body.mTickets);
        mTicketList.getAdapter().notifyDataSetChanged();
        mMessage.setVisibility(View.GONE);
    }

    @Override
    public void onError(int statusCode, String error) {
        if (isAdded()) {
            mMessage.setText(R.string.presence_sdk_tickets_failed);
        }
    }

    private void showTicketDetails(TmxEventTicketsResponseBody.EventTicket ticket) {
        TmxTicketDetailsView.newInstance(1, ticket).show(getChildFragmentManager(), TmxTicketDetailsView.class.getSimpleName());
    }

    private class TicketsAdapter extends RecyclerView.Adapter<TicketViewHolder> {

        @Override
        public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TicketViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.presence_sdk_view_ticket, parent, false));
        }

        @Override
        public void onBindViewHolder(TicketViewHolder holder, int position) {
            final TmxEventTicketsResponseBody.EventTicket ticket = mTickets.get(position);
            holder.mSeat.setText(getString(R.string.presence_sdk_ticket_seat, ticket.mSectionLabel, ticket.mRowLabel,
                    ticket.mSeatLabel));
            holder.mType.setText(ticket.mTicketType);
            // Until the ticket is delivered, its card says when it will be.
            boolean delivered = ticket.getDurationToDeliveryDate() <= 0;
            holder.mTicketState.setVisibility(delivered ? View.GONE : View.VISIBLE);
            holder.mTicketStateText.setText(delivered ? "" : getString(R.string.presence_sdk_ticket_available_on,
                    DateUtil.getFormattedDate(ticket.mDelivery.mDeliveryDate, getContext())));
            holder.mDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTicketDetails(ticket);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mTickets.size();
        }
    }

    private static class TicketViewHolder extends RecyclerView.ViewHolder {
        final TextView mSeat;
        final TextView mType;
        final View mTicketState;
        final TextView mTicketStateText;
        final View mDetails;

        TicketViewHolder(View view) {
            super(view);
            mSeat = view.findViewById(R.id.presence_sdk_tv_ticket_seat);
            mType = view.findViewById(R.id.presence_sdk_tv_ticket_type);
            mTicketState = view.findViewById(R.id.presence_sdk_fl_ticket_state);
            mTicketStateText = view.findViewById(R.id.presence_sdk_tv_ticket_state);
            mDetails = view.findViewById(R.id.presence_sdk_btn_ticket_details);
        }
    }
}
