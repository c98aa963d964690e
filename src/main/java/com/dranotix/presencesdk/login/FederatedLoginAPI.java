package com.dranotix.presencesdk.login;

import android.content.Context;
import android.support.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Signs in to each backend's OAuth server: the user's credentials go to the authorize endpoint,
 * whose redirect to the callback URL carries a code, and the code is exchanged for tokens.
 */
class FederatedLoginAPI {

  private static final String USERNAME_KEY = "username";
  private static final String PASSWORD_KEY = "password";
  private static final String LOCATION_HEADER = "Location";

  private final Context mContext;
  /**
   * Accounts are kept in memory only; one per backend.
   */
  private final Map<TMLoginApi.BackendName, Account> mAccounts = new EnumMap<>(TMLoginApi.BackendName.class);

  FederatedLoginAPI(Context context) {
    mContext = context;
  }

  /**
   * @return the account signed in to the backend, or null
   */
  @Nullable
  Account findAccount(TMLoginApi.BackendName backendName) {
    return mAccounts.get(backendName);
  }

  void forgetAccount(TMLoginApi.BackendName backendName) {
    mAccounts.remove(backendName);
  }

  void login(final TMLoginConfiguration configuration, final String username, String password) {
    final TMLoginApi.BackendName backendName = configuration.getBackendName();
    final Map<String, String> form = new HashMap<>();
    form.put(USERNAME_KEY, username);
    form.put(PASSWORD_KEY, password);
    // The request queue follows no redirects: the sign-in's redirect arrives as an error response.
    Response.ErrorListener redirectListener = new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        // networkResponse is null when no answer came at all (no connection, time-out). The
        // failure is then reported as "No answer from the server".
        NetworkResponse response = error.networkResponse;
        String location = response == null ? null : response.headers.get(LOCATION_HEADER);
        String redirectUrl = configuration.getCompleteRedirectUrl();
        // Only a redirect to the configured callback URL carries a code. Any other error status,
        // or a redirect elsewhere, is a failed login.
        if (location == null || !location.startsWith(redirectUrl)) {
          UserInfoManager.getInstance(mContext).notifyLoginFailed(backendName, response);
          return;
        }
        // The account is recorded before the token exchange, so it stays even if that exchange
        // fails.
        mAccounts.put(backendName, new Account(username));
        Map<String, String> grant = new HashMap<>();
        grant.put(TMLoginConfiguration.Constants.GRANT_TYPE_KEY, TMLoginConfiguration.Constants.GRANT_TYPE_VALUE_AUTH_CODE);
        grant.put(TMLoginConfiguration.Constants.CODE_KEY, location.substring(redirectUrl.length()));
        requestTokens(configuration, grant);
      }
    };
    // A success answer means the authorize endpoint did not redirect, so there is no code to
    // exchange.
    Response.Listener<String> noRedirectListener = new Response.Listener<String>() {
      @Override
      public void onResponse(String response) {
        UserInfoManager.getInstance(mContext).notifyLoginFailed(backendName, null);
      }
    };
    addFormRequest(configuration.getCompleteOAuthAuthorizeUrl(backendName), form, noRedirectListener, redirectListener);
  }

  /**
   * Asks the backend's token endpoint for tokens with the given grant (an authorization code or a
   * refresh token); they are stored as a refresh's are, and bring the member's account details.
   */
  void requestTokens(TMLoginConfiguration configuration, Map<String, String> grant) {
    TMLoginApi.BackendName backendName = configuration.getBackendName();
    // Copied so that the caller's grant map is left unchanged. The client id and secret are added
    // to every grant.
    Map<String, String> form = new HashMap<>(grant);
    form.put(TMLoginConfiguration.Constants.CLIENT_ID_KEY, configuration.getConsumerKey());
    form.put(TMLoginConfiguration.Constants.CLIENT_SECRET_KEY, configuration.getConsumerSecret());
    addFormRequest(configuration.getCompleteOAuthTokenUrl(backendName), form,
        new TmxSocialLoginVolleyRequest.TmxLoginVolleyResponseListener(mContext, backendName),
        new TmxSocialLoginVolleyRequest.TmxLoginVolleyErrorListener(mContext, backendName));
  }

  private void addFormRequest(String url, final Map<String, String> form, Response.Listener<String> listener,
      Response.ErrorListener errorListener) {
    TmxNetworkRequestQueue.getInstance(mContext).addNewRequest(
        new StringRequest(Request.Method.POST, url, listener, errorListener) {
          @Override
          protected Map<String, String> getParams() {
            return form;
          }
        });
  }

  /**
   * An account that signed in to a backend.
   */
  static class Account {
    final String username;

    Account(String username) {
      this.username = username;
    }
  }
}
