/*
 * Builds the GET request for a member's account details and handles its result for one backend.
 * newInstance returns a Volley StringRequest whose headers are chosen from the configuration's
 * backend, and the two nested classes implement the Volley listener interfaces it accepts. The
 * response listener parses the body, saves that backend's member info to a local file and notifies
 * UserInfoManager. The error listener passes the failure body on. Both report to an optional
 * CompletionCallback through onCompleted.
 */
package com.dranotix.presencesdk.login;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dranotix.presencesdk.util.Log;
import com.dranotix.presencesdk.util.PsdkFlavorHelper;

import java.util.HashMap;
import java.util.Map;

class TmxAccountDetailsVolleyRequest {

  /**
   * prepares the String based volley request
   *
   * @param context can be activity or application
   * @param loginConfiguration configuration from host to support multiple backends
   * @param volleyResponseListener the response listener
   * @param volleyErrorListener the error response listener
   * @return String request object from Volley
   */
  static StringRequest newInstance(final Context context, final TMLoginConfiguration loginConfiguration,
      Response.Listener<String> volleyResponseListener,
      Response.ErrorListener volleyErrorListener) {

    Log.d("FederatedLoginAPI", "account details for host requested (TmxAccountDetailsVolleyRequest)");

    // Both backends call the same URL; the backend only changes which headers getHeaders adds.
    return new StringRequest(Request.Method.GET,
        getAccountDetailsUrl(loginConfiguration.getUwdApiKey()),
        volleyResponseListener, volleyErrorListener) {

      /* passing token as header */
      @Override
      public Map<String, String> getHeaders() {
        // Volley calls getHeaders when it sends the request, and again on each retry, so the
        // singletons and the access token are read at send time rather than when newInstance ran.
        // A token stored in between is picked up.
        final FederatedLoginAPI fedLoginApi = TMLoginApi.getInstance(context).federatedLogin;
        final TokenManager tokenManager = TokenManager.getInstance(context);
        Map<String, String> headers = new HashMap<>();

        headers.put(TmxLoginConstants.AccountDetails.HEADER_KEY_CONTENT_TYPE,
            TmxLoginConstants.AccountDetails.HEADER_VALUE_CONTENT_TYPE);

        headers.put(TmxLoginConstants.AccountDetails.HEADER_KEY_ACCEPT,
            TmxLoginConstants.AccountDetails.HEADER_VALUE_ACCEPT);

        headers.put(TmxLoginConstants.AccountDetails.HEADER_KEY_ACCEPT_LANGUAGE,
            TmxLoginConstants.AccountDetails.HEADER_VALUE_ACCEPT_LANGUAGE);

        // This header goes out for every backend, with the UWD key as its value.
        headers.put("X-SSL-CERT-UID", loginConfiguration.getUwdApiKey());

        // The ARCHTICS branch sends its access token, the consumer key as client id, the ARCHTICS
        // API key and the member id held in UserInfoManager. onResponse below stores that member
        // id after an ARCHTICS response.
        if (loginConfiguration.getBackendName() == TMLoginApi.BackendName.ARCHTICS) {
          headers.put(TmxLoginConstants.AccountDetails.HEADER_KEY_ACCESS_TOKEN_ARCHTICS,
              tokenManager.getAccessToken(loginConfiguration.getBackendName()));

          headers.put(TmxLoginConstants.AccountDetails.HEADER_KEY_CLIENT_ID,
              loginConfiguration.getConsumerKey());

          headers.put(TmxLoginConstants.AccountDetails.HEADER_KEY_MEMBER_ID,
              UserInfoManager.getInstance(context).getMemberId());
          headers.put(TmxLoginConstants.AccountDetails.HEADER_KEY_API_KEY_ARCHTICS,
              loginConfiguration.getArchticsApiKey());

          // Only the mock flavor looks up the federated account and sends its username as an email
          // header.
          if (PsdkFlavorHelper.isMockFlavor()) {
            headers.put(TmxLoginConstants.AccountDetails.HEADER_KEY_EMAIL_ARCHTICS,
                fedLoginApi.findAccount(TMLoginApi.BackendName.ARCHTICS).username);
          }

        } else if (loginConfiguration.getBackendName() == TMLoginApi.BackendName.HOST) {

          // The HOST branch sends its own access token, the UWD key again under Api-Key-Uwd, and a
          // session id that stays the same for the whole process.
          headers.put(TmxLoginConstants.AccountDetails.HEADER_KEY_ACCESS_TOKEN_HOST,
              tokenManager.getAccessToken(loginConfiguration.getBackendName()));

          headers.put(TmxLoginConstants.AccountDetails.HEADER_KEY_API_KEY_UWD,
              loginConfiguration.getUwdApiKey());

          headers.put(TmxLoginConstants.AccountDetails.HEADER_KEY_SESSION_ID_HOST,
              TmxLoginConstants.AccountDetails.HEADER_VALUE_SESSION_ID_VALUE);

          if (PsdkFlavorHelper.isMockFlavor()) {
            headers
                .put(TmxLoginConstants.AccountDetails.HEADER_KEY_EMAIL_HOST,
                    fedLoginApi.findAccount(TMLoginApi.BackendName.HOST).username);
          }
        }

        // For a backend that is neither value, only the four shared headers above are sent.
        return headers;
      }
    };
  }

  /**
   * Prepares the account details url; the key is currently not used in the url
   */
  private static String getAccountDetailsUrl(String uwdKey) {
    String baseUrl = "https://uapi.dranotix.com";

    // The path constant begins with "/", so joining it to the base with "%s%s" needs no separator.
    return String.format("%s%s", baseUrl,
        TmxLoginConstants.AccountDetails.GET_ACCOUNT_DETAILS_URL_PATH);
  }

  /**
   * Skips the callback when none was given, so the listeners may be built with a null completion.
   */
  private static void onCompleted(CompletionCallback completion, boolean success, String message) {
    if (completion != null) {
      completion.onCompletion(success, message);
    }
  }

  /**
   * Response Listener
   */
  static class TmxMemberVolleyResponseListener implements Response.Listener<String> {

    private final static String TAG = TmxMemberVolleyResponseListener.class.getSimpleName();

    Context mContext;
    /**
     * Set once by the constructor; it picks which member section of the response onResponse reads.
     */
    TMLoginApi.BackendName mBackendName;
    CompletionCallback mCompletion;

    TmxMemberVolleyResponseListener(Context context, TMLoginApi.BackendName backendName,
        CompletionCallback completion) {
      mContext = context;
      mBackendName = backendName;
      mCompletion = completion;
    }

    @Override
    public void onResponse(String response) {
      Log.d("FederatedLoginAPI", "account details host RESPONSE (TmxAccountDetailsVolleyRequest):"+ response);
      String errorMessage = "";
      // An empty or null body fails the completion and returns before UserInfoManager is told
      // anything.
      if (TextUtils.isEmpty(response)) {
        //Response is empty, stop the login process and notify receivers
        errorMessage = "Empty Response";
        onCompleted(mCompletion, false, errorMessage);
        return;
      }

      TmxAccountDetailsResponseBody accountDetailsResponse = TmxAccountDetailsResponseBody
          .fromJson(response);
      // A null result from fromJson fails the same way, with its own message.
      if (accountDetailsResponse == null) {
        Log.d(TAG, "failed to deserialize json object");
        errorMessage = "Failed to deserialize member object";
        onCompleted(mCompletion, false, errorMessage);
        return;
      }

      // Each backend reads its own section of the same body and writes it to its own file. Any
      // other backend value falls through with no completion call and no notification.
      if (TMLoginApi.BackendName.ARCHTICS == mBackendName) {

        final TmxAccountDetailsResponseBody.TmxArchticsMemberInfo
            archticsMemberPayload = accountDetailsResponse.getArchticsMemberInfo();

        if (archticsMemberPayload == null) {
          Log.d(TAG, "Null or empty archtics member info response.");
          errorMessage = "Null or empty archtics member info response";
          onCompleted(mCompletion, false, errorMessage);
          return;
        }

        Log.d(TAG, "ArchticsMemberID is set to:" + archticsMemberPayload.mArchticsMemberId);
        // The member id is stored before the file is written, so it is kept even if saving fails.
        // getHeaders sends it as Member-Id on later ARCHTICS requests.
        UserInfoManager.getInstance(mContext).setMemberId(archticsMemberPayload.mArchticsMemberId);

        final String serializedFileName = TmxLoginConstants.AccountDetails.ARCHTICS_MEMBER_INFO_SERIALIZED_FILE_NAME;
        TmxLoginSdkDataStore<TmxAccountDetailsResponseBody.TmxArchticsMemberInfo>
            archticsMemberInfoSdkDataStore = new TmxLoginSdkDataStore<>(mContext);

        final boolean serializeResult = archticsMemberInfoSdkDataStore
            .storeLatestDataToLocalFile(archticsMemberPayload, serializedFileName);

        // A failed save is reported as a false completion with a message, not as an exception.
        if (!serializeResult) {
          Log.d(TAG, "Failed to serialize archtics member info object.");
          errorMessage = "Failed to serialize archtics member info object";
          onCompleted(mCompletion, false, errorMessage);
        } else {
          onCompleted(mCompletion, true, "");
        }

        // This runs whether or not the file was saved, so UserInfoManager announces a successful
        // login with member info even after onCompletion got false. The completion always fires
        // first.
        UserInfoManager.MemberInfo memberInfo = new UserInfoManager.MemberInfo(
            archticsMemberPayload);

        UserInfoManager.getInstance(mContext).notifyLoginSuccessful(mBackendName, memberInfo);

      } else if (TMLoginApi.BackendName.HOST == mBackendName) {
        final TmxAccountDetailsResponseBody.TmxHostMemberInfo
            hostMemberInfo = accountDetailsResponse.getHostMemberInfo();

        if (hostMemberInfo == null) {
          Log.d(TAG, "Null or empty host member info response.");
          errorMessage = "Null or empty host member info response";
          onCompleted(mCompletion, false, errorMessage);
          return;
        }

        final String serializedFileName = TmxLoginConstants.AccountDetails.HOST_MEMBER_INFO_SERIALIZED_FILE_NAME;
        TmxLoginSdkDataStore<TmxAccountDetailsResponseBody.TmxHostMemberInfo>
            hostMemberInfoSdkDataStore = new TmxLoginSdkDataStore<>(mContext);

        final boolean serializeResult = hostMemberInfoSdkDataStore
            .storeLatestDataToLocalFile(hostMemberInfo, serializedFileName);

        if (!serializeResult) {
          Log.d(TAG, "Failed to serialize host member info object.");
          errorMessage = "Failed to serialize host member info object";
          onCompleted(mCompletion, false, errorMessage);
        } else {
          onCompleted(mCompletion, true, "");
        }

        // As for ARCHTICS, this notification follows the completion and does not depend on the
        // save result.
        UserInfoManager.MemberInfo memberInfo = new UserInfoManager.MemberInfo(hostMemberInfo);
        UserInfoManager.getInstance(mContext).notifyLoginSuccessful(mBackendName, memberInfo);

      }

    }
  }

  /**
   * Error Listener
   */
  static class TmxMemberVolleyErrorListener implements Response.ErrorListener {

    private static final String TAG = TmxMemberVolleyErrorListener.class.getSimpleName();
    Context mContext;
    TMLoginApi.BackendName mBackendName;
    CompletionCallback mCompletion;

    TmxMemberVolleyErrorListener(Context context, TMLoginApi.BackendName backendName, CompletionCallback completion) {
      mContext = context;
      mBackendName = backendName;
      mCompletion = completion;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

      String errorMessage = "";
      // A null error fails the completion but, unlike the branch below, never calls
      // notifyLoginFailed.
      if (error == null) {
        errorMessage = "Empty error message";
        onCompleted(mCompletion, false, errorMessage);
        return;
      } else {
        final NetworkResponse networkResponse = error.networkResponse;

        // The completion runs with the body as its message, or an empty one when no response or
        // body came (a timeout, no connection); notifyLoginFailed may get a null response.
        if (null != networkResponse) {
          if (null != networkResponse.data) {
            // The body bytes are decoded with the platform default charset.
            errorMessage = new String(networkResponse.data);
            Log.d(TAG, errorMessage);
          }
        }
        onCompleted(mCompletion, false, errorMessage);
        UserInfoManager.getInstance(mContext).notifyLoginFailed(mBackendName,
            networkResponse);
      }
    }
  }

}
