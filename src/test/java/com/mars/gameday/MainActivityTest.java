/*
 * Robolectric tests that launch the app through Host and check the Cordova web view it builds.
 * They check which plug-in services are registered to which classes, which start page loads, and
 * how calls over the bridge are answered. Each test launches its own Host, and reads the answers
 * of host.call through their toString form.
 */
package com.mars.gameday;

import com.mars.gameday.start.Host;
import com.mars.gameday.start.Page;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherRegistersTheFourPlugins() {
        Host host = Host.launch();
        // The web view is read by reflection from the field named appView on the top activity.
        CordovaWebView appView = ReflectionHelpers.getField(host.top(), "appView");

        // Entries are keyed by service name, so if a service were listed twice its last class
        // would win. The TreeMap keeps keys sorted, which gives a stable failure message.
        Map<String, String> features = new TreeMap<>();
        for (PluginEntry entry : appView.getPluginManager().getPluginEntries()) {
            features.put(entry.service, entry.pluginClass);
        }
        // The core Cordova entry is dropped so that only the app's own plug-ins are compared with
        // the expected four. Removing a key that is absent does nothing.
        features.remove("CoreAndroid");

        Map<String, String> expected = new TreeMap<>();
        expected.put("CueLive", "com.talrodex.plugins.cuelive.CueLive");
        expected.put("Experience", "com.talrodex.plugins.experience.Experience");
        expected.put("FanEngineBridge", "com.daldalor.cordova.FanEngineBridge");
        expected.put("TicketMaster", "com.pritatec.TicketMaster");
        assertEquals(expected, features);
        assertEquals("file:///android_asset/www/index.html", appView.getUrl());
    }

    @Test
    public void callsThroughTheBridgeGetThePluginsOrCordovasAnswer() {
        Host host = Host.launch();

        // A plug-in in the build answers; an action it doesn't know, and a service nobody
        // registered, get Cordova's own errors.
        assertEquals("[success (status 1) 0]", host.call("FanEngineBridge", "getValue", "[\"signedIn\"]").toString());
        // In Cordova's status list, 7 is INVALID_ACTION and 2 is CLASS_NOT_FOUND_EXCEPTION. Each
        // error message comes back JSON-encoded, which is why it carries quotes.
        assertEquals("[error (status 7) \"Invalid action\"]", host.call("TicketMaster", "close", "[]").toString());
        assertEquals("[error (status 2) \"Class not found\"]", host.call("NoSuchService", "show", "[]").toString());
    }
}
