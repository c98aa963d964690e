/*
 * Receives a flat JSON settings object through Gson and stores every value, numeric-looking or
 * not, as a raw string in its own field. The class declares no methods, so nothing here parses,
 * validates or exposes the values. Any conversion to numbers has to happen wherever the fields are
 * read.
 */
package com.selrodor.live.model.settings;

import com.google.gson.annotations.SerializedName;

public class CueEngineConfig {
    /**
     * Any key absent from the JSON leaves its field null.
     */
    @SerializedName("fs_fft")
    private String mFsFtt;

    @SerializedName("fs_gen")
    private String mFsGen;

    @SerializedName("fftOrder")
    private String mFftOrder;

    @SerializedName("minFreq")
    private String mMinFreq;

    @SerializedName("maxFreq")
    private String mMaxFreq;

    @SerializedName("nBits")
    private String mBits;

    @SerializedName("nOnes")
    private String mOnes;

    @SerializedName("gridOrder")
    private String mGridOrder;

    @SerializedName("tonesPerTrigger")
    private String mTonesPerTrigger;

    @SerializedName("ratioThreshold")
    private String mRatioThreshold;

    @SerializedName("framesConsecRequired")
    private String mFramesConsecRequired;

    @SerializedName("ratioThresh_falsePos")
    private String mRatioThreshFalsePositive;

    @SerializedName("avgHistory")
    private String mAvgHistory;

    @SerializedName("tone_volume")
    private String mToneVolume;

    @SerializedName("duration_ms")
    private String mDuration;

    @SerializedName("silence_ms")
    private String mSilence;

    @SerializedName("ramp_ms")
    private String mRamp;

    @SerializedName("windowBeta")
    private String mWindowBeta;

    @SerializedName("overlap")
    private String mOverlap;

    @SerializedName("DECODER")
    private String mDecoder;

    @SerializedName("GENERATOR")
    private String mGenerator;

    /**
     * The plus sign in this key cannot appear in a Java field name, so the explicit key is the
     * only thing that binds it.
     */
    @SerializedName("GENERATOR+DECODER")
    private String mGeneratorDecoder;
}
