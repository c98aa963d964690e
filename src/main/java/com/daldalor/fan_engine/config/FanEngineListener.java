package com.daldalor.fan_engine.config;

import android.content.Context;
import android.content.Intent;

/**
 * What the app does for FanEngine: signs a fan in, and hears that the fan signed out.
 */
public interface FanEngineListener {

    /**
     * Asked by a FanEngine screen that needs a signed-in fan. Returns the app's login screen to
     * start, or null when the app signs the fan in itself.
     */
    Intent getLoginIntent(Context context);

    /**
     * Called from logout once the fan is dropped. The token is left as it was.
     */
    void onLogout();
}
