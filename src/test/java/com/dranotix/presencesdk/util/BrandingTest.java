/*
 * Checks that the default branding colour is the brand blue resource with the LIGHT theme, and
 * that setting #FFD100 as the branding colour switches the theme to DARK.
 */
package com.dranotix.presencesdk.util;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.dranotix.presencesdk.PresenceSDK;
import com.dranotix.presencesdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BrandingTest {

    @Test
    public void theForegroundIsDarkOnLightBrandingColoursAndLightOnDarkOnes() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(ContextCompat.getColor(context, R.color.presence_sdk_tm_brand_blue),
                PresenceSdkBrandingColor.getBrandingColor(context));
        assertEquals(PresenceSdkTheme.LIGHT, PresenceSdkThemeUtil.getTheme(context));

        // The colour is set on the SDK object obtained for this context, and getTheme reads it
        // from there on the next line.
        PresenceSDK.getPresenceSDK(context).setBrandingColor(Color.parseColor("#FFD100"));
        assertEquals(PresenceSdkTheme.DARK, PresenceSdkThemeUtil.getTheme(context));
    }
}
