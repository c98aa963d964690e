/*
 * Walks the app's entry points on a real-drawn 360 by 740 dp screen, starting the servers and
 * launching through PresenceHost before anything else. Each section drives screens through Host
 * and checks them with three helpers: touch dispatches a real tap at a view's centre, type touches
 * a field and then sets its text, and shows draws the window to a bitmap and checks that each
 * given view is on screen, paints more than one colour and overlaps none of the others. view and
 * text look first in the showing dialog and then in the top activity.
 */
package com.mars.gameday;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dranotix.presencesdk.PresenceHost;
import com.mars.gameday.start.CueLiveDevices;
import com.mars.gameday.start.Host;
import com.selrodor.backend.CueBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ways in from the start, on a phone of 360 by 740 dp drawn for real: each control is reached
 * by a touch at its centre, and each text the code fills shows, on the screen and apart from the others.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    /**
     * Set at the start of the test; every helper reads it, so none may run before the launch.
     */
    private Host host;

    @Test
    public void eachWayInFromTheStartShowsItsTextsAndTakesItsTouches() throws IOException {
        // The servers and the device set-up all run before the launch.
        com.daldalor.fan_engine.server.FanEngineServer.start();
        CueBackend.start();
        CueLiveDevices.install();
        com.zenritor.server.ExperienceServer.start();
        host = PresenceHost.launch(PresenceHost.TEAM, "true");

        // Presence: sign in, an event, a ticket's transfer, sale and details.
        type(com.dranotix.presencesdk.R.id.presence_sdk_et_login_email, "fan@example.com");
        // The text is set directly after a touch, so no keyboard input is simulated.
        type(com.dranotix.presencesdk.R.id.presence_sdk_et_login_password, "secret");
        touch(view(com.dranotix.presencesdk.R.id.presence_sdk_btn_login));
        PresenceHost.waitUntilShown(host, "Mars vs Comets");
        touch(text("Mars vs Comets"));
        PresenceHost.waitUntilShown(host, "Sell");
        touch(text("Transfer"));
        touch(view(com.dranotix.presencesdk.R.id.presence_sdk_rb_transfer_sms));
        shows(view(com.dranotix.presencesdk.R.id.presence_sdk_et_transfer_note), view(com.dranotix.presencesdk.R.id.presence_sdk_btn_transfer_send));
        // Host.dialog returns null when no dialog shows, so this line needs the transfer dialog to
        // still be showing.
        Host.dialog(host.top()).dismiss();
        PresenceHost.waitUntilShown(host, "Sell");
        touch(text("Sell"));
        type(com.dranotix.presencesdk.R.id.presence_sdk_et_resale_price, "50");
        touch(view(com.dranotix.presencesdk.R.id.presence_sdk_btn_resale_next));
        // Lets a second of looper and real time pass so the next step's texts can appear.
        host.waitFor(1000);
        // All four views must show together without any two overlapping.
        shows(text("Tax"), text("Buyer pays"), text("$57.75"), text("Add deposit account"));
        Host.dialog(host.top()).dismiss();
        PresenceHost.waitUntilShown(host, "Ticket details");
        touch(text("Ticket details"));
        // The details open as a dialog, and back closes it.
        assertNotNull(Host.dialog(host.top()));
        host.back();

        // FanEngine: each screen with the fan's texts.
        host.call("FanEngineBridge", "set", "[\"accountId\",\"gameday\"]");
        host.call("FanEngineBridge", "set", "[\"appName\",\"Mars Gameday\"]");
        // The single argument is itself JSON, escaped once for the array and once more for Java.
        host.call("FanEngineBridge", "set", "[\"rewardsDetail\",\"[{\\\"heading\\\":\\\"Check in\\\",\\\"detail\\\":\\\"10 points\\\"}]\"]");
        host.call("FanEngineBridge", "startupFanEngine", "[]");
        host.call("FanEngineBridge", "authenticate", "[\"pat-token\"]");
        // Lets the background threads answer before the first screen is shown.
        host.waitFor(500);
        host.call("FanEngineBridge", "show", "[\"profile\"]");
        shows(text("Pat Rivera"), text("Mars Gameday"), text("1250"));
        host.back();
        host.call("FanEngineBridge", "show", "[\"balance\"]");
        shows(text("1250"), text("Check in: 10 points"));
        host.back();
        host.call("FanEngineBridge", "show", "[\"transactions\"]");
        shows(text("1250"));
        host.back();
        host.call("FanEngineBridge", "show", "[\"messaging\"]");
        shows(view(com.daldalor.fan_engine.R.id.textBubble));
        host.back();

        // CUE live: the microphone, the instructions, then the drawer's demo.
        ShadowChoreographer.setPaused(true);
        host.call("CueLive", "show", "[]");
        host.waitFor(1500);
        touch(view(com.selrodor.live.R.id.micview_enable_mic_button));
        // The request is granted and answered by hand, and the all-zero results array means
        // PERMISSION_GRANTED for each permission.
        ShadowActivity.PermissionsRequest request = shadowOf(host.top()).getLastRequestedPermission();
        shadowOf(host.top().getApplication()).grantPermissions(request.requestedPermissions);
        host.top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        host.waitFor(500);
        touch(view(com.selrodor.live.R.id.instructionalview_button));
        shows(view(com.selrodor.live.R.id.fragment_light_show_listening_label));
        // The toolbar's first ImageButton child is taken as its navigation button.
        touch(navigationButton(view(com.selrodor.live.R.id.toolbar)));
        host.waitFor(500);
        touch(text("Demo"));
        // A longer wait here lets the drawer finish sliding before the next touch.
        host.waitFor(800);
        touch(view(com.selrodor.live.R.id.cue_demo_play));
        host.back();

        // Experience: a door's screen and its loading dialog.
        host.call("Experience", "init", "[\"gameday\", \"app-1\", \"Gameday\", \"android\", \"key-123\", \"toad\"]");
        host.call("Experience", "openDoor", "[\"Login\", \"\"]");
        host.waitFor(100);
        // Only the loading dialog is checked, 100 ms after the door opens.
        shows(text("Loading..."));
    }

    private View view(int id) {
        // The showing dialog is searched first, so a view with the same id on the activity behind
        // it is skipped.
        Dialog dialog = Host.dialog(host.top());
        View view = dialog != null ? dialog.findViewById(id) : null;
        view = view != null ? view : host.top().findViewById(id);
        assertNotNull(view);
        return view;
    }

    /** The shown text view with that text, on the dialog that shows or the top screen. */
    private View text(String text) {
        Dialog dialog = Host.dialog(host.top());
        View found = Host.find((dialog != null ? dialog.getWindow() : host.top().getWindow()).getDecorView(), text);
        // The failure message lists the whole screen so a missing text can be diagnosed.
        assertNotNull("nothing shows \"" + text + "\": " + Host.screen(host.top()), found);
        return found;
    }

    private static View navigationButton(View toolbar) {
        // Only direct children are searched, and an error is thrown when none is an ImageButton.
        for (int i = 0; i < ((ViewGroup) toolbar).getChildCount(); i++) {
            if (((ViewGroup) toolbar).getChildAt(i) instanceof ImageButton) {
                return ((ViewGroup) toolbar).getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    private void type(int id, String text) {
        // The view is looked up again after the touch, because the wait inside touch may have
        // redrawn or replaced it.
        touch(view(id));
        ((TextView) view(id)).setText(text);
    }

    /** A finger's tap at the view's centre, through its window: a covered view does not get it. */
    private void touch(View view) {
        // A view that fails shows() is never tapped, so a hidden or blank view fails here rather
        // than missing the touch.
        shows(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates: a view at (20, 100) that is 80 by 40 is tapped at (60,
        // 120).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching from the root lets the hit test choose the view, so whatever lies on top at
        // that point takes the tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down event, as in a short tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        host.waitFor(200); // a tap in a scrolling view clicks once its pressed state has shown
    }

    /**
     * Each view has a size, lies on the screen and not under the bar, draws something of its own
     * colour, and none covers another.
     */
    private void shows(View... views) {
        View root = views[0].getRootView();
        // The whole window is drawn once, so every view is checked against the same picture.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The bar check applies only when the app-compat action bar exists and is shown.
        View bar = root.findViewById(android.support.v7.appcompat.R.id.action_bar_container);
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        Rect[] places = new Rect[views.length];
        for (int i = 0; i < views.length; i++) {
            String name = views[i] + " on " + Host.screen(host.top());
            assertTrue("not shown: " + name, views[i].isShown() && views[i].getWidth() > 0 && views[i].getHeight() > 0);
            int[] at = new int[2];
            views[i].getLocationInWindow(at);
            places[i] = new Rect(at[0], at[1], at[0] + views[i].getWidth(), at[1] + views[i].getHeight());
            // contains needs the whole rectangle inside the window, so a view that is partly cut
            // off fails.
            assertTrue("off the screen: " + name, screen.contains(places[i]));
            if (bar != null && bar.isShown()) {
                assertTrue("under the bar: " + name, places[i].top >= bar.getBottom());
            }
            Set<Integer> colours = new HashSet<>();
            // Collects every pixel colour inside the view's rectangle, including what shows
            // through from behind it.
            for (int x = places[i].left; x < places[i].right; x++) {
                for (int y = places[i].top; y < places[i].bottom; y++) {
                    colours.add(picture.getPixel(x, y));
                }
            }
            // A single colour fails, so a blank area or a 1 by 1 view never passes.
            assertTrue("draws nothing of its own: " + name, colours.size() > 1);
            for (int j = 0; j < i; j++) {
                // Each pair is checked once, and Rect.intersects is strict, so views that only
                // share an edge do not count as covering.
                assertFalse("covers " + views[j] + ": " + name, Rect.intersects(places[i], places[j]));
            }
        }
    }
}
