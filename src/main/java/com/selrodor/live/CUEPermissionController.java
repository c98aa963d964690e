/*
 * Callbacks through which a host is asked for permissions and told they were accepted.
 */
package com.selrodor.live;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;

@Keep
public interface CUEPermissionController {

    @Keep
    void requestPermissions(@NonNull String[] permissions);

    @Keep
    void onPermissionsAccepted();

}
