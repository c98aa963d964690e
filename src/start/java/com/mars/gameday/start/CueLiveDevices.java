package com.mars.gameday.start;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The devices CUE live uses, as Robolectric's shadows: a back and a front camera, the back one
 * with a torch, and a media player that plays any sound for a second. The app's native library
 * folder, which Robolectric leaves unset, is given for Fresco's library loader.
 */
public final class CueLiveDevices {

    private CueLiveDevices() {
    }

    public static void install() {
        CameraManager cameraManager = (CameraManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CAMERA_SERVICE);
        int[] facings = {Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT};
        for (int id = 0; id < facings.length; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facings[id];
            ShadowCamera.addCameraInfo(id, info);
            shadowOf(cameraManager).addCamera(String.valueOf(id), ShadowCameraCharacteristics.newCameraCharacteristics());
        }
        ApplicationInfo applicationInfo = RuntimeEnvironment.getApplication().getApplicationInfo();
        if (applicationInfo.nativeLibraryDir == null) {
            applicationInfo.nativeLibraryDir = RuntimeEnvironment.getApplication().getCacheDir().getPath();
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }
}
