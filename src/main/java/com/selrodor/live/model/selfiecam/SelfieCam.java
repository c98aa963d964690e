/*
 * Holds a selfie camera feature parsed by Gson: the tone that triggers it, a duration and a delay,
 * on-screen texts and images, the filter set and optional forwarding details. It is one of the
 * models a cue can carry. Duration and delay arrive as fractional seconds and leave as
 * milliseconds; all other getters return parsed values unchanged.
 */
package com.selrodor.live.model.selfiecam;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.selrodor.live.model.TriggerableModel;
import com.google.gson.annotations.SerializedName;

/**
 * Selfie cam model.
 */
public class SelfieCam implements TriggerableModel {

	@SerializedName("ID")
	private long mId;

	@SerializedName("titleText")
	private String mTitleText;

	@SerializedName("duration")
    private float mDuration;

	@SerializedName("delay")
	private float mDelay;

	@SerializedName("bottomImageURL")
	private String mBottomImageUrl;

	@SerializedName("filtersJSON")
	private Filters mFilters;

	@SerializedName("shareText")
	private String mShareText;

	/**
	 * Defaults to false when the key is absent from the JSON.
	 */
	@SerializedName("hasNoFilterOption")
	private boolean mHasNoFilterOption;

	@SerializedName("cueTrigger")
	private String mTriggerTone;

	/**
	 * Null when the JSON omits the key; getForwardingURL passes that null on.
	 */
	@SerializedName("forwardingURL")
	@Nullable
	private String mForwardingURL;

	@SerializedName("forwardingTitle")
	@NonNull
	private String mForwardingTitle;

	@SerializedName("forwardingBody")
	@Nullable
	private String mForwardingBody;

    public long getID() {
		return mId;
	}

	public String getTitleText() {
		return mTitleText;
	}

	public long getDuration() {
        // Seconds to milliseconds, truncated toward zero, so 2.5 becomes 2500.
        return (long) (mDuration * 1000);
    }

	public long getDelay() {
		// Same conversion as getDuration, so a delay of 0.25 gives 250.
		return (long) (mDelay * 1000);
	}

	public String getBottomImageUrl() {
		return mBottomImageUrl;
	}

	public Filters getFilters() {
		return mFilters;
	}

	public String getShareText() {
		return mShareText;
	}

	public boolean hasNoFilterOption() {
		return mHasNoFilterOption;
	}

	@NonNull
	public String getTriggerTone() {
		return mTriggerTone;
	}

	@Nullable
	public String getForwardingURL() {
		return mForwardingURL;
	}

	@NonNull
	public String getForwardingTitle() {
		return mForwardingTitle;
	}

	@Nullable
	public String getForwardingBody() {
		return mForwardingBody;
	}
}
