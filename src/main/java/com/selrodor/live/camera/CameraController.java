/*
 * Owns a legacy Camera for preview and capture and, separately, a torch driven from its own
 * background thread. initCamera2 picks the mode: a facing value opens that camera, while -1 sets
 * up the torch and its handler thread. Torch methods post messages to CameraHandler, which runs
 * them in order on that thread and can schedule more of its own for strobing. Preview calls need a
 * camera opened first, and release stops the thread and frees the camera.
 */
package com.selrodor.live.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.io.IOException;

public class CameraController {

    private static final long ALERT_BLINK = 150; // ms

    /**
     * -1 and 0 are the values while no camera is open; releaseCamera resets both.
     */
    private int cameraId = -1;
    private int displayOrientation = 0;
    @Nullable
    private Camera camera;
    @Nullable
    private TorchControl torchControl;
    @Nullable
    private CameraHandler handler;

    public synchronized void initCamera2(@NonNull Context context, int facing) {
        // Does nothing when a camera is already open, and any facing other than back, front or -1
        // leaves everything unset.
        if (camera == null) {
            switch (facing) {
                case Camera.CameraInfo.CAMERA_FACING_BACK:
                case Camera.CameraInfo.CAMERA_FACING_FRONT:
                    openCamera(facing);
                    break;

                // Torch mode is the only branch that creates the handler, so after a back or front
                // init every torch call just logs a warning.
                case -1:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        torchControl = new Api23FlashLight(context);
                    } else {
                        openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
                        torchControl = new BasicFlashLight(camera);
                    }
                    HandlerThread handlerThread = new HandlerThread("cue-flashlight");
                    handlerThread.start();
                    handler = new CameraHandler(handlerThread.getLooper());
                    break;
            }
        }
    }

    public synchronized void configurePreview(@NonNull SurfaceTexture surfaceTexture,
                                              @IntRange(from = 1) int surfaceWidth,
                                              @IntRange(from = 1) int surfaceHeight,
                                              int displayRotation) {
        if (camera != null) {
            try {
                final Camera.Parameters parameters = camera.getParameters();
                // Stored so that takePicture can report the same rotation with each picture.
                displayOrientation = CameraUtils.getDisplayOrientation(displayRotation, cameraId);
                camera.setDisplayOrientation(displayOrientation);

                final Camera.Size size = CameraUtils.findOptimalSize(parameters.getSupportedPreviewSizes(), surfaceWidth, surfaceHeight);
                if (size != null) {
                    Log.i("CameraController", "Optimal camere preview size found: " + size.width + "x" + size.height);
                    parameters.setPreviewSize(size.width, size.height);
                }

                camera.setParameters(parameters);
                // Only binds the texture; startPreview must be called separately before frames
                // appear.
                camera.setPreviewTexture(surfaceTexture);
            } catch (IOException e) {
                Log.e("CameraController", "Fail to start preview", e);
            }
        }
    }

    public synchronized void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public void takePicture(@NonNull final CaptureCallback callback) {
        if (camera != null) {
            camera.takePicture(new Camera.ShutterCallback() {
                @Override
                public void onShutter() {
                    callback.onShutter();
                }
            }, null, new Camera.PictureCallback() {

                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    // Reports displayOrientation as it stands when the picture arrives, which is 0
                    // if the camera was released in between.
                    callback.onPictureTaken(data, displayOrientation);
                }

            });
        }
    }

    public void turnTorchOn() {
        if (handler == null) {
            Log.w("CameraController", "Camera is not initialized. Call initCamera(Context, int) first.");
        } else {
            handler.sendEmptyMessage(CameraHandler.TURN_ON);
        }
    }

    public void turnTorchOff() {
        if (handler == null) {
            Log.w("CameraController", "Camera is not initialized. Call initCamera(Context, int) first.");
        } else {
            handler.sendEmptyMessage(CameraHandler.TURN_OFF);
        }
    }

    public void flashFor(@IntRange(from = 0) long flashTime) {
        if (handler == null) {
            Log.w("CameraController", "Camera is not initialized. Call initCamera(Context, int) first.");
        } else {
            handler.sendEmptyMessage(CameraHandler.TURN_ON);
            // Both messages go to one queue, so flashFor(500) turns on now and off 500 ms later; a
            // cancelFlash in between drops the off step but turns the torch off itself.
            handler.sendEmptyMessageDelayed(CameraHandler.TURN_OFF, flashTime);
        }
    }

    public void strobe(@IntRange(from = 0) int startDelay,
                       @IntRange(from = 0) long flashTime,
                       @IntRange(from = 0) int flashInterval) {
        if (handler == null) {
            Log.w("CameraController", "Camera is not initialized. Call initCamera(Context, int) first.");
        } else {
            // The interval must not exceed the total time, e.g. an interval of 300 with a flash
            // time of 200 throws.
            if (flashInterval > flashTime) {
                throw new IllegalArgumentException("Period cannot be greater than the duration");
            }
            Message message = handler.createMessage(flashInterval);
            // Trace for startDelay 0, flashTime 1000, flashInterval 200: each START_FLASH_SCHEDULE
            // turns off now, on at +200 and reschedules itself at +400, so the torch cycles 200 ms
            // off and 200 ms on until STOP_FLASH at 1000 ms removes the pending steps.
            handler.sendMessageDelayed(message, startDelay);
            handler.sendEmptyMessageDelayed(CameraHandler.STOP_FLASH, startDelay + flashTime);
        }
    }

    public void stopFlashing() {
        if (handler == null) {
            Log.w("CameraController", "Camera is not initialized. Call initCamera(Context, int) first.");
        } else {
            handler.sendEmptyMessage(CameraHandler.STOP_FLASH);
        }
    }

    /**
     * Back to the resting state: pending torch steps are dropped and the torch is off.
     */
    public void showDefault() {
        cancelFlash();
    }

    /**
     * Two short blinks of the torch.
     */
    public void showAlert() {
        if (handler == null) {
            Log.w("CameraController", "Camera is not initialized. Call initCamera(Context, int) first.");
        } else {
            // Blink 0 posts on at 0 ms and off at 150 ms, blink 1 on at 300 ms and off at 450 ms.
            for (int blink = 0; blink < 2; blink++) {
                handler.sendEmptyMessageDelayed(CameraHandler.TURN_ON, blink * 2 * ALERT_BLINK);
                handler.sendEmptyMessageDelayed(CameraHandler.TURN_OFF, (blink * 2 + 1) * ALERT_BLINK);
            }
        }
    }

    public void cancelFlash() {
        if (handler != null) {
            // Clears every queued torch message, strobe steps included, and switches the torch
            // off.
            handler.cancelAll();
        }
    }

    public void release() {
        if (handler != null) {
            // The queue is cleared and the torch turned off before the looper quits; nulling the
            // handler makes later torch calls warn instead of posting.
            handler.cancelAll();
            handler.getLooper().quit();
            handler = null;
        }
        releaseCamera();
    }

    private synchronized void openCamera(int facing) {
        if (camera != null) {
            releaseCamera();
        }
        try {
            cameraId = CameraUtils.findCameraId(facing);
            camera = Camera.open(cameraId);
        } catch (Exception e) {
            // On failure camera stays null, so preview and capture calls do nothing, while
            // cameraId keeps the looked-up id.
            Log.e("CameraController", "Could not instantiate camera. Currently already in use.");
        }
    }

    public synchronized void releaseCamera() {
        cameraId = -1;
        displayOrientation = 0;
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Runs on the torch thread's looper, so each torch step executes there one at a time in queue
     * order.
     */
    private class CameraHandler extends Handler {

        /**
         * TORCH_ON, TORCH_OFF and START_FLASH_SCHEDULE serve strobing and are what STOP_FLASH
         * removes; TURN_ON and TURN_OFF serve direct calls, flashFor and showAlert, and survive a
         * STOP_FLASH.
         */
        static final int START_FLASH_SCHEDULE = 1;
        static final int TORCH_ON = 2;
        static final int TORCH_OFF = 3;
        static final int STOP_FLASH = 4;
        static final int TURN_ON = 5;
        static final int TURN_OFF = 6;

        CameraHandler(@NonNull Looper looper) {
            super(looper);
        }

        void cancelAll() {
            removeCallbacksAndMessages(null);
            if (torchControl != null) {
                torchControl.turnOff();
            }
        }

        Message createMessage(@IntRange(from = 0) long flashInterval) {
            Message message = obtainMessage();
            message.what = START_FLASH_SCHEDULE;
            message.arg1 = (int) flashInterval;
            return message;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START_FLASH_SCHEDULE:
                    int flashDelay = msg.arg1;
                    sendEmptyMessage(TORCH_OFF);
                    sendEmptyMessageDelayed(TORCH_ON, flashDelay);
                    // The next cycle starts after one off phase and one on phase, each flashDelay
                    // long.
                    sendMessageDelayed(createMessage(flashDelay), 2 * flashDelay);
                    break;

                case TORCH_ON:
                    if (torchControl != null) {
                        torchControl.turnOn();
                    }
                    break;

                case TORCH_OFF:
                    if (torchControl != null) {
                        torchControl.turnOff();
                    }
                    break;

                case STOP_FLASH:
                    if (torchControl != null) {
                        torchControl.turnOff();
                    }
                    removeMessages(TORCH_ON);
                    removeMessages(TORCH_OFF);
                    removeMessages(START_FLASH_SCHEDULE);
                    break;

                case TURN_ON:
                    if (torchControl != null) {
                        torchControl.turnOn();
                    }
                    break;

                case TURN_OFF:
                    if (torchControl != null) {
                        torchControl.turnOff();
                    }
                    break;
            }
        }
    }

    /**
     * Receives events from takePicture: the shutter moment, then the JPEG bytes with the
     * orientation stored by configurePreview.
     */
    public interface CaptureCallback {

        void onShutter();

        void onPictureTaken(@NonNull byte[] pictureData, int rotation);

    }

}
