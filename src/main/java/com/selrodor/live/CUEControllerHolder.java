package com.selrodor.live;

import android.support.annotation.Keep;

/**
 * This interface is used to provide common access to {@link CUEController}.
 *
 * This allows Fragments to control starting/stopping listening without having access to the CUEController.
 */
@Keep
public interface CUEControllerHolder {

    /**
     * Starts CUE listening, doesn't need to be called if
     * {@link CUEController} set up with {@link Lifecycle} owner.
     */
    @Keep
    void startToneListening();

    /**
     * Stops CUE listening, doesn't need to be called if
     * {@link CUEController} set up with {@link Lifecycle} owner.
     */
    @Keep
    void stopToneListening();

}
