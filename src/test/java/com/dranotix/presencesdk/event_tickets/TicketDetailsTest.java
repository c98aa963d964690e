/*
 * Drives the ticket screens through PresenceHost and checks the text that Host.screen reports, in
 * which each line of a view follows a newline and two spaces. One test walks from the event list
 * to a ticket's details dialog. One opens TmxTicketDetailsView directly with built tickets to see
 * when the barcode row appears, first under the starting configuration and then after a
 * configuration request turns barcode v2 on. The last binds a price row twice, straight through
 * TmxTicketDetailsAdapter.
 */
package com.dranotix.presencesdk.event_tickets;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.dranotix.presencesdk.PresenceHost;
import com.dranotix.presencesdk.PresenceSDK;
import com.dranotix.presencesdk.R;
import com.dranotix.presencesdk.login.ConfigManager;
import com.mars.gameday.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TicketDetailsTest {

    @Test
    public void choosingAnEventShowsItsTicketsAndATicketShowsItsDetails() {
        // Signs in with the default team key, so the event list with this event is on screen when
        // the test starts.
        Host host = PresenceHost.signedIn("false", "fan@example.com");

        host.tap("Mars vs Comets");
        PresenceHost.waitUntilShown(host, "Sec 101 · Row C · Seat 6");
        host.tap("Ticket details");
        PresenceHost.waitUntilShown(host, "Total");

        String details = Host.screen(host.top());
        // The screen text is cut at "dialog:", so the checks look only at the details dialog and
        // not at the ticket list behind it.
        details = details.substring(details.indexOf("dialog:"));
        assertTrue(details, details.contains("Order number\n  5001\n  Barcode\n  4006381333931\n  Ticket type\n  Adult\n"));
        assertTrue(details, details.contains("Price\n  Face value\n  $40.00\n  Fees\n  $5.50\n  Total\n  $45.50"));
    }

    @Test
    public void theBarcodeShowsOnlyOnceDeliveredAndOfAShownKind() {
        Host host = PresenceHost.launch(PresenceHost.TEAM, "false");

        // Under the starting configuration, a past delivery date with MOBILE service and a QR
        // segment shows the barcode.
        assertTrue(showsBarcode(host, ticket("2020-01-01T00:00:00Z", "MOBILE", "QR")));
        // A delivery date in the future hides the barcode, and so does CREDITCARD service, even
        // when the segment is BARCODE.
        assertFalse(showsBarcode(host, ticket("2099-01-01T00:00:00Z", "MOBILE", "BARCODE")));
        assertFalse(showsBarcode(host, ticket("2020-01-01T00:00:00Z", "CREDITCARD", "BARCODE")));

        ConfigManager config = ConfigManager.getInstance(host.top());
        config.setConfig("gameday-v2", "Mars", false);
        // The callback is empty because the test waits on the SDK flag instead; the request
        // completes later, so the next line polls for it.
        config.requestConfiguration((success, message) -> { });
        PresenceHost.waitUntil(host, () -> PresenceSDK.getPresenceSDK(host.top()).isBarcodeV2Enabled());

        // With barcode v2 on, the accepted segment kinds change: a BARCODE segment now shows the
        // barcode and a QR segment no longer does.
        assertTrue(showsBarcode(host, ticket("2020-01-01T00:00:00Z", "MOBILE", "BARCODE")));
        assertFalse(showsBarcode(host, ticket("2020-01-01T00:00:00Z", "MOBILE", "QR")));
    }

    @Test
    public void aPriceRowBoundAgainShowsEachPriceOnce() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.PresenceTheme);
        List<TmxEventTicketsResponseBody.BreakdownPrice> prices = Arrays.asList(
                new TmxEventTicketsResponseBody.BreakdownPrice(40, "Face value"), new TmxEventTicketsResponseBody.BreakdownPrice(40, "Total"));
        TmxTicketDetailsAdapter adapter = new TmxTicketDetailsAdapter(Collections.singletonList(new Pair<String, Object>("Price", prices)));
        // The holder gets a plain FrameLayout as parent and the item's own view type; for a
        // "Price" pair that type yields the PriceViewHolder that the cast below expects.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(0));

        adapter.onBindViewHolder(holder, 0);
        // Binding the same holder twice mirrors a recycled row. mPriceLayout must end with 2
        // children, one per price, and not 4.
        adapter.onBindViewHolder(holder, 0);

        assertEquals(2, ((TmxTicketDetailsAdapter.PriceViewHolder) holder).mPriceLayout.getChildCount());
    }

    /**
     * Each call opens the dialog on the top activity and waits for "Ticket type" so the dialog has
     * drawn. It then reads whether the barcode line is there, dismisses the dialog and settles, so
     * the next call starts with no dialog open.
     */
    private static boolean showsBarcode(Host host, TmxEventTicketsResponseBody.EventTicket ticket) {
        TmxTicketDetailsView details = TmxTicketDetailsView.newInstance(1, ticket);
        details.show(((FragmentActivity) host.top()).getSupportFragmentManager(), "details");
        PresenceHost.waitUntilShown(host, "Ticket type");
        boolean shown = Host.screen(host.top()).contains("Barcode\n  123456789");
        details.dismiss();
        host.settle();
        return shown;
    }

    /**
     * Only the delivery date, service type and segment type vary between calls. The barcode is
     * fixed at 123456789, so finding that line on screen means the barcode was shown.
     */
    private static TmxEventTicketsResponseBody.EventTicket ticket(String deliveryDate, String deliveryServiceType, String segmentType) {
        TmxEventTicketsResponseBody.EventTicket ticket = new TmxEventTicketsResponseBody.EventTicket();
        ticket.mOrderId = "cop-order-1";
        ticket.mTicketType = "Adult";
        ticket.mBarcode = "123456789";
        ticket.mDeliveryServiceType = deliveryServiceType;
        ticket.mDelivery = new TmxEventTicketsResponseBody.Delivery();
        ticket.mDelivery.mDeliveryDate = deliveryDate;
        ticket.mDelivery.segmentType = segmentType;
        return ticket;
    }
}
