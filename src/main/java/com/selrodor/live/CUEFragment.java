/*
 * Acts as the container screen that swaps child fragments in one container, and as both permission
 * controller and listening holder for the CUEController it creates. Tones from the shared
 * CUEToneViewModel go to CUEFragmentManager, which either handles them on the current child or
 * returns a new fragment to show. When setup finds the audio permission missing, the controller
 * calls requestPermissions, which shows the microphone permission screen. onPermissionsAccepted
 * then starts listening and shows the light show with the instructions above it.
 */
package com.selrodor.live;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrodor.live.fragments.CUEInstructionsFragment;
import com.selrodor.live.fragments.CUELightShowFragment;
import com.selrodor.live.fragments.CUEMicPermissionsFragment;
import com.selrodor.live.model.CUETone;
import com.selrodor.live.utils.LiveDataUtils;
import com.selrodor.live.utils.SupportFragmentUtils;
import com.selrodor.live.viewmodel.CUEDataViewModel;
import com.selrodor.live.viewmodel.CUEToneViewModel;
import com.selrodor.live.viewmodel.CUEViewModelFactory;

@Keep
public class CUEFragment extends Fragment implements CUEControllerHolder, CUEPermissionController {

    private static final String TAG = "CUEFragment";
    private static final boolean DEBUG = false;

    private static final String MAIN_FRAGMENT_TAG = "cue-main";

    private CUEController mCUEController;
    private CUEFragmentManager mCUEFragmentManager;

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final FragmentActivity owner = requireActivity();
        // The controller attaches to the activity's lifecycle, not to this fragment's.
        mCUEController = new CUEController(owner, this);
        // Uses the same tag that switchFragment gives every child, so the manager's lookup finds
        // whichever child is shown now.
        mCUEFragmentManager = new CUEFragmentManager(getChildFragmentManager(), MAIN_FRAGMENT_TAG);

        final CUEDataViewModel cueDataViewModel = ViewModelProviders.of(owner)
                .get(CUEDataViewModel.class);
        final CUEToneViewModel cueToneViewModel = ViewModelProviders.of(owner,
                new CUEViewModelFactory(cueDataViewModel)).get(CUEToneViewModel.class);
        // Observed with the activity as lifecycle owner, so tone delivery follows the activity's
        // lifecycle.
        LiveDataUtils.reObserve(cueToneViewModel.getTrigger(), owner, mToneObserver);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cue_fragment_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On restore the child fragment manager brings back its own children, so the first light
        // show is added only on a fresh start.
        if (savedInstanceState == null) {
            switchFragment(CUELightShowFragment.newInstance(), false);
        }
    }

    @Override
    public void requestPermissions(@NonNull final String[] permissions) {
        // The permissions array is not read; the same screen is shown whatever was asked for.
        switchFragment(CUEMicPermissionsFragment.newInstance(), false);
    }

    @Override
    @CallSuper
    public void onPermissionsAccepted() {
        // Pass event processing to CUEController
        final boolean success = mCUEController.startListening();
        if (success) {
            onEngineReady();
        }
    }

    public void onEngineReady() {
        // The light show replaces the current child without the back stack, and then the
        // instructions go on top with it, so Back from the instructions returns to the light show.
        switchFragment(CUELightShowFragment.newInstance());
        switchFragment(CUEInstructionsFragment.newInstance(), true);
    }

    /**
     * Hook for subclasses: returning true consumes the tone and skips the built-in routing.
     */
    protected boolean dispatchTiggerTone(@NonNull final CUETone tone) {
        return false;
    }

    private void triggerTone(@NonNull final CUETone tone) {
        // The isAdded check skips child switches while this fragment isn't attached to an
        // activity.
        if (!dispatchTiggerTone(tone) && isAdded()) {
            final Fragment fragment = mCUEFragmentManager.triggerTone(tone);
            if (fragment != null) {
                // selfie cam and trivia tones go on the back stack
                switchFragment(fragment, tone.getType() == CUETone.TONE_TYPE_ID_SELFIECAM || tone.getType() == CUETone.TONE_TYPE_ID_TRIVIA);
            }
        }
    }

    public void switchFragment(@NonNull final Fragment fragment) {
        switchFragment(fragment, false);
    }

    public void switchFragment(@NonNull final Fragment fragment, boolean addToBackStack) {
        // Arguments already on the fragment are kept and get the cue_launcher flag added; a
        // fragment with no arguments gets a new one-entry Bundle.
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle(1);
        }
        arguments.putBoolean("cue_launcher", true);
        fragment.setArguments(arguments);

        SupportFragmentUtils.replaceFragment(getChildFragmentManager(),
                R.id.cue_fragment_container, fragment, MAIN_FRAGMENT_TAG, addToBackStack);
    }

    @Override
    public void startToneListening() {
        mCUEController.startListening();
    }

    @Override
    public void stopToneListening() {
        mCUEController.stopListening();
    }

    private final Observer<CUETone> mToneObserver = new Observer<CUETone>() {
        @Override
        public void onChanged(@Nullable final CUETone tone) {
            handleTone(tone);
        }

        public void handleTone(@Nullable final CUETone tone) {
            if (tone != null) {
                triggerTone(tone);
            }
        }
    };

}
