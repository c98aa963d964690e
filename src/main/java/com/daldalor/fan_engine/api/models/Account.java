package com.daldalor.fan_engine.api.models;

import java.util.Map;

/**
 * The team's FanEngine account, as the server sends it.
 */
public class Account {
    /** Which screens the account offers, "fan_stream" false when the fan stream is off. */
    public Map<String, Object> screens;
}
