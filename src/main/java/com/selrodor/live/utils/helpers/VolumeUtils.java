package com.selrodor.live.utils.helpers;

import android.content.Context;
import android.media.AudioManager;
import android.support.annotation.NonNull;

/**
 * The music volume, raised for the trivia sounds and put back afterwards.
 */
public class VolumeUtils {

    /**
     * Marks a volume that is not to be restored.
     */
    private static final int NO_VOLUME = -1;

    public static int getVolume(@NonNull Context context) {
        return audioManager(context).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Turns the music volume to its maximum.
     *
     * @return the volume before, to restore later
     */
    public static int raiseVolume(@NonNull Context context) {
        AudioManager audioManager = audioManager(context);
        // Read before raising, so the caller gets the level to return to.
        int previous = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Flags 0 change the level without showing the volume panel or playing a sound.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        return previous;
    }

    /**
     * Puts the volume back, unless there is none to restore.
     *
     * @return the value to keep: none to restore any more
     */
    public static int restoreVolume(@NonNull Context context, int previous) {
        // Callers keep the returned NO_VOLUME, so restoring a second time leaves the volume alone.
        // The saved level is set even if the user changed the volume since.
        if (previous != NO_VOLUME) {
            audioManager(context).setStreamVolume(AudioManager.STREAM_MUSIC, previous, 0);
        }
        return NO_VOLUME;
    }

    @NonNull
    private static AudioManager audioManager(@NonNull Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
