package com.daldalor.fan_engine.api.models;

/**
 * The signed-in fan, as the server sends it.
 */
public class Fan {
    public String name;
    public String profileImage;
    /**
     * Stays 0 when the server's reply leaves it out.
     */
    public int balance;
    public boolean unreadMessages;
    public boolean inEvent;
}
