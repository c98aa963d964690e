/*
 * Resolves the branding colour from the PresenceSDK instance on every call, so a colour set later
 * takes effect; PresenceSdkThemeUtil chooses the foreground from it.
 */
package com.dranotix.presencesdk.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.dranotix.presencesdk.PresenceSDK;
import com.dranotix.presencesdk.R;

public final class PresenceSdkBrandingColor {

    private PresenceSdkBrandingColor() {
    }

    /**
     * @return the colour given to {@link PresenceSDK#setBrandingColor(int)}, else the SDK's own blue
     */
    public static int getBrandingColor(Context context) {
        Integer brandingColor = PresenceSDK.getPresenceSDK(context).getBrandingColor();
        // Null means no colour was set.
        return brandingColor != null ? brandingColor
                : ContextCompat.getColor(context, R.color.presence_sdk_tm_brand_blue);
    }
}
