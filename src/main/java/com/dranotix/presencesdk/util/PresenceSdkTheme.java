package com.dranotix.presencesdk.util;

import android.graphics.Color;

/**
 * The foreground (titles, icons) drawn over the branding colour.
 */
public enum PresenceSdkTheme {
    /** Light foreground, for dark branding colours. */
    LIGHT(Color.WHITE),
    /** Dark foreground, for light branding colours. */
    DARK(Color.BLACK);

    /**
     * An opaque colour int, ready for setTextColor or a tint; not a resource id.
     */
    private final int mColor;

    PresenceSdkTheme(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }
}
