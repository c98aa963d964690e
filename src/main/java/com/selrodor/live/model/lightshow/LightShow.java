/*
 * Holds a light show parsed by Gson: the trigger tone that starts it, alert texts, an optional
 * per-section flash table, a winner message and the list of timed flashes. It is the model a cue
 * carries for light show tones. Start time is converted from seconds to milliseconds on read, and
 * the flash list is handed out sorted by start time.
 */
package com.selrodor.live.model.lightshow;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.selrodor.live.model.TriggerableModel;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Light show model.
 */
public class LightShow implements TriggerableModel {

    @SerializedName("ID")
    private String id;

    @SerializedName("triggerID")
    private String lightShowID;

    /**
     * Fractional seconds in the JSON; getStartTime turns this into milliseconds.
     */
    @SerializedName("startTime")
    private float startTime;

    @SerializedName("alertTitle")
    private String alertTitle;

    @SerializedName("alertBody")
    private String alertBody;

    @SerializedName("alertButtonTitle")
    private String alertButtonTitle;

    @SerializedName("sectionFlashes")
    @Nullable
    private SectionFlashes sectionFlashes;

    @SerializedName("lightShowJSON")
    private List<Flash> sequence;

    @SerializedName("winnerMessage")
    @Nullable
    private String winnerMessage;

    public String getId() {
        return id;
    }

    @NonNull
    public String getTriggerTone() {
        return lightShowID;
    }

    public long getStartTime() {
        // Truncates toward zero, so 2.75 seconds becomes 2750 and 0.0009 becomes 0.
        return (long) (startTime * 1000);
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public String getAlertBody() {
        return alertBody;
    }

    public String getAlertButtonTitle() {
        return alertButtonTitle;
    }

    @Nullable
    public SectionFlashes getSectionFlashes() {
        return sectionFlashes;
    }

    public List<Flash> getSequence() {
        // Sorts the parsed list in place on every call, so the stored order itself changes and
        // later reads of the field see it sorted.
        Collections.sort(sequence, new Comparator<Flash>() {
            @Override
            public int compare(Flash left, Flash right) {
                // Ascending by start time: a flash at 100 comes before one at 300 because 100 -
                // 300 is negative.
                return (int) (left.getStartTime() - right.getStartTime());
            }
        });
        // A read-only view over the same list, not a copy.
        return Collections.unmodifiableList(sequence);
    }

    @Nullable
    public String getWinnerMessage() {
        return winnerMessage;
    }
}
