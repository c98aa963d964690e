/*
 * Holds one trivia game parsed by Gson: its trigger tones with offsets, the questions, display
 * durations, result texts, optional theme colors, and optional coupon and sponsor image URLs. It
 * is one of the models a cue can carry. Durations arrive as whole seconds and are multiplied to
 * milliseconds on read. Each color arrives as a string and is parsed into a packed ARGB int only
 * when its getter is called, so a malformed value fails at that call rather than during parsing.
 */
package com.selrodor.live.model.trivia;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import com.selrodor.live.model.TriggerableModel;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class TriviaGame implements TriggerableModel {
    /**
     * Sentinel returned by each color getter when its string is null or empty.
     */
    public static final int INVALID_COLOR = -1;
    @SerializedName("Id")
    private String mId;

    @SerializedName("clientID")
    private String mClientId;

    @SerializedName("note")
    private String mNote;

    /**
     * Each trigger pairs a tone with an offset in seconds.
     */
    @SerializedName("triggersJSON")
    private List<Trigger> mTriggers;

    @SerializedName("numberOfWinners")
    private int mNumberOfWinners;

    /**
     * Whole seconds in the JSON; the matching getter returns milliseconds.
     */
    @SerializedName("questionDisplayDuration")
    private int mQuestionDisplayDuration;

    @SerializedName("questionTitleDisplayDuration")
    private int mQuestionTitleDisplayDuration;

    @SerializedName("rulesDisplayDuration")
    private int mRulesDisplayDuration;

    @SerializedName("resultViewTitleCalculating")
    private String mResultViewTitleCalculating;

    @SerializedName("resultViewTitleWinner")
    private String mResultViewTitleWinner;

    @SerializedName("resultViewTitleLoser")
    private String mResultViewTitleLoser;

    @SerializedName("hasConsolationPrize")
    private String mHasConsolationPrize;

    @SerializedName("questions")
    private List<Question> mQuestions;

    @SerializedName("navBarColor")
    @Nullable
    private String mNavBarColor;

    @SerializedName("xButtonColor")
    @Nullable
    private String mXButtonColor;

    @SerializedName("timerViewColorNormal")
    @Nullable
    private String mTimerViewColorNormal;

    @SerializedName("timerViewColorExpiring")
    @Nullable
    private String mTimerViewColorExpiring;

    @SerializedName("timerViewColorForeground")
    @Nullable
    private String mTimerViewColorForeground;

    @SerializedName("selectedAnswerColor")
    @Nullable
    private String mSelectedAnswerColor;

    @SerializedName("winnerCouponURL")
    @Nullable
    private String mWinnerCouponURL;

    @SerializedName("loserCouponURL")
    @Nullable
    private String mLoserCouponURL;

    @SerializedName("sponsorImageURL")
    @Nullable
    private String mSponsorImageURL;

    public String getId() {
        return mId;
    }

    public String getNote() {
        return mNote;
    }

    public String getClientId() {
        return mClientId;
    }

    public List<Trigger> getTriggers() {
        // Read-only view over the parsed list that reflects the list itself rather than a copy.
        return Collections.unmodifiableList(mTriggers);
    }

    public long getQuestionDisplayDuration() {
        // Multiplies int seconds by 1000, so 15 becomes 15000.
        return mQuestionDisplayDuration * 1000;
    }

    public long getQuestionTitleDisplayDuration() {
        return mQuestionTitleDisplayDuration * 1000;
    }

    public long getRulesDisplayDuration() {
        return mRulesDisplayDuration * 1000;
    }

    public int getNumberOfWinners() {
        return mNumberOfWinners;
    }

    public String getResultViewTitleCalculating() {
        return mResultViewTitleCalculating;
    }

    public String getResultViewTitleWinner() {
        return mResultViewTitleWinner;
    }

    public String getResultViewTitleLoser() {
        return mResultViewTitleLoser;
    }

    public String hasConsolationPrize() {
        // Returns the raw string from the hasConsolationPrize key, not a parsed boolean, so
        // callers decide how to read it.
        return mHasConsolationPrize;
    }

    public List<Question> getQuestions() {
        // Unlike getTriggers, this hands out the list itself, so changes made by a caller affect
        // the game.
        return mQuestions;
    }

    /**
     * This method is used only in tests
     * @param questions List of questions
     */
    @VisibleForTesting(otherwise =  VisibleForTesting.PRIVATE)
    public void setQuestions(@NonNull List<Question> questions) {
        // Replaces the whole list by reference with no copy, so the caller's list and the game
        // share it.
        mQuestions = questions;
    }

    public int getNavBarColor() {
        // TextUtils.isEmpty treats null and the empty string alike, and both give INVALID_COLOR.
        // Otherwise Color.parseColor accepts #RRGGBB, #AARRGGBB or a known color name, so
        // "#FF0000" gives opaque red 0xFFFF0000. Any other string makes it throw
        // IllegalArgumentException.
        return !TextUtils.isEmpty(mNavBarColor) ? Color.parseColor(mNavBarColor) : INVALID_COLOR;
    }

    public int getXButtonColor() {
        // Same null-or-empty check and parsing as getNavBarColor, applied to the xButtonColor
        // string.
        return !TextUtils.isEmpty(mXButtonColor) ? Color.parseColor(mXButtonColor) : INVALID_COLOR;
    }

    public int getTimerViewColorNormal() {
        return !TextUtils.isEmpty(mTimerViewColorNormal) ? Color.parseColor(mTimerViewColorNormal) : INVALID_COLOR;
    }

    public int getTimerViewColorExpiring() {
        // The three timer color getters share this pattern, so a bad string in any one of them
        // throws only when that getter runs.
        return !TextUtils.isEmpty(mTimerViewColorExpiring) ? Color.parseColor(mTimerViewColorExpiring) : INVALID_COLOR;
    }

    public int getTimerViewColorForeground() {
        return !TextUtils.isEmpty(mTimerViewColorForeground) ? Color.parseColor(mTimerViewColorForeground) : INVALID_COLOR;
    }

    public int getSelectedAnswerColor() {
        return !TextUtils.isEmpty(mSelectedAnswerColor) ? Color.parseColor(mSelectedAnswerColor) : INVALID_COLOR;
    }

    @Nullable
    public String getSponsorImageURL() {
        // Null when the key is absent; the URL is passed through without any check.
        return mSponsorImageURL;
    }

    @Nullable
    public String getLoserCouponURL() {
        return mLoserCouponURL;
    }

    @Nullable
    public String getWinnerCouponURL() {
        return mWinnerCouponURL;
    }
}
