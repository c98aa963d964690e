/*
 * Runs one selfie cam, chosen by the trigger in its arguments, over a camera preview. Once event
 * data holds that trigger, startSelfieCam fills the filter list, tells the host listener and
 * starts a timer whose end asks the camera controller for a picture. The picture bytes go to the
 * view model, and its LiveData results come back through the observers: the capture Uri enables
 * saving and sharing, and a successful save leads to a status text. mSelfieCam doubles as the
 * "already started" flag, and mPictureUri is shared between the capture observer, save and share.
 */
package com.selrodor.live.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selrodor.live.R;
import com.selrodor.live.SelfieCamListener;
import com.selrodor.live.camera.CameraController;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.selfiecam.SelfieCam;
import com.selrodor.live.utils.LiveDataUtils;
import com.selrodor.live.utils.SupportFragmentUtils;
import com.selrodor.live.viewmodel.CUESelfieCamViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Takes a selfie when its trigger is heard: after the selfie cam's delay it counts down its
 * duration, takes the picture, and lets the user pick a filter, keep the picture and share it.
 */
@Keep
public class CUESelfieCamFragment extends BaseCameraFragment implements CameraController.CaptureCallback {

    /**
     * Ten ticks a second, so the shown second changes within 100 ms of the real boundary.
     */
    private static final long COUNT_DOWN_INTERVAL = 100; // ms

    /**
     * Looked up on attach; every use checks it for null, so hosts without the listener still work.
     */
    @Nullable
    private SelfieCamListener mListener;
    /**
     * Created in onActivityCreated; the click handlers only read it when tapped, after that point.
     */
    private CUESelfieCamViewModel mSelfieCamViewModel;
    /**
     * Null until the first matching delivery, which also blocks any later delivery from starting
     * the cam again.
     */
    @Nullable
    private SelfieCam mSelfieCam;
    /**
     * Kept so onDetach can cancel it before onFinish takes a picture for a detached fragment.
     */
    @Nullable
    private CountDownTimer mCountDownTimer;
    /**
     * Set by the capture observer, including null after a failed capture; share does nothing while
     * it is null.
     */
    @Nullable
    private Uri mPictureUri;
    /**
     * Filter titles to cycle through; null stands for no filter.
     */
    private final List<String> mFilters = new ArrayList<>();
    /**
     * Index of the shown filter in mFilters, kept in range by the modulo in showFilter.
     */
    private int mFilter;

    /**
     * View fields below are bound once in onViewCreated.
     */
    private TextView mTitle;
    private TextView mCountDown;
    private TextView mStatus;
    private TextView mFilterButton;
    private SimpleDraweeView mPicture;
    private SimpleDraweeView mFilterOverlay;
    private SimpleDraweeView mBottomImage;
    private View mSaveButton;
    private View mShareButton;

    @Keep
    public static CUESelfieCamFragment newInstance(@NonNull String trigger) {
        // Capacity one, for the single trigger argument.
        Bundle arguments = new Bundle(1);
        // The selfie cams observer compares getToneId() with the map's keys, so this must be the
        // selfie cam's key string.
        arguments.putString(BUNDLE_ARG_TONE_ID, trigger);
        CUESelfieCamFragment fragment = new CUESelfieCamFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The front camera, unless the event data asks for the back one.
     */
    @Override
    protected int getCameraType() {
        CUEData data = getCueDataViewModel().getCueData().getValue();
        // Only an explicit FALSE selects the back camera; missing data, a null flag or TRUE all
        // give the front camera.
        return data != null && Boolean.FALSE.equals(data.getUseFrontCamera())
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    protected boolean isToneRequired() {
        return true;
    }

    @Override
    protected boolean allowToneHandler() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = SupportFragmentUtils.getOptionalListener(this, SelfieCamListener.class);
    }

    @Override
    public void onDetach() {
        // Stops a pending onFinish from calling takePicture after the fragment has left.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mListener != null) {
            // Sent on every detach, even when no selfie cam was started.
            mListener.onSelfieCamEnded();
        }
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cue_fragment_selfie_cam, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTitle = view.findViewById(R.id.cue_selfie_title);
        mCountDown = view.findViewById(R.id.cue_selfie_count_down);
        mStatus = view.findViewById(R.id.cue_selfie_status);
        mPicture = view.findViewById(R.id.cue_selfie_picture);
        mFilterOverlay = view.findViewById(R.id.cue_selfie_filter_overlay);
        mBottomImage = view.findViewById(R.id.cue_selfie_bottom_image);
        mFilterButton = view.findViewById(R.id.cue_selfie_filter);
        mSaveButton = view.findViewById(R.id.cue_selfie_save);
        mShareButton = view.findViewById(R.id.cue_selfie_share);
        mFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps around: with three filters at index 2, (2 + 1) % 3 gives 0.
                showFilter(mFilter + 1);
            }
        });
        mSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled while a save runs, so one tap saves once; the save observer enables it
                // again only on failure.
                mSaveButton.setEnabled(false);
                // The name is "CUE_" followed by the current milliseconds, so saves made at
                // different moments get different names.
                mSelfieCamViewModel.save("CUE_" + System.currentTimeMillis(), mPictureUri,
                        String.valueOf(mSelfieCam.getID()));
            }
        });
        mShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        view.findViewById(R.id.cue_selfie_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving this way detaches the fragment, which cancels the timer and notifies the
                // listener.
                requireFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, and created before the next lines read its LiveData.
        mSelfieCamViewModel = ViewModelProviders.of(this).get(CUESelfieCamViewModel.class);
        LiveDataUtils.reObserve(getCueDataViewModel().getSelfieCams(), this, mSelfieCamsObserver);
        LiveDataUtils.reObserve(mSelfieCamViewModel.getCaptureResult(), this, mCaptureObserver);
        LiveDataUtils.reObserve(mSelfieCamViewModel.getSaveResult(), this, mSaveObserver);
        LiveDataUtils.reObserve(mSelfieCamViewModel.getNameResult(), this, mStatusObserver);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        super.onSurfaceTextureAvailable(surface, width, height);
        // The preview can start only once the base class has the surface.
        getCameraController().startPreview();
    }

    private void startSelfieCam(@NonNull final SelfieCam selfieCam) {
        // Set before showFilter(0) below, which returns early while mSelfieCam is null.
        mSelfieCam = selfieCam;
        mTitle.setText(selfieCam.getTitleText());
        if (!TextUtils.isEmpty(selfieCam.getBottomImageUrl())) {
            mBottomImage.setImageURI(selfieCam.getBottomImageUrl());
        }
        if (selfieCam.hasNoFilterOption()) {
            // A null entry is the no-filter choice and comes first: with that option and titles A
            // and B the list is [null, A, B].
            mFilters.add(null);
        }
        if (selfieCam.getFilters() != null) {
            mFilters.addAll(selfieCam.getFilters().getTitles());
        }
        showFilter(0);
        if (mListener != null) {
            mListener.onSelfieCamStarted(String.valueOf(selfieCam.getID()));
        }

        final long duration = selfieCam.getDuration();
        // The timer covers delay and duration together: with a 2000 ms delay and a 3000 ms
        // duration it runs 5000 ms, and numbers appear only in the last 3000 ms.
        mCountDownTimer = new CountDownTimer(selfieCam.getDelay() + duration, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds left, shown once the delay is over.
                if (millisUntilFinished <= duration) {
                    // Rounds up to whole seconds: 2950 ms gives (2950 + 999) / 1000 = 3, and 1 ms
                    // still gives 1, so the count shows 3, 2, 1 and never 0.
                    mCountDown.setText(String.valueOf((millisUntilFinished + 999) / 1000));
                }
            }

            @Override
            public void onFinish() {
                // Clears the last "1" before the shot; the results arrive through the
                // CaptureCallback methods below.
                mCountDown.setText(null);
                getCameraController().takePicture(CUESelfieCamFragment.this);
            }
        }.start();
    }

    private void showFilter(int index) {
        // Taps before the selfie cam starts, or with no filters, change nothing.
        if (mFilters.isEmpty() || mSelfieCam == null) {
            return;
        }
        mFilter = index % mFilters.size();
        String title = mFilters.get(mFilter);
        mFilterButton.setText(title != null ? title : getString(R.string.cue_selfie_no_filter));
        // A non-null title came from getFilters().getTitles(), so getFilters() is non-null here; a
        // null title clears the overlay.
        mFilterOverlay.setImageURI(title != null ? mSelfieCam.getFilters().getSource(title) : null);
    }

    private void share() {
        if (mPictureUri == null || mSelfieCam == null) {
            return;
        }
        String text = mSelfieCam.getShareText();
        if (!TextUtils.isEmpty(mSelfieCam.getForwardingURL())) {
            // Joins with one space: share text "Hi" and URL u give "Hi u"; with no share text only
            // the URL is sent.
            text = (text != null ? text + " " : "") + mSelfieCam.getForwardingURL();
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, mPictureUri)
                .putExtra(Intent.EXTRA_TEXT, text);
        // Lets the user pick the receiving app, with the chooser titled by the selfie cam's
        // forwarding title.
        startActivity(Intent.createChooser(intent, mSelfieCam.getForwardingTitle()));
    }

    // ================================
    //    CameraController.CaptureCallback
    // ================================

    @Override
    public void onShutter() {
        mStatus.setText(R.string.cue_selfie_taken);
    }

    @Override
    public void onPictureTaken(@NonNull byte[] pictureData, int rotation) {
        // The view model turns the bytes into a picture Uri, which comes back through
        // mCaptureObserver.
        mSelfieCamViewModel.capture(pictureData, rotation);
    }

    // ================================
    //    Observers
    // ================================

    private final Observer<Map<String, SelfieCam>> mSelfieCamsObserver = new Observer<Map<String, SelfieCam>>() {
        @Override
        public void onChanged(@Nullable Map<String, SelfieCam> selfieCams) {
            // Only the first delivery that holds this trigger starts the selfie cam.
            if (selfieCams != null && mSelfieCam == null && selfieCams.containsKey(getToneId())) {
                startSelfieCam(selfieCams.get(getToneId()));
            }
        }
    };

    private final Observer<Uri> mCaptureObserver = new Observer<Uri>() {
        @Override
        public void onChanged(@Nullable Uri uri) {
            // Stored even when null, so share stops working after a failed capture.
            mPictureUri = uri;
            if (uri == null) {
                displayGenericErrorMessage();
                return;
            }
            mPicture.setImageURI(uri);
            mPicture.setVisibility(View.VISIBLE);
            // Save and share become usable only once a picture Uri exists.
            mSaveButton.setEnabled(true);
            mShareButton.setEnabled(true);
            if (mListener != null) {
                mListener.onSelfieCamResult(uri);
            }
        }
    };

    private final Observer<Pair<String, Uri>> mSaveObserver = new Observer<Pair<String, Uri>>() {
        @Override
        public void onChanged(@Nullable Pair<String, Uri> saved) {
            if (saved == null) {
                // Re-enabled so the user can try the save again.
                mSaveButton.setEnabled(true);
                displayGenericErrorMessage();
            } else {
                // The saved name, saved.first, goes into the message; the text comes back through
                // mStatusObserver.
                mSelfieCamViewModel.requestName(getString(R.string.cue_selfie_saved, saved.first));
            }
        }
    };

    private final Observer<String> mStatusObserver = new Observer<String>() {
        @Override
        public void onChanged(@Nullable String status) {
            mStatus.setText(status);
        }
    };
}
