package com.selrodor.live.utils.helpers;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * The trivia's sound cues, played as the device's own tones: 1 the countdown's end, 2 the question
 * timer, 3 a right answer, 4 a wrong one. Set up once per process.
 */
public class CueSdkInitializer {

    private static final int CUE_DURATION = 300; // ms, for a cue that does not loop
    /**
     * Cue ids map to this array as id - 1, so the order here fixes which tone each id plays.
     */
    private static final int[] CUE_TONES = {
            ToneGenerator.TONE_PROP_BEEP2,
            ToneGenerator.TONE_CDMA_ALERT_INCALL_LITE,
            ToneGenerator.TONE_PROP_ACK,
            ToneGenerator.TONE_PROP_NACK
    };

    /**
     * Shared by every caller; each method locks the class, so a start and a stop from different
     * threads cannot interleave.
     */
    @Nullable
    private static ToneGenerator sToneGenerator;

    public static synchronized void initialize(@NonNull Context context) {
        // Only the first call creates the generator; later calls keep it.
        if (sToneGenerator == null) {
            sToneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        }
    }

    /**
     * Plays a cue once, or over and over until stopped.
     */
    public static synchronized void start(int cueId, boolean loop) {
        // Ids outside 1..4, and any call before initialize, play nothing.
        if (sToneGenerator != null && cueId >= 1 && cueId <= CUE_TONES.length) {
            // A duration of -1 makes ToneGenerator play until stopTone.
            sToneGenerator.startTone(CUE_TONES[cueId - 1], loop ? -1 : CUE_DURATION);
        }
    }

    /**
     * Plays a cue in place of the one playing.
     */
    public static synchronized void triggerCue(int cueId, boolean loop) {
        // Stopping first makes the new cue replace a looping one rather than play over it.
        stop();
        start(cueId, loop);
    }

    public static synchronized void stop() {
        if (sToneGenerator != null) {
            sToneGenerator.stopTone();
        }
    }

    /**
     * Silences the cues, ready for the next game.
     */
    public static synchronized void reset() {
        stop();
    }
}
