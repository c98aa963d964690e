package com.dranotix.presencesdk.login;

/**
 * Told once a step of the login has ended, with whether it went through and, if not, why.
 */
public interface CompletionCallback {

  /**
   * The message is the reason when success is false.
   */
  void onCompletion(boolean success, String message);
}
