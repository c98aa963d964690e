package com.daldalor.fan_engine.config;

/**
 * How an app sets FanEngine up: its team's account, texts, images and listener, and the signed-in
 * fan's token.
 */
public class FanEngineConfig {

    /** The kind of sport the team plays. */
    public enum SportTypeEnum {
        SPORT_COLLEGE
    }

    private String accountId;
    private SportTypeEnum sportTypeEnum;
    private String fixedEventId;
    private boolean shareFacebookEnabled;
    /**
     * Starts as an empty FanEngineStrings, so screens get a non-null object unless null is set.
     */
    private FanEngineStrings fanEngineStrings = new FanEngineStrings();
    private FanEngineImages fanEngineImages;
    /**
     * Must be set before a screen opens or logout runs; both call it without a null check.
     */
    private FanEngineListener fanEngineListener;
    /**
     * Set through authenticate and read on the loader thread, hence volatile.
     */
    private volatile String authToken;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setSportTypeEnum(SportTypeEnum sportTypeEnum) {
        this.sportTypeEnum = sportTypeEnum;
    }

    /** The one event the app is for, or null to follow the team's events. */
    public void setFixedEventId(String fixedEventId) {
        this.fixedEventId = fixedEventId;
    }

    public void setShareFacebookEnabled(boolean shareFacebookEnabled) {
        this.shareFacebookEnabled = shareFacebookEnabled;
    }

    public FanEngineStrings getFanEngineStrings() {
        return fanEngineStrings;
    }

    public void setFanEngineStrings(FanEngineStrings fanEngineStrings) {
        this.fanEngineStrings = fanEngineStrings;
    }

    public void setFanEngineImages(FanEngineImages fanEngineImages) {
        this.fanEngineImages = fanEngineImages;
    }

    public FanEngineListener getFanEngineListener() {
        return fanEngineListener;
    }

    public void setFanEngineListener(FanEngineListener fanEngineListener) {
        this.fanEngineListener = fanEngineListener;
    }

    /** The signed-in fan's token, or null while nobody is signed in. */
    public String getAuthToken() {
        return authToken;
    }

    /**
     * Setting null makes loadFan skip, and makes screens ask the listener for a login.
     */
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
