// Stand-in for the native tone engine, which decodes trigger tones from the microphone.
package com.selrodor.engine.android_wrapper;

import android.content.Context;
import android.support.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in (stubs/, README "Stand-ins") for the tone engine, a native decoder of near-ultrasonic
 * trigger tones heard by the microphone, which can't be had here. It keeps the engine's state: set
 * up from a decoder config, listening or not, and the callback that gets what it hears. It hears
 * nothing by itself: {@link #hear(String)} is what its decoder does on a trigger, and the start
 * command's "tone" step calls it.
 */
public class Wrapper {

    private static final Wrapper INSTANCE = new Wrapper();

    @Nullable
    private volatile WrapperCallbackInterface callback;
    private volatile boolean setup;
    private volatile boolean listening;

    public static Wrapper getInstance() {
        return INSTANCE;
    }

    /**
     * Set up from a decoder config: a band of frequencies, bits per code and tones per trigger.
     */
    public synchronized void setupWithConfig(Context context, String jsonConfig, String key) {
        try {
            JSONObject config = new JSONObject(jsonConfig);
            setup = config.getInt("minFreq") < config.getInt("maxFreq")
                    && config.getInt("nBits") > 0 && config.getInt("tonesPerTrigger") > 0;
        } catch (JSONException e) {
            setup = false;
        }
    }

    public boolean isSetup() {
        return setup;
    }

    public synchronized void startListening() {
        listening = setup;
    }

    public synchronized void stopListening() {
        listening = false;
    }

    public void setTriggerCallback(@Nullable WrapperCallbackInterface callback) {
        this.callback = callback;
    }

    /**
     * A trigger reached the microphone: handed to the callback while the engine listens.
     *
     * @return whether it was handed on
     */
    public boolean hear(String trigger) {
        WrapperCallbackInterface current = callback;
        if (!listening || current == null) {
            return false;
        }
        current.gotTrigger(trigger);
        return true;
    }
}
