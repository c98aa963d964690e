/*
 * Builds a Volley GET request that trades a refresh token for new OAuth tokens, and supplies the
 * listeners that handle its result. The refresh token travels only in a request header, which
 * getHeaders rebuilds each time Volley asks for it. On success, the response listener parses the
 * JSON body, stores the new tokens, expiry and client id for one backend through TokenManager, and
 * then asks UserInfoManager for user info. On failure, the error listener decodes the error body.
 * A parsed statusCode of 400 whose text holds "invalid_grant" leads to a re-login dialog on the
 * SDK main view; any other failure is reported through notifyLoginFailed.
 */
package com.dranotix.presencesdk.login;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.dranotix.presencesdk.MainView;
import com.dranotix.presencesdk.PresenceSDK;
import com.dranotix.presencesdk.network.TmxNetworkUtil;
import com.dranotix.presencesdk.util.CommonUtils;
import com.dranotix.presencesdk.util.Log;

import java.util.HashMap;
import java.util.Map;

class TmxSocialLoginVolleyRequest {

    private static final String TAG = TmxSocialLoginVolleyRequest.class.getSimpleName();

    /**
     * Header name under which the refresh token is sent to the server.
     */
    private static final String HEADER_SORTC = "SORTC";
    private static final String HEADER_ACCEPT_VALUE = "application/json";
    private static final String SOCIAL_LOGIN_REFRESH_TOKEN_URL_PATH = "v1/me/refresh";

    /**
     * The URL is the result of CommonUtils.getUrlWithoutParameters on the base address, with the
     * refresh path appended. The listeners are created separately and passed in here, so the
     * request itself holds no backend or context.
     */
    static StringRequest newInstance(final String refreshToken, Response.Listener<String> responseListener,
                                     Response.ErrorListener errorListener) {
        String urlWithFeatureIfApplicable =
                CommonUtils.getUrlWithoutParameters("https://identity.example/");
        String requestUrl = urlWithFeatureIfApplicable + SOCIAL_LOGIN_REFRESH_TOKEN_URL_PATH;

        // The anonymous subclass replaces the header map entirely, so each send carries exactly
        // the JSON Accept header and the captured refresh token.
        StringRequest newInstance = new StringRequest(Request.Method.GET, requestUrl, responseListener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Accept", HEADER_ACCEPT_VALUE);
                headers.put(HEADER_SORTC, refreshToken);

                return headers;
            }
        };
        return newInstance;
    }

    static class TmxLoginVolleyResponseListener implements Response.Listener<String> {
        private static final String TAG = TmxLoginVolleyResponseListener.class.getSimpleName();
        Context mContext;
        TMLoginApi.BackendName mBackendName;
        RequestQueue mRequestQueue;
        TmxLoginVolleyResponseListener(Context context, TMLoginApi.BackendName backendName) {
            mContext = context;
            mBackendName = backendName;
            mRequestQueue = TmxNetworkUtil.initializeRequestQueue(context);
        }

        @Override
        public void onResponse(String response) {
            // A null or empty body is only logged: the stored tokens are left unchanged and no
            // user info request is made.
            if (TextUtils.isEmpty(response)) {
                Log.e(TAG, "oAuth server response is empty");

            } else {
                TmxSocialLoginRefreshResponseBody oauthTokenResponse = TmxSocialLoginRefreshResponseBody.fromJson(response);

                if (oauthTokenResponse == null) {
                    Log.d(TAG, "oAuth tokens response is null.");
                } else {
                    ConfigManager configManager = ConfigManager.getInstance(mContext);
                    TokenManager tokenManager = TokenManager.getInstance(mContext);
                    // Multiplication and division bind before the addition, and 1000L keeps the
                    // arithmetic in long. So the stored expiry is now plus half the lifetime:
                    // expiresIn 3600 gives 3600*1000/2 = 1,800,000 ms, which is 30 minutes from
                    // now.
                    tokenManager.writeAuthorizationTokens(mBackendName,
                            oauthTokenResponse.getAccessToken(), oauthTokenResponse.getRefershToken(),
                            System.currentTimeMillis() + oauthTokenResponse.getExpiresIn() * 1000L / 2L,
                            configManager.getClientId(mBackendName));

                    UserInfoManager userManager = UserInfoManager.getInstance(mContext);
                    // The user info request is issued only after the new tokens have been written.
                    userManager.requestUserInfo(mBackendName, true);
                }
            }
        }

    }
    static class TmxLoginVolleyErrorListener implements Response.ErrorListener {
        private static final String TAG = TmxLoginVolleyErrorListener.class.getSimpleName();
        Context mContext;
        TMLoginApi.BackendName mBackendName;
        TmxLoginVolleyErrorListener(Context context, TMLoginApi.BackendName backendName) {
            mContext = context;
            mBackendName = backendName;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // A null error is ignored completely, and no failure is reported.
            if (error != null) {
                if ((error.networkResponse != null) && (error.networkResponse.data != null)) {
                    // Attaches the raw body text to the error as its cause before the error is
                    // handed on.
                    error.initCause(new VolleyError(new String(error.networkResponse.data)));
                    Log.d(TAG, "oAuth server error: " + new String(error.networkResponse.data));
                }

                // Body bytes are decoded with the platform default charset; the value is null when
                // there is no response or no data.
                String serverResponseString = ((error.networkResponse != null) && (error.networkResponse.data != null))
                        ? new String(error.networkResponse.data) : null;
                if (!TextUtils.isEmpty(serverResponseString)) {
                    // Check for 400 with invalid_grant -- if so, show dialog for re-login
                    TmxRefreshTokenExpirationResponseBody tmxRefreshError = null;
                    // A parse failure is only logged. tmxRefreshError stays null, so the flow
                    // falls through to notifyLoginFailed.
                    try {
                        tmxRefreshError = TmxRefreshTokenExpirationResponseBody.fromJson(serverResponseString);
                    } catch (Exception ex) {
                        Log.e(TAG, "Error parsing JSON error from Social login response body:" + serverResponseString);
                    }
                    Log.e("FederatedLoginAPI", "HOST token refresh FAILS, check for relogin! " + serverResponseString);

                    // Both checks are needed: statusCode comes from the JSON, not from the HTTP
                    // status, and the text test matches "invalid_grant" anywhere in the raw body.
                    // For example, {"statusCode":400,"message":"invalid_grant"} opens the dialog,
                    // while statusCode 401 with the same text reports a login failure.
                    if ((tmxRefreshError != null) && (400 == tmxRefreshError.statusCode)
                            && serverResponseString.contains(TmxRefreshTokenExpirationResponseBody.REFRESH_EXPIRATION_ERROR_MESSAGE_SIMPLE)) {
                        MainView mainView = PresenceSDK.getPresenceSDK(mContext).getMainView();
                        // With no main view, nothing further happens: neither a dialog nor a
                        // failure notification.
                        if (mainView != null) {
                            mainView.showReloginDialog(mBackendName);
                        }
                    } else {
                        UserInfoManager userManager = UserInfoManager.getInstance(mContext);
                        userManager.notifyLoginFailed(mBackendName, error.networkResponse);
                    }
                } else {
                    Log.e(TAG, "Received an empty error message");
                    // The networkResponse passed here may itself be null when no response reached
                    // the client.
                    UserInfoManager.getInstance(mContext).notifyLoginFailed(mBackendName, error.networkResponse);
                }
            }
        }
    }
    /**
     * Gson model of the refresh error body; fields are filled by their JSON names, and statusCode
     * defaults to 0 when it is absent.
     */
    static class TmxRefreshTokenExpirationResponseBody {
        @SerializedName("errorId") String errorId;
        @SerializedName("message") String message;
        @SerializedName("statusCode") int statusCode;
        @SerializedName("type") String type;
        @SerializedName("serviceName") String serviceName;
        static final String REFRESH_EXPIRATION_ERROR_MESSAGE_SIMPLE = "invalid_grant";

        /**
         * Exposes Gson decoding network response body functionality.
         *
         * @param jsonResponseBody Network response body as a json string.
         * @return Decoded TmxRefreshTokenExpirationResponseBody object.
         */
        static TmxRefreshTokenExpirationResponseBody fromJson(@NonNull final String jsonResponseBody) {
            // Malformed JSON makes Gson throw here; the only caller shown catches that and logs
            // it.
            Gson gson = new GsonBuilder().create();
            return gson.fromJson(jsonResponseBody, TmxRefreshTokenExpirationResponseBody.class);
        }
    }
}
