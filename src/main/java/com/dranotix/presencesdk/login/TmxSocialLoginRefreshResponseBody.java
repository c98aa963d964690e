package com.dranotix.presencesdk.login;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

/**
 * The tokens an OAuth token endpoint or the refresh service answers with.
 */
class TmxSocialLoginRefreshResponseBody {

  @SerializedName("access_token")
  String mAccessToken;

  @SerializedName("refresh_token")
  String mRefreshToken;

  /**
   * Lifetime of the access token, in seconds.
   */
  @SerializedName("expires_in")
  long mExpiresIn;

  /**
   * @return the tokens, or null when the text holds no access token
   */
  @Nullable
  static TmxSocialLoginRefreshResponseBody fromJson(String jsonString) {
    try {
      TmxSocialLoginRefreshResponseBody body = new Gson().fromJson(jsonString, TmxSocialLoginRefreshResponseBody.class);
      // A body with no access token is treated like unparseable text, so callers need check only
      // for null.
      return body == null || body.mAccessToken == null ? null : body;
    } catch (JsonParseException e) {
      return null;
    }
  }

  String getAccessToken() {
    return mAccessToken;
  }

  /**
   * Null when the server sent no refresh token.
   */
  String getRefershToken() {
    return mRefreshToken;
  }

  long getExpiresIn() {
    return mExpiresIn;
  }
}
