/*
 * A Robolectric test of the Experience web view's link handling. It opens the Login door through
 * the bridge and asks the view's WebViewClient about several links. It then checks that only those
 * off the Experience host leave the app, as VIEW intents recorded by the Host.
 */
package com.zenritor.android.views;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mars.gameday.start.Host;
import com.zenritor.server.ExperienceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExperienceWebViewTest {

    @Test
    public void linksStayInTheViewOnlyOnTheExperiencesHost() throws Exception {
        ExperienceServer.start();
        Host host = Host.launch();
        host.call("Experience", "openDoor", "[\"Login\", \"\"]");
        host.outsideIntents();
        WebView webView = (WebView) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // A true answer from shouldOverrideUrlLoading means the view does not load the link
        // itself. Host matching ignores case and admits subdomains, while notexpapp.com and a
        // mailto link are sent out.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://shop.EXPAPP.com/cart"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://expapp.com/"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://notexpapp.com/"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:help@expapp.com"));

        // Lets the queued intent starts run before the recorded intents are read.
        host.settle();
        List<String> opened = new ArrayList<>();
        for (Intent intent : host.outsideIntents()) {
            // Inserting at the front reverses the order in which outsideIntents returns them. The
            // expected list is in the order the links were tried.
            opened.add(0, intent.getAction() + " " + intent.getDataString());
        }
        assertEquals("[android.intent.action.VIEW https://notexpapp.com/, android.intent.action.VIEW mailto:help@expapp.com]",
                opened.toString());
    }
}
