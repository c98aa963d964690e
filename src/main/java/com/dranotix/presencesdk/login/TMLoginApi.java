package com.dranotix.presencesdk.login;

import android.content.Context;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Signs members in to the backends the team uses, and out, and tells the listeners how it went.
 */
public class TMLoginApi {

  /**
   * HOST is the member's main account; ARCHTICS the team's account manager.
   */
  public enum BackendName {
    HOST, ARCHTICS
  }

  /**
   * How the member signed in: with the SDK's e-mail and password form.
   */
  public enum LoginMethod {
    STANDARD
  }

  private static TMLoginApi sInstance;

  final FederatedLoginAPI federatedLogin;
  private final Context mContext;
  /**
   * Backends of the current login that have not yet reported success or failure.
   */
  private final Set<BackendName> mPendingLogins = EnumSet.noneOf(BackendName.class);
  private TMLoginListener mLoginListener;
  private TMLoginInternalListener mInternalListener;

  private TMLoginApi(Context context) {
    mContext = context;
    federatedLogin = new FederatedLoginAPI(context);
  }

  public static synchronized TMLoginApi getInstance(Context context) {
    Context applicationContext = context.getApplicationContext();
    if (sInstance == null || sInstance.mContext != applicationContext) {
      sInstance = new TMLoginApi(applicationContext);
    }
    return sInstance;
  }

  /**
   * The app's listener.
   */
  public void setLoginListener(TMLoginListener listener) {
    mLoginListener = listener;
  }

  /**
   * The SDK's own screen, which also hears when every backend has answered a login.
   */
  public void setInternalListener(TMLoginInternalListener listener) {
    mInternalListener = listener;
  }

  /**
   * @return whether the member is signed in to at least one backend
   */
  public boolean isLoggedIn() {
    // A stored token counts even if it has expired.
    for (BackendName backendName : BackendName.values()) {
      if (TokenManager.getInstance(mContext).getAccessToken(backendName) != null) {
        return true;
      }
    }
    return false;
  }

  /**
   * Signs in to every backend the team uses with the same credentials.
   */
  public void login(String username, String password) {
    ConfigManager configManager = ConfigManager.getInstance(mContext);
    // Empty until the team configuration has come, so a login before then sends nothing and no
    // listener hears anything.
    for (BackendName backendName : configManager.getBackends()) {
      // Added before the request is sent, so that its report always finds the backend pending.
      mPendingLogins.add(backendName);
      for (TMLoginListener listener : listeners()) {
        listener.onLoginMethodUsed(backendName, LoginMethod.STANDARD);
      }
      federatedLogin.login(configManager.getConfiguration(backendName), username, password);
    }
  }

  void onLoginSuccessful(BackendName backendName, UserInfoManager.MemberInfo memberInfo) {
    // Tokens must be stored before this report, since the access token is read back from
    // TokenManager.
    String accessToken = TokenManager.getInstance(mContext).getAccessToken(backendName);
    for (TMLoginListener listener : listeners()) {
      listener.onLoginSuccessful(backendName, accessToken);
      listener.onMemberUpdated(backendName, memberInfo);
    }
    onLoginReported(backendName);
  }

  void onLoginFailed(BackendName backendName, String errorMessage) {
    for (TMLoginListener listener : listeners()) {
      listener.onLoginFailed(backendName, errorMessage);
    }
    onLoginReported(backendName);
  }

  private void onLoginReported(BackendName backendName) {
    // Removing a backend that was not pending is harmless. Any report that leaves the set empty, a
    // renewal's included, tells the internal listener again.
    mPendingLogins.remove(backendName);
    if (mPendingLogins.isEmpty() && mInternalListener != null) {
      mInternalListener.onLoginAllCompleted();
    }
  }

  /**
   * Forgets the backend's tokens and account.
   */
  public void logOut(BackendName backendName) {
    TokenManager.getInstance(mContext).clearTokens(backendName);
    federatedLogin.forgetAccount(backendName);
    for (TMLoginListener listener : listeners()) {
      listener.onLogoutSuccessful(backendName);
    }
  }

  public void logOut() {
    // Every backend is signed out and reported, whether configured or not. Only then do the
    // listeners hear that all are signed out.
    for (BackendName backendName : BackendName.values()) {
      logOut(backendName);
    }
    for (TMLoginListener listener : listeners()) {
      listener.onLogoutAllSuccessful();
    }
  }

  /**
   * A fresh list on each call, with the app's listener first and then the SDK's screen.
   */
  private List<TMLoginListener> listeners() {
    List<TMLoginListener> listeners = new ArrayList<>();
    if (mLoginListener != null) {
      listeners.add(mLoginListener);
    }
    if (mInternalListener != null) {
      listeners.add(mInternalListener);
    }
    return listeners;
  }
}
