package com.dranotix.presencesdk.util;

import android.content.Context;
import android.support.v4.graphics.ColorUtils;

public final class PresenceSdkThemeUtil {

    /**
     * The relative luminance at which black and white text give the same contrast.
     */
    private static final double EQUAL_CONTRAST_LUMINANCE = 0.179;

    private PresenceSdkThemeUtil() {
    }

    /**
     * Picks the foreground that reads best on the branding colour: dark on light colours, light on
     * dark ones.
     */
    public static PresenceSdkTheme getTheme(Context context) {
        // Forced opaque, so a translucent branding colour is judged by its colour alone. White
        // (luminance 1.0) gives DARK; black (0.0) gives LIGHT.
        int brandingColor = ColorUtils.setAlphaComponent(PresenceSdkBrandingColor.getBrandingColor(context), 0xFF);
        return ColorUtils.calculateLuminance(brandingColor) > EQUAL_CONTRAST_LUMINANCE
                ? PresenceSdkTheme.DARK : PresenceSdkTheme.LIGHT;
    }
}
