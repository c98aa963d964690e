package com.dranotix.presencesdk.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.dranotix.presencesdk.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class TmxNetworkUtil {

    private TmxNetworkUtil() {
    }

    /**
     * A queue whose requests follow no redirects (the sign-in answers with one that carries the
     * authorization code) and go to the server that the {@code presence_sdk_url_rewrites} setting
     * names for their host.
     */
    public static RequestQueue initializeRequestQueue(Context context) {
        // Read once when the queue is built; every request of this queue is rewritten against this
        // array.
        final String[] rewrites = context.getResources().getStringArray(R.array.presence_sdk_url_rewrites);
        HurlStack.UrlRewriter rewriter = new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                return TmxNetworkUtil.rewriteUrl(originalUrl, rewrites);
            }
        };
        return Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(rewriter) {
            @Override
            protected HttpURLConnection createConnection(URL url) throws IOException {
                HttpURLConnection connection = super.createConnection(url);
                // HttpURLConnection follows redirects by default. It is turned off for each
                // connection so that the 3xx answer and its Location reach the request.
                connection.setInstanceFollowRedirects(false);
                return connection;
            }
        });
    }

    /**
     * Each rewrite is "from to": a URL that starts with "from" gets "to" in its place.
     */
    static String rewriteUrl(String url, String[] rewrites) {
        for (String rewrite : rewrites) {
            String[] fromTo = rewrite.trim().split("\\s+");
            // The first matching entry wins, so the order of the array matters.
            if (fromTo.length == 2 && url.startsWith(fromTo[0])) {
                return fromTo[1] + url.substring(fromTo[0].length());
            }
        }
        return url;
    }
}
