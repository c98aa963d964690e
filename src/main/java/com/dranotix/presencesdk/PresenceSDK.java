package com.dranotix.presencesdk;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.dranotix.presencesdk.eventanalytic.AnalyticsApi;
import com.dranotix.presencesdk.eventanalytic.SampleAnalyticsApi;
import com.dranotix.presencesdk.login.ConfigManager;
import com.dranotix.presencesdk.login.TMLoginApi;
import com.dranotix.presencesdk.login.TMLoginListener;

/**
 * The Presence SDK's entry point: one instance per application, whatever context it is asked
 * with. Configure it, then {@link #start} puts its screen (sign-in, then the member's events and
 * tickets) into a container of the host activity.
 */
public class PresenceSDK {

    /**
     * Read and replaced only inside the synchronized getPresenceSDK.
     */
    private static PresenceSDK sInstance;

    private final Context mContext;
    /**
     * Integer so that null can mean no colour has been set.
     */
    private Integer mBrandingColor;
    @Nullable
    private MainView mMainView;
    private ExperienceConfiguration mExperienceConfiguration;
    private final AnalyticsApi mAnalyticsApi;

    private PresenceSDK(Context context) {
        // Always an application context, so the instance never holds an activity.
        mContext = context;
        // No analytics service is had here: the sample reports nothing.
        mAnalyticsApi = new SampleAnalyticsApi(context, null);
    }

    public static synchronized PresenceSDK getPresenceSDK(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Asked with another application context, a fresh instance replaces the old, and its
        // colour, main view and experience configuration start over.
        if (sInstance == null || sInstance.mContext != applicationContext) {
            sInstance = new PresenceSDK(applicationContext);
        }
        return sInstance;
    }

    /**
     * @param consumerKey          the team's key, which its configuration is fetched with
     * @param teamDisplayName      the team's name as members see it
     * @param useNewAccountManager whether members also sign in to the team's account manager
     */
    public void setConfig(String consumerKey, String teamDisplayName, boolean useNewAccountManager) {
        ConfigManager.getInstance(mContext).setConfig(consumerKey, teamDisplayName, useNewAccountManager);
    }

    public void setBrandingColor(int brandingColor) {
        mBrandingColor = brandingColor;
    }

    /**
     * @return the colour given to {@link #setBrandingColor(int)}, or null
     */
    @Nullable
    public Integer getBrandingColor() {
        return mBrandingColor;
    }

    /**
     * Shows the SDK's screen in the activity's container; the listener hears the logins and
     * logouts.
     */
    public void start(FragmentActivity activity, @IdRes int containerId, TMLoginListener loginListener) {
        // Set before the screen is shown, so the listener is in place for the login events it
        // triggers.
        TMLoginApi.getInstance(mContext).setLoginListener(loginListener);
        // A plain commit throws once the activity has saved its state, so start must be called
        // before then.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, new MainView())
                .commit();
    }

    /**
     * Signs the member out of every backend.
     */
    public void logOut() {
        TMLoginApi.getInstance(mContext).logOut();
    }

    /**
     * @return the SDK's screen while it is shown, else null
     */
    @Nullable
    public MainView getMainView() {
        return mMainView;
    }

    /**
     * MainView sets this when its view is created and clears it when the view is destroyed.
     */
    void setMainView(@Nullable MainView mainView) {
        mMainView = mainView;
    }

    public boolean isBarcodeV2Enabled() {
        return ConfigManager.getInstance(mContext).isBarcodeV2Enabled();
    }

    /**
     * @return the analytics service that the SDK's screens report to
     */
    public AnalyticsApi getAnalyticsApi() {
        return mAnalyticsApi;
    }

    public void setExperienceConfiguration(ExperienceConfiguration experienceConfiguration) {
        mExperienceConfiguration = experienceConfiguration;
    }
}
