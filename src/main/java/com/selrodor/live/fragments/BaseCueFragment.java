/*
 * Supplies the common behaviour for CUE fragments. While attached it forces the host activity into
 * portrait, and it restores the previous orientation on detach. It installs the layout's toolbar
 * as the action bar and sets the bar's title on every resume. Once the activity exists it
 * subscribes two observers to the activity-scoped CUEDataViewModel. Non-null CUE data goes to the
 * onCUEDataUpdate hook, while a null payload or a false trigger result becomes a generic error
 * snackbar. Back presses are left to the system unless a subclass overrides onBackPressed.
 */
package com.selrodor.live.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.selrodor.live.R;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.utils.LiveDataUtils;
import com.selrodor.live.viewmodel.CUEDataViewModel;

/**
 * Base class for all CUE fragments.
 */
public abstract class BaseCueFragment extends Fragment implements BackPressHandler {

    /**
     * Argument key read by hasCueLauncher; when its value is true, the toolbar shows a tinted menu
     * icon as the home-as-up indicator.
     */
    public static final String BUNDLE_ARG_CUE_LAUNCHER = "cue_launcher";
    /**
     * Argument keys shared with subclasses; BaseCameraFragment reads tone_id through getToneId.
     */
    protected static final String BUNDLE_ARG_TRIGGER_TIMESTAMP = "trigger.timestamp";
    protected static final String BUNDLE_ARG_TONE_ID = "tone_id";

    /**
     * Set only between onAttach and onDetach; onResume and initToolbar dereference it, so they
     * rely on the fragment being attached.
     */
    private AppCompatActivity mActivity;
    /**
     * Orientation the activity had requested before this fragment forced portrait; onDetach puts
     * it back.
     */
    private int mRequestedOrientation;
    @NonNull
    private final Observer<CUEData> mCueDataObserver = new Observer<CUEData>() {
        @Override
        public void onChanged(@Nullable CUEData cueData) {
            handleCueData(cueData);
        }

        public void handleCueData(@Nullable CUEData cueData) {
            // A null value is treated as a failed load and reported, so subclasses only ever
            // receive non-null data.
            if (cueData != null) {
                onCUEDataUpdate(cueData);
            } else {
                displayGenericErrorMessage();
            }
        }
    };
    @NonNull
    private final Observer<Boolean> mDownloadDataObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean triggerResult) {
            handleDownloadStatus(triggerResult);
        }

        public void handleDownloadStatus(@Nullable Boolean status) {
            // Only an explicit false counts as failure; null and true are ignored, so an unset
            // result never shows an error.
            if (status != null && !status) {
                displayGenericErrorMessage();
            }
        }
    };

    @StringRes
    protected int getTitle() {
        return R.string.cue_app_name;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the system; subclasses return true to consume
        // the press.
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = (AppCompatActivity) context;
        mRequestedOrientation = mActivity.getRequestedOrientation();
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onDetach() {
        // Restores the saved orientation before dropping the activity reference, since the call
        // needs that reference.
        mActivity.setRequestedOrientation(mRequestedOrientation);
        mActivity = null;

        super.onDetach();
    }

    // ================================
    //    Observers and observables
    // ================================

    /**
     * Receives updates from CUE SDK.
     *
     * @param cueData trigger data.
     */
    protected void onCUEDataUpdate(@NonNull CUEData cueData) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        CUEDataViewModel cueViewModel = ViewModelProviders.of(requireActivity()).get(CUEDataViewModel.class);
        // The observers are final fields created once per fragment, so each re-subscription passes
        // the same objects every time onActivityCreated runs.
        LiveDataUtils.reObserve(cueViewModel.getTriggerResult(), this, mDownloadDataObserver);
        LiveDataUtils.reObserve(cueViewModel.getCueData(), this, mCueDataObserver);
    }

    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initToolbar(view);
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBar actionBar = mActivity.getSupportActionBar();
        if (actionBar != null) {
            // Applied on every resume, so the title from getTitle comes back when this fragment
            // returns after another screen changed the bar.
            actionBar.setTitle(getTitle());
        }
    }

    protected void initToolbar(@NonNull View rootView) {
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        // The toolbar must sit in the layout under R.id.toolbar; it replaces whatever action bar
        // the activity had before.
        mActivity.setSupportActionBar(toolbar);
        if (hasCueLauncher()) {
            ActionBar actionBar = mActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu_light);
                if (drawable != null) {
                    // MULTIPLY tints the light menu icon with the primary-dark colour before it is
                    // used as the up indicator.
                    drawable.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark),
                            PorterDuff.Mode.MULTIPLY);
                } else {
                    // Set original drawable if there are any errors
                    drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu_light);
                }
                actionBar.setHomeAsUpIndicator(drawable);
            }
        }
    }

    protected boolean hasCueLauncher() {
        Bundle arguments = getArguments();
        return arguments != null && arguments.getBoolean(BUNDLE_ARG_CUE_LAUNCHER, false);
    }

    @MainThread
    protected void displayErrorMessage(@NonNull String message) {
        View rootView = getView();
        // Without a view, before onCreateView or after onDestroyView, the message is dropped
        // silently.
        if (rootView != null) {
            Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    @MainThread
    protected void displayGenericErrorMessage() {
        // getString needs the fragment to be attached to a context and throws
        // IllegalStateException otherwise.
        displayErrorMessage(getString(R.string.cue_generic_error_message));
    }
}
