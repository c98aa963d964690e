package com.zenritor.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zenritor.android.activities.ExperienceWebViewActivity;
import com.zenritor.android.api.ExpApiClient;
import com.zenritor.android.model.ExpConstant;
import com.zenritor.android.model.ExpappConfig;
import com.zenritor.android.model.FanDetails;
import com.zenritor.android.model.UserInfo;
import com.zenritor.android.requests.WebViewRequest;
import com.zenritor.android.utils.ExpRequestUtil;
import com.zenritor.android.utils.ExpSecurityUtils;
import com.zenritor.android.utils.ExpUtils;

/**
 * Expapp SDK - entry point
 *
 * Singleton holding the app's config; opens the experience doors. Each call with a config
 * replaces the one held, so the latest config is the one every request reads.
 */
public class ExperienceSDK {

    private static final String SDK_VERSION = "1.0.0";

    /**
     * String resource the host app may define to sign the SSO token; without it no nonce is
     * fetched and no SSO headers are sent.
     */
    private static final String SSO_SIGNING_KEY = "experience_sso_signing_key";

    private static final int EXPERIENCE_REQUEST_CODE = 3412;

    /**
     * Created on the first call with a config and never cleared.
     */
    private static ExperienceSDK sharedInstance;
    /**
     * Always the application context, so holding it does not keep a finished activity alive.
     */
    private static Context context;
    private static FanDetails fanDetails;

    private ExpappConfig expappConfig;

    private ExperienceSDK() {}

    public static ExperienceSDK sharedExperienceSDK(ExpappConfig config) {
        if (sharedInstance == null) {
            sharedInstance = new ExperienceSDK();
        }
        // Replaced on every call, even when the instance already exists.
        sharedInstance.expappConfig = config;
        return sharedInstance;
    }

    /**
     * Null until the first call with a config.
     */
    public static ExperienceSDK sharedExperienceSDK() {
        return sharedInstance;
    }

    public ExpappConfig getExpappConfig() {
        return expappConfig;
    }

    /**
     * Opens the door that the request names in ExperienceWebViewActivity, for a result: the page
     * sets result 1 when the fan has updates. The server nonce is fetched first (only for a user
     * with email and account id), so that the headers can carry the SSO token.
     */
    public void launchExperienceActivity(Activity activity, UserInfo userInfo, WebViewRequest request) {
        // Kept for getSsoSigningKey, which reads the host app's resources through it.
        context = activity.getApplicationContext();
        // The nonce goes into userInfo before the headers are built from it; building them first
        // would leave it out.
        userInfo.setNonce(ExpSecurityUtils.getServerNonce(userInfo));

        Intent intent = new Intent(activity, ExperienceWebViewActivity.class);
        intent.putExtra(ExpConstant.URL_TO_LOAD, ExpRequestUtil.getUrl(request));
        intent.putExtra(ExpConstant.HEADERS, ExpRequestUtil.buildHeaders(userInfo));
        // The result comes back to the host activity's onActivityResult with request code 3412.
        activity.startActivityForResult(intent, EXPERIENCE_REQUEST_CODE);
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    /**
     * Null until a door has been launched, or when the host app defines no key.
     */
    public static String getSsoSigningKey() {
        // Null when no door has been launched yet, since no context is kept until then.
        return context == null ? null : ExpUtils.getResource(context, SSO_SIGNING_KEY, null);
    }

    public static ExpApiClient getExpApiClient() {
        return ExpApiClient.sharedInstance;
    }

    /**
     * Keeps the fan's details that the page sends through the bridge.
     */
    public static void setFanDetails(FanDetails details) {
        fanDetails = details;
        Log.i(ExpConstant.LOG_NAME, "Fan details updated: " + fanDetails);
    }
}
