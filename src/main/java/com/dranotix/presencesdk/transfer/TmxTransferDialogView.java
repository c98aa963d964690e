/*
 * A DialogFragment whose tickets travel in its arguments bundle, so onCreate reads them back after
 * any recreation and hands them to a new presenter. The view attaches itself to the presenter once
 * its widgets are found and detaches in onDestroyView. Pressing send hides the last error and
 * passes the trimmed fields and the chosen type to the presenter. The presenter then drives
 * progress, errors and dismissal through the package-private methods below.
 */
package com.dranotix.presencesdk.transfer;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dranotix.presencesdk.R;
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody;

import java.util.ArrayList;

/**
 * The dialog that sends tickets to someone: their name, their e-mail or mobile number, a note.
 * It closes once the transfer stands; a refused one shows why, and the member may try again.
 */
public class TmxTransferDialogView extends DialogFragment {

    private static final String TICKETS_KEY = "transfer_tickets";

    private TmxTransferDialogPresenter mPresenter;
    private View mProgress;
    private View mSend;
    private View mError;

    public static TmxTransferDialogView newInstance(ArrayList<TmxEventTicketsResponseBody.EventTicket> tickets) {
        TmxTransferDialogView fragment = new TmxTransferDialogView();
        Bundle args = new Bundle();
        args.putSerializable(TICKETS_KEY, tickets);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each fragment instance gets a fresh presenter, which keeps the application context
        // rather than this fragment's.
        mPresenter = new TmxTransferDialogPresenter(getContext(),
                (ArrayList<TmxEventTicketsResponseBody.EventTicket>) getArguments().getSerializable(TICKETS_KEY));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.presence_sdk_fragment_transfer_dialog, container, false);
        mProgress = view.findViewById(R.id.presence_sdk_pb_transfer);
        mError = view.findViewById(R.id.presence_sdk_tv_transfer_error);
        mSend = view.findViewById(R.id.presence_sdk_btn_transfer_send);
        StringBuilder seats = new StringBuilder();
        for (TmxEventTicketsResponseBody.EventTicket ticket : mPresenter.getTickets()) {
            // Seats are separated by newlines with none before the first, so two tickets give
            // "seat1\nseat2".
            seats.append(seats.length() == 0 ? "" : "\n")
                    .append(getString(R.string.presence_sdk_ticket_seat, ticket.mSectionLabel, ticket.mRowLabel, ticket.mSeatLabel));
        }
        ((TextView) view.findViewById(R.id.presence_sdk_tv_transfer_seats)).setText(seats);
        final RadioGroup type = view.findViewById(R.id.presence_sdk_rg_transfer_type);
        mSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mError.setVisibility(View.GONE);
                // Only the SMS radio button selects a text message; any other choice, or none,
                // means e-mail.
                mPresenter.transfer(text(view, R.id.presence_sdk_et_transfer_first_name),
                        text(view, R.id.presence_sdk_et_transfer_last_name),
                        text(view, R.id.presence_sdk_et_transfer_contact),
                        text(view, R.id.presence_sdk_et_transfer_note),
                        type.getCheckedRadioButtonId() == R.id.presence_sdk_rb_transfer_sms
                                ? TransferRecipientType.RECIPIENT_TYPE_SMS : TransferRecipientType.RECIPIENT_TYPE_EMAIL);
            }
        });
        // The view is attached last, after the widgets are bound, so presenter calls never reach
        // unset fields.
        mPresenter.onTakeView(this);
        return view;
    }

    private static String text(View view, int id) {
        // Surrounding spaces are dropped, so " A " is sent as "A".
        return ((TextView) view.findViewById(id)).getText().toString().trim();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching lets a transfer in progress finish without touching the destroyed widgets.
        mPresenter.onTakeView(null);
    }

    void showProgress(boolean show) {
        mProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        // Send stays disabled while progress shows, so a second transfer cannot be started from
        // the dialog in the meantime.
        mSend.setEnabled(!show);
    }

    void showErrorMessageToRetry() {
        mError.setVisibility(View.VISIBLE);
    }
}
