/*
 * Robolectric tests that call the page-facing bridge object directly and check each device effect
 * through shadows. Setup starts the local experience server, grants fine location, launches the
 * host, initializes the SDK and opens a door. It then takes the web view from the door's content
 * view and pulls out the object registered under BRIDGE_NAME. The tests cover calls that reach
 * device modules, calls that move between screens, and barcode scanning, whose results come back
 * to the page as a javascript: URL.
 */
package com.zenritor.android.web;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.mars.gameday.start.Host;
import com.zenritor.android.activities.BasicWebViewActivity;
import com.zenritor.android.activities.ExperienceWebViewActivity;
import com.zenritor.android.integration.zxing.CaptureActivity;
import com.zenritor.server.ExperienceServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The calls a door's page makes on window.ExpAppBridge. */
@RunWith(RobolectricTestRunner.class)
public class ExpAppJSBridgeTest {

    /**
     * Application context whose system services the assertions inspect through shadows.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private Host host;
    private Activity door;
    private WebView webView;
    private ExpAppJSBridge bridge;

    @Before
    public void openDoor() throws Exception {
        ExperienceServer.start();
        // Only fine location is granted at this point; the camera stays ungranted until the scan
        // test grants it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        host = Host.launch();
        host.call("Experience", "init", "[\"gameday\", \"app-1\", \"Gameday\", \"android\", \"key-123\", \"toad\"]");
        host.call("Experience", "openDoor", "[\"Login\", \"\"]");
        door = host.top();
        // The door sets its web view as the content view, so the web view is child 0 of
        // android.R.id.content.
        webView = (WebView) ((ViewGroup) door.findViewById(android.R.id.content)).getChildAt(0);
        // The bridge is taken from the shadow rather than reached through script, so each call
        // runs directly on the test thread.
        bridge = (ExpAppJSBridge) shadowOf(webView).getJavascriptInterface(ExpAppJSBridge.BRIDGE_NAME);
    }

    @Test
    public void callsReachTheDevicesModules() {
        // Opening the door shows a loading dialog; hideLoading dismisses it once settle has run
        // the posted work.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        bridge.hideLoading();
        host.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With no known location the bridge returns error code 1; once a last-known GPS fix
        // exists, the coordinates come back as strings.
        assertEquals("{\"errorCode\":\"1\"}", bridge.getLocation());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.5);
        fix.setLongitude(13.25);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        assertEquals("{\"latitude\":\"52.5\",\"longitude\":\"13.25\"}", bridge.getLocation());

        bridge.sendSms("+15550100", "See you");
        host.settle();
        Intent sms = host.outsideIntents().get(0);
        // The SMS intent carries the number in the smsto URI and the text in the sms_body extra.
        assertEquals("smsto +15550100: See you", sms.getScheme() + " " + sms.getData().getSchemeSpecificPart() + ": " + sms.getStringExtra("sms_body"));
        bridge.sendEmail("fan@example.org", "Tickets", "Row 5");
        host.settle();
        Intent email = host.outsideIntents().get(0);
        assertEquals("mailto fan@example.org: Tickets, Row 5", email.getScheme() + " " + email.getData().getSchemeSpecificPart() + ": "
                + email.getStringExtra(Intent.EXTRA_SUBJECT) + ", " + email.getStringExtra(Intent.EXTRA_TEXT));

        // The arguments are the message first and then the title, so "Tonight" becomes the
        // notification title.
        bridge.sendLocalNotification("Gates open at 6", "Tonight");
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Tonight: Gates open at 6", notification.extras.get(Notification.EXTRA_TITLE) + ": " + notification.extras.get(Notification.EXTRA_TEXT));

        bridge.maxBrightness();
        // maxBrightness writes 255, and resetBrightness switches the brightness mode back to
        // automatic.
        assertEquals(255, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        bridge.resetBrightness();
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1));

        bridge.vibrate();
        // A single vibration of 300 ms is expected.
        assertEquals(300, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        bridge.updateFanDetails("{\"fanId\":\"F-1\",\"externalAccountId\":\"A-9\"}");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ExpappSDK");
        // Fan details are checked through the last log line under the ExpappSDK tag.
        assertEquals("Fan details updated: Experience Id: F-1 - External Account Id: A-9", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void callsMoveBetweenTheScreens() {
        // presentWebView opens a BasicWebViewActivity with the given title and loads the URL into
        // its web view.
        bridge.presentWebView("http://127.0.0.1:18130/events", "Events");
        host.settle();
        assertTrue(host.top() instanceof BasicWebViewActivity);
        assertEquals("Events", host.top().getTitle());
        assertEquals("http://127.0.0.1:18130/events", shadowOf((WebView) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl());
        host.back();

        // Back goes to the page only once the page has enabled it.
        bridge.enableBackButton(true);
        // With back enabled, the door stays on top and the back key reaches the page as a
        // javascript: call to closeCard.
        host.back();
        assertEquals(door, host.top());
        assertEquals("javascript:ExpAppBridge.closeCard()", shadowOf(webView).getLastLoadedUrl());

        bridge.fanHasUpdates();
        bridge.dismissView();
        host.settle();
        // After fanHasUpdates and then dismissView, the door finishes with result code 1.
        assertEquals(1, shadowOf(door).getResultCode());
        assertFalse(host.top() instanceof ExperienceWebViewActivity);
        // No fix came while the door was open: its location updates stop as it closes.
        assertTrue(shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void scannedCodesComeBackToThePage() {
        // Without camera permission nothing opens, and the door stays on top.
        bridge.scanBarcodes();
        host.settle();
        assertEquals(door, host.top());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        bridge.scanBarcodes();
        // settle returns the activities it opened: the capture screen opens, returns its result,
        // and the door is back on top.
        List<Activity> opened = host.settle();

        assertTrue(opened.get(0) instanceof CaptureActivity);
        assertEquals(door, host.top());
        // The scanned codes reach the page as a JSON array passed to barcodesScanned through a
        // javascript: URL.
        assertEquals("javascript:ExpAppBridge.barcodesScanned([\"TICKET-1001\",\"TICKET-1002\"]);", shadowOf(webView).getLastLoadedUrl());
    }
}
