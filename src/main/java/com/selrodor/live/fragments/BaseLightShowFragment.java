/*
 * Runs a light show on this camera fragment when a tone is triggered. triggerTone records the tone
 * and looks up a show in the map fed by the shows LiveData, then initiateLightShow asks
 * CUELightShowViewModel to play it and marks the show running. The player's flash events arrive
 * through mShowObserver, and executeFlash dispatches them to the camera torch, vibration, the
 * on-screen image and colour views, audio playback or intents. mIsLightShowRunning gates event
 * handling, back navigation and tone handling. A show ends through a player end event, or is
 * cancelled by a back press or onStop, which resets the views and media player and resumes tone
 * listening.
 */
package com.selrodor.live.fragments;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.selrodor.live.LightShowListener;
import com.selrodor.live.R;
import com.selrodor.live.camera.CameraController;
import com.selrodor.live.media.LightShowPlayer;
import com.selrodor.live.media.ResourceStatusRepository;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.lightshow.Flash;
import com.selrodor.live.model.lightshow.LightShow;
import com.selrodor.live.utils.LiveDataUtils;
import com.selrodor.live.utils.helpers.CachedResources;
import com.selrodor.live.utils.helpers.CacheFiles;
import com.selrodor.live.viewmodel.CUEDataViewModel;
import com.selrodor.live.viewmodel.CUELightShowViewModel;
import com.selrodor.live.viewmodel.CUEToneViewModel;
import com.selrodor.live.viewmodel.CUEViewModelFactory;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses supply the layout, which must contain the two light show views looked up in
 * onViewCreated; getLightShowByTone is package-private and not final, so a subclass may pick shows
 * differently.
 */
abstract class BaseLightShowFragment extends BaseCameraFragment {

    private static final String TAG = BaseLightShowFragment.class.getSimpleName();

    @Nullable
    private LightShowListener mListener;
    /**
     * Tone of the pending or running show; triggerTone sets it and a show ending or being released
     * clears it, so a tone that arrives before the shows load is retried by mLightShowsObserver.
     */
    @Nullable
    private String mTone = null;
    private LightShow mLightShow = null;
    /**
     * True from onLightShowStarted until the show ends or is cancelled; flash events, back presses
     * and tone handling all check it.
     */
    private boolean mIsLightShowRunning = false;
    private View mLightShowBackground;
    private SimpleDraweeView mLightShowImageForeground;

    /**
     * Only one player is held at a time, because playMedia releases the previous one before
     * storing the next.
     */
    @Nullable
    private MediaPlayer mMediaPlayer;
    /**
     * Flashes whose audio could not be played yet, keyed by their url; an entry is played and
     * removed when the demo-track status reports that url as loaded.
     */
    private Map<String, Flash> mDelayedFlashes = new HashMap<>();

    private static final boolean DEBUG = false;

    @Override
    protected int getCameraType() {
        return -1;
    }

    @Override
    protected boolean isToneRequired() {
        return false;
    }

    @Override
    protected boolean allowToneHandler() {
        // Tone handling is allowed only while a show is running.
        return mIsLightShowRunning;
    }

    @Nullable
    LightShow getLightShowByTone(@Nullable CUEData data, @NonNull Map<String, LightShow> shows, @Nullable String tone) {
        // data is not read here; a null or empty tone, or a tone with no entry in shows, yields
        // null.
        LightShow show = null;
        if (!TextUtils.isEmpty(tone)) {
            show = shows.get(tone);
        }
        return show;
    }

    @Nullable
    @Override
    protected String getToneId() {
        return mTone;
    }

    @Override
    public boolean onBackPressed() {
        // While a show runs, back cancels it and the press is consumed instead of being passed to
        // the base class.
        if (mIsLightShowRunning) {
            onLightshowCanceled();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener is optional; an activity that does not implement LightShowListener receives
        // no show callbacks.
        if (context instanceof LightShowListener)
            mListener = (LightShowListener) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLightShowBackground = view.findViewById(R.id.light_show_color_background);
        mLightShowImageForeground = view.findViewById(R.id.light_show_image_foreground);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final FragmentActivity activity = requireActivity();

        mLightShowViewModel = ViewModelProviders.of(activity).get(CUELightShowViewModel.class);
        LiveDataUtils.reObserve(mLightShowViewModel.getResult(), this, mShowObserver);

        final CUEDataViewModel cueDataViewModel = getCueDataViewModel();
        // light shows
        LiveDataUtils.reObserve(cueDataViewModel.getLightShows(), this, mLightShowsObserver);
        // demo track
        LiveDataUtils.reObserve(cueDataViewModel.getDemoTrack(), this, mLightShowsAudioObserver);

        // The tone view model is built from the data view model through the factory, and
        // executeFlash uses it to process tones carried inside flashes.
        mToneViewModel = ViewModelProviders.of(activity, new CUEViewModelFactory(cueDataViewModel)).get(CUEToneViewModel.class);
    }

    @NonNull
    private final Observer<LightShowPlayer.FlashEvent> mShowObserver = new Observer<LightShowPlayer.FlashEvent>() {
        @Override
        public void onChanged(@Nullable LightShowPlayer.FlashEvent event) {
            onLightShowEvent(event);
        }

        public void onLightShowEvent(@Nullable LightShowPlayer.FlashEvent event) {
            // Events that arrive after a cancel or end are dropped.
            if (event == null || !mIsLightShowRunning) {
                return;
            }
            // Only flash starts with a non-null flash and show ends are acted on; any other event
            // type is ignored.
            switch (event.getType()) {
                case LightShowPlayer.FlashEvent.FLASH_STARTED:
                    Flash flash = event.getFlash();
                    if (flash != null) {
                        executeFlash(event.getShow(), flash);
                    }
                    break;
                case LightShowPlayer.FlashEvent.LIGHTSHOW_ENDED:
                    onLightShowEnded(event.getShow());
                    break;
                default:
                    break;
            }
        }
    };

    private CUELightShowViewModel mLightShowViewModel;

    @NonNull
    private final Map<String, LightShow> mLightShows = new HashMap<>();
    @NonNull
    private final Observer<Map<String, LightShow>> mLightShowsObserver = new Observer<Map<String, LightShow>>() {
        @Override
        public void onChanged(@Nullable Map<String, LightShow> shows) {
            onLightShowsChanged(shows);
        }

        public void onLightShowsChanged(@Nullable Map<String, LightShow> shows) {
            if (shows != null) {
                // The map is replaced as a whole rather than merged, so shows missing from the new
                // value are dropped.
                mLightShows.clear();
                mLightShows.putAll(shows);
                final String tone = getToneId();
                // A tone stored by triggerTone before the shows arrived is retried here; if a
                // permission is denied, checkPermissions asks for it and the tone stays pending.
                if (checkPermissions()) {
                    if (!TextUtils.isEmpty(tone)) {
                        triggerTone(tone);
                    }
                }
            }
        }
    };
    @NonNull
    private final Observer<ResourceStatusRepository.ResourceStatus> mLightShowsAudioObserver = new Observer<ResourceStatusRepository.ResourceStatus>() {
        @Override
        public void onChanged(@Nullable ResourceStatusRepository.ResourceStatus resourceStatus) {
            onAudioFlashChanged(resourceStatus);
        }

        public void onAudioFlashChanged(@Nullable ResourceStatusRepository.ResourceStatus resourceStatus) {
            // Only loaded statuses matter; getType gives the resource type that setFlashResource
            // switches on, so a "raw" resource plays the parked flash's audio.
            if (resourceStatus != null && resourceStatus.isLoaded()) {
                String url = resourceStatus.getUrl();
                String path = resourceStatus.getType();
                Flash flash = mDelayedFlashes.get(url);
                if (flash != null) {
                    setFlashResource(requireContext(), flash, path);
                    mDelayedFlashes.remove(url);
                }
            }
        }
    };

    @Override
    public void onStop() {

        // Cancels any running show so flashes, audio and torch stop once the fragment is stopped.
        onLightshowCanceled();

        super.onStop();
    }

    private CUEToneViewModel mToneViewModel;

    protected LightShow getLightShow() {
        return mLightShow;
    }

    /**
     * @return true if all required permissions granted otherwise false
     */
    protected boolean checkPermissions() {
        // Both the microphone and the camera permission must be granted; if either is denied, the
        // capture permissions are requested and false is returned, so callers get another chance
        // once the user answers.
        int permissionState = requireActivity().checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO);
        int permissionStateCamera =  requireActivity().checkCallingOrSelfPermission(Manifest.permission.CAMERA);
        if ((permissionState == PackageManager.PERMISSION_DENIED) || (permissionStateCamera == PackageManager.PERMISSION_DENIED)) {
            getPermissionController().requestPermissions(CAPTURE_PERMISSIONS);
            return false;
        }
        return true;
    }

    public void triggerTone(@NonNull String tone) {
        // The tone is stored before the lookup so it is kept for a retry if no matching show
        // exists yet.
        mTone = tone;
        gotTrigger(tone);
    }

    private void gotTrigger(@NonNull String tone) {
        // A trigger before attach or after detach does nothing more, though mTone stays set.
        if (!isAdded()) {
            return;
        }
        final CUEDataViewModel viewModel = getCueDataViewModel();
        if (viewModel != null) {
            CUEData data = viewModel.getCueData().getValue();
            final LightShow show = getLightShowByTone(data, mLightShows, tone);
            if (show != null) {

                // initiateLightShow is marked main-thread, so the start is posted to the UI
                // thread; runOnUiThread runs it at once when the caller is already there.
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initiateLightShow(show);
                    }
                });
            }
        }
    }

    @CallSuper
    protected void onLightShowStarted(@NonNull LightShow show) {
        // The guard keeps a repeated start from stopping tone listening or notifying the listener
        // twice.
        if (!mIsLightShowRunning) {
            mIsLightShowRunning = true;
            stopToneListening();

            if (mListener != null)
                mListener.onLightShowStarted(show.getTriggerTone());
        }
    }

    @CallSuper
    protected void onLightShowEnded(@NonNull LightShow show) {
        // Unlike onLightshowCanceled this does not stop the player or reset the views; it resumes
        // tone listening, clears the tone, and cancels the camera flash only while the fragment is
        // still added.
        if (mIsLightShowRunning) {
            startToneListening();
            mIsLightShowRunning = false;
            mTone = null;
            if (mListener != null)
                mListener.onLightShowEnded();
            if (isAdded()) {
                getCameraController().cancelFlash();
            }
        }
    }

    @CallSuper
    protected void onLightshowCanceled() {
        // Only a running show is released, so calling this from onStop when idle does nothing.
        if (mIsLightShowRunning) {
            releaseLightShow();
            mIsLightShowRunning = false;
            if (mListener != null) {
                mListener.onLightShowCanceled();
            }
        }
    }

    @MainThread
    private void initiateLightShow(@NonNull LightShow show) {
        mLightShow = show;
        // The show is requested before it is marked running, and mShowObserver drops any event
        // delivered while mIsLightShowRunning is still false.
        mLightShowViewModel.requestShow(show);
        onLightShowStarted(mLightShow);
    }

    /**
     * Returns false when the fragment is not visible or the flash type is not handled below, and
     * true for every handled type, even when its action is skipped for an empty url. Being
     * synchronized on the fragment, two calls never run their actions at the same time.
     */
    protected synchronized boolean executeFlash(@NonNull LightShow show, @NonNull Flash flash) {
        if (!isVisible()) {
            return false;
        }
        boolean executed = false;
        short type = flash.getType();
        CameraController cameraController = getCameraController();
        String url = flash.getUrl();
        final Context context = requireContext();
        switch (type) {
            case 0:
                cameraController.flashFor(flash.getDuration());
                executed = true;
                break;
            case 1:
                cameraController.strobe(0, flash.getDuration(), 50);
                executed = true;
                break;
            case 3:
                CacheFiles.vibrate(context);
                executed = true;
                break;
            case 4:
                CacheFiles.vibrate(context);
                cameraController.flashFor(flash.getDuration());
                executed = true;
                break;
            case 5:
                CacheFiles.showFlash(mLightShowBackground, flash);
                executed = true;
                break;
            case 7:
                CacheFiles.animateImage(mLightShowImageForeground, flash.getDuration(), true);
                executed = true;
                break;
            case 8:
                CacheFiles.animateImage(mLightShowImageForeground, flash.getDuration(), false);
                executed = true;
                break;
            case 12:
            case 13:
                // The resource type of the cached url decides whether the flash shows an image or
                // plays audio.
                final String path = CachedResources.getType(url);
                setFlashResource(context, flash, path);
                executed = true;
                break;
            case 16:
            case 17:
                if (!TextUtils.isEmpty(url)) {
                    getCueDataViewModel().setDemoTrackId(url);
                }
                executed = true;
                break;
            case 18:
                executed = true;
                break;
            case 31:
                CacheFiles.showImage(mLightShowImageForeground, flash);
                executed = true;
                break;
            case 32:
                // The flash's extension is handed to the tone view model as tone data when it is
                // not empty.
                String data = flash.getExtension();
                if (!TextUtils.isEmpty(data)) {
                    mToneViewModel.processTone(data);
                }
                executed = true;
                break;
            case 35:
                cameraController.turnTorchOn();
                executed = true;
                break;
            case 36:
                cameraController.turnTorchOff();
                executed = true;
                break;
            case 37:
                // Strobes until a type 38 flash stops it.
                cameraController.strobe(0, Integer.MAX_VALUE, 100);
                executed = true;
                break;
            case 38:
                cameraController.stopFlashing();
                executed = true;
                break;
            case 40:
                // An empty or bad url is passed straight to startActivity; if no activity can
                // handle it, the flash is skipped.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // no app handles the link, so the show carries on
                }
                executed = true;
                break;
            case 42:
                if (!TextUtils.isEmpty(url)) {
                    CacheFiles.loadResource(context, flash, show);
                }
                executed = true;
                break;
            case 43:
                if (!TextUtils.isEmpty(url)) {
                    getCueDataViewModel().setDemoTrackId(url);
                }
                executed = true;
                break;
            case 44:
                if (!TextUtils.isEmpty(url)) {
                    getCueDataViewModel().setDemoTrackId(url);
                }
                // When playAudio returns no player, the flash is parked under its url so
                // mLightShowsAudioObserver can play it once that resource is loaded.
                MediaPlayer mediaPlayer = playMedia(context, flash);
                if (mediaPlayer == null) {
                    // played once the resource has been loaded
                    mDelayedFlashes.put(url, flash);
                }
                executed = true;
                break;
            default:
                break;
        }

        return executed;
    }

    private void setFlashResource(@NonNull Context context, @NonNull Flash flash, String path) {
        // Only "drawable" and "raw" do anything; "unknown" and any other type leave the flash
        // unshown.
        switch (path) {
            case "drawable":
                CacheFiles.showImage(mLightShowImageForeground, flash);
                break;
            case "raw": {
                playMedia(context, flash);
                break;
            }
            case "unknown":
            default:
        }
    }

    @Nullable
    private MediaPlayer playMedia(@NonNull Context context, @NonNull Flash flash) {
        // The previous player is released first so at most one MediaPlayer is held; a null return
        // leaves mMediaPlayer null.
        releaseMediaPlayer();
        mMediaPlayer = CacheFiles.playAudio(context, flash);
        return mMediaPlayer;
    }

    private void releaseMediaPlayer() {
        MediaPlayer mediaPlayer = mMediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer = mMediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mMediaPlayer = null;
            }
        }
    }

    /**
     * Stops the player view model, audio and camera flash, then resets the background to the kmain
     * colour and clears the foreground image; because it touches the views, it must run after
     * onViewCreated.
     */
    protected void releaseLightShow() {
        mTone = null;
        mLightShowViewModel.stop();
        releaseMediaPlayer();
        getCameraController().cancelFlash();
        mLightShowBackground.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.kmain));
        mLightShowImageForeground.setImageResource(0);
        // Tone listening resumes last so a new tone can start another show.
        startToneListening();
    }
}
