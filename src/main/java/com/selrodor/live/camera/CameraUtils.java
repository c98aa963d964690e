/*
 * Static helpers for the legacy camera API: choosing a camera by facing, a preview size for a
 * surface, and the preview rotation for the display.
 */
package com.selrodor.live.camera;

import android.hardware.Camera;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.view.Surface;

import java.util.List;

public class CameraUtils {

    /**
     * Returns the first camera with the given facing, or 0 when none matches, including when the
     * device reports no cameras.
     */
    public static int findCameraId(int facing) {
        final int numberOfCameras = Camera.getNumberOfCameras();
        int cameraId = 0;
        for (int id = 0; id < numberOfCameras; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                cameraId = id;
                break;
            }
        }
        return cameraId;
    }

    @Nullable
    public static Camera.Size findOptimalSize(@Nullable List<Camera.Size> sizes, @IntRange(from = 1) int surfaceWidth,
                                              @IntRange(from = 1) int surfaceHeight) {
        final double ERROR_MARGIN = .1;

        if (sizes == null) {
            return null;
        }

        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;

        // Height over width of the surface is compared with width over height of each size, e.g. a
        // 1080x1920 portrait surface gives 1.78 and matches a 1920x1080 size.
        double targetRatio = (double) surfaceHeight / surfaceWidth;

        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > ERROR_MARGIN) continue;
            // Among sizes within 0.1 of that ratio, keeps the one whose height is nearest the
            // surface width; on a tie the earlier size stays.
            if (Math.abs(size.height - surfaceWidth) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - surfaceWidth);
            }
        }

        // With no size close in ratio, falls back to the height nearest the surface height,
        // ignoring ratio; an empty list gives null.
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - surfaceHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - surfaceHeight);
                }
            }
        }

        return optimalSize;
    }

    public static int getDisplayOrientation(int displayRotation, int cameraId) {
        int degrees = 0;
        switch (displayRotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int result;
        // E.g. a front camera mounted at 270 with the display at 90 gives (270 + 90) % 360 = 0,
        // mirrored to 0; a back camera at 90 with the display at 0 gives 90. An unknown rotation
        // counts as 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {  // back-facing
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }

}
