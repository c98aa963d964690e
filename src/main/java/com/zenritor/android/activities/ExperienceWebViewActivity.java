package com.zenritor.android.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.zenritor.android.model.ExpConstant;
import com.zenritor.android.views.ExperienceWebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one experience door: an ExperienceWebView with the ExpAppBridge, loading the URL and the
 * headers that ExperienceSDK.launchExperienceActivity puts in the intent. Hands scan results to
 * the web view, and the back key to the page while the page has enabled it.
 */
public class ExperienceWebViewActivity extends Activity {

    private static final int LOCATION_PERMISSION_REQUEST = 1;
    private static final int CAMERA_PERMISSION_REQUEST = 2;

    private ExperienceWebView webView;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new ExperienceWebView(this);
        setContentView(webView);
        webView.setupJavascriptBridge();

        String url = getIntent().getStringExtra(ExpConstant.URL_TO_LOAD);
        Map<String, String> headers = (Map<String, String>) getIntent().getSerializableExtra(ExpConstant.HEADERS);
        webView.loadUrl(url != null ? url : ExpConstant.DEFAULT_URL_TO_LOAD, headers != null ? headers : new HashMap<String, String>());
    }

    @Override
    protected void onDestroy() {
        // Location updates that no fix has ended yet stop with the screen.
        webView.stopLocationUpdates();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webView.handleBarcodeActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While the page has enabled back, the page closes its own card.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public boolean hasSettingsWritePermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(this);
    }

    public boolean hasLocationPermission() {
        return isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public void requestLocationPermission() {
        ActivityCompat.requestPermissions(this, new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        }, LOCATION_PERMISSION_REQUEST);
    }

    public boolean hasCameraPermission() {
        return isGranted(Manifest.permission.CAMERA);
    }

    public void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
