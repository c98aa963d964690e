package com.zenritor.android.integration.zxing.config;

import java.io.Serializable;

/**
 * How the scan screen works: with the camera's light on, and with a vibration once codes are
 * read. Travels to the scan screen in its intent.
 */
public class ZXingLibConfig implements Serializable {

    /**
     * Fixed, so a config serialized into an intent reads back after the class changes compatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Both fields default to false, so a new config gives no light and no vibration.
     */
    public boolean useFrontLight;
    public boolean vibrateOnDecoded;
}
