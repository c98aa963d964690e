/*
 * Robolectric tests of sign-in and token handling. Progress is read from log messages under the
 * "PRESENCE SDK" tag, counted by logged, and from the member files that sign-in serializes into
 * app storage, which read loads. The tests cover a successful sign-in, a failure caused by an
 * empty user name, request timeouts that end the login as failed, renewal of an expired access
 * token, a rejected refresh token that sends the user back to sign-in, and the exact moment an
 * access token counts as expired.
 */
package com.dranotix.presencesdk.login;

import android.content.Context;

import com.android.volley.TimeoutError;
import com.dranotix.presencesdk.PresenceHost;
import com.dranotix.presencesdk.R;
import com.mars.gameday.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The backend whose tokens most assertions read.
     */
    private static final TMLoginApi.BackendName HOST = TMLoginApi.BackendName.HOST;

    @Test
    public void signInReportsEachBackendWithItsMembersAccountDetails() throws Exception {
        Host host = PresenceHost.signedIn("true", "fan@example.com");

        // The test expects each of these callbacks to be logged twice, once for each backend whose
        // member info is then checked.
        assertEquals(2, logged("Inside onLoginSuccessful"));
        assertEquals(2, logged("Inside onMemberUpdated"));
        Context context = host.top();
        TmxAccountDetailsResponseBody.TmxHostMemberInfo hostMember = read(context, "host_member_info.ser");
        TmxAccountDetailsResponseBody.TmxArchticsMemberInfo teamMember = read(context, "archtics_member_info.ser");
        assertEquals("H-1001", hostMember.mHostMemberId);
        assertEquals("Alex", hostMember.mFirstName);
        assertEquals("A-2001", teamMember.mArchticsMemberId);
        // The member id reported by the user manager is the team member id, not the host member
        // id.
        assertEquals("A-2001", UserInfoManager.getInstance(context).getMemberId());
    }

    @Test
    public void signInWithoutAUserNameFails() {
        Host host = PresenceHost.launch(PresenceHost.TEAM, "false");

        PresenceHost.signIn(host, "", "Sign-in failed");

        assertEquals(1, logged("Inside onLoginFailed"));
        assertEquals(0, logged("Inside onLoginSuccessful"));
        // A failed sign-in leaves no access token stored for this backend.
        assertNull(TokenManager.getInstance(host.top()).getAccessToken(HOST));
    }

    @Test
    public void requestsThatGetNoAnswerEndTheLoginAsFailed() {
        Host host = PresenceHost.launch(PresenceHost.TEAM, "false");
        List<String> completions = new ArrayList<>();

        // Calling onErrorResponse directly with a TimeoutError stands for a request that gets no
        // answer; the member listener's callback receives false and an empty message, which prints
        // as "[false ]".
        new TmxAccountDetailsVolleyRequest.TmxMemberVolleyErrorListener(host.top(), HOST,
                (success, message) -> completions.add(success + " " + message)).onErrorResponse(new TimeoutError());
        new TmxSocialLoginVolleyRequest.TmxLoginVolleyErrorListener(host.top(), HOST).onErrorResponse(new TimeoutError());
        // settle runs the posted work before the logs are counted.
        host.settle();

        assertEquals("[false ]", completions.toString());
        // Each of the two listeners logs its own failure.
        assertEquals(2, logged("Inside onLoginFailed"));
    }

    @Test
    public void anExpiredAccessTokenIsRenewedAndTheNewTokensStored() {
        Host host = PresenceHost.signedIn("false", "fan@example.com");
        TokenManager tokens = TokenManager.getInstance(host.top());
        String accessToken = tokens.getAccessToken(HOST);
        // The refresh token is kept and the expiry is set one millisecond in the past, so the next
        // request has to renew the access token.
        tokens.writeAuthorizationTokens(HOST, accessToken, tokens.getRefreshToken(HOST), System.currentTimeMillis() - 1, "mars-host-client");

        host.tap("Mars vs Comets");
        // The wait ends once the stored access token differs from the old one.
        PresenceHost.waitUntil(host, () -> !accessToken.equals(tokens.getAccessToken(HOST)));

        assertFalse(tokens.isAccessTokenExpired(HOST));
        PresenceHost.waitUntilShown(host, "Mars Fan Fest");
    }

    @Test
    public void anExpiredRefreshTokenAsksToSignInAgain() {
        Host host = PresenceHost.signedIn("false", "fan@example.com");
        TokenManager tokens = TokenManager.getInstance(host.top());
        // The access token expires now, and its refresh token is replaced by a value that this
        // test expects renewal to reject.
        tokens.writeAuthorizationTokens(HOST, tokens.getAccessToken(HOST), "expired", System.currentTimeMillis() - 1, "mars-host-client");

        host.tap("Mars vs Comets");
        PresenceHost.waitUntilShown(host, "Session expired");
        host.tap("Sign in");
        PresenceHost.waitUntil(host, () -> host.top().findViewById(R.id.presence_sdk_btn_login) != null);

        // After the user is sent back to the sign-in screen, no access token is left stored.
        assertNull(tokens.getAccessToken(HOST));
    }

    @Test
    public void anAccessTokenCountsAsExpiredFromItsExpiryTimeOn() {
        TokenManager tokens = TokenManager.getInstance(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();

        // With an expiry one minute ahead, the token is not expired and refreshExpiredAccessTokens
        // reports false.
        tokens.writeAuthorizationTokens(HOST, "access", "refresh", now + 60_000, "client");
        assertFalse(tokens.isAccessTokenExpired(HOST));
        assertFalse(tokens.refreshExpiredAccessTokens());

        // An expiry exactly equal to now already counts as expired.
        tokens.writeAuthorizationTokens(HOST, "access", "refresh", now, "client");
        assertTrue(tokens.isAccessTokenExpired(HOST));
        // Tokens were written only for HOST in this test, yet the test expects the archtics
        // backend to report expired as well.
        assertTrue(tokens.isAccessTokenExpired(TMLoginApi.BackendName.ARCHTICS));
    }

    private static long logged(String message) {
        // Counts exact message matches among the captured log items for the tag.
        return ShadowLog.getLogsForTag("PRESENCE SDK").stream().filter(item -> item.msg.equals(message)).count();
    }

    @SuppressWarnings("unchecked")
    private static <T> T read(Context context, String file) throws Exception {
        // try-with-resources closes the stream. The cast is unchecked, so a type mismatch surfaces
        // only at the caller's assignment.
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(file))) {
            return (T) in.readObject();
        }
    }
}
