/*
 * Runs a timed trivia game that starts from a tone trigger, then shows the player's result and a
 * contact form. Game data arrives as an observed map keyed by tone id, and the first usable entry
 * starts the game. Each question then moves through a gap layout, a scheduled question display, a
 * countdown that scores and vibrates, and an answer reveal, before the next question is posted on
 * the main handler. Question start times come from the time elapsed since the trigger plus the
 * game's durations, not from when the previous callback ran. After the last question a
 * fragment-scoped view model returns the rank and the form result, and these set what the submit
 * button says and does.
 */
package com.selrodor.live.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IntRange;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrodor.live.R;
import com.selrodor.live.TriviaGameListener;
import com.selrodor.live.media.ScoreRepository;
import com.selrodor.live.model.trivia.Question;
import com.selrodor.live.model.trivia.TriviaGame;
import com.selrodor.live.utils.LiveDataUtils;
import com.selrodor.live.utils.SupportFragmentUtils;
import com.selrodor.live.utils.helpers.CacheFiles;
import com.selrodor.live.utils.helpers.CueSdkInitializer;
import com.selrodor.live.utils.helpers.TriviaTimer;
import com.selrodor.live.utils.helpers.VolumeUtils;
import com.selrodor.live.view.AnswersView;
import com.selrodor.live.view.CountdownProgressBar;
import com.selrodor.live.view.ScoreView;
import com.selrodor.live.viewmodel.CUEScoreViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Map;
import java.util.Random;

/**
 * A fragment that holds the state of one game run in its fields; the main handler, the question
 * countdown and the loading timer all read and write these fields on the main thread.
 */
@Keep
public class CUETriviaGameFragment extends BaseCameraFragment {
    private static final String TAG = "CUETriviaGameFragment";

    /**
     * Tick period in milliseconds for both countdowns; each tick refreshes the score, the progress
     * bar and the vibration checks.
     */
    private static final int COUNT_DOWN_INTERVAL = 5;  // Progress check interval
    private static final int INVALID_QUESTION_NUMBER = -1;
    private static final int NOT_SELECTED_ANSWER = -1;
    /**
     * Remaining-time thresholds, in descending order, at which one vibration fires each;
     * mNextVibration points at the next one still due.
     */
    private static final int[] VIBRATION_TIMEOUTS = {3000, 2000, 1000};
    private static final int ENDING_ANSWER_TIMEOUT = 3000;
    private static final int ENDING_STROBE_PERIOD = 50;
    private static final int REVEAL_ANSWER_DELAY = 2000;
    private static final int DOTS_NUMBER = 4;
    /**
     * The loading countdown runs for this long and animates the dots one step every
     * LOADING_RESULT_INTERVAL.
     */
    private static final int LOADING_RESULT_DURATION = 20000;
    private static final int LOADING_RESULT_INTERVAL = 500;
    private static final int FIRST_QUESTION_START_DELAY = 1000;
    /**
     * Used as both max and progress so the bar shows full while the result is calculated.
     */
    private static final int DUMB_COUNT_DOWN_PROGRESS = 10;

    /**
     * Fraction of the question duration after which the bar switches to its expiring colour; with
     * a 10000 ms question this is 7500.
     */
    public static final double COUNT_DOWN_EXPIRING_SECTION = 0.75;  // Starts of ending section, from 0 to 1.0


    @Nullable
    private TriviaGameListener mListener;
    private TextView mQuestionNumberText;
    private TextView mQuestionText;
    private CountdownProgressBar mCountDownBar;
    private View mQuestionLayout;
    private View mQuestionGapLayout;

    private String[] mQuestionTitles;
    private ScoreView mScoreView;
    private AnswersView mAnswersView;
    private ImageView mCloseButton;
    private View mNavBarView;
    private View mFormView;
    private TextView mSubmitForm;
    private EditText mFormFullname;
    private EditText mFormEmail;
    private EditText mFormPhone;
    private TextInputLayout mFormFullnameLayout;
    private TextInputLayout mFormEmailLayout;
    private TextInputLayout mFormPhoneLayout;
    private ScoreView mGapScoreView;
    private TextView mGapQuestionNumber;
    private TextView mGapQuestionTitle;
    private TextView mQuestionNumberDots;
    private SimpleDraweeView mGapSponsorImage;

    /**
     * Non-null once a game has started; the data observer uses this to ignore later updates, and
     * onDetach clears it.
     */
    private TriviaGame mTriviaGame;
    @Nullable
    private CountDownTimer mCountDownTimer;  // Current question progress
    private int mSelectedAnswer = NOT_SELECTED_ANSWER;
    private int mCurrentQuestion = INVALID_QUESTION_NUMBER;  // Question index starting from 0
    private long mTriggerTime;
    private long mStartDelay;
    /**
     * Replaced in startGame by the game's own maximum; each question's score starts here and falls
     * linearly with remaining time.
     */
    private int mQuestionMaxScore = 1000;
    /**
     * Sum of the frozen scores of correctly answered questions, shown on the gap layout and sent
     * with the score request.
     */
    private int mTotalScore;
    /**
     * Holds the volume read in onResume so onPause can restore it; -1 before any read.
     */
    private int mPreviousVolume = -1;
    /**
     * Score of the running question; it stops changing once an answer is selected, so a late
     * correct answer is worth less.
     */
    private int mQuestionScore;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted after each reveal so the game moves to the following index; nextQuestion ends the
     * game when that index passes the last question.
     */
    private final Runnable mNextQuestionTask = new Runnable() {
        @Override
        public void run() {
            nextQuestion(mCurrentQuestion + 1);
        }
    };

    /**
     * Index into VIBRATION_TIMEOUTS, reset to 0 for each question.
     */
    private int mNextVibration = 0;
    /**
     * Guards onTimeExpiring so the strobe starts only once per question even though the ending
     * check runs on every tick.
     */
    private boolean mEnding = false;
    private CUEScoreViewModel mScoreViewModel;
    /**
     * Tri-state: null while the score result has not arrived, then whether the player ranked at
     * the top; the button text and gotoPrize depend on the null case.
     */
    private Boolean mWinner;
    /**
     * Set from the submit result; once true, the submit button opens the prize instead of
     * submitting again.
     */
    private boolean mSubmitted;
    private CountDownTimer mLoadingTimer;

    /**
     * Fails early when either argument needed later by the data observer is missing, so a bad
     * bundle fails here and not after game data arrives.
     */
    public static CUETriviaGameFragment newInstance(@NonNull Bundle arguments) {
        if (!arguments.containsKey("tone_id")) {
            throw new IllegalArgumentException("tone_id required argument is not set");
        }
        if (!arguments.containsKey("trigger.timestamp")) {
            throw new IllegalArgumentException("trigger.timestamp required argument is not set");
        }
        CUETriviaGameFragment fragment = new CUETriviaGameFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is optional; every call site checks it for null.
        mListener = SupportFragmentUtils.getOptionalListener(this, TriviaGameListener.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // mScoreViewModel is assigned in onActivityCreated, which runs before onStart, so it is
        // set by this point.
        mScoreViewModel.startScoring();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Saves the current volume so onPause can restore it on leaving the screen.
        mPreviousVolume = VolumeUtils.getVolume(requireContext());
    }

    @Override
    public void onPause() {
        // Keeps whatever restoreVolume returns, so a later onResume/onPause pair starts from that
        // value.
        mPreviousVolume = VolumeUtils.restoreVolume(requireContext(), mPreviousVolume);
        super.onPause();
    }

    @Override
    public void onDetach() {
        mListener = null;
        mTriviaGame = null;
        // Drops every pending gap, question and next-question runnable so none of them runs
        // against a detached fragment; each one also checks isAdded.
        mMainHandler.removeCallbacksAndMessages(null);
        mScoreViewModel.stopScoring();
        CueSdkInitializer.reset();
        resetCountDown();
        resetLoadingTimes();
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cue_fragment_trivia_game, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mQuestionLayout = view.findViewById(R.id.cue_trivia_question_layout);
        mCountDownBar = view.findViewById(R.id.cue_trivia_count_down);
        mScoreView = view.findViewById(R.id.cue_trivia_score_view);
        mQuestionNumberText = view.findViewById(R.id.cue_trivia_question_number);
        mQuestionNumberDots = view.findViewById(R.id.cue_trivia_question_number_dots);
        mQuestionText = view.findViewById(R.id.cue_trivia_question);
        mAnswersView = view.findViewById(R.id.cue_trivia_answers_layout);
        // Header
        mNavBarView = view.findViewById(R.id.cue_trivia_header_view);
        // Question gap
        mQuestionGapLayout = view.findViewById(R.id.cue_trivia_question_gap_layout);
        mGapSponsorImage = view.findViewById(R.id.cue_trivia_gap_logo);
        mGapScoreView = view.findViewById(R.id.cue_trivia_gap_score_view);
        mGapQuestionNumber = view.findViewById(R.id.cue_trivia_gap_question_number);
        mGapQuestionTitle = view.findViewById(R.id.cue_trivia_gap_question_title);

        // Form end
        mFormView = view.findViewById(R.id.cue_trivia_form_layout);
        mFormFullname = view.findViewById(R.id.cue_trivia_form_fullname);
        mFormEmail = view.findViewById(R.id.cue_trivia_form_email);
        mFormPhone = view.findViewById(R.id.cue_trivia_form_phone);
        mSubmitForm = view.findViewById(R.id.cue_trivia_form_submit);
        mFormFullnameLayout = view.findViewById(R.id.cue_trivia_form_fullname_layout);
        mFormEmailLayout = view.findViewById(R.id.cue_trivia_form_email_layout);
        mFormPhoneLayout = view.findViewById(R.id.cue_trivia_form_phone_layout);
        mSubmitForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same button submits the form first and, once the submission is confirmed,
                // opens the prize.
                if(mSubmitted) {
                    gotoPrize();
                } else {
                    submitForm();
                }
            }
        });

        mQuestionTitles = getResources().getStringArray(R.array.trivia_question_titles);

        // Close
        mCloseButton = view.findViewById(R.id.cue_trivia_close);
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tells the host about the cancel before the pop, while the listener reference is
                // still held.
                if (mListener != null) {
                    mListener.onTriviaGameCanceled();
                }
                requireFragmentManager().popBackStack();
            }
        });

        // Selection
        mAnswersView.setOnAnswerViewListener(new AnswersView.OnAnswerSelectedListener() {
            @Override
            public void onAnswerSelected(int selectedIndex) {
                // Storing the index freezes mQuestionScore, because calculateQuestionScore only
                // updates it while nothing is selected; the view shows that frozen score.
                mSelectedAnswer = selectedIndex;
                mScoreView.setScore(mQuestionScore);
                mAnswersView.showSelection(selectedIndex);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Game data starts the game through mDataObserver; reObserve ties it to this fragment's
        // lifecycle.
        LiveDataUtils.reObserve(getCueDataViewModel().getTriviaGames(), this, mDataObserver);
        // Scoped to the game, so that a light show's score and form results never reach it.
        mScoreViewModel = ViewModelProviders.of(this).get(CUEScoreViewModel.class);
        // The rank result and the form result each update the form button through
        // refreshFormButtonText.
        LiveDataUtils.reObserve(mScoreViewModel.getScoreResult(), this, mWinnerObserver);
        LiveDataUtils.reObserve(mScoreViewModel.getSubmitResult(), this, mFormDataObserver);
    }

    private void initColors() {
        // -1 here means no colour is configured, and the layout's own tint is kept.
        int closeButtonColor = mTriviaGame.getXButtonColor();
        if (closeButtonColor != -1) {
            Drawable closeButton = mCloseButton.getDrawable();
            DrawableCompat.setTint(closeButton, closeButtonColor);
        }
        int navColor = mTriviaGame.getNavBarColor();
        if (navColor != -1) {
            Drawable navColorDrawable = mNavBarView.getBackground();
            DrawableCompat.setTint(navColorDrawable, navColor);
        }
        int selectedColor = mTriviaGame.getSelectedAnswerColor();
        if (selectedColor != -1) {
            mAnswersView.setSelectedColor(selectedColor);
        }
    }

    private void initCountDownColors() {
        // Called again for each question and for the loading bar, so the bar gets its configured
        // colours back every time it is reused.
        int timerNormalColor = mTriviaGame.getTimerViewColorNormal();
        if (timerNormalColor != -1) {
            mCountDownBar.setBackgroundColor(timerNormalColor);
        }
        int timerForegroundColor = mTriviaGame.getTimerViewColorForeground();
        if (timerForegroundColor != -1) {
            mCountDownBar.setProgressColor(timerForegroundColor);
        }
        int timerExpiringColor = mTriviaGame.getTimerViewColorExpiring();
        if (timerExpiringColor != -1) {
            mCountDownBar.setTimeExpiringColor(timerExpiringColor);
        }
    }

    private void prepareGap() {
        String sponsorUrl = mTriviaGame.getSponsorImageURL();
        // The gap logo is set only when the game supplies a URL.
        if (sponsorUrl != null) {
            mGapSponsorImage.setImageURI(sponsorUrl);
        }
    }


    /* Trivia start */
    private void startGame(@NonNull TriviaGame game, @IntRange(from = 0) long triggerTimeMillis, @IntRange(from = 0) long startDelayMillis) {
        // Resets the per-game state before the first question so the score and selection start
        // fresh.
        mTriviaGame = game;
        mTriggerTime = triggerTimeMillis;
        mStartDelay = startDelayMillis;
        mQuestionMaxScore = TriviaTimer.getMaxScore(mTriviaGame);
        mCurrentQuestion = INVALID_QUESTION_NUMBER;
        mSelectedAnswer = NOT_SELECTED_ANSWER;
        mTotalScore = 0;

        initColors();
        prepareGap();

        // Index 0 shows the first gap at once and schedules the first question from the trigger
        // time.
        nextQuestion(0);
    }

    /**
     * Works out when a question should appear from the time elapsed since the trigger, so late
     * callbacks do not add up into drift.
     */
    private void scheduleSponsorView(@IntRange(from = 0) int question) {
        // Each earlier question adds its full display time; for question 2 with 10000 ms that is
        // 20000.
        long answerEstimatedStart = question * mTriviaGame.getQuestionDisplayDuration();
        // Counts one title gap per question up to and including this one, so question 0 still
        // waits one gap.
        long nextQuestionEstimatedStart = mTriviaGame.getQuestionTitleDisplayDuration() * (question + 1);
        long timeoutEstimatedStart = question * REVEAL_ANSWER_DELAY;
        // Every question after the first waits for the extra start delay that showQuestion gives
        // question 0 before its timer.
        long onCompletionDelay = question > 0 ? FIRST_QUESTION_START_DELAY : 0;

        // Negative while the question is still due, so its negation is the remaining delay
        long currentVideoTime = System.currentTimeMillis() - mTriggerTime - mStartDelay - nextQuestionEstimatedStart - answerEstimatedStart - timeoutEstimatedStart - onCompletionDelay;
        Log.d(TAG, "Sponsor view delay: " + currentVideoTime);

        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showQuestion();
            }
        }, -currentVideoTime);
    }

    private void nextQuestion(@IntRange(from = 0) int question) {
        // Also reached from the posted next-question task, which can run after the fragment
        // leaves.
        if (isAdded()) {
            initCountDownColors();
            mNextVibration = 0;
            mEnding = false;
            mSelectedAnswer = NOT_SELECTED_ANSWER;
            mCurrentQuestion = question;
            // Each question starts at full score; the countdown lowers it from there.
            mQuestionScore = mQuestionMaxScore;

            // Passing the last index ends the game instead of reading past the list.
            if (question >= mTriviaGame.getQuestions().size()) {
                finishGame();
            } else {
                showGapLayout();
                scheduleSponsorView(mCurrentQuestion);
            }
        }
    }

    private void showQuestion() {
        if (isAdded()) {
            Question question = mTriviaGame.getQuestions().get(mCurrentQuestion);
            // The question length in milliseconds sets both the bar's scale and the timer length,
            // so progress and time use the same units.
            final int duration = (int) mTriviaGame.getQuestionDisplayDuration();

            mCountDownBar.setMax(duration);
            mCountDownBar.setTimeExpiringTimeout((int) (duration * COUNT_DOWN_EXPIRING_SECTION));
            mCountDownBar.setProgress(0);
            // The secondary progress fills the whole bar as a track behind the elapsed progress.
            mCountDownBar.setSecondaryProgress(duration);

            String number = getString(R.string.trivia_question_number_template, mCurrentQuestion + 1);
            mQuestionNumberText.setText(number);
            mQuestionText.setText(question.getQuestion());
            mAnswersView.setAnswers(question.getAnswers());

            mQuestionLayout.setVisibility(View.VISIBLE);
            mQuestionGapLayout.setVisibility(View.GONE);

            // Only the first question waits FIRST_QUESTION_START_DELAY before its timer;
            // scheduleSponsorView adds the same delay for later questions so their times stay
            // aligned.
            if (mCurrentQuestion == 0) {
                mMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        launchQuestionTimer(duration);
                    }
                }, FIRST_QUESTION_START_DELAY);
            } else {
                launchQuestionTimer(duration);
            }
        }
    }

    private void launchQuestionTimer(int duration) {
        getCameraController().showDefault();
        CueSdkInitializer.triggerCue(2, true);
        startCountDown(duration);
    }

    private void showGapLayout() {
        if (isAdded()) {
            mGapScoreView.setScore(mTotalScore);
            String number = getString(R.string.trivia_question_number_template, mCurrentQuestion + 1);
            mGapQuestionNumber.setText(number);
            // Falls back to a generic title when the game has more questions than the title array
            // has entries.
            String title = mCurrentQuestion < mQuestionTitles.length ? mQuestionTitles[mCurrentQuestion] : getString(R.string.trivia_question_title_more);
            mGapQuestionTitle.setText(title);

            mQuestionLayout.setVisibility(View.GONE);
            mQuestionGapLayout.setVisibility(View.VISIBLE);
        }
    }
    /* Trivia  end  */

    /* Timer ctrl */
    private void startCountDown(@IntRange(from = 100) long millis) {
        // Cancels any running question timer first, so only one timer ticks into the shared state.
        resetCountDown();
        mCountDownTimer = new CountDownTimer(millis, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Passes the full duration along so the score and the progress can be computed as
                // a fraction of it.
                CUETriviaGameFragment.this.updateQuestionProgress(millisUntilFinished, millis);
            }

            @Override
            public void onFinish() {
                // Runs the reveal when time runs out; the player's choice is judged only at this
                // point, not when they select.
                CUETriviaGameFragment.this.onQuestionTimeout();
            }
        }.start();
    }

    private void resetCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Called on every tick; a tick can skip a threshold, so the checks use >= rather than
     * equality.
     */
    private void updateQuestionProgress(long remainingMillis, @IntRange(from = 100) long duration) {
        if (isAdded()) {
            mQuestionScore = calculateQuestionScore(remainingMillis, duration);
            mCountDownBar.setProgress((int) (duration - remainingMillis));

            // Vibrate
            if (mNextVibration < VIBRATION_TIMEOUTS.length && VIBRATION_TIMEOUTS[mNextVibration] >= remainingMillis) {
                CacheFiles.vibrate(requireContext());
                mNextVibration++;
            }

            // Ending
            if (ENDING_ANSWER_TIMEOUT >= remainingMillis && !mEnding) {
                onTimeExpiring();
            }
            // After a selection, the selection listener has already shown the frozen score, so the
            // live score is not drawn over it.
            if (mSelectedAnswer == NOT_SELECTED_ANSWER) {
                mScoreView.setScore(mQuestionScore);
            }
        }
    }

    private void onQuestionTimeout() {
        if (isAdded()) {
            getCameraController().stopFlashing();
            // Fills the bar, because the last tick can come before the full duration has elapsed.
            mCountDownBar.setProgress(mCountDownBar.getMax());

            int correctAnswer = mTriviaGame.getQuestions().get(mCurrentQuestion).getCorrectAnswer();
            // NOT_SELECTED_ANSWER is -1 and is compared with the correct index like any other
            // choice.
            if (correctAnswer != mSelectedAnswer) {  // No selection counts as incorrect
                onIncorrectAnswer();
                mScoreView.setScore(0);
            } else {
                // Adds the score frozen at selection time; e.g. choosing with 4000 of 10000 ms
                // left at a 1000 maximum adds 400.
                mTotalScore += mQuestionScore;
                onCorrectAnswer();
            }
            mAnswersView.showResult(mSelectedAnswer, correctAnswer);

            // Gives the reveal REVEAL_ANSWER_DELAY before the next gap, matching the per-question
            // timeout term in scheduleSponsorView.
            mMainHandler.postDelayed(mNextQuestionTask, REVEAL_ANSWER_DELAY);
        }

    }

    /**
     * Also writes mQuestionScore as a side effect, and returns the frozen value once an answer
     * exists.
     */
    private int calculateQuestionScore(long remainingMillis, long millis) {
        if (mSelectedAnswer == NOT_SELECTED_ANSWER) {
            // Linear drop with remaining time, computed in float to avoid integer truncation
            // before the division; 1000 * 2500 / 10000 gives 250.
            mQuestionScore = (int) ((float) mQuestionMaxScore * remainingMillis / millis);
        }
        return mQuestionScore;
    }

    private void onCorrectAnswer() {
        getCameraController().showDefault();
        CueSdkInitializer.triggerCue(3, false);
    }

    private void onIncorrectAnswer() {
        getCameraController().showAlert();
        CueSdkInitializer.triggerCue(4, false);
    }

    private void onTimeExpiring() {
        // Strobes for the whole last ENDING_ANSWER_TIMEOUT, at ENDING_STROBE_PERIOD intervals.
        getCameraController().strobe(0, ENDING_ANSWER_TIMEOUT, ENDING_STROBE_PERIOD);
        mEnding = true;
    }

    private void finishGame() {
        if (isAdded()) {
            getCameraController().turnTorchOff();
            getCameraController().showAlert();
            mCountDownBar.disableTimeExpiring();
            // Runs while mWinner is still null, so the button shows a calculating-state label.
            refreshFormButtonText();
            String[] loadingTexts =  getResources().getStringArray(R.array.trivia_loading_messages);
            // Picks one loading message at random and shows it in the question-number slot until
            // the result arrives.
            Random random = new Random(System.currentTimeMillis());
            String loadingText = loadingTexts[random.nextInt(loadingTexts.length)];
            mQuestionNumberText.setText(loadingText);
            mQuestionNumberText.setVisibility(View.VISIBLE);
            mQuestionNumberDots.setVisibility(View.VISIBLE);
            mCountDownBar.setMax(DUMB_COUNT_DOWN_PROGRESS);
            mCountDownBar.setProgress(DUMB_COUNT_DOWN_PROGRESS);
            // Stops any question timer so it cannot overwrite the full loading bar set above.
            resetCountDown();
            mScoreView.setScore(mTotalScore);
            mQuestionText.setText(mTriviaGame.getResultViewTitleCalculating());
            // The score result reaches mWinnerObserver, which replaces the calculating title.
            mScoreViewModel.requestScore(mTriviaGame.getId(), mTotalScore, mTriviaGame.getNumberOfWinners());

            mAnswersView.setVisibility(View.GONE);
            mFormView.setVisibility(View.VISIBLE);
            startLoadingTimer();
        }
    }

    /**
     * Checks all three fields before returning, so every invalid field shows its error at once
     * rather than only the first.
     */
    private void submitForm() {
        String fullname = mFormFullname.getText().toString();
        String email = mFormEmail.getText().toString();
        String phone = mFormPhone.getText().toString();
        boolean allOk = true;
        if (TextUtils.isEmpty(fullname)) {
            mFormFullnameLayout.setError(getText(R.string.trivia_form_fullname_error));
            allOk = false;
        } else {
            mFormFullnameLayout.setError(null);
            mFormFullnameLayout.setErrorEnabled(false);
        }
        // Empty input and input that does not match the platform email pattern share one error.
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mFormEmailLayout.setError(getText(R.string.trivia_form_email_error));
            allOk = false;
        } else {
            mFormEmailLayout.setError(null);
            mFormEmailLayout.setErrorEnabled(false);
        }
        if (TextUtils.isEmpty(phone) || !Patterns.PHONE.matcher(phone).matches()) {
            mFormPhoneLayout.setError(getText(R.string.trivia_form_phone_error));
            allOk = false;
        } else {
            mFormPhoneLayout.setError(null);
            mFormPhoneLayout.setErrorEnabled(false);
        }
        if (allOk) {  // OK
            // Disables the button until the submit result arrives; mFormDataObserver enables it
            // again.
            mScoreViewModel.submitScore(fullname, email, phone, mTriviaGame.getId());
            mSubmitForm.setEnabled(false);
        }
    }

    private void gotoPrize() {
        // The button cannot move on until the rank result has arrived.
        if (mWinner == null) {
            return;
        }
        boolean isWinner = mWinner != null && mWinner;
        String couponURL = isWinner ? mTriviaGame.getWinnerCouponURL()
                : mTriviaGame.getLoserCouponURL();
        // Without a coupon for this outcome the screen just closes, and the listener is not told
        // the game ended.
        if (couponURL == null) {
            requireFragmentManager().popBackStack();
        } else {
            TriviaTimer.openCoupon(requireContext(), couponURL);
            if (mListener != null) {
                mListener.onTriviaGameEnded(isWinner);
            }
            requireFragmentManager().popBackStack();
        }
    }

    private void resetLoadingTimes() {
        // Cancels and clears the loading timer so it is not left running with no reference.
        if (mLoadingTimer != null) {
            mLoadingTimer.cancel();
            mLoadingTimer = null;
        }
    }
    /* Timer ctrl  end  */

    @NonNull
    private final Observer<ScoreRepository.ScoreResult> mWinnerObserver = new Observer<ScoreRepository.ScoreResult>() {
        @Override
        public void onChanged(@Nullable ScoreRepository.ScoreResult scoreAndRank) {
            handleWinnerResult(scoreAndRank);
        }

        public void handleWinnerResult(@Nullable ScoreRepository.ScoreResult scoreAndRank) {
            // A null result is treated as a failure and shows the generic error, leaving mWinner
            // null so the prize step stays blocked.
            if (scoreAndRank == null) {
                displayErrorMessage(getString(R.string.cue_generic_error_message));
            } else {
                mWinner = scoreAndRank.isTopRank();
                String title = (mWinner ? mTriviaGame.getResultViewTitleWinner() : mTriviaGame.getResultViewTitleLoser());
                // Shows the outcome title with the player's rank and the total player count from
                // the result.
                mQuestionText.setText(getString(R.string.trivia_form_result_title_template, title, scoreAndRank.getRanking().getRank(), scoreAndRank.getRanking().getTotal()));
                refreshFormButtonText();
                // Hides the loading message and dots now that the real result is showing.
                mQuestionNumberText.setVisibility(View.GONE);
                mQuestionNumberDots.setVisibility(View.GONE);
            }
        }
    };

    private void startLoadingTimer() {
        resetLoadingTimes();
        initCountDownColors();
        // Reuses the question bar as a loading bar with a duration-based max.
        mCountDownBar.setMax(LOADING_RESULT_DURATION);
        mCountDownBar.setSecondaryProgress(LOADING_RESULT_DURATION);
        mLoadingTimer = new CountDownTimer(LOADING_RESULT_DURATION, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Cycles 0 to 3 every 500 ms, and the dot count is 3 minus it: at 19700 ms left,
                // 39 % 4 = 3 gives no dots; at 19400, 38 % 4 = 2 gives one.
                int ticks = (int) (millisUntilFinished / LOADING_RESULT_INTERVAL) % DOTS_NUMBER;
                // Builds a string of that many '.' by filling a new char array, which starts as
                // '\0', and replacing those characters.
                String dots = new String(new char[DOTS_NUMBER - ticks - 1]).replace('\0', '.');
                mQuestionNumberDots.setText(dots);
                mCountDownBar.setProgress((int) (LOADING_RESULT_DURATION - millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Resets the SDK cue state once the loading period ends, whether or not the result
                // has arrived.
                CueSdkInitializer.reset();
                mCountDownBar.setProgress(mCountDownBar.getMax());
            }
        }.start();
    }
    private void refreshFormButtonText() {
        // Recomputed each time submission state or winner state changes, from both observers and
        // finishGame.
        int messageId = getResultMessage(mSubmitted, mWinner);
        // The button stays disabled only when submitted but still waiting for the rank; every
        // other state allows a press.
        boolean pending = mWinner == null;
        if (mSubmitted && pending) {
            mSubmitForm.setEnabled(false);  // Submitted while the result is still calculating
        } else {
            mSubmitForm.setEnabled(true);
        }
        mSubmitForm.setText(messageId);
    }

    @StringRes
    private int getResultMessage(boolean submitted, Boolean winner) {
        // The coupon URLs decide whether the label offers a claim: a winner needs only the winner
        // coupon, but loading and loser states need both.
        String winnerCoupon = mTriviaGame.getWinnerCouponURL();
        String loserCoupon  = mTriviaGame.getLoserCouponURL();
        // Six cases from loading/winning/losing crossed with submitted/not submitted; e.g. a loser
        // who has submitted with both coupons set gets the claim label.
        boolean loading = winner == null;
        boolean winning = winner != null && winner;
        if (loading && !submitted) {  // Calculating
            return winnerCoupon != null && loserCoupon != null ? R.string.trivia_form_result_submit_and_claim : R.string.trivia_form_result_submit;
        } else if (loading) {
            return R.string.trivia_form_result_submitted;
        } else if (winning && !submitted) {
            return winnerCoupon != null ? R.string.trivia_form_result_submit_and_claim : R.string.trivia_form_result_submit;
        } else if (winning) {
            return winnerCoupon != null ? R.string.trivia_form_result_claim : R.string.trivia_form_result_continue;
        } else if (!submitted) {  // Loser
            return winnerCoupon != null && loserCoupon != null ? R.string.trivia_form_result_submit_and_claim : R.string.trivia_form_result_submit;
        } else {
            return winnerCoupon != null && loserCoupon != null ? R.string.trivia_form_result_claim : R.string.trivia_form_result_continue;
        }
    }

    @NonNull
    private final Observer<Map<String, TriviaGame>> mDataObserver = new Observer<Map<String, TriviaGame>>() {
        @Override
        public void onChanged(@Nullable Map<String, TriviaGame> triviaGameMap) {
            handleGameData(triviaGameMap);
        }

        public void handleGameData(@Nullable Map<String, TriviaGame> triviaGameMap) {
            // Ignores updates until the fragment is visible and skips any that arrive after a game
            // has started, so a game never restarts partway.
            if (triviaGameMap == null) return;
            if (!isVisible()) return;  // Ignore while not visible
            if (mTriviaGame != null) return;  // Ignore start if already playing

            String toneId = getToneId();
            if (toneId == null) {
                throw new IllegalStateException("tone_id required arguments is not set");
            }
            Bundle args = getArguments();
            if (args == null) {
                throw new IllegalStateException("trigger.timestamp required arguments is not set");
            }
            // Looks up the game by the fragment's tone id. If the tone id has no entry, the data
            // is ignored.
            TriviaGame game = triviaGameMap.get(toneId);
            if (game == null) return;
            // The trigger time is the reference for every question's scheduled start.
            long triggerTime = args.getLong("trigger.timestamp");
            // The start delay depends on the game and this tone, and shifts every scheduled
            // question by the same amount.
            long startDelay = TriviaTimer.getStartDelay(game, toneId);

            startGame(game, triggerTime, startDelay);
        }
    };

    @NonNull
    private final Observer<Boolean> mFormDataObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean aBoolean) {
            handleFormData(aBoolean);
        }

        public void handleFormData(@Nullable Boolean submitted) {
            // A null value leaves the state as it was; the button is enabled and then refreshed,
            // which disables it again if the rank is still pending.
            if (submitted != null) {
                mSubmitted = submitted;
                mSubmitForm.setEnabled(true);
                refreshFormButtonText();
            }
        }
    };

}
