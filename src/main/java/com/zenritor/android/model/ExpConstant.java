/*
 * Holds the string keys shared across the SDK: webview extra names, query parameter names, request
 * header names, JSON field names read by the API client, and API route paths. All are compile-time
 * constants, so changing a value changes what is sent or expected and must still match the server.
 */
package com.zenritor.android.model;

public class ExpConstant {

    // Webview (and model) constants.
    public static final String LOG_NAME = "ExpappSDK";

    public static final String CONTENT_TYPE = "Content-Type";
    public static final String APPLICATION_JSON = "application/json";
    public static final String ACTIVITY_TITLE = "activity_title";
    public static final String HEADERS = "HEADERS";
    public static final String URL_TO_LOAD = "URL_TO_LOAD";
    /**
     * Already carries the app, utm_source and utm_medium query parameters named by the QP_
     * constants below.
     */
    public static final String DEFAULT_URL_TO_LOAD = "https://m.eventhub.example/?app=true&utm_source=undefinedAndroidApp&utm_medium=app";

    public static final String QP_APP = "app";
    public static final String QP_APP_ID = "appId";
    public static final String QP_UTM_MEDIUM = "utm_medium";
    public static final String QP_UTM_SOURCE = "utm_source";
    public static final String QP_HIDE_ACCOUNT_EDITING = "hideAccountEditing";

    // Request header constants
    public static final String EXP_SDK_VERSION = "expSdkVersion";
    public static final String X_EXP_NAME = "X-EXP-NAME";
    public static final String X_EXP_EMAIL = "X-EXP-EMAIL";
    public static final String X_EXP_PHONENUM = "X-EXP-PHONENUM";
    public static final String X_EXP_EXTERNAL_ORDER_ID = "X-EXP-EXTERNAL-ORDER-ID";
    public static final String X_EXP_EXTERNAL_EVENT_ID = "X-EXP-EXTERNAL-EVENT-ID";
    public static final String X_EXP_EXTERNAL_FAN_ID = "X-EXP-EXTERNAL-FAN-ID";
    public static final String X_EXP_EXTERNAL_TICKET_SYSTEM = "X-EXP-EXTERNAL-TICKET-SYSTEM";
    public static final String X_EXP_PAYMENT_PROCESSOR_ID = "X-EXP-PAYMENT-PROCESSOR-ID";
    public static final String X_EXP_PAYMENT_PROCESSOR_USER_ID = "X-EXP-PAYMENT-PROCESSOR-USER-ID";
    public static final String X_EXP_APP_URL = "X-EXP-APP-URL";
    public static final String X_EXP_CNONCE = "X-EXP-CNONCE";

    // Fan details
    public static final String EXTERNAL_ACCOUNT_ID = "externalAccountId";
    /**
     * Maps to the JSON key "fanId", which FanDetails also reads as a literal string, so the two
     * must change together.
     */
    public static final String EXPERIENCE_ID = "fanId";

    // API constants
    public static final String X_EXP_API_KEY = "X-EXP-API-KEY";
    public static final String X_EXP_SSO_TOKEN = "X-EXP-SSO-TOKEN";

    /**
     * Same text as QP_APP_ID, but kept as a separate constant.
     */
    public static final String API_APP_ID = "appId";
    public static final String API_APP_NAME = "appName";
    public static final String API_APP_SOURCE = "appSource";

    public static final String API_ACCOUNT_ID = "accountId";
    public static final String API_EMAIL = "email";

    public static final String API_EVENT_IDS = "eventIds";
    public static final String API_TICKET_SYSTEM_ID = "ticketSystemId";
    public static final String API_ORDER_ID = "orderId";

    // Event info
    public final static String EVENT_ALL_INFO_ROUTE = "event/allInfo";
    public final static String EVENT_USER_INFO_ROUTE = "event/userInfo";
    public final static String EVENT_PRODUCT_INFO_ROUTE = "event/productInfo";

    /**
     * Keys of each element in the event info array: eventId and gameId are required, while
     * userInfo and productInfo may be absent.
     */
    public final static String EVENT_ID = "eventId";
    public final static String GAME_ID = "gameId";
    public final static String USER_INFO = "userInfo";
    public final static String PRODUCT_INFO = "productInfo";

    /**
     * Millisecond timestamps inside each product object; either may be absent.
     */
    public final static String OPEN_DATE = "openDate";
    public final static String CLOSE_DATE = "closeDate";

    // UserInfo
    public static final String PRODUCTS_USED = "productsUsed";

    // ProductInfos
    public static final String UPGRADES = "upgrades";
    /**
     * Together with upgrades, these keys must all be present inside productInfo, or its parsing
     * throws.
     */
    public static final String SIT_WITH_FRIENDS = "sitWithFriends";
    public static final String NOT_GOING = "notGoing";

    /**
     * NONCE is the key parseSecurityResultJson reads from the nonce reply.
     */
    public static final String NONCE_ENDPOINT = "login/nonce";
    public static final String NONCE = "nonce";
}
