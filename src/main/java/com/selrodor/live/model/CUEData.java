/*
 * Holds the remote configuration texts and flags for the CUE screens, filled by Gson from JSON
 * keys named in each field's SerializedName annotation. Fields are grouped by the screen that uses
 * them: activation, camera, permission, microphone view, instructional view, menu, contact, footer
 * tabs, light show, listener label, demo and availability texts. It also holds lists of selfie
 * cams, light shows and trivia games. The class only stores values. Getters return the fields as
 * parsed, except that the menu texts are packed into a new array and the three lists are wrapped
 * in read-only views. Any object field is null when its key is absent from the payload.
 */
package com.selrodor.live.model;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.selrodor.live.model.lightshow.LightShow;
import com.selrodor.live.model.selfiecam.SelfieCam;
import com.selrodor.live.model.settings.CueInstructions;
import com.selrodor.live.model.settings.CueMenu;
import com.selrodor.live.model.settings.SelfieCamInstructionalView;
import com.selrodor.live.model.trivia.TriviaGame;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Base class that holds data that related for all CUEKit usages.
 */
@SuppressWarnings("SpellCheckingInspection")
@Keep
public class CUEData {

    /**
     * Raw engine configuration kept as a string; nothing in this class parses it.
     */
    @SerializedName("engineConfig")
    @Nullable
    private String mEngineConfig;

    // ================================
    //    Activation block
    // ================================

    @SerializedName("WhatIsTextTitle")
    @Nullable
    private String mWhatIsTextTitle;

    /**
     * Each activation text comes from its own key; a missing key leaves the field null rather than
     * empty, so screens showing it must handle null.
     */
    @SerializedName("WhatIsText")
    @Nullable
    private String mWhatIsText;

    @SerializedName("whenTextTitle")
    @Nullable
    private String mWhenTextTitle;

    @SerializedName("whenText")
    @Nullable
    private String mWhenText;

    /**
     * Holds the bold part of the "when" text separately from the plain part in mWhenText.
     */
    @SerializedName("whenTextBold")
    @Nullable
    private String mWhenTextBold;

    @SerializedName("automaticPhotographyTextTitle")
    @Nullable
    private String mAutomaticPhotographyTextTitle;

    @SerializedName("automaticPhotographyText")
    @Nullable
    private String mAutomaticPhotographyText;

    /**
     * The selfie variants of the automatic photography texts use separate keys from the plain
     * ones, so either pair can be missing on its own.
     */
    @SerializedName("automaticPhotographySelfieTextTitle")
    @Nullable
    private String mAutomaticPhotographySelfieTextTitle;

    @SerializedName("automaticPhotographySelfieText")
    @Nullable
    private String mAutomaticPhotographySelfieText;

    // ================================
    //    Camera block
    // ================================

    @SerializedName("CUEtakephotosenabled")
    @Nullable
    private Boolean mTakePhotosEnabled;

    /**
     * Boxed Boolean keeps three states, true, false and null when the key is absent, so callers
     * must check for null before unboxing.
     */
    @SerializedName("CUEusefrontcamera")
    @Nullable
    private Boolean mUseFrontCamera;

    // ================================
    //    Photo Permission block
    // ================================

    @SerializedName("photoPermissionTitle")
    @Nullable
    private String mPhotoPermissionTitle;

    @SerializedName("photoPermissionBody")
    @Nullable
    private String mPhotoPermissionBody;

    /**
     * Parsed like the other flags and never written after parsing by this class; it reflects only
     * what the payload sent.
     */
    @SerializedName("CUEaskedpermissionForAutomaticPhotosPressedAllow")
    @Nullable
    private Boolean mAskedPermissionForAutomaticPhotosPressedAllow;

    // ================================
    //    Microphone View block
    // ================================

    @SerializedName("showMicView")
    @Nullable
    private Boolean mShowMicView;

    /**
     * Both mic view flags are boxed, so an absent key gives null rather than false.
     */
    @SerializedName("showMicViewDismissButton")
    @Nullable
    private Boolean mShowMicViewDismissButton;

    /**
     * The mic view texts read the keys ending in Android, so the platform-specific wording is what
     * gets stored.
     */
    @SerializedName("micViewTitleAndroid")
    @Nullable
    private String mMicViewTitle;

    @SerializedName("micViewSecondaryTitleAndroid")
    @Nullable
    private String mMicViewSecondaryTitle;

    @SerializedName("micViewBodyAndroid")
    @Nullable
    private String mMicViewBody;

    @SerializedName("micViewFooterAndroid")
    @Nullable
    private String mMicViewFooter;

    // ================================
    //    Instructional View block
    // ================================

    @SerializedName("showInstructional")
    @Nullable
    private Boolean mShowInstructional;

    /**
     * Like the mic view texts, the instructional texts are read from keys ending in Android.
     */
    @SerializedName("instructionalViewTitleAndroid")
    @Nullable
    private String mInstructionalViewTitle;

    /**
     * The left and right columns are three separate fields each rather than a list, giving exactly
     * three slots per side, any of which may be null.
     */
    @SerializedName("instructionalViewBodyLeft1Android")
    @Nullable
    private String mInstructionalViewBodyLeft1;

    @SerializedName("instructionalViewBodyLeft2Android")
    @Nullable
    private String mInstructionalViewBodyLeft2;

    @SerializedName("instructionalViewBodyLeft3Android")
    @Nullable
    private String mInstructionalViewBodyLeft3;

    @SerializedName("instructionalViewBodyRight1Android")
    @Nullable
    private String mInstructionalViewBodyRight1;

    @SerializedName("instructionalViewBodyRight2Android")
    @Nullable
    private String mInstructionalViewBodyRight2;

    @SerializedName("instructionalViewBodyRight3Android")
    @Nullable
    private String mInstructionalViewBodyRight3;

    // ================================
    //    Menu
    // ================================

    @SerializedName("substitle")
    @Nullable
    private String mSubtitle;

    /**
     * The five menu texts have no getters of their own; getMenuTexts returns them in order one to
     * five.
     */
    @SerializedName("menuTextOne")
    @Nullable
    private String mMenuTextOne;

    @SerializedName("menuTextTwo")
    @Nullable
    private String mMenuTextTwo;

    @SerializedName("menuTextThree")
    @Nullable
    private String mMenuTextThree;

    @SerializedName("menuTextFour")
    @Nullable
    private String mMenuTextFour;

    @SerializedName("menuTextFive")
    @Nullable
    private String mMenuTextFive;

    /**
     * Both fomo texts are plain strings with no fallback value when missing.
     */
    @SerializedName("fomo")
    @Nullable
    private String mFomo;

    @SerializedName("fomobutton")
    @Nullable
    private String mFomoButton;

    // ================================
    //    Contact Us
    // ================================

    @SerializedName("body")
    @Nullable
    private String mBody;

    /**
     * Stored exactly as sent; no address format check happens here.
     */
    @SerializedName("email")
    @Nullable
    private String mEmail;

    @SerializedName("disclaimer")
    @Nullable
    private String mDisclaimer;

    // ================================
    //     Footer tabs
    // ================================

    @SerializedName("footerlefttitle")
    @Nullable
    private String mFooterLeftTitle;

    /**
     * Each footer tab has a title and a body read from separate keys, so a tab may arrive with
     * only one of the two.
     */
    @SerializedName("footercentertitle")
    @Nullable
    private String mFooterCenterTitle;

    @SerializedName("footerrighttitle")
    @Nullable
    private String mFooterRightTitle;

    @SerializedName("footerleftbody")
    @Nullable
    private String mFooterLeftBody;

    @SerializedName("footercenterbody")
    @Nullable
    private String mFooterCenterBody;

    @SerializedName("footerrightbody")
    @Nullable
    private String mFooterRightBody;

    // ================================
    //     Light Show
    // ================================

    @SerializedName("fomoAlt")
    @Nullable
    private String mFomoAlt;

    /**
     * getTitle returns this value; it is the only field mapped from the title key.
     */
    @SerializedName("title")
    @Nullable
    private String mTitle;

    @SerializedName("disclaimerAlt")
    @Nullable
    private String mDisclaimerAlt;

    /**
     * Link values are kept as strings with no URL validation, so callers must handle malformed or
     * missing values.
     */
    @SerializedName("linkURL")
    @Nullable
    private String mLinkUrl;

    @SerializedName("linkURLAlt")
    @Nullable
    private String mLinkUrlAlt;

    /**
     * Kept as strings exactly as sent; any numeric use needs parsing by the caller, which fails on
     * non-numeric text.
     */
    @SerializedName("winningPercentage")
    @Nullable
    private String mWinningPercentage;

    @SerializedName("diffMin")
    @Nullable
    private String mDiffMin;

    @SerializedName("directions")
    @Nullable
    private String mDirections;

    // ================================
    //     Listener Label
    // ================================

    @SerializedName("showListenerLabel")
    @Nullable
    private Boolean mShowListenerLabel;

    @SerializedName("listenerLabelText")
    @Nullable
    private String mListenerLabelText;

    @SerializedName("listenerLabelTextAndroid")
    @Nullable
    private String mListenerLabelTextAndroid;

    /**
     * Stored as a single string, not split into parts by this class.
     */
    @SerializedName("sections")
    @Nullable
    private String mSections;

    // ================================
    //     Demo
    // ================================

    @SerializedName("demoText")
    @Nullable
    private String mDemoText;

    /**
     * Demo track and trigger locations are kept as raw strings.
     */
    @SerializedName("demoTrackURL")
    @Nullable
    private String mDemoTrackUrl;

    @SerializedName("demoTrigger")
    @Nullable
    private String mDemoTrigger;

    @SerializedName("demoTriggerURL")
    @Nullable
    private String mDemoTriggerUrl;

    // ================================
    //     Common
    // ================================

    @SerializedName("versions")
    @Nullable
    private String[] mVersions;

    /**
     * The availability texts come in two sets, a plain one and an update one, each with title,
     * body and button text.
     */
    @SerializedName("unavailableTitle")
    @Nullable
    private String mUnavailableTitle;

    @SerializedName("unavailableText")
    @Nullable
    private String mUnavailableText;

    @SerializedName("unavailableButtonText")
    @Nullable
    private String mUnavailableButtonText;

    @SerializedName("unavailableDirectionsText")
    @Nullable
    private String mUnavailableDirectionsText;

    @SerializedName("unavailableUpdateTitle")
    @Nullable
    private String mUnavailableUpdateTitle;

    @SerializedName("unavailableUpdateText")
    @Nullable
    private String mUnavailableUpdateText;

    @SerializedName("unavailableUpdateButtonText")
    @Nullable
    private String mUnavailableUpdateButtonText;

    /**
     * A primitive boolean cannot be null: a missing key leaves it false, unlike the boxed flags
     * above, which become null.
     */
    @SerializedName("useSpinner")
    @Nullable
    private boolean mUseSpinner;

    @SerializedName("shouldShowMicView")
    @Nullable
    private boolean mShouldShowMicView;

    /**
     * Gson builds the element objects of each list from the JSON array under its key; a missing
     * key leaves the list null, not empty.
     */
    @SerializedName("selfieCams")
    @Nullable
    private List<SelfieCam> mSelfieCams;

    @SerializedName("lightShows")
    @Nullable
    private List<LightShow> mLightShows;

    @SerializedName("trivia")
    @Nullable
    private List<TriviaGame> mTriviaGames;

    private SelfieCamInstructionalView mSelfieCamInstructionalView;
    private CueInstructions mTriviaInstructions;
    private CueMenu mMenu;

    // ================================
    //     Getters
    // ================================

    // ================================
    //     Engine block
    // ================================

    @Nullable
    public String getEngineConfig() {
        // Returns the field as parsed; null means the payload had no engineConfig key.
        return mEngineConfig;
    }

    /**
     * Title of setting page.
     */
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * SubTitle of setting page.
     */
    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    /**
     * Body of setting.
     */
    @Nullable
    public String getBody() {
        return mBody;
    }

    /**
     * Get email from API.
     */
    @Nullable
    public String getEmail() {
        return mEmail;
    }

    /**
     * Get texts for Menu buttons.
     */
    @NonNull
    public String[] getMenuTexts() {
        // Always returns a new five-element array, so the result is never null but any entry can
        // be. For example, if only menuTextOne and menuTextThree are sent, the result is {one,
        // null, three, null, null}. Callers may change the array without affecting this object.
        return new String[]{mMenuTextOne, mMenuTextTwo, mMenuTextThree, mMenuTextFour, mMenuTextFive};
    }

    /**
     * Get text for fomo.
     */
    @Nullable
    public String getFomo() {
        return mFomo;
    }

    /**
     * Get label for fomo button.
     */
    @Nullable
    public String getFomoButton() {
        return mFomoButton;
    }

    /**
     * Get disclaimer text.
     */
    @Nullable
    public String getDisclaimer() {
        return mDisclaimer;
    }

    /**
     * Title for left footer.
     */
    @Nullable
    public String getFooterLeftTitle() {
        return mFooterLeftTitle;
    }

    /**
     * Title for center footer.
     */
    @Nullable
    public String getFooterCenterTitle() {
        return mFooterCenterTitle;
    }

    /**
     * Title for right footer.
     */
    @Nullable
    public String getFooterRightTitle() {
        return mFooterRightTitle;
    }

    /**
     * Text for left footer.
     */
    @Nullable
    public String getFooterLeftBody() {
        return mFooterLeftBody;
    }

    /**
     * Text for center footer.
     */
    @Nullable
    public String getFooterCenterBody() {
        return mFooterCenterBody;
    }

    /**
     * Text for right footer.
     */
    @Nullable
    public String getFooterRightBody() {
        return mFooterRightBody;
    }

    /**
     * Link URL.
     */
    @Nullable
    public String getLinkUrl() {
        return mLinkUrl;
    }

    /**
     * Winning percentage.
     */
    @Nullable
    public String getWinningPercentage() {
        // Returned as the raw string; converting it to a number is left to the caller.
        return mWinningPercentage;
    }

    /**
     * Min difference for calculation winning percentage.
     */
    @Nullable
    public String getDiffMin() {
        return mDiffMin;
    }

    /**
     * Label for information panel.
     */
    @Nullable
    public String getListenerLabelText() {
        return mListenerLabelText;
    }

    /**
     * Versions.
     */
    @Nullable
    public String[] getVersions() {
        // Returns the parsed array itself rather than a copy, so changes made by a caller are seen
        // by every later call.
        return mVersions;
    }

    /**
     * Unavailable title.
     */
    @Nullable
    public String getUnavailableTitle() {
        return mUnavailableTitle;
    }

    /**
     * Unavailable text.
     */
    @Nullable
    public String getUnavailableText() {
        return mUnavailableText;
    }

    /**
     * Unavailable button text.
     */
    @Nullable
    public String getUnavailableButtonText() {
        return mUnavailableButtonText;
    }

    /**
     * Unavailable directions text.
     */
    @Nullable
    public String getUnavailableDirectionsText() {
        return mUnavailableDirectionsText;
    }

    /**
     * Unavailable update title.
     */
    @Nullable
    public String getUnavailableUpdateTitle() {
        return mUnavailableUpdateTitle;
    }

    /**
     * Update description.
     */
    @Nullable
    public String getUnavailableUpdateText() {
        return mUnavailableUpdateText;
    }

    /**
     * Update button text.
     */
    @Nullable
    public String getUnavailableUpdateButtonText() {
        return mUnavailableUpdateButtonText;
    }

    /**
     * Demo text.
     */
    @Nullable
    public String getDemoText() {
        return mDemoText;
    }

    /**
     * Demo track url.
     */
    @Nullable
    public String getDemoTrackUrl() {
        return mDemoTrackUrl;
    }

    /**
     * Demo trigger.
     */
    @Nullable
    public String getDemoTrigger() {
        return mDemoTrigger;
    }

    /**
     * Demo trigger url.
     */
    @Nullable
    public String getDemoTriggerUrl() {
        return mDemoTriggerUrl;
    }

    /**
     * Activation "What is" title.
     */
    @Nullable
    public String getWhatIsTextTitle() {
        return mWhatIsTextTitle;
    }

    /**
     * Activation "What is" text.
     */
    @Nullable
    public String getWhatIsText() {
        return mWhatIsText;
    }

    /**
     * Activation "when" title
     */
    @Nullable
    public String getWhenTextTitle() {
        return mWhenTextTitle;
    }

    /**
     * Activation "when" text.
     */
    @Nullable
    public String getWhenText() {
        return mWhenText;
    }

    /**
     * Activation "when" text bold part.
     */
    @Nullable
    public String getWhenTextBold() {
        return mWhenTextBold;
    }

    /**
     * Activation automatic photography title.
     */
    @Nullable
    public String getAutomaticPhotographyTextTitle() {
        return mAutomaticPhotographyTextTitle;
    }

    /**
     * Activation automatic photography text.
     */
    @Nullable
    public String getAutomaticPhotographyText() {
        return mAutomaticPhotographyText;
    }

    /**
     * Activation automatic photos selfie title.
     */
    @Nullable
    public String getAutomaticPhotographySelfieTextTitle() {
        return mAutomaticPhotographySelfieTextTitle;
    }

    /**
     * Activation automatic photos selfie text.
     */
    @Nullable
    public String getAutomaticPhotographySelfieText() {
        return mAutomaticPhotographySelfieText;
    }

    /**
     * Whether taking photos is enabled.
     */
    @Nullable
    public Boolean getTakePhotosEnabled() {
        // May return null as well as true or false, so use Boolean.TRUE.equals rather than
        // unboxing directly.
        return mTakePhotosEnabled;
    }

    /**
     * Should we use front camera to take photo.
     */
    @Nullable
    public Boolean getUseFrontCamera() {
        // Null means the payload did not say which camera to use; the choice is left to the
        // caller.
        return mUseFrontCamera;
    }

    @Nullable
    public Boolean getAskedPermissionForAutomaticPhotosPressedAllow() {
        return mAskedPermissionForAutomaticPhotosPressedAllow;
    }

    @Nullable
    public String getPhotoPermissionTitle() {
        return mPhotoPermissionTitle;
    }

    @Nullable
    public String getPhotoPermissionBody() {
        return mPhotoPermissionBody;
    }

    @Nullable
    public Boolean getShowMicViewDismissButton() {
        return mShowMicViewDismissButton;
    }

    @Nullable
    public Boolean getShowMicView() {
        // Same three-state rule as the other boxed flags: null when showMicView is absent.
        return mShowMicView;
    }

    @Nullable
    public String getMicViewTitle() {
        return mMicViewTitle;
    }

    @Nullable
    public String getMicViewSecondaryTitle() {
        return mMicViewSecondaryTitle;
    }

    @Nullable
    public String getMicViewBody() {
        return mMicViewBody;
    }

    @Nullable
    public String getMicViewFooter() {
        return mMicViewFooter;
    }

    // ================================
    //    Instructional View
    // ================================

    @Nullable
    public Boolean getShowInstructional() {
        // Returns null rather than false when showInstructional is missing.
        return mShowInstructional;
    }

    @Nullable
    public String getInstructionalViewTitle() {
        return mInstructionalViewTitle;
    }

    @Nullable
    public String getInstructionalViewBodyLeft1() {
        return mInstructionalViewBodyLeft1;
    }

    @Nullable
    public String getInstructionalViewBodyLeft2() {
        return mInstructionalViewBodyLeft2;
    }

    @Nullable
    public String getInstructionalViewBodyLeft3() {
        return mInstructionalViewBodyLeft3;
    }

    @Nullable
    public String getInstructionalViewBodyRight1() {
        return mInstructionalViewBodyRight1;
    }

    @Nullable
    public String getInstructionalViewBodyRight2() {
        return mInstructionalViewBodyRight2;
    }

    @Nullable
    public String getInstructionalViewBodyRight3() {
        return mInstructionalViewBodyRight3;
    }

    @Nullable
    public List<SelfieCam> getSelfieCams() {
        // Wraps the list in a read-only view over the same list rather than a copy. Mutating
        // through the view throws UnsupportedOperationException, and a missing key still returns
        // null, not an empty list.
        return mSelfieCams != null ? Collections.unmodifiableList(mSelfieCams) : null;
    }

    @Nullable
    public List<LightShow> getLightShows() {
        // Same read-only view rule as getSelfieCams; null when lightShows was absent.
        return mLightShows != null ? Collections.unmodifiableList(mLightShows) : null;
    }

    @Nullable
    public List<TriviaGame> getTriviaGames() {
        // Read-only view over the parsed trivia list, or null when the trivia key was absent.
        return mTriviaGames != null ? Collections.unmodifiableList(mTriviaGames) : null;
    }
}
