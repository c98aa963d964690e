/*
 * Hosts web experiences in a WebView tied to an Activity, with JavaScript, DOM storage, database
 * and cache enabled. Page progress is pushed to the Activity's progress indicators, and navigation
 * is filtered so that mailto:, tel: and, depending on a resource flag, non-expapp.com links open
 * in other apps. Back navigation is handed to the page: canGoBack reports a flag the page sets
 * through the bridge, and goBack asks the page to close its card. setupJavascriptBridge must be
 * called before stopLocationUpdates, goBack or handleBarcodeActivityResult, because those
 * dereference the bridge it creates.
 */
package com.zenritor.android.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenritor.android.androidexperiencesdk.R;
import com.zenritor.android.integration.zxing.integrator.IntentIntegrator;
import com.zenritor.android.integration.zxing.integrator.IntentResult;
import com.zenritor.android.web.ExpAppJSBridge;

import java.util.ArrayList;
import java.util.Locale;

public class ExperienceWebView extends WebView {

    /**
     * Null until setupJavascriptBridge runs; native calls into the page all go through it.
     */
    private ExpAppJSBridge javascriptBridge;
    /**
     * Set only by the page through the bridge's enableBackButton; starts false so the host handles
     * back itself until the page opts in.
     */
    private boolean isBackEnabled;

    public ExperienceWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        isBackEnabled = false;
        init();
    }

    public ExperienceWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExperienceWebView(Context context) {
        this(context, null, 0);
    }

    /**
     * Called from the constructor; the View's context must be an Activity, since the clients below
     * cast it and drive its progress bar.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("SetJavaScriptEnabled")
    public void init() {

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSaveFormData(true);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Keeps WebSQL data in an app-private "databases" directory.
        String databasePath = this.getContext().getDir("databases", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(databasePath);

        final Activity activity = (Activity) getContext();

        setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // WebView reports 0–100 while the Activity progress scale runs to 10000, so 45
                // becomes 4500.
                activity.setProgress(progress * 100);
                if (progress >= 100) {
                    activity.setProgressBarIndeterminateVisibility(false);
                } else {
                    activity.setProgressBarIndeterminateVisibility(true);
                }
            }
        });

        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A true return hands the URL to another app and stops the WebView from loading
                // it.
                boolean openExternal = false;

                //  Open mailto: and tel: links in native apps
                if (url.startsWith("mailto:") || url.startsWith("tel:")) {
                    openExternal = true;
                }//  Open all links outside of expapp domain in external web view, unless configuration says otherwise
                else if (!isExpAppUrl(url)) {
                    // For a foreign host, the shouldOpenLinksInApp resource decides: true keeps
                    // the link in this view, false opens it externally.
                    openExternal = !getResources().getBoolean(R.bool.shouldOpenLinksInApp);
                }

                if (openExternal) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    getContext().startActivity(i);
                    return true;
                }

                // False lets the WebView load the URL itself.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Android 4.4+ (KitKat) compatibility
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Tells page scripts the bridge can be used; evaluateJavascript exists only
                    // from KitKat, so older devices get no event.
                    view.evaluateJavascript("document.dispatchEvent(new Event('ExpAppBridgeReady'));", null);
                }
            }
        });

        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.requestFocus(View.FOCUS_DOWN);
    }

    private static boolean isExpAppUrl(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.US);
        return host.equals("expapp.com") || host.endsWith(".expapp.com");
    }

    /**
     * Creating the bridge builds its modules and shows the loading indicator; the interface object
     * is exposed to page scripts as ExpAppBridge.
     */
    public void setupJavascriptBridge() {
        javascriptBridge = new ExpAppJSBridge(this);
        addJavascriptInterface(javascriptBridge, ExpAppJSBridge.BRIDGE_NAME);
    }

    public void stopLocationUpdates() {
        javascriptBridge.stopLocationUpdates();
    }

    /**
     * Reports the page-controlled flag instead of the WebView history, so hosts checking this
     * before goBack defer to the page.
     */
    @Override
    public boolean canGoBack() {
        return isBackEnabled;
    }

    public void setIsBackEnabled(boolean isBackEnabled) {
        this.isBackEnabled = isBackEnabled;
    }

    /**
     * Does not navigate history; the page's closeCard handler decides what back means.
     */
    @Override
    public void goBack() {
        javascriptBridge.closeCard();
    }

    /**
     * The page signals changes by setting this code as the Activity result for whoever launched
     * it.
     */
    public void setFanHasUpdates(int responseCode) {
        Activity activity = (Activity) getContext();
        activity.setResult(responseCode);
    }

    public void dismiss() {
        Activity activity = (Activity) getContext();
        activity.finish();
    }

    /**
     * Only RESULT_OK is parsed; a cancel is logged and any other code is ignored, and a null parse
     * result sends nothing to the page.
     */
    public void handleBarcodeActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (scanResult != null) {
                ArrayList<String> barcodes = scanResult.getBarcodes();
                javascriptBridge.sendBarcodesScanned(barcodes);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Log.i("zxing", "Barcode activity cancelled");
        }
    }
}
