/*
 * Holds the image settings an app passes in through setters, each string field staying null until
 * its setter runs.
 */
package com.daldalor.fan_engine.config;

/**
 * The team's images for the FanEngine screens.
 */
public class FanEngineImages {
    private String smallLogoUrl;
    private String largeLogoUrl;
    private String loginLogoUrl;
    private String lightLogoUrl;
    private String gamedayBackground;
    /**
     * The one int field, unlike the string fields; it stays 0 until setNotificationIconId is
     * called.
     */
    private int notificationIconId;

    public void setSmallLogoUrl(String smallLogoUrl) {
        this.smallLogoUrl = smallLogoUrl;
    }

    public void setLargeLogoUrl(String largeLogoUrl) {
        this.largeLogoUrl = largeLogoUrl;
    }

    public void setLoginLogoUrl(String loginLogoUrl) {
        this.loginLogoUrl = loginLogoUrl;
    }

    public void setLightLogoUrl(String lightLogoUrl) {
        this.lightLogoUrl = lightLogoUrl;
    }

    public void setGamedayBackground(String gamedayBackground) {
        this.gamedayBackground = gamedayBackground;
    }

    public void setNotificationIconId(int notificationIconId) {
        this.notificationIconId = notificationIconId;
    }
}
