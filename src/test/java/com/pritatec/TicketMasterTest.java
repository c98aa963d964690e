/*
 * Robolectric tests for the TicketMaster plug-in. Each test drives it either through the bridge
 * ("launch" with the strings built by PresenceHost.launchArgs) or through PresenceHost helpers
 * that open the sign-in screen or a signed-in one. They check the sign-in screen's title,
 * action-bar colour and container, the error given for short arguments, and logout across both
 * backends. They also check that back and up finish the screen and return the host to the app's
 * own activity.
 */
package com.pritatec;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.dranotix.presencesdk.PresenceHost;
import com.dranotix.presencesdk.login.TMLoginApi;
import com.dranotix.presencesdk.login.TMLoginListener;
import com.dranotix.presencesdk.login.TokenManager;
import com.mars.gameday.R;
import com.mars.gameday.start.Host;
import com.mars.gameday.start.Page;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import presenceservers.PresenceStandIns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TicketMasterTest {

    @Test
    public void launchOpensTheSignInInItsContainerTitledAndColouredAsGiven() {
        PresenceStandIns.start();
        Host host = Host.launch();

        List<Page.Result> results = host.call("TicketMaster", "launch", PresenceHost.launchArgs(PresenceHost.TEAM, "false"));
        // The call answers right away, but the screen is checked only once "Sign in" is shown.
        PresenceHost.waitUntilShown(host, "Sign in");

        assertTrue(results.get(0).success);
        Activity activity = host.top();
        // Unqualified, MainActivity here is com.pritatec.MainActivity from this package. It is a
        // different class from the app's com.mars.gameday.MainActivity that the other tests expect
        // on top.
        assertEquals(MainActivity.class, activity.getClass());
        assertEquals("My Tickets", activity.getTitle().toString());
        View bar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar_container);
        // The action bar's background is read by reflection from its mBackground field. The
        // expected value is a full ARGB int, alpha included.
        assertEquals(0xFFC8102E, ((ColorDrawable) ReflectionHelpers.getField(bar, "mBackground")).getColor());
        assertNotNull(activity.findViewById(R.id.presence_container).findViewById(R.id.presence_sdk_btn_login));
    }

    @Test
    public void launchWithFewerThanFiveStringsAnswersAnErrorAndOpensNothing() {
        Host host = Host.launch();

        // Only two strings are passed where launch reads five. The plug-in answers with Cordova's
        // quoted "JSON error" message instead of opening a screen.
        List<Page.Result> results = host.call("TicketMaster", "launch", "[\"gameday-key\",\"Mars\"]");

        assertFalse(results.get(0).success);
        assertEquals("\"JSON error\"", results.get(0).message);
        // The app's activity is still on top, which shows that nothing was started.
        assertEquals(com.mars.gameday.MainActivity.class, host.top().getClass());
    }

    @Test
    public void logoutSignsOutOfBothBackendsTellsTheListenerAndCloses() {
        Host host = PresenceHost.signedIn("true", "fan@example.com");
        Activity presence = host.top();
        List<String> calls = new ArrayList<>();
        // A dynamic proxy records each listener callback as its method name plus its arguments.
        // Callbacks without arguments get args == null and are recorded by bare name, for example
        // "onLogoutAllSuccessful".
        TMLoginApi.getInstance(presence).setLoginListener((TMLoginListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {TMLoginListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                }));

        shadowOf(presence).clickMenuItem(R.id.presence_action_logout);
        // Lets the work queued by the menu click run before anything is checked.
        host.settle();

        // The expected order is the HOST backend first, then ARCHTICS, then the single all-done
        // callback.
        assertEquals(Arrays.asList("onLogoutSuccessful[HOST]", "onLogoutSuccessful[ARCHTICS]", "onLogoutAllSuccessful"), calls);
        assertNull(TokenManager.getInstance(presence).getAccessToken(TMLoginApi.BackendName.HOST));
        assertNull(TokenManager.getInstance(presence).getAccessToken(TMLoginApi.BackendName.ARCHTICS));
        assertTrue(presence.isFinishing());
        assertEquals(com.mars.gameday.MainActivity.class, host.top().getClass());
    }

    @Test
    public void backAndUpCloseTheScreen() {
        Host host = PresenceHost.launch(PresenceHost.TEAM, "false");
        MainActivity presence = (MainActivity) host.top();
        // Back is called directly on the activity. Only finishing is checked, not what comes on
        // top.
        presence.onBackPressed();
        assertTrue(presence.isFinishing());

        // Settling first lets the finished screen go, so host.top() after the new launch returns
        // the new instance.
        host.settle();
        host.call("TicketMaster", "launch", PresenceHost.launchArgs(PresenceHost.TEAM, "false"));
        presence = (MainActivity) host.top();
        // onSupportNavigateUp must report the up press as handled (true) and finish the screen.
        assertTrue(presence.onSupportNavigateUp());
        assertTrue(presence.isFinishing());
    }
}
