package com.dranotix.presencesdk.login;

import android.net.Uri;
import android.text.TextUtils;

import com.dranotix.presencesdk.util.Log;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Immutable apart from the two lazily built URLs; the backend is fixed at construction and picks
 * both the OAuth host and which optional fields are kept.
 */
public class TMLoginConfiguration implements Serializable {

  private static final String TAG = TMLoginConfiguration.class.getSimpleName();
  final String mConsumerKey;
  final String mConsumerSecret;
  String mUwdApiKey = "";
  String mArchticsApiKey = "";
  private final TMLoginApi.BackendName mBackendName;
  private String mSportTeamName = "";
  private String mTeamVenueId = "";
  private String mTeamAttractionId = "";
  private String mCompleteOAuthUrl;
  private String mCompleteRedirectUrl;
  private final String mCallbackUrl;

  /**
   * Copies the given Login Configuration, logging any missing keys
   */
  TMLoginConfiguration(TMLoginConfiguration tmLoginConfiguration) {

    // A blank UWD key is only logged, never rejected, so the copy always succeeds.
    if (TextUtils.isEmpty(tmLoginConfiguration.mUwdApiKey)) {
      Log.e(TAG, "TMLoginConfiguration: UWD API key left blank");
    }

    // Team, venue, attraction and Archtics key are copied only for ARCHTICS; a HOST copy keeps
    // their empty-string defaults even if the source held values.
    if (TMLoginApi.BackendName.ARCHTICS == tmLoginConfiguration.mBackendName) {

      // Only the first missing value is reported: a blank team name hides a blank Archtics key.
      if (TextUtils.isEmpty(tmLoginConfiguration.mSportTeamName)) {
        Log.e(TAG, "TMLoginConfiguration: Sports Team name left blank");
      } else if (TextUtils.isEmpty(tmLoginConfiguration.mArchticsApiKey)) {
        Log.e(TAG, "TMLoginConfiguration: Archtics API key left blank");
      }
      mArchticsApiKey = tmLoginConfiguration.mArchticsApiKey;
      mSportTeamName = tmLoginConfiguration.mSportTeamName;
      mTeamVenueId = tmLoginConfiguration.mTeamVenueId;
      mTeamAttractionId = tmLoginConfiguration.mTeamAttractionId;

    }

    // Credentials and callback are copied for every backend, regardless of the checks above.
    mConsumerKey = tmLoginConfiguration.mConsumerKey;
    mConsumerSecret = tmLoginConfiguration.mConsumerSecret;
    mCallbackUrl = tmLoginConfiguration.mCallbackUrl;
    mUwdApiKey = tmLoginConfiguration.mUwdApiKey;

    mBackendName = tmLoginConfiguration.mBackendName;
  }

  /**
   * HOST Constructor to create a config.
   *
   * @param consumerKey    The consumer key
   * @param consumerSecret The consumer secret
   * @param callbackUrl    The callback URL for the authorization and token endpoints.
   * @param uwdApiKey      The UWD api key
   */
  public TMLoginConfiguration(String consumerKey, String consumerSecret, String callbackUrl,
      String uwdApiKey) {
    mConsumerSecret = consumerSecret;
    mConsumerKey = consumerKey;
    mCallbackUrl = callbackUrl;
    mUwdApiKey = uwdApiKey;

    // The backend is fixed by which constructor is used and cannot change later.
    mBackendName = TMLoginApi.BackendName.HOST;
  }

  /**
   * ARCHTICS Constructor to create a config.
   *
   * @param consumerKey           The consumer key
   * @param consumerSecret        The consumer secret
   * @param callbackUrl           The callback URL for the authorization and token endpoints.
   * @param uwdApiKey             The UWD api key
   * @param archticsApiKey        The archticsApiKey key
   * @param sportTeamDisplayName  The team display name
   * @param teamVenueId           The team venue ID
   * @param teamAttractionId      The team attraction ID
   */
  public TMLoginConfiguration(String consumerKey, String consumerSecret, String callbackUrl,
      String uwdApiKey, String archticsApiKey, String sportTeamDisplayName,
      String teamVenueId, String teamAttractionId) {
    mConsumerSecret = consumerSecret;
    mConsumerKey = consumerKey;
    mCallbackUrl = callbackUrl;
    mUwdApiKey = uwdApiKey;

    mSportTeamName = sportTeamDisplayName;
    mTeamVenueId = teamVenueId;
    mTeamAttractionId = teamAttractionId;
    mArchticsApiKey = archticsApiKey;

    // Any of the team fields may be passed as null here; they are stored as given.
    mBackendName = TMLoginApi.BackendName.ARCHTICS;
  }

  /**
   * The team display name
   */
  public String getSportTeamName() {
    return mSportTeamName;
  }

  /**
   * The team venue ID
   */
  public String getVenueId() {
    return mTeamVenueId;
  }

  /**
   * get the Attraction Id
   *
   * @return that attraction id
   */
  public String getAttractionId() {
    return mTeamAttractionId;
  }

  /**
   * Get the consumer key
   */
  public String getConsumerKey() {
    return mConsumerKey;
  }

  /**
   * Appends a trailing separator character "/" to the url if missing
   *
   * @return updated string
   */
  private String appendTrailingBackSlashIfMissing(String urlString) {
    String string = urlString;
    if (!urlString.endsWith(File.separator)) {
      string = string + File.separator;
    }
    return string;
  }

  TMLoginApi.BackendName getBackendName() {
    return mBackendName;
  }

  /**
   * Builds the https oauth/authorize URL with the client id, redirect uri, scope and code
   * response type. The host is chosen by the configured backend.
   *
   * @param backendName backend the path is built for
   */
  String getCompleteOAuthAuthorizeUrl(final TMLoginApi.BackendName backendName) {
    // Built once and cached; a later call with a different backendName returns the first result,
    // since the host depends on mBackendName, not the argument.
    if (mCompleteOAuthUrl == null) {

      String authorizeUrl = "";
      // If mBackendName matches neither value, the authority stays empty and the URL has no host.
      if (TMLoginApi.BackendName.HOST == mBackendName) {
        authorizeUrl = "oauth.dranotix.com";
      } else if (TMLoginApi.BackendName.ARCHTICS == mBackendName) {
        authorizeUrl = "authenticate.oss.dranotix.com";
      }

      String oauthPath = "";
      // Both branches give "oauth", so the argument does not change the path.
      if (backendName == TMLoginApi.BackendName.HOST) {
        oauthPath = "oauth";
      } else {
        oauthPath = "oauth";
      }

      Uri.Builder authorizeUrlbuilder = new Uri.Builder();
      authorizeUrlbuilder.scheme(Constants.PROTOCOL_SCHEME_HTTPS)
          .authority(authorizeUrl)
          .appendPath(oauthPath)
          .appendPath(Constants.AUTHORIZE_PATH)
          .appendQueryParameter(Constants.CLIENT_ID_KEY, mConsumerKey)
          .appendQueryParameter(Constants.REDIRECT_URL, mCallbackUrl)
          .appendQueryParameter(Constants.SCOPE_KEY, Constants.SCOPE_VALUE_ALL)
          .appendQueryParameter(Constants.RESPONSE_TYPE_KEY, Constants.RESPONSE_TYPE_VALUE_CODE);
      try {
        mCompleteOAuthUrl = URLDecoder.decode(authorizeUrlbuilder.build().toString(),
            Constants.ENCODING_FORMAT_UTF8);
      } catch (UnsupportedEncodingException e) {
        // On failure the field stays null, so the next call tries again and this call returns
        // null.
        Log.e(TAG, "getCompleteOAuthAuthorizeUrl: Can't decode URL", e);
      }
    }
    return mCompleteOAuthUrl;
  }

  /**
   * Build URL to request a response body of the OAuth Token.
   *
   * @return the url
   */
  String getCompleteOAuthTokenUrl(final TMLoginApi.BackendName backendName) {
    // Not cached, unlike the authorize URL; returns "" if decoding fails.
    String oAuthTokenUrl = "";
    Uri.Builder uriBuilder = new Uri.Builder().scheme(Constants.PROTOCOL_SCHEME_HTTPS);

    if (TMLoginApi.BackendName.HOST == mBackendName) {
      uriBuilder.authority("oauth.dranotix.com");
    } else if (TMLoginApi.BackendName.ARCHTICS == mBackendName) {
      uriBuilder.authority("authenticate.oss.dranotix.com");
    }

    String oauthPath = "";
    if (backendName == TMLoginApi.BackendName.HOST) {
      oauthPath = "oauth";
    } else {
      oauthPath = "oauth";
    }
    uriBuilder.appendPath(oauthPath);
    uriBuilder.appendPath(Constants.TOKEN_PATH);
    try {
      oAuthTokenUrl = URLDecoder.decode(uriBuilder.build().toString(),
          Constants.ENCODING_FORMAT_UTF8);
    } catch (UnsupportedEncodingException e) {
      Log.e(TAG, "getCompleteOAuthTokenUrl: Can't decode URL", e);
    }

    Log.d(TAG, "oAuth Url: " + oAuthTokenUrl);
    return oAuthTokenUrl;
  }

  /**
   * Build URL to request a response body of the member details.
   *
   * @return the url
   */
  String getCompleteMemberForServiceUrl(final TMLoginApi.BackendName backendName,
      String umemberToken) {
    String oAuthTokenUrl = "";
    Uri.Builder uriBuilder = new Uri.Builder().scheme(Constants.PROTOCOL_SCHEME_HTTPS);

    if (TMLoginApi.BackendName.HOST == mBackendName) {
      uriBuilder.authority("oauth.dranotix.com");
    } else if (TMLoginApi.BackendName.ARCHTICS == mBackendName) {
      uriBuilder.authority("authenticate.oss.dranotix.com");
    }

    String oauthPath = "";
    if (backendName == TMLoginApi.BackendName.HOST) {
      oauthPath = "oauth";
    } else {
      oauthPath = "oauth";
    }
    uriBuilder.appendPath(oauthPath);
    uriBuilder.appendPath(Constants.TOKEN_PATH);
    uriBuilder.appendPath(umemberToken);
    try {
      oAuthTokenUrl = URLDecoder.decode(uriBuilder.build().toString(),
          Constants.ENCODING_FORMAT_UTF8);
    } catch (UnsupportedEncodingException e) {
      Log.e(TAG, "getCompleteMemberForServiceUrl: Can't decode URL", e);
    }

    // the url carries the member token, so it is not logged
    Log.d(TAG, "oAuth Url built for member token request");
    return oAuthTokenUrl;
  }

  /* SDK registers the RedirectURL as "BaseURL/?code={code}" */
  String getCompleteRedirectUrl() {
    if (mCompleteRedirectUrl == null) {
      mCompleteRedirectUrl = String.format("%s?%s=", appendTrailingBackSlashIfMissing(mCallbackUrl),
          Constants.CODE_KEY);
    }
    return mCompleteRedirectUrl;
  }

  String getConsumerSecret() {
    return mConsumerSecret;
  }

  String getUwdApiKey() {
    return mUwdApiKey;
  }

  String getArchticsApiKey() {
    return mArchticsApiKey;
  }

  /**
   * Parameter names and values used to build the OAuth URLs and request bodies.
   */
  public static class Constants {

    static final String AUTHORIZE_PATH = "authorize";
    static final String ENCODING_FORMAT_UTF8 = "utf-8";

    public static final String CLIENT_ID_KEY = "client_id";
    public static final String CLIENT_SECRET_KEY = "client_secret";
    public static final String CODE_KEY = "code";
    public static final String GRANT_TYPE_KEY = "grant_type";
    public static final String GRANT_TYPE_VALUE_AUTH_CODE = "authorization_code";
    public static final String GRANT_TYPE_VALUE_REFRESH_TOKEN = "refresh_token";
    public static final String REFRESH_TOKEN = "refresh_token";
    static final String PROTOCOL_SCHEME_HTTPS = "https";
    static final String REDIRECT_URL = "redirect_uri";
    static final String SCOPE_KEY = "scope";
    static final String SCOPE_VALUE_ALL = "all";
    static final String TOKEN_PATH = "token";
    static final String RESPONSE_TYPE_KEY = "response_type";
    static final String RESPONSE_TYPE_VALUE_CODE = "code";
    public static final String EQUAL_SIGN = "=";
    public static final String ACCESS_TOKEN = "access_token";
  }
}
