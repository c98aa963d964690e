package com.dranotix.presencesdk.login;

import android.support.annotation.Nullable;

/**
 * Callbacks raised by the login flow; most carry the backend they concern, so one listener can
 * serve both HOST and ARCHTICS.
 */
public interface TMLoginListener {

  /**
   * Invoked when the current login attempt is cancelled by the user.
   *
   * @param service login service
   */
  void onLoginCancelled(TMLoginApi.BackendName service);

  /**
   * Invoked when the forgot password option has been clicked
   */
  void onLoginForgotPasswordClicked(TMLoginApi.BackendName backendName);

  /**
   * Invoked when the login has failed
   *
   * @param backendName the login backend
   * @param errorMessage The error message if login failed
   */
  void onLoginFailed(TMLoginApi.BackendName backendName, String errorMessage);

  /**
   * Invoked when the login has been successful
   */
  void onLoginSuccessful(TMLoginApi.BackendName backendName,
      String identityToken);

  /**
   * Delivers the member info retrieved from a backend after login.
   *
   * @param backendName the login backend
   * @param memberInfo Configurable member info response. Could be null if fail in obtaining the
   * member info
   */
  void onMemberUpdated(TMLoginApi.BackendName backendName, @Nullable UserInfoManager.MemberInfo memberInfo);

  /**
   * Invoked with the login method that has been used
   */
  void onLoginMethodUsed(TMLoginApi.BackendName service, TMLoginApi.LoginMethod loginMethod);

  /**
   * Invoked when the cache has been cleared
   */
  void onCacheCleared();

  /**
   * Invoked when the log-out has been successful
   *
   * @param backendName the login backend
   */
  void onLogoutSuccessful(TMLoginApi.BackendName backendName);

  /**
   * Invoked when the log-out from all backends has been successful
   */
  void onLogoutAllSuccessful();
}
