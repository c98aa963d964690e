/*
 * Checks ticket transfer: sending through the transfer dialog, cancelling a transfer that is still
 * pending, and the request body that TmxTransferDialogModel builds. The first two tests act on the
 * screen through PresenceHost, then check the outgoing SMS intent, PresenceStandIns.recorded() and
 * the heard analytics. The third skips the screen: it builds EventTicket objects and catches the
 * body in the listener's onTransferInitiateStarted.
 */
package com.dranotix.presencesdk.transfer;

import android.content.Context;
import android.content.Intent;

import com.dranotix.presencesdk.PresenceHost;
import com.dranotix.presencesdk.R;
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody;
import com.dranotix.presencesdk.eventanalytic.PresenceEventAnalytics;
import com.mars.gameday.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import presenceservers.PresenceStandIns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    @Test
    public void aRefusedRecipientShowsTheErrorThenATextMessageTransferSendsTheTicket() {
        Host host = PresenceHost.signedIn("false", "trader@example.com");
        List<Intent> analytics = PresenceHost.hearAnalytics(host);
        host.tap("Mars vs Rockets");
        PresenceHost.waitUntilShown(host, "Sec 120 · Row B · Seat 7\n  Adult\n  Ticket details\n  Share\n  Transfer");
        host.tap("Transfer");
        host.settle();
        PresenceHost.type(host, R.id.presence_sdk_et_transfer_first_name, "Sam");
        PresenceHost.type(host, R.id.presence_sdk_et_transfer_last_name, "Lee");
        // This contact is refused and the error is shown. The form stays open, so the same fields
        // are reused after switching to Text message.
        PresenceHost.type(host, R.id.presence_sdk_et_transfer_contact, "sam.example.org");
        PresenceHost.click(host, R.id.presence_sdk_btn_transfer_send);
        PresenceHost.waitUntilShown(host, "The transfer didn't go through. Check the recipient and try again.");

        host.tap("Text message");
        PresenceHost.type(host, R.id.presence_sdk_et_transfer_contact, "+15550100");
        PresenceHost.type(host, R.id.presence_sdk_et_transfer_note, "See you there");
        PresenceHost.click(host, R.id.presence_sdk_btn_transfer_send);
        // After the text message is sent, the ticket shows as pending, with Cancel transfer where
        // Transfer was.
        PresenceHost.waitUntilShown(host, "Seat 7\n  Adult\n  Sent, waiting to be claimed\n  Ticket details\n  Share\n  Cancel transfer");

        // The first intent sent outside the app is the SMS to the typed number. Its body is the
        // note followed by a claim link that ends in the generated transfer id.
        Intent sms = host.outsideIntents().get(0);
        assertEquals("smsto:+15550100", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body")
                .matches("See you there Claim your tickets: https://api\\.vendor\\.example/claim/TR-\\d+"));
        // The recorded transfer names the recipient by the placeholder e-mail and not by the phone
        // number; the number is only used for the SMS.
        assertTrue(PresenceStandIns.recorded().stream().anyMatch(record -> record.matches("transfer TR-\\d+ of T-16 "
                + "\\(Sec 120 Row B Seat 7\\) to Sam Lee <noreply@vendor.example>, note \"See you there\": pending")));
        // The last heard event must be transfer initiated with a ticket count of 1.
        Intent event = analytics.get(analytics.size() - 1);
        assertEquals(PresenceEventAnalytics.ACTION_TRANSFER_INITIATED, event.getAction());
        assertEquals(1, event.getIntExtra(PresenceEventAnalytics.EXTRA_TICKET_COUNT, 0));
    }

    @Test
    public void cancellingAPendingTransferNamesItsRecipientAndBringsTheTicketBack() {
        Host host = PresenceHost.signedIn("false", "trader@example.com");
        List<Intent> analytics = PresenceHost.hearAnalytics(host);
        host.tap("Mars Fan Fest");
        // Seat 30 of this event starts out as a transfer that is still waiting to be claimed.
        PresenceHost.waitUntilShown(host, "Seat 30\n  Adult\n  Sent, waiting to be claimed");

        host.tap("Cancel transfer");
        // The first tap opens a confirmation naming the ticket count, the recipient's name and the
        // e-mail; the second tap on the same label confirms it.
        PresenceHost.waitUntilShown(host, "Cancel transfer?\n  1 ticket sent to Dana Ruiz (dana@example.org).");
        host.tap("Cancel transfer");
        PresenceHost.waitUntilShown(host, "Seat 30\n  Adult\n  Ticket details\n  Share\n  Transfer\n  Sell");

        assertTrue(PresenceStandIns.recorded().contains("transfer TR-2 of T-12 (Sec GA Row - Seat 30): cancelled, the tickets are available"));
        // The cancellation is the first event heard after listening starts.
        assertEquals(PresenceEventAnalytics.ACTION_TRANSFER_CANCELLED, analytics.get(0).getAction());
    }

    @Test
    public void theBodySendsTheFirstOrdersSeatsOrTheFirstEventsTicketsAndGivesAnSmsRecipientThePlaceholderEmail() {
        // Signed in, so that the stand-in refuses these made-up tickets without asking for new tokens.
        PresenceHost.signedIn("true", "trader@example.com");
        List<TmxInitiateTransferPostBody> sent = new ArrayList<>();

        // Three host tickets: ST-1 and ST-3 have order ids that differ only in case, and ST-2
        // belongs to another order. The body holds ST-1 and ST-3, so only the first ticket's order
        // is sent, with order ids matched regardless of case.
        send(sent, TransferRecipientType.RECIPIENT_TYPE_SMS, ticket(true, "cop-order-1", "ST-1"), ticket(true, "cop-order-2", "ST-2"),
                ticket(true, "COP-ORDER-1", "ST-3"));
        TmxInitiateTransferPostBody body = sent.get(0);
        assertEquals(Arrays.asList("ST-1", "ST-3"), body.mSeatTransferIds);
        assertEquals(Collections.emptyList(), body.mTicketIds);
        assertNull(body.mIsDisplayPrice);
        assertEquals("E1", body.mEventId);
        // An SMS recipient keeps the names and the note, but the typed e-mail is replaced by the
        // placeholder address.
        assertEquals("Sam Lee noreply@vendor.example See you", body.mRecipient.firstName + " " + body.mRecipient.lastName + " "
                + body.mRecipient.email + " " + body.mNote);

        // Team tickets T-1 and T-2 get events E1 and E2 from the builder. Only T-1, from the first
        // ticket's event, is sent, by ticket id, with display price true and the typed e-mail kept
        // for an e-mail recipient.
        send(sent, TransferRecipientType.RECIPIENT_TYPE_EMAIL, ticket(false, null, "T-1"), ticket(false, null, "T-2"));
        body = sent.get(1);
        assertNull(body.mSeatTransferIds);
        assertEquals(Collections.singletonList("T-1"), body.mTicketIds);
        assertTrue(body.mIsDisplayPrice);
        assertEquals("sam@example.org", body.mRecipient.email);
    }

    /** Starts a transfer of the tickets to Sam Lee, and keeps the body it sends. */
    private static void send(List<TmxInitiateTransferPostBody> sent, TransferRecipientType type,
                             TmxEventTicketsResponseBody.EventTicket... tickets) {
        Context context = RuntimeEnvironment.getApplication();
        // The presenter and the model get the same ticket list, and initiateTransfer receives it
        // again below.
        TmxTransferDialogModel model = new TmxTransferDialogModel(new TmxTransferDialogPresenter(context, Arrays.asList(tickets)),
                context, Arrays.asList(tickets));
        // The body is caught when the transfer starts; the response callback is left empty, since
        // only the body matters here.
        model.setListener(new TmxInitiateTransferListener() {
            @Override
            public void onTransferInitiateStarted(TmxInitiateTransferPostBody postBody) {
                sent.add(postBody);
            }

            @Override
            public void onTransferInitiateResponse(ArrayList<TmxEventTicketsResponseBody.EventTicket> transferred,
                                                   TmxInitiateTransferResponseBody responseBody) {
            }
        });
        model.setTransferRecipientType(type);
        model.setTransferParameters(new TmxInitiateTransferPostBody.TransferRecipient("Sam", "Lee", "sam@example.org"));
        model.setTransferNote("See you");
        model.initiateTransfer(Arrays.asList(tickets));
    }

    /** A HOST ticket of the order, or a team ticket of an event numbered after the ticket. */
    private static TmxEventTicketsResponseBody.EventTicket ticket(boolean host, String orderId, String id) {
        TmxEventTicketsResponseBody.EventTicket ticket = new TmxEventTicketsResponseBody.EventTicket();
        ticket.mIsHostTicket = host;
        ticket.mOrderId = orderId;
        // For team tickets the event number is the id after its first two characters, so
        // "T-2".substring(2) gives "2" and the event E2. Host tickets always share E1.
        ticket.mEventId = host ? "E1" : "E" + id.substring(2);
        ticket.mSeatTransferId = id;
        ticket.mTicketId = id;
        return ticket;
    }
}
