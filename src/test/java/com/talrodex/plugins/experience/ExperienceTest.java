/*
 * Robolectric tests of the Experience plug-in through the bridge, with ExperienceServer started
 * before each Host launch. They check that "init" hands app id and API key to both the Experience
 * SDK and the Presence SDK, and which URL and headers each "openDoor" opens. They also check that
 * the API client that init configures answers event queries, and that the deep-link actions answer
 * nothing. Each door opened by openDoor is closed again before the next one.
 */
package com.talrodex.plugins.experience;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.dranotix.presencesdk.ExperienceConfiguration;
import com.dranotix.presencesdk.PresenceSDK;
import com.mars.gameday.start.Host;
import com.mars.gameday.start.Page;
import com.zenritor.android.ExperienceSDK;
import com.zenritor.android.activities.ExperienceWebViewActivity;
import com.zenritor.android.model.TicketSystem;
import com.zenritor.android.model.UserInfo;
import com.zenritor.android.model.api.EventInfoResponse;
import com.zenritor.server.ExperienceServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExperienceTest {

    /**
     * The arguments used for init. The second is read back as app id, the fourth as utm_source and
     * the fifth as API key.
     */
    static final String INIT = "[\"gameday\", \"app-1\", \"Gameday\", \"android\", \"key-123\", \"toad\"]";

    private Host host;

    @Before
    public void launch() throws Exception {
        ExperienceServer.start();
        host = Host.launch();
    }

    @Test
    public void initSucceedsAndHandsTheConfigWithItsApiKeyToTheSdk() {
        List<Page.Result> results = host.call("Experience", "init", INIT);

        assertEquals("[success (status 1) \"OK\"]", results.toString());
        assertEquals("key-123", ExperienceSDK.sharedExperienceSDK().getExpappConfig().getApiKey());
        assertEquals("app-1", ExperienceSDK.sharedExperienceSDK().getExpappConfig().getAppId());
        assertEquals("http://127.0.0.1:18130/v1/", ExperienceSDK.sharedExperienceSDK().getExpappConfig().getBaseApiUrl());

        // The Presence SDK singleton keeps the same identity with the API key.
        ExperienceConfiguration presence = ReflectionHelpers.getField(
                PresenceSDK.getPresenceSDK(host.top().getApplicationContext()), "mExperienceConfiguration");
        assertEquals("app-1", ReflectionHelpers.getField(presence, "appId"));
        assertEquals("key-123", ReflectionHelpers.getField(presence, "apiKey"));
    }

    @Test
    public void eachDoorOpensTheExperienceViewOnItsUrlWithTheSdksHeaders() {
        // Before init the app's identity is missing: its parameters go without values.
        assertEquals("/login?app=true&utm_medium=app&appId&utm_source", openDoor("[\"Login\", \"\"]"));
        host.call("Experience", "init", INIT);

        String query = "app=true&utm_medium=app&appId=app-1&utm_source=android";
        // For Upgrade the event id does not show in the URL; only the #category fragment is added.
        assertEquals("/upgrade?" + query + "#category", openDoor("[\"Upgrade\", \"E100\"]"));
        assertEquals("/passes/register/P7?" + query, openDoor("[\"Passes\", \"P7\"]"));
        // A null id here, and an empty id for PassesOfferFirst below, both give the path without
        // an id segment.
        assertEquals("/passes/register?" + query, openDoor("[\"Passes\", null]"));
        // The partner value goes in as its own parameter, placed between app and utm_medium.
        assertEquals("/passes/select?app=true&partner=club-9&utm_medium=app&appId=app-1&utm_source=android",
                openDoor("[\"PassesSelect\", \"club-9\"]"));
        assertEquals("/passes/buy/E200?" + query, openDoor("[\"PassesOfferFirst\", \"E200\"]"));
        assertEquals("/passes/buy?" + query, openDoor("[\"PassesOfferFirst\", \"\"]"));

        List<Page.Result> results = host.call("Experience", "openDoor", "[\"Nowhere\", \"1\"]");
        // An unknown door gets Cordova's generic error status 9 and opens no Experience view.
        assertEquals("[error (status 9) \"unknown door\"]", results.toString());
        assertFalse(host.top() instanceof ExperienceWebViewActivity);
    }

    /** Opens the door, checks the headers it opened with, closes it; returns its URL past the stand-in's address. */
    private String openDoor(String args) {
        assertEquals("[success (status 1) \"OK\"]", host.call("Experience", "openDoor", args).toString());
        // The web view is taken as the first child of the activity's content view.
        ShadowWebView webView = shadowOf((WebView) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0));
        // Copying into a TreeMap sorts the headers, so the string comparison does not depend on
        // map order.
        assertEquals("{X-EXP-PAYMENT-PROCESSOR-ID=stripe, expSdkVersion=1.0.0}",
                new TreeMap<>(webView.getLastAdditionalHttpHeaders()).toString());
        String url = webView.getLastLoadedUrl();
        // Goes back before asserting on the URL, so the app is on top again for the next door.
        host.back();
        assertTrue(url, url.startsWith("http://127.0.0.1:18130/"));
        // Removes the scheme, host and port, and keeps the path, query and fragment.
        return url.substring("http://127.0.0.1:18130".length());
    }

    @Test
    public void eventInfoComesFromTheApiThatInitSetUp() throws Exception {
        // init must come first, because the API client it sets up points at the server.
        host.call("Experience", "init", INIT);
        List<String> ids = Arrays.asList("E200", "E999");

        List<EventInfoResponse> all = ExperienceSDK.getExpApiClient().getEventInfos(ids, TicketSystem.EMPTY, new UserInfo());
        List<EventInfoResponse> user = ExperienceSDK.getExpApiClient().getEventUserInfos(ids, TicketSystem.EMPTY, new UserInfo());
        List<EventInfoResponse> product = ExperienceSDK.getExpApiClient().getEventProductInfos(ids, TicketSystem.EMPTY, new UserInfo());

        // Two ids are asked for, but only E200 comes back.
        assertEquals(1, all.size());
        // The combined call carries both user and product info. The user call carries product info
        // null, and the product call carries user info null.
        assertTrue(all.toString(), all.get(0).toString().startsWith("Event Id: E200 - Game Id: G-2024-08 - User Info: [Products Used: [NOT_GOING]] - Product Info: [Upgrades: Open: "));
        assertTrue(user.toString(), user.get(0).toString().endsWith("User Info: [Products Used: [NOT_GOING]] - Product Info: [null]"));
        assertTrue(product.toString(), product.get(0).toString().contains("User Info: [null] - Product Info: [Upgrades: Open: "));
    }

    @Test
    public void deepLinkActionsAnswerNothing() {
        // Both actions give an empty answer list.
        assertTrue(host.call("Experience", "launchDeepLink", "[]").isEmpty());
        assertTrue(host.call("Experience", "handleLaunchWithDeepLink", "[]").isEmpty());
    }
}
