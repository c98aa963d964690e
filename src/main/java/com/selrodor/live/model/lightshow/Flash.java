/*
 * Describes one timed step of a light show, filled by Gson from JSON with each field bound to a
 * fixed key. Only getDuration converts units, turning fractional seconds into whole milliseconds;
 * every other getter returns the parsed value unchanged. The light show orders its steps by the
 * start time read here.
 */
package com.selrodor.live.model.lightshow;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class Flash {
    @SerializedName("URL")
    private String url;

    @SerializedName("percentage")
    private float percentage;

    @SerializedName("type")
    private short type;

    @SerializedName("ext")
    private String extension;

    @SerializedName("intensity")
    private float intensity;

    @SerializedName("volume")
    private float volume;

    /**
     * Returned as-is by getStartTime and used as the sort key when a light show orders its steps.
     */
    @SerializedName("time")
    private long startTime;

    @SerializedName("duration")
    private float duration;

    @SerializedName("primaryProb")
    private float primaryProb;

    @SerializedName("secondaryProb")
    private float secondaryProb;

    @SerializedName("tertiaryProb")
    private float tertiaryProb;

    /**
     * Stays null when the JSON has no colors key or the key holds null.
     */
    @SerializedName("colors")
    @Nullable
    private FlashColors colors;

    public short getType() {
        return type;
    }

    /**
     * Multiplies by 1000 and truncates toward zero, so 1.5 gives 1500 and 0.0004 gives 0.
     */
    public long getDuration() {
        return (long) (duration * 1000);
    }

    public long getStartTime() {
        return startTime;
    }

    public float getPercentage() {
        return percentage;
    }

    @Nullable
    public FlashColors getColors() {
        return colors;
    }

    public float getPrimaryProb() {
        return primaryProb;
    }

    public float getSecondaryProb() {
        return secondaryProb;
    }

    public float getTertiaryProb() {
        return tertiaryProb;
    }

    public String getUrl() {
        return url;
    }

    public float getIntensity() {
        return intensity;
    }

    public float getVolume() {
        return volume;
    }

    public String getExtension() {
        return extension;
    }
}
