package com.dranotix.presencesdk.transfer;

import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody;

import java.util.ArrayList;

/**
 * Hears a transfer being sent, and its answer with the tickets that went.
 */
interface TmxInitiateTransferListener {

    /**
     * The ticket count can be read from whichever id list the body fills, seat transfer ids or
     * ticket ids.
     */
    void onTransferInitiateStarted(TmxInitiateTransferPostBody postBody);

    /**
     * The response's transient fields carry the recipient, type and note of the request that was
     * sent.
     */
    void onTransferInitiateResponse(ArrayList<TmxEventTicketsResponseBody.EventTicket> tickets,
                                    TmxInitiateTransferResponseBody responseBody);
}
