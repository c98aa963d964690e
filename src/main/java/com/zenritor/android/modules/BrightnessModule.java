/*
 * Switches the screen between full brightness and the level the user had, by writing the system
 * brightness setting through the context's content resolver. The context must be an
 * ExperienceWebViewActivity, because the constructor casts it, and every write first asks that
 * activity whether settings-write permission is granted; without it nothing is written and the
 * mode is left alone. userBrightness holds the level to go back to; it is read at construction and
 * refreshed before each raise to the maximum.
 */
package com.zenritor.android.modules;

import android.content.Context;
import android.provider.Settings;

import com.zenritor.android.activities.ExperienceWebViewActivity;

public class BrightnessModule {

    private ExperienceWebViewActivity activity;

    Context context;
    public int userBrightness;

    public static final int MAX_BRIGHTNESS = 255;

    public BrightnessModule(Context context) {
        this.context = context;
        this.activity = (ExperienceWebViewActivity) context;
        this.userBrightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    public void toggleBrightness() {
        int brightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
        // A reading of 0, the default when the setting is missing, also counts as not at maximum
        // and raises brightness.
        if (brightness != MAX_BRIGHTNESS) {
            maxBrightness();
        } else {
            resetBrightness();
        }
    }

    public void maxBrightness() {
        int existentBrightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
        // The saved level never becomes 255, so a second raise at full brightness still restores
        // the earlier level.
        if (existentBrightness != MAX_BRIGHTNESS)
            this.userBrightness = existentBrightness;

        if (this.adjustBrightness(MAX_BRIGHTNESS))
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    public void resetBrightness() {
        if (this.adjustBrightness(this.userBrightness))
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    }

    private boolean adjustBrightness(int amount) {
        boolean jobDone = false;
        if (this.activity.hasSettingsWritePermission()) {
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, amount);
            jobDone = true;
        }
        return jobDone;
    }

}
