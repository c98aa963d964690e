/*
 * Checks that Share on a ticket writes a PNG into the cache under tmx-stubs and sends an
 * ACTION_SEND intent whose stream is a content URI from the app's file provider, with read
 * permission granted. It also checks the analytic events that sharing and then opening the ticket
 * details send, in that order.
 */
package com.dranotix.presencesdk.util;

import android.content.Intent;
import android.net.Uri;

import com.dranotix.presencesdk.PresenceHost;
import com.dranotix.presencesdk.eventanalytic.PresenceEventAnalytics;
import com.mars.gameday.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareTicketStubTest {

    @Test
    public void sharingATicketWritesItsPictureAndSharesItThroughTheFileProvider() {
        Host host = PresenceHost.signedIn("false", "trader@example.com");
        List<Intent> analytics = PresenceHost.hearAnalytics(host);
        host.tap("Mars vs Comets");
        PresenceHost.waitUntilShown(host, "Seat 1\n  Adult\n  Ticket details\n  Share");

        host.tap("Share");
        host.settle();

        File stub = new File(host.top().getCacheDir(), "tmx-stubs/stub.png");
        // A length above zero shows that picture data was written, not just an empty file created.
        assertTrue(stub.length() > 0);
        Intent share = host.outsideIntents().get(0);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.parse("content://com.mars.gameday.fileprovider/tmx_stubs/stub.png"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Masking the flags lets other flags on the intent be set or not without failing the
        // check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertEquals(PresenceEventAnalytics.ACTION_TICKET_STUB_IMAGE_SHARED, analytics.get(0).getAction());
        // The share event carries the event's name as an extra.
        assertEquals("Mars vs Comets", analytics.get(0).getStringExtra("share_ticket_event_name"));

        host.tap("Ticket details");
        PresenceHost.waitUntilShown(host, "Ticket type");
        // The details event comes second, after the share event at index 0.
        assertEquals(PresenceEventAnalytics.ACTION_TICKET_DETAILS_SCREEN_SHOWED, analytics.get(1).getAction());
    }
}
