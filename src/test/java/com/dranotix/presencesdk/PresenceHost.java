package com.dranotix.presencesdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import com.dranotix.presencesdk.eventanalytic.PresenceEventAnalytics;
import com.mars.gameday.start.Host;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import presenceservers.PresenceStandIns;

import static org.junit.Assert.assertTrue;

/**
 * Test helper: the Presence screen, opened as the page opens it (TicketMaster "launch") and
 * signed in against the stand-ins.
 */
public final class PresenceHost {

    /**
     * Consumer key of the team that signedIn launches with.
     */
    public static final String TEAM = "gameday-key";

    private PresenceHost() {
    }

    public static String launchArgs(String consumerKey, String accountManager) {
        // Arguments in order: consumer key, three display values, and the account-manager flag as
        // the string "true" or "false".
        return "[\"" + consumerKey + "\",\"Mars\",\"My Tickets\",\"C8102E\",\"" + accountManager + "\"]";
    }

    /** Opens the Presence screen and waits for its sign-in form. */
    public static Host launch(String consumerKey, String accountManager) {
        // Started before the launch call so the screen's first requests find the servers running.
        PresenceStandIns.start();
        Host host = Host.launch();
        host.call("TicketMaster", "launch", launchArgs(consumerKey, accountManager));
        waitUntilShown(host, "Sign in");
        return host;
    }

    /** Signs in with the e-mail from the form and waits until the screen shows the text. */
    public static void signIn(Host host, String email, String shown) {
        ((TextView) host.top().findViewById(R.id.presence_sdk_et_login_email)).setText(email);
        ((TextView) host.top().findViewById(R.id.presence_sdk_et_login_password)).setText("secret");
        host.top().findViewById(R.id.presence_sdk_btn_login).performClick();
        waitUntilShown(host, shown);
    }

    public static Host signedIn(String accountManager, String email) {
        Host host = launch(TEAM, accountManager);
        // "Mars vs Comets" appears in the event list of every signed-in account, so it marks the
        // end of sign-in.
        signIn(host, email, "Mars vs Comets");
        return host;
    }

    /** The analytic events the app sends from now on, as the app's receiver hears them. */
    public static List<Intent> hearAnalytics(Host host) {
        List<Intent> heard = new ArrayList<>();
        IntentFilter filter = new IntentFilter();
        for (String action : PresenceEventAnalytics.ACTIONS) {
            filter.addAction(action);
        }
        // The receiver is registered on the top activity's LocalBroadcastManager. Events sent
        // before this call are missed, and the list fills as broadcasts arrive.
        LocalBroadcastManager.getInstance(host.top()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        }, filter);
        return heard;
    }

    /** Types into the view with the id, on the dialog that shows or the top screen. */
    public static void type(Host host, int id, String text) {
        ((TextView) view(host, id)).setText(text);
    }

    public static void click(Host host, int id) {
        view(host, id).performClick();
        host.settle();
    }

    private static View view(Host host, int id) {
        // The dialog is searched first, so an id present on both the dialog and the screen
        // resolves to the dialog.
        View view = Host.dialog(host.top()) != null ? Host.dialog(host.top()).findViewById(id) : null;
        return view != null ? view : host.top().findViewById(id);
    }

    public static void waitUntilShown(Host host, String text) {
        waitUntil(host, () -> Host.screen(host.top()).contains(text));
    }

    public static void waitUntil(Host host, BooleanSupplier condition) {
        // 200 × 50 ms = 10 s, as the failure message says.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            host.waitFor(50);
        }
        // The condition is checked again, so a timeout fails with the screen text rather than
        // passing silently.
        assertTrue("waited 10 s:\n" + Host.screen(host.top()), condition.getAsBoolean());
    }
}
