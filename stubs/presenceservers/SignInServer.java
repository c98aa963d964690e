/*
 * Stand-in for the Presence SDK's two OAuth sign-in backends (HOST, "oauth.dranotix.com", and
 * ARCHTICS, "authenticate.oss.dranotix.com"), which can't be had here: a plain sign-in that
 * signs in any non-empty user name, whatever the password. One server per backend.
 *   POST /oauth/authorize?redirect_uri=..  form username, password  -> 302 to redirect_uri?code=..
 *   POST /oauth/token  grant_type=authorization_code&code=..  or  grant_type=refresh_token&refresh_token=..
 *                      -> {"access_token","refresh_token","expires_in"}; 400 invalid_grant
 * Tokens live as long as the member's entry in presence-data.json says (else an hour and 30 days).
 */
package presenceservers;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SignInServer {

    private static final long ACCESS_SECONDS = 3600;
    private static final long REFRESH_SECONDS = 30L * 24 * 3600;

    /** A user name and when what was issued for it stops being valid. */
    private static final class Grant {
        final String username;
        final long expiresAt;

        Grant(String username, long seconds) {
            this.username = username;
            this.expiresAt = System.currentTimeMillis() + seconds * 1000;
        }

        boolean valid() {
            return System.currentTimeMillis() < expiresAt;
        }
    }

    private final String backend;
    private final PresenceData data;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Grant> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();

    SignInServer(String backend, int port, PresenceData data) throws IOException {
        this.backend = backend;
        this.data = data;
        Http.serve(new InetSocketAddress("127.0.0.1", port), this::answer);
    }

    private Http.Answer answer(Http.Call call) {
        if (call.is("POST", "/oauth/authorize")) {
            String username = call.form().getOrDefault("username", "").trim();
            if (username.isEmpty()) {
                return Http.json(401, "{\"error\":\"access_denied\",\"error_description\":\"Enter a user name\"}");
            }
            String code = UUID.randomUUID().toString();
            codes.put(code, username);
            String redirect = call.query().get("redirect_uri");
            return new Http.Answer(302, "", "Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code);
        }
        if (call.is("POST", "/oauth/token")) {
            Map<String, String> form = call.form();
            String username = "authorization_code".equals(form.get("grant_type")) ? codes.remove(form.getOrDefault("code", ""))
                    : refresh(form.getOrDefault("refresh_token", ""));
            return username == null ? invalidGrant() : Http.json(200, issueTokens(username));
        }
        return Http.json(404, "{\"error\":\"not_found\"}");
    }

    /** The refresh token's user, who gets new tokens; null once it has expired or been used. */
    String refresh(String refreshToken) {
        Grant grant = refreshTokens.remove(refreshToken);
        return grant != null && grant.valid() ? grant.username : null;
    }

    String issueTokens(String username) {
        JsonObject member = data.member(backend, username);
        long accessSeconds = member.has("accessTokenSeconds") ? member.get("accessTokenSeconds").getAsLong() : ACCESS_SECONDS;
        long refreshSeconds = member.has("refreshTokenSeconds") ? member.get("refreshTokenSeconds").getAsLong() : REFRESH_SECONDS;
        String accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        accessTokens.put(accessToken, new Grant(username, accessSeconds));
        refreshTokens.put(refreshToken, new Grant(username, refreshSeconds));
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", accessToken);
        tokens.addProperty("refresh_token", refreshToken);
        tokens.addProperty("expires_in", accessSeconds);
        tokens.addProperty("token_type", "bearer");
        return tokens.toString();
    }

    /** The member an access token was issued to, or null if it is unknown or has expired. */
    JsonObject member(String accessToken) {
        Grant grant = accessToken == null ? null : accessTokens.get(accessToken);
        return grant != null && grant.valid() ? data.member(backend, grant.username) : null;
    }

    static Http.Answer invalidGrant() {
        return Http.json(400, "{\"statusCode\":400,\"message\":\"invalid_grant: the refresh token has expired\","
                + "\"errorId\":\"refresh.expired\",\"type\":\"OAuthException\",\"serviceName\":\"identity\"}");
    }
}
