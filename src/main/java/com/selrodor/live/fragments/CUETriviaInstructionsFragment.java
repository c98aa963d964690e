/*
 * Shows trivia instructions with a countdown that starts when the tone's trivia game arrives, then
 * hands over to CUETriviaGameFragment. newInstance stores the trigger time and tone id. On the
 * first games update while the fragment is visible, mDataObserver reads them, subtracts the time
 * already passed since the trigger from the game's countdown duration and starts a CountDownTimer.
 * Each tick fills the progress bar and seconds label, and near the end it starts the SDK and
 * strobes the camera once. Volume is raised while resumed and restored on pause, and detaching
 * cancels the timer and stops the SDK.
 */
package com.selrodor.live.fragments;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.IntRange;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selrodor.live.R;
import com.selrodor.live.analytics.Analytics;
import com.selrodor.live.analytics.AnalyticsEvent;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.trivia.TriviaGame;
import com.selrodor.live.utils.LiveDataUtils;
import com.selrodor.live.utils.SupportFragmentUtils;
import com.selrodor.live.utils.helpers.CueSdkInitializer;
import com.selrodor.live.utils.helpers.TriviaTimer;
import com.selrodor.live.utils.helpers.VolumeUtils;
import com.selrodor.live.viewmodel.CUEDataViewModel;

import java.util.Map;
import java.util.concurrent.TimeUnit;

@Keep
public class CUETriviaInstructionsFragment extends BaseCameraFragment {

    /**
     * Tick interval in ms; the two timeouts below are remaining-time thresholds in ms for the
     * strobe and for starting the SDK.
     */
    private static final int COUNT_DOWN_INTERVAL = 5;
    private static final int ENDING_STROBE_TIMEOUT = 3000;
    private static final int ENDING_TRIVIA_TIMEOUT = 5000;

    /**
     * Keeps the first 23 characters of the class name.
     */
    private static final String TAG = CUETriviaInstructionsFragment.class.getSimpleName().substring(0, 23);

    private TriviaGame mTriviaGame;
    /**
     * Both flags are set once in onTick and not cleared here, so each end-of-countdown action
     * fires at most once per fragment instance.
     */
    private boolean mIsEnding = false;
    private boolean mIsStrobing = false;
    /**
     * Holds what raiseVolume returns in onResume; onPause passes it to restoreVolume and keeps
     * that result.
     */
    private int mPreviousVolume = -1;

    protected TextView mTitleLabel;
    protected TextView mBodyRightFirstLabel;
    protected TextView mBodyRightSecondLabel;
    protected TextView mBodyRightThirdLabel;
    @Nullable
    private CountDownTimer mCountDownTimer;
    private ProgressBar mCountDownProgressBar;
    private TextView mCountDownProgressText;

    @Override
    protected int getCameraType() {
        return -1;
    }

    @Override
    protected boolean isToneRequired() {
        return true;
    }

    @Override
    protected boolean allowToneHandler() {
        return true;
    }

    /**
     * triggerTimeStamp is the wall-clock time in ms of the tone trigger; mDataObserver rejects
     * zero, and the same Bundle is later passed on to CUETriviaGameFragment.
     */
    public static CUETriviaInstructionsFragment newInstance(@IntRange(from = 0) long triggerTimeStamp, @NonNull String toneId) {
        Bundle args = new Bundle(2);
        args.putLong("trigger.timestamp", triggerTimeStamp);
        args.putString("tone_id", toneId);

        CUETriviaInstructionsFragment fragment = new CUETriviaInstructionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        mPreviousVolume = VolumeUtils.raiseVolume(requireContext());
    }

    @Override
    public void onPause() {
        mPreviousVolume = VolumeUtils.restoreVolume(requireContext(), mPreviousVolume);

        super.onPause();
    }

    @Override
    public void onDetach() {
        // Cancelling here keeps onTick and onFinish from running on a detached fragment.
        resetCountDown();

        CueSdkInitializer.stop();

        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cue_fragment_trivia_instructions, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init view
        mTitleLabel = view.findViewById(R.id.instructionalview_title);
        mBodyRightFirstLabel = view.findViewById(R.id.instructionalview_bodyright1);
        mBodyRightSecondLabel = view.findViewById(R.id.instructionalview_bodyright2);
        mBodyRightThirdLabel = view.findViewById(R.id.instructionalview_bodyright3);
        mCountDownProgressBar = view.findViewById(R.id.instructionalview_progress);
        mCountDownProgressText = view.findViewById(R.id.instructionalview_progress_text);
        view.findViewById(R.id.instructionalview_progress_container).setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // init view model
        final CUEDataViewModel cueDataViewModel = ViewModelProviders.of(requireActivity()).get(CUEDataViewModel.class);
        LiveData<Map<String, TriviaGame>> triviaGames = cueDataViewModel.getTriviaGames();
        LiveDataUtils.reObserve(triviaGames, this, mDataObserver);
    }

    @NonNull
    private final Observer<Map<String, TriviaGame>> mDataObserver = new Observer<Map<String, TriviaGame>>() {
        @Override
        public void onChanged(@Nullable Map<String, TriviaGame> triviaGames) {
            onGamesChanged(triviaGames);
        }

        public void onGamesChanged(@Nullable Map<String, TriviaGame> triviaGames) {
            // Only the first non-null update while visible is handled; once mTriviaGame is set,
            // later updates are ignored.
            if (triviaGames != null && isVisible() && mTriviaGame == null) {
                final Bundle arguments = getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fail to find required arguments");
                }

                final String toneId = arguments.getString("tone_id");
                final long timeStamp = arguments.getLong("trigger.timestamp");
                if (toneId == null) {
                    throw new IllegalStateException("tone_id required arguments is not set");
                }
                if (timeStamp == 0) {
                    throw new IllegalStateException("trigger.timestamp required arguments is not set");
                }
                mTriviaGame = triviaGames.get(toneId);
                // A game missing for this tone is passed as null; a result of -1 means no
                // countdown is started.
                long countDownDuration = TriviaTimer.getCountDownDuration(mTriviaGame, toneId);
                if (countDownDuration != -1) {
                    // triggeredTime is how long ago the tone fired, and it is subtracted from the
                    // countdown. For example, a 30000 ms countdown triggered 2000 ms ago gives a
                    // 28000 ms timer.
                    long triggeredTime = System.currentTimeMillis() - timeStamp;
                    long duration = countDownDuration - triggeredTime;
                    startCountDown(duration);
                }
            }
        }
    };

    @Override
    protected void onCUEDataUpdate(@NonNull CUEData data) {
        // update view
        mTitleLabel.setText(R.string.trivia_game_instruction_title);
        mBodyRightFirstLabel.setText(R.string.trivia_game_instruction_01);
        mBodyRightSecondLabel.setText(R.string.trivia_game_instruction_02);
        mBodyRightThirdLabel.setText(R.string.trivia_game_instruction_03);
    }

    /**
     * Logs a trivia analytics event with the tone id, then replaces any running timer; the bar's
     * max and secondary progress are the full duration in ms, cast to int.
     */
    private void startCountDown(@IntRange(from = 100) final long durationMillis) {
        Analytics.trackEvent(requireContext(), new AnalyticsEvent.Builder("trivia")
                .withProperty("trigger", getToneId())
                .build());

        resetCountDown();

        mCountDownProgressBar.setMax((int) durationMillis);
        mCountDownProgressBar.setSecondaryProgress((int) durationMillis);
        // A duration of zero or less makes CountDownTimer finish at once, moving straight on to
        // the game screen.
        mCountDownTimer = (new CountDownTimer(durationMillis, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Progress is the elapsed time: with a 28000 ms duration and 10000 ms left it is
                // 18000. The label shows whole seconds, truncated, so 4999 ms left reads 4.
                mCountDownProgressBar.setProgress((int) (durationMillis - millisUntilFinished));
                long currentSecond = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                mCountDownProgressText.setText(getString(R.string.trivia_game_instruction_countdown, currentSecond));
                // With 5000 ms or less left the SDK is started once; with 3000 ms or less left the
                // camera strobe is started once.
                if (millisUntilFinished <= ENDING_TRIVIA_TIMEOUT && !mIsEnding) {
                    CueSdkInitializer.start(1, false);
                    mIsEnding = true;
                }
                if (millisUntilFinished <= ENDING_STROBE_TIMEOUT && !mIsStrobing) {
                    getCameraController().strobe(0, ENDING_STROBE_TIMEOUT, 50);
                    mIsStrobing = true;
                }
            }

            @Override
            public void onFinish() {
                // The bar is filled here since the last tick can come before the timer ends.
                mCountDownProgressBar.setProgress(mCountDownProgressBar.getMax());

                final Bundle arguments = getArguments();
                final View view = getView();
                if (view == null || arguments == null) {
                    return;
                }
                // The container id is read from the parent view before the back stack is popped;
                // the game fragment then replaces this one there with the same arguments and tag.
                final ViewGroup parent = (ViewGroup) view.getParent();
                if (parent == null || !isAdded()) {
                    return;
                }
                final int containerId = parent.getId();

                requireFragmentManager().popBackStack();
                SupportFragmentUtils.replaceFragment(
                        requireFragmentManager(),
                        containerId,
                        CUETriviaGameFragment.newInstance(arguments),
                        getTag(),
                        true
                );
            }
        }).start();
    }

    /**
     * Does nothing when no timer exists; clearing the field makes the next start create a fresh
     * timer.
     */
    private void resetCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
