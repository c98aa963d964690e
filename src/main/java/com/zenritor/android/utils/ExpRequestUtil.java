package com.zenritor.android.utils;

import android.util.Log;

import com.zenritor.android.ExperienceSDK;
import com.zenritor.android.model.ExpappConfig;
import com.zenritor.android.model.TicketSystem;
import com.zenritor.android.model.UserInfo;
import com.zenritor.android.requests.WebViewRequest;

import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.client.utils.URIBuilder;

/**
 * Expapp SDK - Request Util
 *
 * Static class to handle manipulation of request objects
 */

public class ExpRequestUtil {

    /**
     * Takes in a URL and adds the correct query parameters
     *
     * @param originalUrl string to build from
     * @return properly built URL with query strings
     */
    public static String getUrl(String originalUrl) {
        String fullUrl = originalUrl;
        try {
            // Try to parse the URL, and customize the params
            URIBuilder uriBuilder = new URIBuilder(originalUrl);
            // When account editing is disabled, hideAccountEditing=true is added on top of any
            // parameters already in the URL.
            if (!ExperienceSDK.sharedExperienceSDK().getExpappConfig().getCanEditAccount()) {
                uriBuilder.addParameter("hideAccountEditing", "true");
            }

            fullUrl = uriBuilder.build().toString();
        } catch (Exception e) {
            // If any exceptions are caught parsing the passed in URL, fall back to returning it
            Log.e("ExpappSDK", "Could not build URL using one passed in");
        }

        // If parsing fails, the original URL is returned unchanged.
        return fullUrl;
    }

    /**
     * Builds the full URL from the relative one passed in the Door Request
     *
     * @param request URL object containing the relative path string
     * @return properly built URL with query strings
     */
    public static String getUrl(WebViewRequest request) {
        // Grab the base URL and build the full URL
        String fullUrl = ExperienceSDK.sharedExperienceSDK().getExpappConfig().getBaseUrl();
        try {
            URIBuilder uriBuilder = new URIBuilder(fullUrl);
            // The path and fragment from the request replace those of the base URL; the base URL
            // supplies only scheme, host and port.
            uriBuilder.setPath(request.getPath());
            uriBuilder.setFragment(request.getFragment());
            HashMap<String, String> mergedQueryParams = new HashMap<>();
            mergedQueryParams.putAll(getDefaultQueryParams());
            // Request parameters are added after the defaults, so a request value overwrites a
            // default with the same key.
            mergedQueryParams.putAll(request.getQueryParams());
            Iterator<Map.Entry<String, String>> iterator = mergedQueryParams.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, String> queryParam = iterator.next();

                // HashMap order is not fixed, so the order of query parameters in the URL can
                // differ between runs.
                uriBuilder.addParameter(queryParam.getKey(), queryParam.getValue());
                iterator.remove();
            }

            fullUrl = uriBuilder.build().toString();
        } catch (URISyntaxException e) {
            // If building fails, the base URL alone is returned, without path or query.
            Log.e("ExpappSDK", "Could not build URL using one passed in");
        }

        return fullUrl;
    }

    private static Map<String, String> getDefaultQueryParams() {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("app", "true");
        queryParams.put("utm_medium", "app");

        // The SDK or its config may be missing here; in that case only app and utm_medium are
        // sent.
        if (ExperienceSDK.sharedExperienceSDK() != null && ExperienceSDK.sharedExperienceSDK().getExpappConfig() != null) {
            ExpappConfig expappConfig = ExperienceSDK.sharedExperienceSDK().getExpappConfig();
            // A null appId or source is still put in the map and passed on to addParameter as it
            // stands.
            queryParams.put("appId", expappConfig.getAppId());
            queryParams.put("utm_source", expappConfig.getAppSource());
            if(!expappConfig.getCanEditAccount()){
                queryParams.put("hideAccountEditing", "true");
            }
        }

        return queryParams;
    }

    /**
     * Build a hashmap with all available headers from the user info passed in
     *
     * @param userInfo object with info to add
     * @return built hashmap with the available headers
     */
    public static HashMap<String, String> buildHeaders(UserInfo userInfo) {
        // A null userInfo still gives a map that holds only the SDK version header.
        HashMap<String, String> headerMap = new HashMap<>();

        // Set all available parameters from the user info object
        if (userInfo != null) {
            setHeader(headerMap, "X-EXP-NAME", userInfo.getName());
            setHeader(headerMap, "X-EXP-EMAIL", userInfo.getEmail());
            setHeader(headerMap, "X-EXP-PHONENUM", userInfo.getPhone());
            setHeader(headerMap, "X-EXP-EXTERNAL-ORDER-ID", userInfo.getOrderId());
            setHeader(headerMap, "X-EXP-EXTERNAL-EVENT-ID", userInfo.getEventId());
            setHeader(headerMap, "X-EXP-EXTERNAL-FAN-ID", userInfo.getUserAccountId());

            // TicketSystem.EMPTY is treated like null, so no ticket-system header is sent.
            if (userInfo.getTicketSystem() != null && userInfo.getTicketSystem() != TicketSystem.EMPTY) {
                setHeader(headerMap, "X-EXP-EXTERNAL-TICKET-SYSTEM", userInfo.getTicketSystem().name());
            }

            if (userInfo.getPaymentProcessor() != null) {
                setHeader(headerMap, "X-EXP-PAYMENT-PROCESSOR-ID", userInfo.getPaymentProcessor().getValue());
            }

            setHeader(headerMap, "X-EXP-PAYMENT-PROCESSOR-USER-ID", userInfo.getPaymentProcessorUserId());

            // Add generated security headers if all fields are populated
            if (areSsoFieldsValid(userInfo)) {

                // generate the randomized client nonce and set it
                String cnonce = ExpSecurityUtils.generateClientNonce();
                // The same cnonce must go into the header and into the token so the token can be
                // checked against it.
                setHeader(headerMap, "X-EXP-CNONCE", cnonce);

                // generate the sso token
                String ssoToken = ExpSecurityUtils.generateSsoToken(userInfo, cnonce);
                // generateSsoToken can return null on error; setHeader then leaves the header out.
                setHeader(headerMap, "X-EXP-SSO-TOKEN", ssoToken);
            }

        }

        // Added after the user headers and outside the null check, so it is present for every
        // request.
        setHeader(headerMap, "expSdkVersion", ExperienceSDK.getSdkVersion());

        return headerMap;
    }

    private static boolean areSsoFieldsValid(UserInfo userInfo) {

        // Needs the server nonce too; without it no SSO headers are sent at all, not even a token
        // without a nonce.
        return ExpUtils.hasValue(userInfo.getEmail())
                && ExpUtils.hasValue(userInfo.getUserAccountId())
                && ExpUtils.hasValue(ExperienceSDK.getSsoSigningKey())
                && ExpUtils.hasValue(userInfo.getNonce());
    }

    /**
     * Helper method to set the header if it's valid
     *
     * @param headers map of key/value pairs
     * @param key     to check
     * @param value   to check
     */
    private static void setHeader(Map<String, String> headers, String key, String value) {
        // Only null is skipped; an empty string is still added as a header.
        if (value != null) {
            headers.put(key, value);
        }
    }

    /**
     * Splits out the host and protocol from a passed in URL
     * Defaults to m.sdkhost.example if it's unable to parse it
     *
     * @param urlString to get the protocol and host from
     * @return protocol and host parsed to be just <protocol>://<host>
     */
    public static String getAppUrl(String urlString) {
        String url;
        try {
            URL urlObject = new URL(urlString);
            url = urlObject.getProtocol() + "://" + urlObject.getHost();
            // getPort returns -1 when the URL has no explicit port, so the port is only added when
            // one is given.
            if (urlObject.getPort() > 0) {
                url += ":" + urlObject.getPort();
            }
        } catch (Exception e) {
            Log.e("ExpappSDK", "Malformed URL " + urlString);
            url = "https://m.sdkhost.example";
        }

        return url;
    }
}
