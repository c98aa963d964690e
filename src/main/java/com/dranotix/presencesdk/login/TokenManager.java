package com.dranotix.presencesdk.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.dranotix.presencesdk.network.TmxNetworkRequestQueue;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each backend's OAuth tokens in the app's preferences, and renews them.
 */
public class TokenManager {

  private static final String PREFERENCES_NAME = "presence_sdk_tokens";
  /**
   * Keys are the backend name plus the suffix, for example "HOST_access_token", so each backend's
   * tokens are kept apart.
   */
  private static final String ACCESS_TOKEN = "_access_token";
  private static final String REFRESH_TOKEN = "_refresh_token";
  private static final String EXPIRES_AT = "_expires_at";
  private static final String CLIENT_ID = "_client_id";

  private static TokenManager sInstance;

  private final Context mContext;
  private final SharedPreferences mPreferences;

  private TokenManager(Context context) {
    mContext = context;
    mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  public static synchronized TokenManager getInstance(Context context) {
    Context applicationContext = context.getApplicationContext();
    if (sInstance == null || sInstance.mContext != applicationContext) {
      sInstance = new TokenManager(applicationContext);
    }
    return sInstance;
  }

  /**
   * @param expiresAt when the access token stops being used, in epoch milliseconds
   */
  public void writeAuthorizationTokens(TMLoginApi.BackendName backendName, String accessToken,
      String refreshToken, long expiresAt, String clientId) {
    // apply updates the in-memory preferences at once and writes to disk later, so getAccessToken
    // sees the new token immediately.
    mPreferences.edit()
        .putString(backendName + ACCESS_TOKEN, accessToken)
        .putString(backendName + REFRESH_TOKEN, refreshToken)
        .putLong(backendName + EXPIRES_AT, expiresAt)
        .putString(backendName + CLIENT_ID, clientId)
        .apply();
  }

  /**
   * @return the backend's access token, or null when it is signed out
   */
  @Nullable
  public String getAccessToken(TMLoginApi.BackendName backendName) {
    return mPreferences.getString(backendName + ACCESS_TOKEN, null);
  }

  String getRefreshToken(TMLoginApi.BackendName backendName) {
    // Returns "" rather than null when none is stored, and that "" is sent as the refresh token.
    return mPreferences.getString(backendName + REFRESH_TOKEN, "");
  }

  boolean isAccessTokenExpired(TMLoginApi.BackendName backendName) {
    // A missing end time reads as 0 and so counts as expired. With an end time of 5000 ms, any
    // time from 5000 on is expired.
    return System.currentTimeMillis() >= mPreferences.getLong(backendName + EXPIRES_AT, 0L);
  }

  /**
   * Renews each signed-in backend's expired access token; the new tokens then bring fresh account
   * details and a new login report.
   *
   * @return whether a renewal was started, so that the caller waits for it
   */
  public boolean refreshExpiredAccessTokens() {
    boolean refreshing = false;
    for (TMLoginApi.BackendName backendName : TMLoginApi.BackendName.values()) {
      // Signed-out backends are skipped. Each expired one gets its own renewal, so two answers may
      // follow.
      if (getAccessToken(backendName) != null && isAccessTokenExpired(backendName)) {
        refreshAccessToken(backendName);
        refreshing = true;
      }
    }
    return refreshing;
  }

  /**
   * HOST renews through the refresh service, ARCHTICS through its OAuth token endpoint; a refresh
   * token that is no longer valid asks the user to sign in again.
   */
  public void refreshAccessToken(TMLoginApi.BackendName backendName) {
    String refreshToken = getRefreshToken(backendName);
    if (backendName == TMLoginApi.BackendName.HOST) {
      // The HOST renewal goes to the refresh service, not to the OAuth token endpoint.
      TmxNetworkRequestQueue.getInstance(mContext).addNewRequest(TmxSocialLoginVolleyRequest.newInstance(refreshToken,
          new TmxSocialLoginVolleyRequest.TmxLoginVolleyResponseListener(mContext, backendName),
          new TmxSocialLoginVolleyRequest.TmxLoginVolleyErrorListener(mContext, backendName)));
    } else {
      Map<String, String> grant = new HashMap<>();
      grant.put(TMLoginConfiguration.Constants.GRANT_TYPE_KEY, TMLoginConfiguration.Constants.GRANT_TYPE_VALUE_REFRESH_TOKEN);
      grant.put(TMLoginConfiguration.Constants.REFRESH_TOKEN, refreshToken);
      // The ARCHTICS renewal needs the team configuration to have come, because its client id,
      // secret and URL come from there.
      TMLoginApi.getInstance(mContext).federatedLogin
          .requestTokens(ConfigManager.getInstance(mContext).getConfiguration(backendName), grant);
    }
  }

  void clearTokens(TMLoginApi.BackendName backendName) {
    // All four keys are removed together, so that getAccessToken then reports the backend as
    // signed out.
    mPreferences.edit()
        .remove(backendName + ACCESS_TOKEN)
        .remove(backendName + REFRESH_TOKEN)
        .remove(backendName + EXPIRES_AT)
        .remove(backendName + CLIENT_ID)
        .apply();
  }
}
