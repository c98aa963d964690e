package com.dranotix.presencesdk;

import android.content.Context;

/**
 * The Presence SDK's entry point: one instance per process, whatever context it is asked with.
 */
public class PresenceSDK {

    private static PresenceSDK sInstance;

    private final Context mContext;
    private ExperienceConfiguration mExperienceConfiguration;

    private PresenceSDK(Context context) {
        mContext = context;
    }

    public static synchronized PresenceSDK getPresenceSDK(Context context) {
        if (sInstance == null) {
            sInstance = new PresenceSDK(context.getApplicationContext());
        }
        return sInstance;
    }

    public void setExperienceConfiguration(ExperienceConfiguration experienceConfiguration) {
        mExperienceConfiguration = experienceConfiguration;
    }
}
