package com.dranotix.presencesdk.login;

/**
 * Internal extension of the public login listener with an all-backends completion event.
 */
public interface TMLoginInternalListener extends TMLoginListener {

  /**
   * Gets called when all the login results have been retrieved from all of the services from
   * TMLoginApi.java
   */
  void onLoginAllCompleted();
}
