/*
 * Holds the team's display texts that the app sets; FanEngineActivity reads the full team name,
 * the full coins label, the rewards store title and the rewards details to fill its screens.
 */
package com.daldalor.fan_engine.config;

import android.util.Pair;

import java.util.ArrayList;

/**
 * The team's texts for the FanEngine screens.
 */
public class FanEngineStrings {
    private String teamNameShort;
    private String teamNameFull;
    private String coinsFull;
    private String coinsShort;
    private String rewardsStoreWindow;
    private String sendbirdApiKey;
    /**
     * Starts as an empty list, so a screen reading it before the app sets one gets no entries
     * rather than null.
     */
    private ArrayList<Pair<String, String>> rewardsDetailTextArray = new ArrayList<>();

    public String getTeamNameFull() {
        return teamNameFull;
    }

    public void setTeamNameShort(String teamNameShort) {
        this.teamNameShort = teamNameShort;
    }

    public void setTeamNameFull(String teamNameFull) {
        this.teamNameFull = teamNameFull;
    }

    public String getCoinsFull() {
        return coinsFull;
    }

    public void setCoinsFull(String coinsFull) {
        this.coinsFull = coinsFull;
    }

    public void setCoinsShort(String coinsShort) {
        this.coinsShort = coinsShort;
    }

    public String getRewardsStoreWindow() {
        return rewardsStoreWindow;
    }

    public void setRewardsStoreWindow(String rewardsStoreWindow) {
        this.rewardsStoreWindow = rewardsStoreWindow;
    }

    public void setSendbirdApiKey(String sendbirdApiKey) {
        this.sendbirdApiKey = sendbirdApiKey;
    }

    /** Headings and details that tell a fan how rewards are earned. */
    public ArrayList<Pair<String, String>> getRewardsDetailTextArray() {
        // Returns the stored list itself, so entries added through the result show up on screens
        // built afterward.
        return rewardsDetailTextArray;
    }

    /**
     * Replaces the list; the balance screen writes its pairs out in this list's order.
     */
    public void setRewardsDetailTextArray(ArrayList<Pair<String, String>> rewardsDetailTextArray) {
        this.rewardsDetailTextArray = rewardsDetailTextArray;
    }
}
