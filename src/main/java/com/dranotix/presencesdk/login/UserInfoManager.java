package com.dranotix.presencesdk.login;

import android.content.Context;
import android.support.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue;
import com.dranotix.presencesdk.util.Log;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the signed-in member's account details and reports each backend's login outcome.
 */
public class UserInfoManager {

  private static final String TAG = UserInfoManager.class.getSimpleName();
  private static UserInfoManager sInstance;

  private final Context mContext;
  /**
   * Kept in memory only; null until setMemberId is called.
   */
  private String mMemberId;

  private UserInfoManager(Context context) {
    mContext = context;
  }

  public static synchronized UserInfoManager getInstance(Context context) {
    Context applicationContext = context.getApplicationContext();
    if (sInstance == null || sInstance.mContext != applicationContext) {
      sInstance = new UserInfoManager(applicationContext);
    }
    return sInstance;
  }

  /**
   * Asks for the member's account details with the backend's current access token; the answer
   * reports the login as successful, with the member's info, or as failed.
   *
   * @param force whether the answer must come from the server; the SDK keeps no member info to
   *              answer from, so it always does
   */
  public void requestUserInfo(final TMLoginApi.BackendName backendName, boolean force) {
    // This only logs the outcome. The login itself is reported through the request's listeners.
    CompletionCallback completion = new CompletionCallback() {
      @Override
      public void onCompletion(boolean success, String message) {
        Log.d(TAG, backendName + " account details " + (success ? "stored" : "not stored: " + message));
      }
    };
    TmxNetworkRequestQueue.getInstance(mContext).addNewRequest(TmxAccountDetailsVolleyRequest.newInstance(mContext,
        ConfigManager.getInstance(mContext).getConfiguration(backendName),
        new TmxAccountDetailsVolleyRequest.TmxMemberVolleyResponseListener(mContext, backendName, completion),
        new TmxAccountDetailsVolleyRequest.TmxMemberVolleyErrorListener(mContext, backendName, completion)));
  }

  public void notifyLoginSuccessful(TMLoginApi.BackendName backendName, MemberInfo memberInfo) {
    TMLoginApi.getInstance(mContext).onLoginSuccessful(backendName, memberInfo);
  }

  /**
   * @param response the server's answer, whose text is the error message; null when none came
   */
  public void notifyLoginFailed(TMLoginApi.BackendName backendName, @Nullable NetworkResponse response) {
    // The body, read as UTF-8, is the message. With no answer or no body, a fixed text is used
    // instead.
    String message = response != null && response.data != null
        ? new String(response.data, StandardCharsets.UTF_8) : "No answer from the server";
    TMLoginApi.getInstance(mContext).onLoginFailed(backendName, message);
  }

  /**
   * The team (ARCHTICS) member id, sent with the team's account details requests.
   */
  public String getMemberId() {
    return mMemberId;
  }

  public void setMemberId(String memberId) {
    mMemberId = memberId;
  }

  /**
   * Who signed in to a backend, from its account details.
   */
  public static class MemberInfo implements Serializable {
    public final String memberId;
    public final String email;
    public final String firstName;
    public final String lastName;

    /**
     * Each backend's own id field becomes memberId, so callers need not tell the two kinds apart.
     */
    public MemberInfo(TmxAccountDetailsResponseBody.TmxArchticsMemberInfo memberInfo) {
      this(memberInfo.mArchticsMemberId, memberInfo.mEmail, memberInfo.mFirstName, memberInfo.mLastName);
    }

    public MemberInfo(TmxAccountDetailsResponseBody.TmxHostMemberInfo memberInfo) {
      this(memberInfo.mHostMemberId, memberInfo.mEmail, memberInfo.mFirstName, memberInfo.mLastName);
    }

    private MemberInfo(String memberId, String email, String firstName, String lastName) {
      this.memberId = memberId;
      this.email = email;
      this.firstName = firstName;
      this.lastName = lastName;
    }
  }
}
