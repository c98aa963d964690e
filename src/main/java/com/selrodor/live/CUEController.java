/*
 * Ties the tone engine behind Wrapper to the owning activity's lifecycle: it registers itself as a
 * lifecycle observer, starts listening on ON_START and stops on ON_STOP. On ON_CREATE it
 * subscribes to the shared CUEDataViewModel and requests the data JSON download. Each CUEData that
 * arrives rebuilds the engine from its config, or from a built-in config, and restarts listening
 * if needed. Setup needs the record-audio permission; without it the permission controller is
 * asked to request permissions. Start and stop are posted to a handler after a short delay, so
 * only the latest request runs.
 */
package com.selrodor.live;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.annotation.Keep;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import com.selrodor.engine.android_wrapper.Wrapper;
import com.selrodor.live.download.DownloadRequest;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.utils.AppExecutors;
import com.selrodor.live.utils.LiveDataUtils;
import com.selrodor.live.utils.cue.CueDeviceUtils;
import com.selrodor.live.utils.helpers.CueSdkInitializer;
import com.selrodor.live.viewmodel.CUEDataViewModel;
import com.selrodor.live.viewmodel.CUEDemoViewModel;
import com.selrodor.live.viewmodel.CUEToneViewModel;
import com.selrodor.live.viewmodel.CUEViewModelFactory;
import com.facebook.drawee.backends.pipeline.Fresco;

@Keep
public class CUEController implements LifecycleObserver {

    private static final String TAG = "CUEController";
    private static final boolean DEBUG = false;

    /**
     * Handed to the permission controller when setup finds the permission missing;
     * checkPermissions itself tests only RECORD_AUDIO.
     */
    private static final String[] CAPTURE_PERMISSIONS = new String[] {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };
    /**
     * Delay before a queued start or stop runs. A new request within this window cancels the
     * pending one; e.g. a stop followed by a start 20 ms later results only in the start.
     */
    private static final int LISTENING_ACTION_DELAY = 50; // ms

    @NonNull
    private final FragmentActivity mOwner;
    @NonNull
    private final LifecycleOwner mLifecycleOwner;
    @NonNull
    private final Context mContext;
    @NonNull
    private final CUEPermissionController mPermissionController;
    private CUEDataViewModel mViewModel;

    /**
     * isListeningRequested follows what callers asked for and changes at once; isListeningStarted
     * follows what the engine was told and changes only when a posted action runs.
     */
    private boolean isListeningRequested = false;
    private boolean isListeningStarted = false;

    /**
     * Created on the thread that runs the MainThread constructor, so the posted start and stop
     * actions run on the main thread.
     */
    private final Handler mListeningHandler = new Handler();
    private final Runnable mStartListeningAction = new Runnable() {
        @Override
        public void run() {
            Wrapper.getInstance().startListening();
            isListeningStarted = true;
        }
    };
    private final Runnable mStopListeningAction = new Runnable() {
        @Override
        public void run() {
            // Skipped unless a start action has actually run, so a stop that replaced a
            // still-pending start calls nothing on the engine.
            if (isListeningStarted) {
                Wrapper.getInstance().stopListening();
                isListeningStarted = false;
            }
        }
    };

    /**
     * Process-wide flag that lets init do its one-time setup only for the first controller
     * created.
     */
    private static boolean sIsInitialized = false;

    @Keep
    @MainThread
    public CUEController(@NonNull final FragmentActivity owner,
                         @NonNull final CUEPermissionController permissionController) {
        // The application context, not the activity, is used for init, engine setup and permission
        // checks.
        final Context context = owner.getApplicationContext();
        init(context);
        mContext = context;
        mOwner = owner;
        mLifecycleOwner = owner;
        mPermissionController = permissionController;
        // Adding the observer brings it up to the owner's current lifecycle state, so onCreated
        // and onStart can run during this call if the owner is already past those events.
        mLifecycleOwner.getLifecycle().addObserver(this);
    }

    @MainThread
    private static void init(@NonNull final Context context) {
        if (!sIsInitialized) {
            AppExecutors.init();
            CueSdkInitializer.initialize(context);
            // Boolean.parseBoolean is true only for "true", ignoring case; any other value of
            // cue_use_fresco leaves Fresco uninitialized.
            final boolean useFresco = Boolean.parseBoolean(
                    context.getString(R.string.cue_use_fresco));
            if (useFresco) {
                Fresco.initialize(context);
            }
            sIsInitialized = true;
        }
    }

    /**
     * Returns false in two cases: the audio permission is missing, after the permission controller
     * has been asked to request it; or the engine still reports it is not set up after being
     * configured.
     */
    private boolean setupEngine(@NonNull final Context context, @Nullable final CUEData data) {

        boolean result = true;
        if (!checkPermissions()) {
            Log.e(TAG, "CUE Engine Setup Failure: RECORD_AUDIO Permission Not Granted");
            mPermissionController.requestPermissions(CAPTURE_PERMISSIONS);
            result = false;
        } else {
            // Create Engine/Setup Config
            final Wrapper wrapper = Wrapper.getInstance();
            // Any running listening is stopped before the engine is configured again.
            wrapper.stopListening();
            // The CUEData's engine config is used when both the data and the config are non-null.
            // Otherwise one of two built-in configs is used, chosen by whether the device supports
            // short tones.
            String config = data != null ? data.getEngineConfig() : null;
            if (config == null) {
                // Built-in default configs: several short tones per trigger, or a single long one
                config = CueDeviceUtils.supportsShortTones(context) ?
                        "{\"name\" : \"trigger--28-jul-2018\",\"GENERATOR+DECODER\" : \"comment\",\"fs_fft\" : 48000,\"gridOrder\" : 9,\"minFreq\" : 17500,\"maxFreq\" : 19500,\"nOnes\" : 5,\"nBits\" : 11,\"tonesPerTrigger\" : 3,\"GENERATOR\" : \"comment\",\"fs_gen\" : 48000,\"tone_volume\" : 0.8,\"duration_ms\" : 100,\"silence_ms\" : 200,\"ramp_ms\" : 50,\"DECODER\" : \"comment\",\"fftOrder\" : 11,\"overlap\" : 4,\"avgHistory\" : 4,\"windowBeta\" : 8.0,\"ratioThreshold\" : 0.8,\"ratioThresh_falsePos\" : 0.8,\"framesConsecRequired\" : 5}" :
                        "{\"name\" : \"trigger--28-jul-2018\",\"GENERATOR+DECODER\" : \"comment\",\"fs_fft\" : 48000,\"gridOrder\" : 9,\"minFreq\" : 17500,\"maxFreq\" : 19500,\"nOnes\" : 5,\"nBits\" : 11,\"tonesPerTrigger\" : 1,\"GENERATOR\" : \"comment\",\"fs_gen\" : 48000,\"tone_volume\" : 0.8,\"duration_ms\" : 400,\"silence_ms\" : 200,\"ramp_ms\" : 50,\"DECODER\" : \"comment\",\"fftOrder\" : 11,\"overlap\" : 4,\"avgHistory\" : 4,\"windowBeta\" : 8.0,\"ratioThreshold\" : 0.8,\"ratioThresh_falsePos\" : 0.8,\"framesConsecRequired\" : 5}";
            }

            // Success is read back from isSetup afterwards.
            wrapper.setupWithConfig(context, config, "");
            if (!wrapper.isSetup()) {
                Log.e(TAG, "CUE Engine Setup Failure");
                result = false;
            }
        }
        return result;
    }

    @Keep
    public boolean startListening() {
        final boolean result;
        // Without the permission this returns false and records no request; setupEngine is not
        // reached, so the permission controller is not asked from this path.
        if (!checkPermissions()) {
            result = false;
        } else {
            isListeningRequested = true;
            // Start Listening
            final Wrapper wrapper = Wrapper.getInstance();
            // The engine is set up lazily from the latest CUEData value, which can be null and
            // then uses a built-in config; mViewModel must already have been set by onCreated.
            if (!wrapper.isSetup()) {
                final CUEData data = mViewModel.getCueData().getValue();
                final boolean success = setupEngine(mContext, data);
                if (!success) {
                    // A failed setup returns with isListeningRequested already true, so a later
                    // data update still restarts listening through isListening.
                    return false;
                }
            }

            // Clearing every pending callback drops a queued stop or start, so only this start
            // runs.
            mListeningHandler.removeCallbacksAndMessages(null);
            mListeningHandler.postDelayed(mStartListeningAction, LISTENING_ACTION_DELAY);
            result = true;
        }
        return result;
    }

    @Keep
    public void stopListening() {
        // Cleared at once, so data arriving before the stop runs does not restart listening
        // because of a request; isListeningStarted can still keep isListening true until the stop
        // action runs.
        isListeningRequested = false;

        mListeningHandler.removeCallbacksAndMessages(null);
        mListeningHandler.postDelayed(mStopListeningAction, LISTENING_ACTION_DELAY);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreated() {
        // Scoped to the activity, so this is the same data view model that CUEActivity and
        // CUEFragment use.
        mViewModel = ViewModelProviders.of(mOwner).get(CUEDataViewModel.class);
        LiveDataUtils.reObserve(mViewModel.getCueData(), mLifecycleOwner, mCueDataObserver);
        LiveDataUtils.reObserve(mViewModel.getTriggerResult(), mLifecycleOwner, mDownloadDataObserver);

        // The tone view model is built from the data view model through the factory. Observing its
        // trigger here keeps that LiveData active while the owner is started, whatever the
        // observer itself does.
        final CUEToneViewModel viewModel = ViewModelProviders.of(mOwner,
                new CUEViewModelFactory(mViewModel)).get(CUEToneViewModel.class);
        LiveDataUtils.reObserve(viewModel.getTrigger(), mLifecycleOwner, LiveDataUtils.createDumbObserver());

        // Demo mode is switched on before the first download request; the download result can
        // later change it through mDownloadDataObserver.
        mViewModel.setDemoActive(true);
        mViewModel.setTrigger(new DownloadRequest(CueDeviceUtils.getDataSource(mContext), mContext.getString(R.string.kDataJSONFile)));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        startListening();

        // A new download request is issued on every start, on top of the one made in onCreated.
        mViewModel.setTrigger(new DownloadRequest(CueDeviceUtils.getDataSource(mContext), mContext.getString(R.string.kDataJSONFile)));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        stopListening();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Stops further lifecycle callbacks to this controller once the owner is destroyed.
        mLifecycleOwner.getLifecycle().removeObserver(this);
    }

    // ======================================================================
    //  Observers
    // ======================================================================

    @NonNull
    private final Observer<CUEData> mCueDataObserver =
            new Observer<CUEData>() {
                @Override
                public void onChanged(@Nullable final CUEData cueData) {
                    if (cueData != null) {
                        onCueDataUpdate(cueData);
                    }
                    // The engine is reconfigured for every value, including null, which selects a
                    // built-in config. Because setupEngine stops listening, listening is restarted
                    // below when it was requested or still running.
                    if (!setupEngine(mContext, cueData));
                    // Restarting listening...
                    if (isListening()) {
                        startListening();
                    }
                }
            };

    @NonNull
    private final Observer<Boolean> mDownloadDataObserver =
            new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable final Boolean isDemoActive) {
                    // The trigger result decides whether demo mode stays active; a null result
                    // leaves it unchanged.
                    if (isDemoActive != null) {
                        mViewModel.setDemoActive(isDemoActive);
                    }
                }
            };

    private boolean isListening() {
        // True while a start is requested or the engine is still listening, e.g. after
        // stopListening but before its delayed action has run.
        return isListeningRequested || isListeningStarted;
    }

    private boolean checkPermissions() {
        boolean recordAudio = mContext.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        return recordAudio;
    }

    private void onCueDataUpdate(@NonNull final CUEData cueData) {
        // The demo trigger and track go to the demo view model together, which resolves both.
        ViewModelProviders.of(mOwner).get(CUEDemoViewModel.class)
                .requestDemo(cueData.getDemoTriggerUrl(), cueData.getDemoTrackUrl());

        // Only a non-empty demo track URL replaces the demo track id, so data without one keeps
        // the previous id.
        if (!TextUtils.isEmpty(cueData.getDemoTrackUrl())) {
            mViewModel.setDemoTrackId(cueData.getDemoTrackUrl());
        }
    }

}
