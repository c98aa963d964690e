/*
 * Switches the back camera's torch through CameraManager on API 23 and later, without opening the
 * camera. The constructor maps the legacy back-camera index from CameraUtils onto the camera2 id
 * list, and turnOn and turnOff reuse that id. Access failures are logged rather than thrown.
 */
package com.selrodor.live.camera;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.Log;

@RequiresApi(api = Build.VERSION_CODES.M)
class Api23FlashLight implements TorchControl {

    private final CameraManager cameraManager;
    private final String cameraId;

    Api23FlashLight(@NonNull Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        int legacyId = CameraUtils.findCameraId(Camera.CameraInfo.CAMERA_FACING_BACK);
        String id = null;
        try {
            // Uses the legacy index as a position in the camera2 id list; with no back camera
            // found, findCameraId returns 0, so the first listed id is taken.
            id = cameraManager.getCameraIdList()[legacyId];
        } catch (CameraAccessException e) {
            Log.e("FlashLightApi23", "Fail to init flashlight interface", e);
        }
        // Stays null when the id list could not be read; torch calls then do nothing.
        cameraId = id;
    }

    @Override
    public void turnOn() {
        if (cameraId == null) {
            return;
        }
        try {
            cameraManager.setTorchMode(cameraId, true);
        } catch (CameraAccessException e) {
            Log.e("FlashLightApi23", "Fail to turn torch on", e);
        }
    }

    @Override
    public void turnOff() {
        if (cameraId == null) {
            return;
        }
        try {
            cameraManager.setTorchMode(cameraId, false);
        } catch (CameraAccessException e) {
            Log.e("FlashLightApi23", "Fail to turn torch off", e);
        }
    }

}
