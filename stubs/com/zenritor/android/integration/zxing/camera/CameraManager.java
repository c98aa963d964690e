// Stand-in for the device camera behind the scan screen: it hands over one frame from an image file.
package com.zenritor.android.integration.zxing.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the device camera behind the scan screen (README, "Stand-ins"). It has no camera
 * and no light: each preview it starts hands the scan screen one frame, the luminance of a
 * grayscale image file in binary PGM form ("P5"), named by the system property camera.frame
 * (default stubs/camera/frame.pgm, which holds two QR codes). Without the file no frame comes.
 */
public class CameraManager {

    /** Gets each preview frame: its luminance bytes, a row after another. */
    public interface PreviewCallback {
        void onPreviewFrame(byte[] data, int width, int height);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean previewing;

    public CameraManager(Context context) {
    }

    public void setTorch(boolean on) {
        Log.i("zxing", "Camera light " + (on ? "on" : "off") + " (no light on the stand-in camera)");
    }

    public void startPreview(final PreviewCallback callback) {
        previewing = true;
        final byte[] pgm;
        try {
            pgm = Files.readAllBytes(Paths.get(System.getProperty("camera.frame", "stubs/camera/frame.pgm")));
        } catch (IOException e) {
            Log.i("zxing", "No camera frame: " + e);
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (previewing) {
                    deliver(pgm, callback);
                }
            }
        });
    }

    public void stopPreview() {
        previewing = false;
    }

    /** Splits the header "P5 width height maxval" from the pixel bytes that follow it. */
    private static void deliver(byte[] pgm, PreviewCallback callback) {
        int[] header = new int[3];
        int at = 2;
        for (int i = 0; i < header.length; i++) {
            while (Character.isWhitespace(pgm[at])) {
                at++;
            }
            int start = at;
            while (!Character.isWhitespace(pgm[at])) {
                at++;
            }
            header[i] = Integer.parseInt(new String(pgm, start, at - start));
        }
        int width = header[0];
        int height = header[1];
        byte[] data = new byte[width * height];
        System.arraycopy(pgm, at + 1, data, 0, data.length);
        callback.onPreviewFrame(data, width, height);
    }
}
