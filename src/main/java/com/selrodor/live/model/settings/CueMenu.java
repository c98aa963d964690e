/*
 * Holds five menu text strings and three display flags that Gson reads from a settings object,
 * each exposed through a plain getter.
 */
package com.selrodor.live.model.settings;

import com.google.gson.annotations.SerializedName;

public class CueMenu {
    /**
     * Text fields stay null when their key is missing.
     */
    @SerializedName("menuTextOne")
    private String mOne;

    @SerializedName("menuTextTwo")
    private String mTwo;

    @SerializedName("menuTextThree")
    private String mThree;

    @SerializedName("menuTextFour")
    private String mFour;

    @SerializedName("menuTextFive")
    private String mFive;

    /**
     * The boolean flags stay false when their key is missing, since Gson leaves primitive fields
     * at their default.
     */
    @SerializedName("hideDemo")
    private boolean mHideDemo;

    @SerializedName("showMicView")
    private boolean mShowMic;

    @SerializedName("showInstructional")
    private boolean mInsctuctional;

    public String getOne() {
        return mOne;
    }

    public String getTwo() {
        return mTwo;
    }

    public String getThree() {
        return mThree;
    }

    public String getFour() {
        return mFour;
    }

    public String getFive() {
        return mFive;
    }

    public boolean isHideDemo() {
        return mHideDemo;
    }

    public boolean isShowMic() {
        return mShowMic;
    }

    public boolean isInsctuctional() {
        return mInsctuctional;
    }
}
