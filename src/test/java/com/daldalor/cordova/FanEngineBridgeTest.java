package com.daldalor.cordova;

import android.app.Activity;
import android.util.Pair;

import com.daldalor.fan_engine.FanEngine;
import com.daldalor.fan_engine.FanEngineActivity;
import com.daldalor.fan_engine.R;
import com.daldalor.fan_engine.config.FanEngineConfig;
import com.daldalor.fan_engine.managers.AccountManager;
import com.daldalor.fan_engine.server.FanEngineServer;
import com.facebook.FacebookSdk;
import com.mars.gameday.MainActivity;
import com.mars.gameday.start.Host;
import com.mars.gameday.start.Page;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FanEngineBridgeTest {

    private Host host;

    @BeforeClass
    public static void startServer() throws IOException {
        FanEngineServer.start();
    }

    @Before
    public void launch() {
        host = Host.launch();
    }

    @Test
    public void setAndSetImageReachInitThroughStartup() {
        // Each line splits into action, key and value with a limit of three, so a value such as
        // "Mars Gameday" keeps its space; a known key answers with no callback at all.
        String[] calls = {"set accountId gameday", "set appName Mars Gameday", "set sendBirdId sb-1",
                "set rewardsLabel Points", "set facebookEnabled true", "set twitterEnabled TRUE",
                "set primaryColor #003366", "set loginCallback onLogin", "setImage teamLogoDefault logo.png",
                "setImage teamLogoLandscape wide.png", "setImage inStadiumTransitionLogo light.png",
                "setImage inStadiumTransitionBackground field.png"};
        for (String line : calls) {
            String[] words = line.split(" ", 3);
            assertNull(line, call(words[0], "[\"" + words[1] + "\",\"" + words[2] + "\"]"));
        }
        // The value is itself a JSON array string, escaped once for the args array and once for
        // Java; it should come out as the one pair ("Check in", "10 a game").
        assertNull(call("set", "[\"rewardsDetail\",\"[{\\\"heading\\\":\\\"Check in\\\",\\\"detail\\\":\\\"10 a game\\\"}]\"]"));
        Page.Result unknown = call("set", "[\"favoriteColor\",\"blue\"]");
        assertFalse(unknown.success);
        assertTrue(unknown.message, unknown.message.contains("favoriteColor"));

        call("startupFanEngine", "[]");

        // The config is read only after startupFanEngine, so the stored values must have reached
        // it through startup; appName shows up as the full team name.
        FanEngineConfig config = FanEngine.getInstance().getConfig();
        assertEquals("gameday", config.getAccountId());
        assertEquals("Mars Gameday", config.getFanEngineStrings().getTeamNameFull());
        assertEquals(Arrays.asList(Pair.create("Check in", "10 a game")),
                config.getFanEngineStrings().getRewardsDetailTextArray());
    }

    @Test
    public void startupInitialisesFanEngineAndLoadsTheAccount() {
        startup("gameday");

        assertEquals("gameday", FanEngine.getInstance().getConfig().getAccountId());
        assertTrue(FacebookSdk.isInitialized());
        // The account loads asynchronously from the server; at most 200 waits of 25 ms, about 5 s
        // of clock, stopping as soon as it is there.
        for (int i = 0; i < 200 && AccountManager.getInstance().getAccount() == null; i++) {
            host.waitFor(25);
        }
        assertEquals(true, AccountManager.getInstance().getAccount().screens.get("fan_stream"));
    }

    @Test
    public void authenticateSignsTheFanInAndGetValueAnswersForTheFan() {
        startup("gameday");
        // getValue messages are JSON text: flags as "0" or "1", numbers bare, strings quoted with
        // the slash escaped.
        assertEquals("0", value("signedIn"));

        signIn("pat-token");

        assertEquals("1", value("signedIn"));
        assertEquals("\"Pat Rivera\"", value("fanName"));
        assertEquals("\"avatars\\/pat.png\"", value("fanAvatar"));
        assertEquals("1250", value("rewardsBalance"));
        assertEquals("1", value("hasUnreadMessages"));
        assertEquals("0", value("inEvent"));
        Page.Result noToken = call("authenticate", "[]");
        assertFalse(noToken.success);
        // A call to authenticate with no token fails with this status.
        assertEquals(8, noToken.status);
    }

    @Test
    public void showOpensEachScreenWithTheFansData() {
        startup("gameday");
        signIn("pat-token");
        // Each pair is the show argument and a text the screen dump must contain; every screen
        // must also show the fan's name.
        String[][] screens = {{"fanstream", "Fan Stream"}, {"messaging", "You have unread messages"},
                {"profile", "Pat Rivera\n  Mars Gameday\n  1250"}, {"transactions", "1250"},
                {"balance", "1250"}, {"rewardsStore", "Rewards Store"}};
        for (String[] screen : screens) {
            call("show", "[\"" + screen[0] + "\"]");
            String shown = Host.screen(host.top());
            assertEquals(FanEngineActivity.class, host.top().getClass());
            assertTrue(shown, shown.contains(screen[1]) && shown.contains("Pat Rivera"));
            // Going back returns to the page before the next screen is shown.
            host.back();
        }
    }

    @Test
    public void fanstreamOpensTheRewardsWhenTheAccountHasItOff() {
        startup("offseason");
        signIn("lee-token");

        call("show", "[\"fanstream\"]");

        // For this account, asking for the fan stream lands on the rewards store instead.
        assertEquals("Rewards Store", host.top().getTitle().toString());
    }

    @Test
    public void showWhileSignedOutFiresTheLoginCallbackAndCloses() {
        startup("gameday");
        // The returned callback id is kept so the login callback can be told apart in later
        // results.
        String login = host.page.exec("FanEngineBridge", "registerForLoginCallback", "[]");

        List<Page.Result> results = host.call("FanEngineBridge", "show", "[\"profile\"]");

        assertEquals(login, results.get(0).callbackId);
        assertTrue(results.get(0).success);
        assertEquals(MainActivity.class, host.top().getClass());
        // A second show fires the same callback id again, so the registration outlasts its first
        // use.
        results = host.call("FanEngineBridge", "show", "[\"profile\"]");
        assertEquals(login, results.get(0).callbackId);
    }

    @Test
    public void signingOutClearsTheToken() {
        startup("gameday");
        signIn("pat-token");
        call("show", "[\"profile\"]");

        Activity screen = host.top();
        shadowOf(screen).clickMenuItem(R.id.fan_engine_sign_out);
        // Lets the sign-out work queued by the menu item run before the token is checked.
        host.settle();

        assertNull(FanEngine.getInstance().getConfig().getAuthToken());
        assertEquals("0", value("signedIn"));
        assertTrue(screen.isFinishing());
    }

    /** Calls the bridge as the page does; returns the last callback that came back, or null. */
    private Page.Result call(String action, String args) {
        List<Page.Result> results = host.call("FanEngineBridge", action, args);
        // A bridge call may bring several callbacks; only the last counts here.
        return results.isEmpty() ? null : results.get(results.size() - 1);
    }

    private String value(String property) {
        return call("getValue", "[\"" + property + "\"]").message;
    }

    private void startup(String accountId) {
        call("set", "[\"accountId\",\"" + accountId + "\"]");
        call("set", "[\"appName\",\"Mars Gameday\"]");
        call("startupFanEngine", "[]");
    }

    private void signIn(String token) {
        assertTrue(call("authenticate", "[\"" + token + "\"]").success);
        // Same bounded poll as for the account: up to 200 waits of 25 ms until getValue stops
        // answering "0".
        for (int i = 0; i < 200 && value("signedIn").equals("0"); i++) {
            host.waitFor(25);
        }
    }
}
