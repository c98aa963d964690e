/*
 * Callbacks reporting a light show starting, identified by its id, ending or being canceled.
 */
package com.selrodor.live;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;

@Keep
public interface LightShowListener {

    @Keep
    void onLightShowStarted(@NonNull String lightShowId);

    @Keep
    void onLightShowEnded();

    @Keep
    void onLightShowCanceled();

}
