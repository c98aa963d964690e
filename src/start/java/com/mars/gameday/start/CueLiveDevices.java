package com.mars.gameday.start;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.hardware.Camera;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraManager;
import android.os.Vibrator;
import android.view.View;

import com.facebook.drawee.view.DraweeView;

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
        // The array index is the camera id, so the back camera is "0", the one whose torch
        // describe reads.
        int[] facings = {Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT};
        for (int id = 0; id < facings.length; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facings[id];
            ShadowCamera.addCameraInfo(id, info);
            // Each camera is registered with both the old Camera API and camera2 under the same
            // id, so code using either API finds the same two.
            shadowOf(cameraManager).addCamera(String.valueOf(id), ShadowCameraCharacteristics.newCameraCharacteristics());
        }
        ApplicationInfo applicationInfo = RuntimeEnvironment.getApplication().getApplicationInfo();
        // Set only when Robolectric leaves it unset; the cache dir gives a folder that exists.
        if (applicationInfo.nativeLibraryDir == null) {
            applicationInfo.nativeLibraryDir = RuntimeEnvironment.getApplication().getCacheDir().getPath();
        }
        // Every source reports a 1000 ms duration and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * What the light show does on the device now: the torch, the vibrator, the screen's colour and
     * whether its image shows.
     */
    public static String describe(Activity activity) {
        CameraManager cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Reads only camera "0", the back one, which has the torch.
        StringBuilder out = new StringBuilder("torch ").append(shadowOf(cameraManager).getTorchMode("0") ? "on" : "off")
                .append(", vibrator ").append(shadowOf(vibrator).isVibrating() ? "vibrating" : "still");
        // The view is looked up by name. If the layout lacks it, getIdentifier gives 0, no view is
        // found and the colour is left out.
        View colour = activity.findViewById(activity.getResources().getIdentifier("light_show_color_background", "id", activity.getPackageName()));
        if (colour != null && colour.getBackground() instanceof ColorDrawable) {
            // The mask drops the alpha: 0xFF00FF00 prints as #00FF00.
            out.append(String.format(", screen colour #%06X", ((ColorDrawable) colour.getBackground()).getColor() & 0xFFFFFF));
        }
        View image = activity.findViewById(activity.getResources().getIdentifier("light_show_image_foreground", "id", activity.getPackageName()));
        // The image counts only when a controller is set, the view is shown and it is not fully
        // transparent.
        if (image instanceof DraweeView && ((DraweeView<?>) image).getController() != null && image.isShown() && image.getAlpha() > 0) {
            out.append(", image shown");
        }
        return out.toString();
    }
}
