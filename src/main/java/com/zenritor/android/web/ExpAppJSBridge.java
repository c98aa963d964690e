/*
 * Exposes native features to page JavaScript and lets native code call back into the page. Methods
 * marked @JavascriptInterface are reachable from scripts through the object name ExpAppBridge;
 * most delegate to a module built from the web view's context in initModules. Calls in the other
 * direction (closeCard, sendBarcodesScanned) build a script string and run it by loading a
 * javascript: URL into the same web view. Barcode scanning spans both directions: scanBarcodes
 * starts the scanner Activity, the host passes its result to
 * ExperienceWebView.handleBarcodeActivityResult, and that returns here to deliver the codes to the
 * page.
 */
package com.zenritor.android.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Vibrator;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.zenritor.android.ExperienceSDK;
import com.zenritor.android.activities.BasicWebViewActivity;
import com.zenritor.android.activities.ExperienceWebViewActivity;
import com.zenritor.android.integration.zxing.config.ZXingLibConfig;
import com.zenritor.android.integration.zxing.integrator.IntentIntegrator;
import com.zenritor.android.model.FanDetails;
import com.zenritor.android.modules.BrightnessModule;
import com.zenritor.android.modules.EmailModule;
import com.zenritor.android.modules.LoadingModule;
import com.zenritor.android.modules.LocationModule;
import com.zenritor.android.modules.NotificationModule;
import com.zenritor.android.modules.SmsModule;
import com.zenritor.android.views.ExperienceWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExpAppJSBridge {

    /**
     * Must match the name page scripts use; the native-to-page scripts below also call this
     * global.
     */
    public static final String BRIDGE_NAME = "ExpAppBridge";
    public static final int VIBRATION_DURATION_IN_MS = 300;
    ExperienceWebView webView;
    LoadingModule loadingModule;
    EmailModule emailModule;
    NotificationModule notificationModule;
    SmsModule smsModule;
    LocationModule locationModule;
    BrightnessModule brightnessModule;

    /**
     * Modules are created before showLoading, which needs loadingModule, so the indicator is
     * visible from construction until the page calls hideLoading.
     */
    public ExpAppJSBridge(ExperienceWebView webView) {
        this.webView = webView;
        initModules();
        showLoading();
    }

    private void initModules() {
        Context context = webView.getContext();
        emailModule = new EmailModule(context);
        locationModule = new LocationModule(context);
        notificationModule = new NotificationModule(context);
        smsModule = new SmsModule(context);
        loadingModule = new LoadingModule(context);
        brightnessModule = new BrightnessModule(context);
    }

    public void stopLocationUpdates() {
        locationModule.stopUpdates();
    }

    //------------------------------------------------------------
    // JAVASCRIPT HOOKS (that can be called from JS in the bridge)

    @JavascriptInterface
    public String getLocation() {
        // The result is a JSON string, e.g. {"latitude":"51.5","longitude":"-0.12"} with values as
        // strings, or {"errorCode":"1"} when no location is available.
        Location location = locationModule.getLocation();
        Map<String, String> options = new HashMap<String, String>();

        if (location != null) {
            options.put("latitude", "" + location.getLatitude());
            options.put("longitude", "" + location.getLongitude());
        } else {
            options.put("errorCode", "1");
        }

        return convertJSONObject(new JSONObject(options));
    }

    @JavascriptInterface
    public void scanBarcodes() {
        Activity activity = (Activity) webView.getContext();
        // Assumes the hosting Activity is an ExperienceWebViewActivity; without camera permission
        // it only requests it, and the page must call scanBarcodes again afterwards.
        if ((((ExperienceWebViewActivity) activity).hasCameraPermission())) {
            ZXingLibConfig zxingLibConfig = new ZXingLibConfig();
            zxingLibConfig.useFrontLight = true;
            zxingLibConfig.vibrateOnDecoded = true;
            IntentIntegrator.initiateScan(activity, zxingLibConfig);
        } else {
            ((ExperienceWebViewActivity) activity).requestCameraPermission();
        }
    }

    @JavascriptInterface
    public void sendSms(String phoneNumber, String text) {
        smsModule.sendMessage(phoneNumber, text);
    }

    @JavascriptInterface
    public void sendEmail(String email, String subject, String body) {
        emailModule.sendEmail(email, subject, body);
    }

    @JavascriptInterface
    public void sendLocalNotification(String message, String data) {
        notificationModule.sendLocalNotification(message, data);
    }

    /**
     * Always false on this platform.
     */
    @JavascriptInterface
    public boolean isApplePaySupported() {
        return false;
    }

    @JavascriptInterface
    public void showLoading() {
        loadingModule.show();
    }

    @JavascriptInterface
    public void hideLoading() {
        loadingModule.hide();
    }

    @JavascriptInterface
    public void maxBrightness() {
        brightnessModule.maxBrightness();
    }

    @JavascriptInterface
    public void resetBrightness() {
        brightnessModule.resetBrightness();
    }

    @JavascriptInterface
    public void vibrate() {
        Vibrator vibrator = (Vibrator) webView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 300 ms.
        vibrator.vibrate(VIBRATION_DURATION_IN_MS);
    }

    @JavascriptInterface
    public void updateFanDetails(String fanDetailsJson) {
        // Parses the page's JSON into FanDetails and stores it process-wide through ExperienceSDK.
        FanDetails fanDetails = new FanDetails(fanDetailsJson);
        ExperienceSDK.setFanDetails(fanDetails);
    }

    @JavascriptInterface
    public void fanHasUpdates() {
        // Result code 1 reaches the Activity that launched this screen when it finishes.
        webView.setFanHasUpdates(1);
    }

    /**
     * Opens the URL in a separate BasicWebViewActivity, passing the URL and title as extras.
     */
    @JavascriptInterface
    public void presentWebView(String url, String title) {
        Context context = webView.getContext();

        Intent i = new Intent(context, BasicWebViewActivity.class);
        i.putExtra("URL_TO_LOAD", url);
        i.putExtra("activity_title", title);
        context.startActivity(i);
    }

    /**
     * Beacon monitoring is not provided; the call only logs.
     */
    @JavascriptInterface
    public void addMonitoringRegion(String uuid, String major, String minor, String identifier) {
        Log.i("ExpappSDK", "Beacons on Android not supported.");
    }

    /**
     * Lets the page choose whether canGoBack returns true and so whether back presses reach
     * closeCard.
     */
    @JavascriptInterface
    public void enableBackButton(boolean enable) {
        webView.setIsBackEnabled(enable);
    }

    @JavascriptInterface
    public void dismissView() {
        webView.dismiss();
    }

    //---------------------------------------------------------
    // FUNCTIONS TO BE CALLED ON JAVASCRIPT (from android code)

    public void closeCard() {
        // Called from ExperienceWebView.goBack.
        String js = "ExpAppBridge.closeCard()";
        runJS(js);
    }

    public void sendBarcodesScanned(ArrayList<String> barcodes) {
        // JSONArray quotes and escapes each code, so ["a","b"] yields
        // ExpAppBridge.barcodesScanned(["a","b"]); as valid script.
        JSONArray array = new JSONArray(barcodes);
        String barcodeJsArray = array.toString();
        String js = "ExpAppBridge.barcodesScanned(" + barcodeJsArray + ");";
        runJS(js);
    }

    private String convertJSONObject(JSONObject object) {
        return object.toString();
    }

    private void runJS(String js) {
        // A javascript: URL runs the script in the current page instead of navigating away.
        webView.loadUrl("javascript:" + js);
    }
}
