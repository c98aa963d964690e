package com.zenritor.android.utils;

import android.net.Uri;
import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;

/**
 * Expapp SDK - Deep Link Utils
 *
 * Static class for helper methods used for deep link conversion
 */

public class ExpUrlUtils {

    /**
     * Helper to append a deep link variable to whichever endpoint is called
     *
     * @param endPoint   - Endpoint to call
     * @param identifier - deep link variable to append
     * @return appended endpoint string
     */
    public static String addIdentifier(String endPoint, String identifier) {
        String appendedEndPoint = endPoint;
        // An empty identifier leaves the endpoint unchanged, so no trailing slash is added.
        if (identifier != null && !identifier.isEmpty()) {
            appendedEndPoint += "/" + identifier;
        }
        return appendedEndPoint;
    }

    /**
     * Checks if a URL is an SDK host url from a string
     *
     * @param url to check
     * @return true if is SDK host URL (<something>.sdkhost.example)
     */
    public static boolean isExpUrl(String url) {
        return isExpUri(Uri.parse(url));
    }

    /**
     * Checks if a URI is an SDK host url from a Uri object
     *
     * @param uri to check
     * @return true if is SDK host URL (<something>.sdkhost.example)
     */
    public static boolean isExpUri(Uri uri) {
        String url = uri.getHost();

        // Only subdomains match; the bare host "sdkhost.example" has no leading dot and returns
        // false.
        return url != null && url.endsWith(".sdkhost.example");
    }

    /**
     * Splits out just the protocol and host from a passed in URL
     *
     * @param url to split and utilize
     * @return just the host and protocol
     */
    public static String getAppUrl(String url) {
        // The empty domain marks success; a non-empty value means the fallback was already set.
        String domain = "";
        URL urlObj = null;
        try {
            urlObj = new URL(url);
        } catch (MalformedURLException e) {
            Log.e("ExpappSDK", "Error parsing deeplink URL: " + url);
            // Unlike ExpRequestUtil.getAppUrl, the fallback host differs and the port is always
            // dropped.
            domain = "https://example.com";
        }
        if (domain.length() == 0) {
            domain = urlObj.getProtocol() + "://" + urlObj.getHost();
        }

        return domain;
    }

    /**
     * Safely decode a URL if a % character is present
     *
     * @param url to format
     * @return decoded string if it was encoded, otherwise just the URL unmodified
     */
    public static String decodeUrl(String url) {
        try {
            // Decoding happens only when a % is present, so a '+' in an unencoded URL is not
            // turned into a space.
            if (url.contains("%")) {
                return URLDecoder.decode(url, "UTF-8");
            }
        } catch (Exception ignored) {
        }

        return url;
    }
}
