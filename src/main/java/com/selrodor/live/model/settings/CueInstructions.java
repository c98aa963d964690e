package com.selrodor.live.model.settings;

/**
 * The trivia instructions block of the event data; the screens read its texts from CUEData.
 */
public class CueInstructions {
}
