/*
 * Pairs a detected trigger tone string with a numeric type code and an optional model that says
 * what the tone starts. Each pairing is stamped with the wall-clock time at which it was built.
 * All state is final and set once in the constructor, so instances are read-only snapshots; the
 * TONE_TYPE_ID constants name the type codes 0 to 4.
 */
package com.selrodor.live.model;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
public class CUETone {
    @Keep
    public static final String EMPTY_TONE = "";

    @Keep
    public static final int TONE_TYPE_ID_UNKNOWN = 0;
    @Keep
    public static final int TONE_TYPE_ID_DEMO = 1;
    @Keep
    public static final int TONE_TYPE_ID_LIGHTSHOW = 2;
    @Keep
    public static final int TONE_TYPE_ID_SELFIECAM = 3;
    public static final int TONE_TYPE_ID_TRIVIA = 4;
    @NonNull
    private final String mTone;
    /**
     * Meant to hold one of the TONE_TYPE_ID values, but the constructor does no range check, so
     * any int is stored as given.
     */
    private final int mType;
    private final long mTimestamp;
    @Nullable
    private final TriggerableModel mModel;

    public CUETone(@NonNull String tone, int type, @Nullable TriggerableModel model) {
        mTone = tone;
        mType = type;
        mModel = model;
        // Milliseconds since the Unix epoch, taken at construction, so it records when this object
        // was created and not when anything earlier happened.
        mTimestamp = System.currentTimeMillis();
    }

    @Keep
    @NonNull
    public String getTrigger() {
        return mTone;
    }

    @Keep
    public int getType() {
        return mType;
    }

    @Nullable
    public TriggerableModel getModel() {
        return mModel;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    @Override
    public String toString() {
        // Leaves out the model, so two cues that differ only in their model print the same.
        return "CUETone{" +
                "tone='" + mTone + '\'' +
                ", type=" + mType +
                ", timestamp=" + mTimestamp +
                '}';
    }

    /**
     * Source-only retention means this annotation is gone at run time and cannot be read by
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Keep
    @interface ToneType {
    }
}
