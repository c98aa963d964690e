/*
 * Provides the shared camera setup for fragments that show a live camera preview. The host
 * activity supplies permission and controller objects when the fragment attaches. The camera opens
 * in onStart, is released in onStop, and its preview is bound once the TextureView's surface is
 * ready. Subclasses choose the camera through getCameraType, where Integer.MIN_VALUE skips every
 * camera step, and choose through allowToneHandler whether tone listening on the holder is paused
 * while the fragment is attached. Subclasses also get an activity-scoped CUEDataViewModel and the
 * launch arguments, including a tone id that may be optional or mandatory.
 */
package com.selrodor.live.fragments;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.TextureView;
import android.view.View;

import com.selrodor.live.CUEControllerHolder;
import com.selrodor.live.CUEPermissionController;
import com.selrodor.live.R;
import com.selrodor.live.camera.CameraController;
import com.selrodor.live.utils.SupportFragmentUtils;
import com.selrodor.live.viewmodel.CUEDataViewModel;

/**
 * Base class for camera fragments.
 */
abstract class BaseCameraFragment extends BaseCueFragment implements TextureView.SurfaceTextureListener {

    private static final String TAG = "CUECameraFragment";

    private static final boolean DEBUG = false;

    /**
     * One controller instance lives as long as the fragment: onStart initialises it again and
     * onStop releases it, so the same object is reused across start/stop cycles.
     */
    @NonNull
    private CameraController mCameraController = new CameraController();
    @NonNull
    private CUEPermissionController mPermissionController;
    @NonNull
    private CUEControllerHolder mCueControllerHolder;

    private CUEDataViewModel mCueDataViewModel;

    /**
     * Runtime permissions that subclasses expect to hold before capturing; both microphone and
     * camera are listed.
     */
    protected static final String[] CAPTURE_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
    };

    /**
     * When this returns false, startToneListening and stopToneListening do nothing and leave the
     * holder's tone listening as it was.
     */
    protected abstract boolean allowToneHandler();

    /**
     * Decides whether getToneId treats the tone_id argument as mandatory and throws when it is
     * missing.
     */
    protected abstract boolean isToneRequired();

    protected void startToneListening() {
        if (allowToneHandler()) {
            mCueControllerHolder.startToneListening();
        }
    }

    protected void stopToneListening() {
        if (allowToneHandler()) {
            mCueControllerHolder.stopToneListening();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both host objects are looked up only here, so they are not set before onAttach and
        // subclasses must not use them earlier.
        mPermissionController = SupportFragmentUtils.getListener(this, CUEPermissionController.class);
        mCueControllerHolder = SupportFragmentUtils.getListener(this, CUEControllerHolder.class);

        // Tone listening is paused from attach until detach, where startToneListening turns it
        // back on, so the two calls stay paired.
        stopToneListening();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        startToneListening();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A layout without a view of this id still works, but no preview is ever configured
        // because the listener is never set.
        TextureView cameraTextureView = (TextureView) view.findViewById(R.id.cue_texture_view);
        if (cameraTextureView != null) {
            cameraTextureView.setSurfaceTextureListener(this);
        } else {
            Log.w(TAG, "Fail to get TextureView by R.id.cue_texture_view ID");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fetched from the activity scope, so this is the same instance the host activity and
        // sibling fragments see; getCueDataViewModel returns null before this runs.
        mCueDataViewModel = ViewModelProviders.of(requireActivity()).get(CUEDataViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();

        int cameraType = getCameraType();
        if (cameraType != Integer.MIN_VALUE) {
            // Any RuntimeException from camera setup is shown as the generic snackbar instead of
            // crashing the fragment, and the camera stays uninitialised until the next start.
            try {
                mCameraController.initCamera2(requireContext(), cameraType);
            } catch (RuntimeException e) {
                Log.e(TAG, "Could not initialize camera");
                displayGenericErrorMessage();
            }
        }
    }

    @Override
    public void onStop() {
        // Flash and torch are switched off before release so the light does not stay on after the
        // fragment stops, and all of it finishes before super.onStop.
        mCameraController.stopFlashing();
        mCameraController.turnTorchOff();
        mCameraController.release();
        super.onStop();
    }

    // ================================
    //    TextureView.SurfaceTextureListener
    // ================================

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (getCameraType() != Integer.MIN_VALUE) {
            // The current display rotation is passed so the controller can orient the preview to
            // the screen.
            int rotation = requireActivity().getWindowManager().getDefaultDisplay().getRotation();
            mCameraController.configurePreview(surface, width, height, rotation);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself after this
        // callback.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    // ================================
    //    Protected methods
    // ================================

    /**
     * Camera to use, or {@link Integer#MIN_VALUE} for none.
     */
    protected abstract int getCameraType();

    protected CUEDataViewModel getCueDataViewModel() {
        return mCueDataViewModel;
    }

    protected CameraController getCameraController() {
        return mCameraController;
    }

    protected CUEPermissionController getPermissionController() {
        return mPermissionController;
    }

    /**
     * Example: if isToneRequired is true and the arguments hold tone_id "abc", this returns "abc".
     * With no arguments it throws IllegalStateException, and with arguments that lack the key it
     * throws IllegalArgumentException. When the tone id is not required, it returns the argument
     * if present and null otherwise.
     */
    @Nullable
    protected String getToneId() {
        String toneId = null;
        Bundle arguments = getArguments();
        if (isToneRequired()) {
            if (arguments != null) {
                toneId = arguments.getString(BUNDLE_ARG_TONE_ID);
                if (toneId == null) {
                    throw new IllegalArgumentException("tone_id shouldn't be null");
                }
            } else {
                throw new IllegalStateException("Missed mandatory argument tone_id");
            }
        } else {
            if (arguments != null) {
                toneId = arguments.getString(BUNDLE_ARG_TONE_ID);
            }
        }

        return toneId;
    }
}
