/*
 * Drives the torch through an already opened legacy Camera by setting its flash mode;
 * CameraController uses it below API 23.
 */
package com.selrodor.live.camera;

import android.hardware.Camera;
import android.support.annotation.NonNull;
import android.util.Log;

class BasicFlashLight implements TorchControl {

    @NonNull
    private final Camera camera;

    BasicFlashLight(@NonNull Camera camera) {
        this.camera = camera;
    }

    /**
     * Synchronized so that an on and an off from different threads cannot interleave their
     * read-modify-write of the parameters.
     */
    @Override
    public synchronized void turnOn() {
        try {
            final Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            camera.startPreview();
        } catch (RuntimeException e) {
            Log.e("FlashLightBasic", "Camera is being used after Camera.release() was called");
        }
    }

    @Override
    public synchronized void turnOff() {
        try {
            final Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            camera.stopPreview();
        } catch (RuntimeException e) {
            Log.e("FlashLightBasic", "Camera is being used after Camera.release() was called");
        }
    }

}
