/*
 * Parses the account-details JSON into up to two member records, one per backend, each returned by
 * its own getter. Gson matches the SerializedName keys, and any object missing from the JSON
 * leaves its field null.
 */
package com.dranotix.presencesdk.login;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The member account details: the team (ARCHTICS) member, the HOST member, or both.
 */
class TmxAccountDetailsResponseBody {

  @SerializedName("archticsMemberInfo")
  TmxArchticsMemberInfo mArchticsMemberInfo;

  @SerializedName("hostMemberInfo")
  TmxHostMemberInfo mHostMemberInfo;

  @Nullable
  static TmxAccountDetailsResponseBody fromJson(String jsonString) {
    try {
      // Malformed JSON returns null instead of throwing JsonParseException, so callers must check
      // for null.
      return new Gson().fromJson(jsonString, TmxAccountDetailsResponseBody.class);
    } catch (JsonParseException e) {
      return null;
    }
  }

  @Nullable
  TmxArchticsMemberInfo getArchticsMemberInfo() {
    return mArchticsMemberInfo;
  }

  @Nullable
  TmxHostMemberInfo getHostMemberInfo() {
    return mHostMemberInfo;
  }

  /**
   * It is Serializable so it can pass through Java object streams, as TmxLoginSdkDataStore
   * requires of its data.
   */
  static class TmxArchticsMemberInfo implements Serializable {
    @SerializedName("memberId")
    String mArchticsMemberId;
    @SerializedName("email")
    String mEmail;
    @SerializedName("firstName")
    String mFirstName;
    @SerializedName("lastName")
    String mLastName;
  }

  /**
   * It uses the same inner keys as the ARCHTICS record; only the outer key hostMemberInfo tells
   * the two apart.
   */
  static class TmxHostMemberInfo implements Serializable {
    @SerializedName("memberId")
    String mHostMemberId;
    @SerializedName("email")
    String mEmail;
    @SerializedName("firstName")
    String mFirstName;
    @SerializedName("lastName")
    String mLastName;
  }
}
