/*
 * Holds the team configuration fetched for the app's consumer key and serves it to the login
 * classes. The app calls setConfig first and then requestConfiguration. The answer is parsed into
 * one TMLoginConfiguration for HOST and, when the account-manager flag was set, one for ARCHTICS,
 * both stored in a shared EnumMap. getBackends, getConfiguration and getClientId read that map,
 * and the same answer also sets the barcode flag.
 */
package com.dranotix.presencesdk.login;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.android.volley.Request;
import com.dranotix.presencesdk.network.TmxNetworkRequest;
import com.dranotix.presencesdk.network.TmxNetworkRequestListener;
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue;
import com.dranotix.presencesdk.network.TmxNetworkResponseErrorListener;
import com.dranotix.presencesdk.network.TmxNetworkResponseListener;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

/**
 * The team's configuration, fetched for the consumer key that the app gives: the sign-in
 * configuration of each backend it uses, and its feature flags.
 */
public class ConfigManager {

  /**
   * The consumer key fills the %s placeholder after Uri.encode, so characters such as '/' or
   * spaces cannot change the path.
   */
  private static final String TEAM_CONFIG_URL = "https://api.vendor.example/tmx/v1/teams/%s/config.json";

  private static ConfigManager sInstance;

  private final Context mContext;
  /**
   * EnumMap iterates in enum declaration order, so HOST is always visited before ARCHTICS.
   */
  private final Map<TMLoginApi.BackendName, TMLoginConfiguration> mConfigurations =
      new EnumMap<>(TMLoginApi.BackendName.class);
  private String mConsumerKey;
  private String mTeamDisplayName;
  private boolean mUseNewAccountManager;
  private boolean mBarcodeV2Enabled;

  private ConfigManager(Context context) {
    mContext = context;
  }

  /**
   * The instance is reused only while the application context is the same one; a different context
   * builds a new instance whose key and configurations start empty, so setConfig and
   * requestConfiguration must run again.
   */
  public static synchronized ConfigManager getInstance(Context context) {
    Context applicationContext = context.getApplicationContext();
    if (sInstance == null || sInstance.mContext != applicationContext) {
      sInstance = new ConfigManager(applicationContext);
    }
    return sInstance;
  }

  /**
   * @param useNewAccountManager whether members also sign in to the team's account manager
   *                             (ARCHTICS) besides their HOST account
   */
  public void setConfig(String consumerKey, String teamDisplayName, boolean useNewAccountManager) {
    mConsumerKey = consumerKey;
    mTeamDisplayName = teamDisplayName;
    // This flag is read only when the configuration answer arrives, so changing it afterwards has
    // no effect until the next requestConfiguration.
    mUseNewAccountManager = useNewAccountManager;
  }

  /**
   * Fetches the team's configuration; the callback hears whether it came.
   */
  public void requestConfiguration(final CompletionCallback callback) {
    TmxNetworkRequestListener listener = new TmxNetworkRequestListener() {
      @Override
      public void onResponse(String response) {
        // The configurations are replaced before the callback runs, so the callback can already
        // read getBackends; success carries an empty message.
        setTeamConfiguration(TmxGetApigeeResponseBody.fromJson(response));
        callback.onCompletion(true, "");
      }

      @Override
      public void onError(int statusCode, String error) {
        callback.onCompletion(false, error);
      }
    };
    // Neither enable method is called on this request, so it carries no backend access-token
    // header.
    TmxNetworkRequestQueue.getInstance(mContext).addNewRequest(new TmxNetworkRequest(mContext, Request.Method.GET,
        String.format(TEAM_CONFIG_URL, Uri.encode(mConsumerKey)), null,
        new TmxNetworkResponseListener(listener), new TmxNetworkResponseErrorListener(listener)));
  }

  private void setTeamConfiguration(TmxGetApigeeResponseBody team) {
    // Clearing first drops an ARCHTICS entry left by an earlier answer when the flag is now off.
    mConfigurations.clear();
    mConfigurations.put(TMLoginApi.BackendName.HOST, new TMLoginConfiguration(team.mHostConsumerKey,
        team.mHostConsumerSecret, team.mHostRedirectUrl, team.mUwdKey));
    if (mUseNewAccountManager) {
      mConfigurations.put(TMLoginApi.BackendName.ARCHTICS, new TMLoginConfiguration(team.mTeamConsumerKey,
          team.mTeamConsumerSecret, team.mTeamRedirectUrl, team.mUwdKey, team.mTeamApiKey, mTeamDisplayName,
          team.mTeamVenueId, team.mTeamAttractionId));
    }
    // parseBoolean gives true only for "true" in any letter case; null or any other text, such as
    // "yes", gives false.
    mBarcodeV2Enabled = Boolean.parseBoolean(team.mEnableBarcodeV2);
  }

  /**
   * The backends that members sign in to; none before the configuration has come.
   */
  Set<TMLoginApi.BackendName> getBackends() {
    // The key set is a live view of the map, so a set held by a caller changes when a later answer
    // arrives.
    return mConfigurations.keySet();
  }

  @Nullable
  TMLoginConfiguration getConfiguration(TMLoginApi.BackendName backendName) {
    return mConfigurations.get(backendName);
  }

  @Nullable
  String getClientId(TMLoginApi.BackendName backendName) {
    TMLoginConfiguration configuration = mConfigurations.get(backendName);
    // This is null when the backend has no configuration, for example ARCHTICS without the
    // account-manager flag, or any backend before the answer came.
    return configuration == null ? null : configuration.getConsumerKey();
  }

  public boolean isBarcodeV2Enabled() {
    return mBarcodeV2Enabled;
  }
}
