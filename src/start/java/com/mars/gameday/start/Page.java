package com.mars.gameday.start;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaBridge;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.ExposedJsApi;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the part of the launcher's page: what cordova.js does for {@code cordova.exec(service,
 * action, args)}. It opens the bridge with the "gap_init:" prompt, sends each call to the
 * {@code _cordovaNative} object that Cordova adds to the web view, and decodes the messages
 * that Cordova queues for the page into callback results.
 */
public class Page {

    /** nativeToJsModes.POLLING: the page fetches queued messages itself. */
    private static final int POLLING = 0;

    private final ExposedJsApi nativeApi;
    private final int bridgeSecret;
    private final List<Result> pending = new ArrayList<>();
    /**
     * Shared by all services, so ids run on across calls: "Device1", then "Camera2".
     */
    private int callbackId = 1;

    public Page(CordovaActivity activity) {
        CordovaWebView appView = ReflectionHelpers.getField(activity, "appView");
        WebView webView = (WebView) appView.getView();
        nativeApi = (ExposedJsApi) shadowOf(webView).getJavascriptInterface("_cordovaNative");
        CordovaBridge bridge = ReflectionHelpers.getField(appView.getEngine(), "bridge");
        // The page loads (Robolectric's web view loads nothing): cordova.js opens the bridge while
        // it runs, and the load's end stops Cordova's load-timeout error.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String url = appView.getUrl();
        client.onPageStarted(webView, url, null);
        // Cordova answers the prompt with the bridge secret as text. Every exec and
        // retrieveJsMessages call below passes it back. POLLING keeps messages queued until
        // retrieveJsMessages fetches them.
        bridgeSecret = Integer.parseInt(bridge.promptOnJsPrompt(url, "", "gap_init:" + POLLING));
        client.onPageFinished(webView, url);
    }

    /** Sends one call as cordova.exec does; returns the callback id given to it. */
    public String exec(String service, String action, String argsJson) {
        String id = service + callbackId++;
        try {
            // exec hands back whatever is already queued, so those results are kept here until
            // results() is called.
            String messages = nativeApi.exec(bridgeSecret, service, action, id, argsJson);
            pending.addAll(decode(messages));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return id;
    }

    /** The callback results that have reached the page since the last call. */
    public List<Result> results() {
        try {
            String messages;
            // Cordova may hand over the queue in parts, so fetch until it returns null.
            while ((messages = nativeApi.retrieveJsMessages(bridgeSecret, false)) != null) {
                pending.addAll(decode(messages));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Copy, then clear, so that each result is handed out only once.
        List<Result> out = new ArrayList<>(pending);
        pending.clear();
        return out;
    }

    /** One callback as the page receives it. */
    public static class Result {
        public final String callbackId;
        public final boolean success;
        public final int status;
        public final boolean keepCallback;
        /** The message as the page's callback gets it, in JSON form. */
        public final String message;

        Result(String callbackId, boolean success, int status, boolean keepCallback, String message) {
            this.callbackId = callbackId;
            this.success = success;
            this.status = status;
            this.keepCallback = keepCallback;
            this.message = message;
        }

        @Override
        public String toString() {
            return (success ? "success" : "error") + " (status " + status + (keepCallback ? ", kept" : "")
                    + ") " + message;
        }
    }

    /** Decodes NativeToJsMessageQueue.popAndEncode's packed messages. */
    static List<Result> decode(String messages) {
        List<Result> results = new ArrayList<>();
        int i = 0;
        // Messages are packed as "<length> <body>", one after another. A '*' where the next length
        // would start means more remain queued; the next retrieve brings them.
        while (messages != null && i < messages.length() && messages.charAt(i) != '*') {
            int space = messages.indexOf(' ', i);
            int length = Integer.parseInt(messages.substring(i, space));
            String message = messages.substring(space + 1, space + 1 + length);
            // Move past this body to the next length. For example, "16 S01 Device1 sabc" has a
            // 16-character body, so i ends just after it.
            i = space + 1 + length;
            // 'J' bodies are script for the page to run, not callback results.
            if (message.charAt(0) == 'J') {
                continue;
            }
            int first = message.indexOf(' ');
            int second = message.indexOf(' ', first + 1);
            // The body is "<S|F><keep 0|1><status> <callbackId> <payload>". For example, "S01
            // Device1 sabc" gives success, not kept, status 1, id Device1 and message "abc"
            // quoted.
            results.add(new Result(message.substring(first + 1, second), message.charAt(0) == 'S',
                    Integer.parseInt(message.substring(2, first)), message.charAt(1) == '1',
                    payload(message.substring(second + 1))));
        }
        return results;
    }

    private static String payload(String encoded) {
        // The first character tells the payload's type. An empty payload falls to the default and
        // stays empty.
        switch (encoded.isEmpty() ? ' ' : encoded.charAt(0)) {
            case 't':
                return "true";
            case 'f':
                return "false";
            case 'N':
                return "null";
            case 'n':
                return encoded.substring(1);
            case 's':
                return org.json.JSONObject.quote(encoded.substring(1));
            default:
                // Other encodings, such as JSON objects or arrays, are passed on unchanged.
                return encoded;
        }
    }
}
