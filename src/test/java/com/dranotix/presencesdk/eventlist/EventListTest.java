/*
 * Robolectric tests of the event list screen and its adapter. The first drives a signed-in host
 * and reads the rendered screen text, checking each row's date, venue, ticket count and status.
 * The second binds the adapter directly to events with start times relative to now, plus one fixed
 * start, under UTC, and records the relative date message and the date line for each position. The
 * third checks that building a second adapter starts no extra image-loader dispatcher threads. The
 * helpers build bare EventInfo values whose dates are UTC timestamp strings in the form the
 * adapter reads.
 */
package com.dranotix.presencesdk.eventlist;

import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.dranotix.presencesdk.PresenceHost;
import com.dranotix.presencesdk.R;
import com.mars.gameday.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EventListTest {

    /**
     * One hour in milliseconds, the unit for the start offsets in the date test.
     */
    private static final long HOUR = 3_600_000L;

    @Test
    public void theListShowsTheMembersEventsWithTheirTicketsAndStatus() {
        Host host = PresenceHost.signedIn("true", "fan@example.com");
        // Waiting for this row's name ensures the list has been drawn before the screen text is
        // read.
        PresenceHost.waitUntilShown(host, "Mars vs Rockets");

        String screen = Host.screen(host.top());
        // Each expected string spans consecutive two-space-indented screen lines, so it checks the
        // order of the fields within a row and not only that they appear somewhere.
        assertTrue(screen, screen.contains("Season Opener\n  Mon, Apr 1, 2019 "));
        assertTrue(screen, screen.contains("Tickets: 1\n  Past event\n  Mars vs Comets\n"));
        assertTrue(screen, screen.contains(" · Red Planet Arena\n  Tickets: 2\n  1 sent\n  Mars vs Rockets\n"));
        assertTrue(screen, screen.contains(" · Red Planet Arena\n  Tickets: 2\n  1 sold\n  Postponed\n"));
        ((RecyclerView) host.top().findViewById(R.id.presence_sdk_rv_event_list)).scrollToPosition(3);
        // Scrolling to position 3 brings a later row into view, and waiting for its name makes the
        // next read include it.
        PresenceHost.waitUntilShown(host, "Mars Fan Fest\n");
        screen = Host.screen(host.top());
        assertTrue(screen, screen.contains(" · Olympus Hall\n  Tickets: 1\n  Tickets on their way\n"));
    }

    @Test
    public void theDateTextSaysHowSoonTheEventStarts() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is forced to UTC so the rendered dates match the UTC strings the
        // helpers write; the finally block restores it for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            long now = System.currentTimeMillis();
            List<TmxEventListModel.EventInfo> events = new ArrayList<>();
            // Traced against the expected messages: +1h gives "Today", +36h gives "Tomorrow", +84h
            // (3.5 days) gives "In 3 days", while +204h (8.5 days) and −48h (past) show no
            // message.
            for (long start : new long[] {now + HOUR, now + 36 * HOUR, now + 84 * HOUR, now + 204 * HOUR, now - 48 * HOUR}) {
                events.add(event(new Date(start)));
            }
            // event(null) leaves the date unset, so a literal date is written to get output that
            // does not depend on the clock.
            TmxEventListModel.EventInfo fixed = event(null);
            fixed.mEventDate = "2031-05-10T19:00:00Z";
            events.add(fixed);

            List<String> messages = new ArrayList<>();
            List<String> dates = new ArrayList<>();
            ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.PresenceTheme);
            TmxEventListRecyclerViewAdapter adapter = new TmxEventListRecyclerViewAdapter(context, events, null);
            for (int i = 0; i < events.size(); i++) {
                // A fresh holder per position keeps state from an earlier bind from leaking into
                // the next one.
                TmxEventListRecyclerViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
                adapter.onBindViewHolder(holder, i);
                // A hidden message is recorded as "-" so the list keeps one entry per position.
                messages.add(holder.mDateMessage.getVisibility() == View.VISIBLE ? holder.mDateMessage.getText().toString() : "-");
                dates.add(holder.mEventDateTimeView.getText().toString());
            }

            assertEquals(List.of("Today", "Tomorrow", "In 3 days", "-", "-", "-"), messages);
            // 19:00Z under UTC renders as 7:00 PM, followed by a middle dot and the venue.
            assertEquals("Sat, May 10, 2031 7:00 PM · Red Planet Arena", dates.get(5));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aNewListStartsNoImageLoaderThreadsOfItsOwn() {
        // The first adapter is built before the baseline count, so any shared dispatcher it starts
        // is already counted; the second adapter must add none.
        new TmxEventListRecyclerViewAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(), null);
        long dispatchers = picassoDispatchers();

        new TmxEventListRecyclerViewAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(), null);

        assertEquals(dispatchers, picassoDispatchers());
    }

    private static long picassoDispatchers() {
        // Counts live threads whose name matches exactly.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getName().equals("Picasso-Dispatcher")).count();
    }

    private static TmxEventListModel.EventInfo event(Date start) {
        TmxEventListModel.EventInfo event = new TmxEventListModel.EventInfo();
        event.mEventName = "Event";
        event.mEventVenue = "Red Planet Arena";
        event.mEventDate = start == null ? null : format(start);
        return event;
    }

    private static String format(Date date) {
        // The 'Z' is a quoted literal and not a zone pattern, so the formatter must run in UTC for
        // the string to be correct.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
