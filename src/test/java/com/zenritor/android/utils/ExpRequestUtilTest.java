/*
 * Tests of how ExpRequestUtil builds a door's URL and of the headers the Experience view opens
 * with. Before each test, configure starts ExperienceServer and registers a fresh ExpappConfig as
 * the shared SDK config. The first test then changes that same config object and expects the URL
 * to follow, so the SDK must hold that object. The second test opens the Sit With Friends door
 * through the SDK for an anonymous and an identified user and checks the nonce and the signed SSO
 * token.
 */
package com.zenritor.android.utils;

import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.mars.gameday.start.Host;
import com.zenritor.android.ExperienceSDK;
import com.zenritor.android.model.ExpappConfig;
import com.zenritor.android.model.PaymentProcessor;
import com.zenritor.android.model.UserInfo;
import com.zenritor.android.requests.doors.SitWithFriendsDoorRequest;
import com.zenritor.server.ExperienceServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The door's URL and the headers it opens with, nonce and SSO token among them. */
@RunWith(RobolectricTestRunner.class)
public class ExpRequestUtilTest {

    /**
     * The same object is registered with the SDK in configure, so changes here reach URLs built
     * afterwards.
     */
    private ExpappConfig config;

    @Before
    public void configure() throws Exception {
        ExperienceServer.start();
        config = new ExpappConfig("gameday", "app-1", "Gameday", "android");
        config.setBaseUrl("http://127.0.0.1:18130/");
        ExperienceSDK.sharedExperienceSDK(config);
    }

    @Test
    public void doorUrlKeepsOnlyTheBasesHostAndLetsTheRequestsParametersWin() {
        config.setBaseUrl("https://gameday.eventhub.example:8443/old/path/");
        config.setCanEditAccount(false);
        SitWithFriendsDoorRequest request = new SitWithFriendsDoorRequest("E7");
        request.addQueryParam("utm_source", "mail");
        // With false, the second value does not replace the earlier one, so utm_source stays
        // "mail".
        request.addQueryParam("utm_source", "kept", false);

        Uri url = Uri.parse(ExpRequestUtil.getUrl(request));

        // The base's /old/path/ is dropped and only scheme, host and port are kept. The door adds
        // /upgrade and the #swf/E7 fragment.
        assertEquals("https://gameday.eventhub.example:8443/upgrade#swf/E7", url.buildUpon().clearQuery().build().toString());
        Map<String, String> query = new TreeMap<>();
        for (String name : url.getQueryParameterNames()) {
            query.put(name, url.getQueryParameter(name));
        }
        // setCanEditAccount(false) adds hideAccountEditing=true. The request's own utm_source
        // replaces the default from the config's platform.
        assertEquals("{app=true, appId=app-1, hideAccountEditing=true, utm_medium=app, utm_source=mail}", query.toString());
    }

    @Test
    public void anIdentifiedFanOpensWithAFreshServerNonceAndTheTokenSignedOverIt() throws Exception {
        Host host = Host.launch();
        UserInfo anonymous = new UserInfo();
        Map<String, String> anonymousHeaders = open(host, anonymous);
        // An anonymous user gets no nonce and only the two base headers.
        assertNull(anonymous.getNonce());
        assertEquals("{X-EXP-PAYMENT-PROCESSOR-ID=stripe, expSdkVersion=1.0.0}", anonymousHeaders.toString());

        UserInfo fan = new UserInfo("Ann", "Ann@Example.org", null, PaymentProcessor.STRIPE, null);
        fan.setUserAccountId("Acct9");
        Map<String, String> headers = open(host, fan);
        String nonce = fan.getNonce();
        assertEquals(hmac(host.top().getString(com.mars.gameday.R.string.experience_sso_signing_key),
                headers.get("X-EXP-CNONCE") + nonce + "ann@example.org|acct9"), headers.get("X-EXP-SSO-TOKEN"));

        Map<String, String> again = open(host, fan);
        // Opening again replaces both nonces.
        assertNotEquals(nonce, fan.getNonce());
        assertNotEquals(headers.get("X-EXP-CNONCE"), again.get("X-EXP-CNONCE"));
    }

    private Map<String, String> open(Host host, UserInfo user) {
        // Opens the door on the top activity, then reads its sorted headers from the web view's
        // shadow and goes back.
        ExperienceSDK.sharedExperienceSDK().launchExperienceActivity(host.top(), user, new SitWithFriendsDoorRequest());
        host.settle();
        WebView webView = (WebView) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0);
        Map<String, String> headers = new TreeMap<>(shadowOf(webView).getLastAdditionalHttpHeaders());
        host.back();
        return headers;
    }

    private static String hmac(String key, String message) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        // Each byte is written as two lower-case hex digits, so a 32-byte SHA-256 MAC gives 64
        // characters.
        for (byte b : mac.doFinal(message.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
