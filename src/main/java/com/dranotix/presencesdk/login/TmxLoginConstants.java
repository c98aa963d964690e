/*
 * Holds the header names and values, paths, file names and retry settings shared by the login
 * requests, with nested classes grouping values by request.
 */
package com.dranotix.presencesdk.login;

import java.util.UUID;

final class TmxLoginConstants {

  /**
   * Constants for Volley Requests
   */
  final static int DEFAULT_TMX_TIMEOUT_MS = 30000; //30 sec
  /**
   * Under Volley's DefaultRetryPolicy the retry count excludes the first try, so 1 gives two
   * attempts.
   */
  final static int DEFAULT_TMX_MAX_RETRIES = 1; // 2 tries
  /**
   * A multiplier of 0 adds nothing to the timeout on retry, so the second try also waits 30000 ms.
   */
  final static float DEFAULT_TMX_BACKOFF_MULTIPLIER = 0.0F;

  /**
   * Constants for MemberForService
   */
  final static class Member {
    final static String UMEMBER_TOKEN = "umember_token";
    final static String HEADER_KEY_GET_MEMBER_AUTH_TOKEN = "X-Auth-Token";
    final static String ARCHTICS_HEADER_KEY_CLIENT_ID = "X-Client";
    final static String ARCHTICS_HEADER_API_KEY = "X-Api-Key";
    final static String ARCHTICS_HEADER_OS_NAME_KEY = "X-OS-Name";
    final static String ARCHTICS_HEADER_OS_NAME_VALUE = "Android";
    final static String ARCHTICS_HEADER_OS_VERSION_KEY = "X-OS-Version";
  }

  /**
   * Constants for AccountDetails
   */
  final static class AccountDetails {

    /**
     * Created once when AccountDetails is first loaded, so every HOST account-details request in a
     * process shares one session id, and a new process gets a new one.
     */
    public final static String HEADER_VALUE_SESSION_ID_VALUE = UUID.randomUUID().toString();

    final static String HEADER_KEY_API_KEY_UWD = "Api-Key-Uwd";
    final static String HEADER_KEY_API_KEY_ARCHTICS = "Api-Key-Archtics";

    final static String HEADER_KEY_CONTENT_TYPE = "Content-Type";
    final static String HEADER_KEY_ACCEPT = "Accept";
    final static String HEADER_KEY_ACCEPT_LANGUAGE = "Accept-Language";
    final static String HEADER_KEY_CLIENT_ID = "Client-Id";
    final static String HEADER_KEY_ACCESS_TOKEN_ARCHTICS = "Access-Token-Archtics";
    final static String HEADER_KEY_ACCESS_TOKEN_HOST = "Access-Token-Host";
    final static String HEADER_KEY_SESSION_ID_HOST = "Session-Id-Host";
    final static String HEADER_KEY_MEMBER_ID = "Member-Id";
    final static String HEADER_KEY_INTEGRATION_CLIENT = "Integration-Client";

    // these two headers are only sent in the mock flavor
    final static String HEADER_KEY_EMAIL_ARCHTICS = "x-tmx-email-archtics";
    final static String HEADER_KEY_EMAIL_HOST = "x-tmx-email-host";

    final static String HEADER_VALUE_CONTENT_TYPE = "application/json";
    final static String HEADER_VALUE_ACCEPT = "application/vnd.amgr.v1.2+json";
    final static String HEADER_VALUE_ACCEPT_LANGUAGE = "en-us";

    final static String GET_ACCOUNT_DETAILS_URL_PATH = "/tmx/v1/member/account/details.json";
    /**
     * Each backend has its own file, so saving one backend's member info leaves the other's in
     * place.
     */
    final static String ARCHTICS_MEMBER_INFO_SERIALIZED_FILE_NAME = "archtics_member_info.ser";
    final static String HOST_MEMBER_INFO_SERIALIZED_FILE_NAME = "host_member_info.ser";
  }
}
