/*
 * Names one trigger tone of a trivia game and its time offset, converted from seconds to
 * milliseconds on read.
 */
package com.selrodor.live.model.trivia;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Trigger {
    @SerializedName("triggerId")
    private String mTriggerId;

    @SerializedName("offset")
    private float mOffset;

    @NonNull
    public String getTriggerTone() {
        return mTriggerId;
    }

    public long getOffset() {
        // Truncates toward zero, so 2.25 gives 2250.
        return (long) (mOffset * 1000);
    }
}
