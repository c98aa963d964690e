/*
 * Callbacks reporting a selfie cam starting with its id, ending, and delivering a resulting image
 * Uri.
 */
package com.selrodor.live;

import android.net.Uri;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;

@Keep
public interface SelfieCamListener {

    @Keep
    void onSelfieCamStarted(@NonNull String selfieCamId);

    @Keep
    void onSelfieCamEnded();

    @Keep
    void onSelfieCamResult(@NonNull Uri imageUri);

}
