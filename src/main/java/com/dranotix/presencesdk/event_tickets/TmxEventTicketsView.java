/*
 * Loads the member's tickets for one event from the ticketing API and shows each ticket as a card
 * whose buttons depend on the ticket's transfer status. The event arrives through newInstance's
 * arguments. onCreateView reads it, builds the list and makes the first request, and onResponse
 * refills the shared mTickets list that both the adapter and the click listener read by position.
 * A lifecycle callback registered in onCreate reloads the tickets whenever a DialogFragment child
 * detaches. Cancelling a transfer is a chain: look up the ticket's transfers, match the ticket by
 * seat, confirm in an alert, then send a DELETE and reload on success.
 */
package com.dranotix.presencesdk.event_tickets;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Request;
import com.dranotix.presencesdk.PresenceSDK;
import com.dranotix.presencesdk.R;
import com.dranotix.presencesdk.eventanalytic.PresenceEventAnalytics;
import com.dranotix.presencesdk.eventlist.TmxEventListModel;
import com.dranotix.presencesdk.login.TMLoginApi;
import com.dranotix.presencesdk.login.TokenManager;
import com.dranotix.presencesdk.network.TmxNetworkRequest;
import com.dranotix.presencesdk.network.TmxNetworkRequestListener;
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue;
import com.dranotix.presencesdk.network.TmxNetworkResponseErrorListener;
import com.dranotix.presencesdk.network.TmxNetworkResponseListener;
import com.dranotix.presencesdk.resale.TmxCancelResaleListener;
import com.dranotix.presencesdk.resale.TmxEditResaleView;
import com.dranotix.presencesdk.resale.TmxResaleDialogView;
import com.dranotix.presencesdk.transfer.TmxTransferDetailsListener;
import com.dranotix.presencesdk.transfer.TmxTransferDetailsPresenter;
import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody;
import com.dranotix.presencesdk.transfer.TmxTransferDialogView;
import com.dranotix.presencesdk.util.DateUtil;
import com.dranotix.presencesdk.util.ShareTicketStubImageUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The member's tickets for an event, one card each. A card opens its ticket's details, and, by
 * the ticket's state, sends it to someone, lists it for sale, shares its picture, cancels its
 * transfer or edits its listing. When one of these dialogs closes the tickets show afresh.
 */
public class TmxEventTicketsView extends Fragment implements TmxNetworkRequestListener, TmxCancelResaleListener {

    /**
     * Bundle key under which newInstance stores the serialized event and onCreateView reads it
     * back.
     */
    private static final String EVENT_INFO_KEY = "event_info_key";
    /**
     * requestTickets puts the event's host id in place of %s.
     */
    private static final String TICKETS_URL = "https://api.vendor.example/tmx/v1/events/%s/tickets.json";
    /**
     * Filled with the id of the transfer being cancelled; confirmCancelTransfer sends its DELETE
     * to this address.
     */
    private static final String TRANSFER_URL = "https://api.vendor.example/tmx/v1/transfers/%s.json";
    /**
     * Values of a ticket's mTransferStatus. AVAILABLE shows the transfer and sell buttons,
     * TRANSFER_PENDING shows the cancel-transfer button and a pending state line, and LISTED shows
     * the edit-listing button and the listed price.
     */
    private static final String AVAILABLE = "AVAILABLE";
    private static final String TRANSFER_PENDING = "TRANSFER_PENDING";
    private static final String LISTED = "LISTED";

    /**
     * Owned by this fragment and changed in place only by onResponse, so the adapter created once
     * in onCreateView always reads the current tickets. Card positions index into it.
     */
    private final List<TmxEventTicketsResponseBody.EventTicket> mTickets = new ArrayList<>();
    private TmxEventListModel.EventInfo mEventInfo;
    private RecyclerView mTicketList;
    private TextView mMessage;
    /**
     * Kept so onResaleCancelled can close the edit dialog. It is null when no edit dialog was
     * opened here, or after one was closed that way.
     */
    private TmxEditResaleView mEditResaleView;

    /**
     * Puts the event in the fragment's arguments, so a recreated fragment gets the same event
     * back; EventInfo is Serializable for this.
     */
    public static TmxEventTicketsView newInstance(TmxEventListModel.EventInfo eventInfo) {
        TmxEventTicketsView fragment = new TmxEventTicketsView();
        Bundle args = new Bundle();
        args.putSerializable(EVENT_INFO_KEY, eventInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false watches only direct children of this fragment's child manager, which is
        // where the dialogs here are shown. A DialogFragment detaches when it is dismissed, so
        // each such close reloads the tickets, unless this fragment is no longer added or is
        // itself being removed. The plain AlertDialog used to cancel a transfer is not a fragment
        // and does not trigger this.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
                if (fragment instanceof DialogFragment && isAdded() && !isRemoving()) {
                    requestTickets();
                }
            }
        }, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mEventInfo is set here rather than in onCreate, so requestTickets can only run once the
        // view has been created.
        mEventInfo = (TmxEventListModel.EventInfo) getArguments().getSerializable(EVENT_INFO_KEY);
        View view = inflater.inflate(R.layout.presence_sdk_fragment_event_tickets, container, false);
        ((TextView) view.findViewById(R.id.presence_sdk_tv_tickets_event_name)).setText(mEventInfo.mEventName);
        ((TextView) view.findViewById(R.id.presence_sdk_tv_tickets_event_date))
                .setText(DateUtil.getFormattedDate(mEventInfo.mEventDate, getContext()));
        mMessage = view.findViewById(R.id.presence_sdk_tv_tickets_message);
        mTicketList = view.findViewById(R.id.presence_sdk_rv_tickets);
        mTicketList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads mTickets directly, so it shows no cards until the first response fills
        // the list.
        mTicketList.setAdapter(new TicketsAdapter());
        // The tickets are loaded afresh each time the view is created.
        requestTickets();
        return view;
    }

    /**
     * Goes through requestMemberData. While an expired token is being renewed, no request is sent
     * and neither onResponse nor onError is called, so the cards keep what they showed before.
     */
    private void requestTickets() {
        TmxEventListModel.requestMemberData(getContext(), String.format(TICKETS_URL, mEventInfo.mHostEventId), this);
    }

    @Override
    public void onResponse(String response) {
        TmxEventTicketsResponseBody body = TmxEventTicketsResponseBody.fromJson(response);
        // Two cases count as a failure with status 0: a response that arrives after this fragment
        // left its activity, and one that does not parse into a ticket list. onError only shows
        // its message while the fragment is added. An empty ticket list is not a failure; it
        // simply leaves no cards.
        if (!isAdded() || body == null || body.mTickets == null) {
            onError(0, response);
            return;
        }
        // The list is replaced as a whole and the adapter is told that everything changed, because
        // tickets may have been added, removed or changed state since the last load. Hiding the
        // message clears any earlier failure text.
        mTickets.clear();
        mTickets.addAll(body.mTickets);
        mTicketList.getAdapter().notifyDataSetChanged();
        mMessage.setVisibility(View.GONE);
    }

    @Override
    public void onError(int statusCode, String error) {
        // Status and body are ignored, so every failure, including an answer that cannot be
        // parsed, shows the same message.
        showMessage(R.string.presence_sdk_tickets_failed);
    }

    /**
     * Guarded by isAdded because network callbacks can call it after the fragment is gone. The
     * message stays visible until a successful ticket response hides it.
     */
    private void showMessage(int message) {
        if (isAdded()) {
            mMessage.setText(message);
            mMessage.setVisibility(View.VISIBLE);
        }
    }

    private void showTicketDetails(TmxEventTicketsResponseBody.EventTicket ticket) {
        TmxTicketDetailsView.newInstance(1, ticket).show(getChildFragmentManager(), TmxTicketDetailsView.class.getSimpleName());
    }

    /**
     * The arguments of the resale and transfer screens for the ticket: its event, its id, its
     * listing, whether it is a HOST ticket, and the access tokens.
     */
    private Bundle ticketArgs(TmxEventTicketsResponseBody.EventTicket ticket) {
        Bundle args = new Bundle();
        TokenManager tokenManager = TokenManager.getInstance(getContext());
        // Both access tokens are read from TokenManager at the moment the screen opens and go in
        // for every ticket, whichever backend it belongs to.
        args.putString("host_access_token", tokenManager.getAccessToken(TMLoginApi.BackendName.HOST));
        args.putString("archtics_access_token", tokenManager.getAccessToken(TMLoginApi.BackendName.ARCHTICS));
        args.putBoolean("is_host_event", ticket.mIsHostTicket);
        args.putString(TmxResaleDialogView.EVENT_ID_KEY, ticket.mEventId);
        // putStringArrayList needs an ArrayList, so the immutable one-element list is copied into
        // one. The screens receive a list holding exactly this ticket's id.
        args.putStringArrayList(TmxResaleDialogView.TICKET_IDS_KEY, new ArrayList<>(Collections.singletonList(ticket.mTicketId)));
        args.putString("posting_id", ticket.mPostingId);
        return args;
    }

    /**
     * The card's picture, without its state and buttons, goes to the app the member shares with.
     */
    private void shareTicketStub(View card) {
        // The bitmap is made from the card view as it is displayed now, before the share Intent is
        // built and started.
        ShareTicketStubImageUtil.generateBitmap(getContext(), card);
        startActivity(ShareTicketStubImageUtil.generateTicketStubShareImageIntent(getContext()));
        // The analytic event is sent right after the share activity is started, whether or not the
        // member goes on to share.
        PresenceEventAnalytics.sendAnalyticEvent(getContext(), ShareTicketStubImageUtil.getShareAnalyticEventIntent(mEventInfo));
    }

    /**
     * Finds the pending transfer the ticket went with, and asks whether to cancel it.
     */
    private void cancelTransfer(final TmxEventTicketsResponseBody.EventTicket ticket) {
        // The presenter gets the same arguments as the resale screens, including both access
        // tokens.
        final TmxTransferDetailsPresenter details = new TmxTransferDetailsPresenter(getContext(), ticketArgs(ticket));
        details.setListener(new TmxTransferDetailsListener() {
            @Override
            public void onDetailsError(int statusCode, String error) {
                // Each callback removes the listener once its answer has arrived.
                details.removeListener();
                showMessage(R.string.presence_sdk_transfer_cancel_failed);
            }

            @Override
            public void onDetailsResponse(List<TmxTransferDetailsResponseBody.TmxTransferDetailItem> transfers) {
                details.removeListener();
                // The ticket is matched to a sent ticket by seat, section and row joined with
                // dashes, ignoring case. For example, seat 12, section 101, row c gives 12-101-c,
                // which equals 12-101-C from a transfer. The first transfer with a match is
                // offered for cancelling and the search stops; if nothing matches, the failure
                // message shows.
                String seat = String.format("%s-%s-%s", ticket.mSeatLabel, ticket.mSectionLabel, ticket.mRowLabel);
                for (TmxTransferDetailsResponseBody.TmxTransferDetailItem transfer : transfers) {
                    for (TmxTransferDetailsResponseBody.TmxTransferDetailItem.Ticket sent : transfer.getTickets()) {
                        if (seat.equalsIgnoreCase(String.format("%s-%s-%s", sent.getSeatLabel(), sent.getSectionLabel(), sent.getRowLabel()))) {
                            confirmCancelTransfer(transfer);
                            return;
                        }
                    }
                }
                showMessage(R.string.presence_sdk_transfer_cancel_failed);
            }
        });
        // HOST tickets look up their transfers by the ticket's order id; other tickets look them
        // up by the event id.
        if (ticket.mIsHostTicket) {
            details.getTransferDetailsHost(Collections.singletonList(ticket.mOrderId));
        } else {
            details.getTransferDetailsArchtics(ticket.mEventId);
        }
    }

    /**
     * Reached from a network callback, so it does nothing once the fragment has left its activity.
     */
    private void confirmCancelTransfer(final TmxTransferDetailsResponseBody.TmxTransferDetailItem transfer) {
        if (!isAdded()) {
            return;
        }
        // The whole transfer is cancelled, so the count is the transfer's ticket count, which can
        // be more than one. That count picks the plural form, fills the message and is reported to
        // analytics.
        final int tickets = transfer.getTickets().size();
        // The negative button has no listener, so it only closes the alert.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.presence_sdk_transfer_cancel_title)
                .setMessage(getResources().getQuantityString(R.plurals.presence_sdk_transfer_cancel_message, tickets, tickets,
                        transfer.getRecipientName()))
                .setNegativeButton(R.string.presence_sdk_transfer_cancel_keep, null)
                .setPositiveButton(R.string.presence_sdk_transfer_cancel_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Handles the DELETE's answer. On success, both analytics channels get the
                        // ticket count and the tickets are reloaded here, because closing the
                        // alert does not trigger the detach callback.
                        TmxNetworkRequestListener listener = new TmxNetworkRequestListener() {
                            @Override
                            public void onResponse(String response) {
                                if (isAdded()) {
                                    PresenceSDK.getPresenceSDK(getContext()).getAnalyticsApi().trackTransferCancel(tickets);
                                    PresenceEventAnalytics.sendAnalyticEvent(getContext(), new Intent(PresenceEventAnalytics.ACTION_TRANSFER_CANCELLED)
                                            .putExtra(PresenceEventAnalytics.EXTRA_TICKET_COUNT, tickets));
                                    requestTickets();
                                }
                            }

                            @Override
                            public void onError(int statusCode, String error) {
                                showMessage(R.string.presence_sdk_transfer_cancel_failed);
                            }
                        };
                        TmxNetworkRequest request = new TmxNetworkRequest(getContext(), Request.Method.DELETE,
                                String.format(TRANSFER_URL, transfer.getTransferId()), null,
                                new TmxNetworkResponseListener(listener), new TmxNetworkResponseErrorListener(listener));
                        // Both backends are enabled, as for the ticket loads, whichever backend
                        // the ticket came from.
                        request.enableHostRequest(true);
                        request.enableArchticsRequest(true);
                        TmxNetworkRequestQueue.getInstance(getContext()).addNewRequest(request);
                    }
                })
                .show();
    }

    /**
     * The listing is off sale: its edit options close.
     */
    @Override
    public void onResaleCancelled(String postingId) {
        // With no edit dialog open, a cancel does nothing. dismissAllowingStateLoss still
        // dismisses when this runs after the activity saved its state, where dismiss would throw.
        // Clearing the field afterwards keeps a later cancel from touching the closed dialog.
        if (mEditResaleView != null) {
            mEditResaleView.dismissAllowingStateLoss();
            mEditResaleView = null;
        }
    }

    /**
     * One listener serves every button of every card. It finds the card that holds the clicked
     * button, takes the ticket at that card's position in mTickets, and picks the action from the
     * button's id.
     */
    private final View.OnClickListener mTicketActions = new View.OnClickListener() {
        @Override
        public void onClick(View button) {
            RecyclerView.ViewHolder holder = mTicketList.findContainingViewHolder(button);
            TmxEventTicketsResponseBody.EventTicket ticket = mTickets.get(holder.getAdapterPosition());
            int id = button.getId();
            if (id == R.id.presence_sdk_btn_ticket_details) {
                showTicketDetails(ticket);
            } else if (id == R.id.presence_sdk_btn_ticket_transfer) {
                TmxTransferDialogView.newInstance(new ArrayList<>(Collections.singletonList(ticket)))
                        .show(getChildFragmentManager(), TmxTransferDialogView.class.getSimpleName());
            } else if (id == R.id.presence_sdk_btn_ticket_sell) {
                TmxResaleDialogView.newInstance(ticketArgs(ticket)).show(getChildFragmentManager(), TmxResaleDialogView.class.getSimpleName());
            } else if (id == R.id.presence_sdk_btn_ticket_share) {
                shareTicketStub(holder.itemView);
            } else if (id == R.id.presence_sdk_btn_ticket_cancel_transfer) {
                cancelTransfer(ticket);
            } else if (id == R.id.presence_sdk_btn_ticket_edit_listing) {
                // Kept in mEditResaleView with this fragment as its listener, so a cancelled
                // listing reaches onResaleCancelled, which closes this dialog.
                mEditResaleView = TmxEditResaleView.newInstance(ticketArgs(ticket));
                mEditResaleView.setListener(TmxEventTicketsView.this);
                mEditResaleView.show(getChildFragmentManager(), TmxEditResaleView.class.getSimpleName());
            }
        }
    };

    private class TicketsAdapter extends RecyclerView.Adapter<TicketViewHolder> {

        @Override
        public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Click listeners are attached once per holder here rather than on each bind. The
            // shared listener looks up the ticket at click time, so a recycled card acts on the
            // ticket it now shows.
            TicketViewHolder holder = new TicketViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.presence_sdk_view_ticket, parent, false));
            for (View button : holder.mActions) {
                button.setOnClickListener(mTicketActions);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(TicketViewHolder holder, int position) {
            // Every bind sets the text and all four status-button visibilities, because a recycled
            // card still carries the previous ticket's state.
            final TmxEventTicketsResponseBody.EventTicket ticket = mTickets.get(position);
            holder.mSeat.setText(getString(R.string.presence_sdk_ticket_seat, ticket.mSectionLabel, ticket.mRowLabel,
                    ticket.mSeatLabel));
            holder.mType.setText(ticket.mTicketType);
            // Until the ticket is delivered, its card says when it will be; then what became of it.
            String state = ticket.getDurationToDeliveryDate() > 0
                    ? getString(R.string.presence_sdk_ticket_available_on, DateUtil.getFormattedDate(ticket.mDelivery.mDeliveryDate, getContext()))
                    : TRANSFER_PENDING.equals(ticket.mTransferStatus) ? getString(R.string.presence_sdk_ticket_transfer_pending)
                    : LISTED.equals(ticket.mTransferStatus)
                    ? getString(R.string.presence_sdk_ticket_listed, NumberFormat.getCurrencyInstance().format(ticket.mPostingPrice))
                    : "";
            // The checks run in order. A future delivery date wins over any status, then
            // TRANSFER_PENDING, then LISTED with its price in the device's default currency
            // format. Any other status gives an empty line, which is hidden. For example, an
            // already delivered LISTED ticket priced 45.5 shows the listed text with 45.5
            // formatted as currency.
            holder.mTicketStateText.setText(state);
            holder.mTicketStateText.setVisibility(state.isEmpty() ? View.GONE : View.VISIBLE);
            // Only the four status buttons depend on the status; details and share keep the
            // visibility the layout gives them. A status other than the three constants shows none
            // of the four, and AVAILABLE shows transfer and sell together.
            boolean available = AVAILABLE.equals(ticket.mTransferStatus);
            holder.mTransfer.setVisibility(available ? View.VISIBLE : View.GONE);
            holder.mSell.setVisibility(available ? View.VISIBLE : View.GONE);
            holder.mCancelTransfer.setVisibility(TRANSFER_PENDING.equals(ticket.mTransferStatus) ? View.VISIBLE : View.GONE);
            holder.mEditListing.setVisibility(LISTED.equals(ticket.mTransferStatus) ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return mTickets.size();
        }
    }

    /**
     * Holds a card's views, looked up once when the card is inflated.
     */
    private static class TicketViewHolder extends RecyclerView.ViewHolder {
        final TextView mSeat;
        final TextView mType;
        final TextView mTicketStateText;
        final View mTransfer;
        final View mSell;
        final View mCancelTransfer;
        final View mEditListing;
        final View[] mActions;

        TicketViewHolder(View view) {
            super(view);
            mSeat = view.findViewById(R.id.presence_sdk_tv_ticket_seat);
            mType = view.findViewById(R.id.presence_sdk_tv_ticket_type);
            mTicketStateText = view.findViewById(R.id.presence_sdk_tv_ticket_state);
            mTransfer = view.findViewById(R.id.presence_sdk_btn_ticket_transfer);
            mSell = view.findViewById(R.id.presence_sdk_btn_ticket_sell);
            mCancelTransfer = view.findViewById(R.id.presence_sdk_btn_ticket_cancel_transfer);
            mEditListing = view.findViewById(R.id.presence_sdk_btn_ticket_edit_listing);
            // All six buttons that get the shared listener. Details and share are only kept here
            // because binding never changes them.
            mActions = new View[] {view.findViewById(R.id.presence_sdk_btn_ticket_details), mTransfer, mSell,
                    view.findViewById(R.id.presence_sdk_btn_ticket_share), mCancelTransfer, mEditListing};
        }
    }
}
