/*
 * Holds configuration read from a JSON response: credentials, redirect URLs, ids and feature
 * flags, each field bound to its JSON key by @SerializedName. fromJson builds an instance with a
 * default Gson. Flags such as prefetchEnabled stay strings, so callers parse them.
 */
package com.dranotix.presencesdk.login;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * the data model object for the Apigee configuration response
 */
public class TmxGetApigeeResponseBody implements Serializable {

  /**
   * Fixes the Java serialization id, so a copy serialized earlier still reads back after
   * compatible field changes.
   */
  static final long serialVersionUID = 483512842284924276L;

  @SerializedName("teamApiKey")
  String mTeamApiKey;

  @SerializedName("teamConsumerKey")
  String mTeamConsumerKey;

  @SerializedName("teamConsumerSecret")
  String mTeamConsumerSecret;

  @SerializedName("teamRedirectURL")
  String mTeamRedirectUrl;

  @SerializedName("uwdKey")
  String mUwdKey;

  @SerializedName("teamVenueId")
  String mTeamVenueId;

  @SerializedName("brandLogo")
  String brandLogoUrl;

  @SerializedName("prefetchEnabled")
  String prefetchEnabled;

  @SerializedName("accountSwitchEnabled")
  String accountSwitchEnabled;

  @SerializedName("teamAttractionId")
  String mTeamAttractionId;

  @SerializedName("enableBarcodeV2")
  String mEnableBarcodeV2;

  @SerializedName("hostRedirectURL")
  String mHostRedirectUrl;

  @SerializedName("hostConsumerKey")
  String mHostConsumerKey;

  @SerializedName("hostConsumerSecret")
  String mHostConsumerSecret;

  @SerializedName("gameDayRedirectURL")
  String gameDayUrl;
  @SerializedName("gameDayEnabled")
  String gameDayEnabled;

  /**
   * JSON keys that are absent leave their fields null.
   */
  static TmxGetApigeeResponseBody fromJson(String jsonString) {

    Gson gson = new GsonBuilder().create();

    return gson.fromJson(jsonString, TmxGetApigeeResponseBody.class);
  }
}
