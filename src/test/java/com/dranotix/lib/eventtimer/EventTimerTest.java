/*
 * Tests the EventTimer countdown view, built on the application context: its day, hour, minute and
 * second sections, a title taken from XML attributes that switches once the target time passes,
 * and stopTimer leaving no work on the main looper. The timer measures against the wall clock
 * while its ticks run on Robolectric's main looper, so the flip test both sleeps and idles the
 * looper.
 */
package com.dranotix.lib.eventtimer;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventTimerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheDaysHoursMinutesAndSecondsLeft() {
        EventTimer timer = new EventTimer(context);

        // 90_061_500 ms is 86_400_000 + 3_600_000 + 60_000 + 1_000 + 500, one day, hour, minute
        // and second, so each section reads 01 with a singular label and the seconds carry no
        // colon.
        timer.setTimeInMillis(System.currentTimeMillis() + 90_061_500L);

        assertEquals("Event starts in", text(timer, R.id.textViewTitle));
        assertEquals(Arrays.asList("01 day :", "01 hr :", "01 min :", "01 sec"), sections(timer));
    }

    @Test
    public void titleFromXmlFlipsWhenTheTimeIsReached() throws InterruptedException {
        EventTimer timer = new EventTimer(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.titleTextFutureDate, "Doors open in")
                .addAttribute(R.attr.titleTextPreviousDate, "Doors open")
                .build());

        timer.setTimeInMillis(System.currentTimeMillis() + 1_000);
        assertEquals("Doors open in", text(timer, R.id.textViewTitle));

        // The real sleep moves the wall clock past the target; idling the looper for a second then
        // runs the next tick, which flips the title and shows zeros with plural labels.
        Thread.sleep(1_100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Doors open", text(timer, R.id.textViewTitle));
        assertEquals(Arrays.asList("00 days :", "00 hrs :", "00 mins :", "00 secs"), sections(timer));
    }

    @Test
    public void stopTimerStopsTheTimerOfEachTimeSet() {
        EventTimer timer = new EventTimer(context);
        timer.setTimeInMillis(System.currentTimeMillis() + 60_000);
        // A second time is set on top of the first, so stopTimer must cancel the ticks scheduled
        // for both.
        timer.setTimeInMillis(System.currentTimeMillis() + 120_000);

        timer.stopTimer();
        shadowOf(Looper.getMainLooper()).idle();

        // A next scheduled task time of zero means nothing is queued on the main looper.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Each section as counter, label and, where it shows, the colon. */
    private static List<String> sections(EventTimer timer) {
        List<String> out = new ArrayList<>();
        for (int id : new int[] {R.id.sectionDays, R.id.sectionHours, R.id.sectionMinutes, R.id.sectionSeconds}) {
            View section = timer.findViewById(id);
            boolean colon = section.findViewById(R.id.textViewColon).getVisibility() == View.VISIBLE;
            out.add(text(section, R.id.textViewCounter) + " " + text(section, R.id.textViewLabel) + (colon ? " :" : ""));
        }
        return out;
    }
}
