/*
 * Runs the CUE light show screen and a contact form for players who win a score request. Flashes
 * arrive in executeFlash, where a score-request flash asks the activity-scoped CUEScoreViewModel
 * for a score. mWinnerObserver receives the result and either keeps a top-rank result or ends the
 * show. When a show ends with a kept result, onLightShowEnded inflates the winner form and
 * submitForm validates and sends it; mFormDataObserver then releases the show or re-enables the
 * button. Cancel and release clear the shared flags and restore the listening labels and idle
 * images.
 */
package com.selrodor.live.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.selrodor.live.R;
import com.selrodor.live.analytics.Analytics;
import com.selrodor.live.analytics.AnalyticsEvent;
import com.selrodor.live.media.ScoreRepository;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.lightshow.Flash;
import com.selrodor.live.model.lightshow.LightShow;
import com.selrodor.live.utils.LiveDataUtils;
import com.selrodor.live.viewmodel.CUEScoreViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Map;

@Keep
public class CUELightShowFragment extends BaseLightShowFragment {
    private static final String TAG = "CUELightShowFragment";

    /**
     * Compared case-insensitively against each entry of CUEData.getVersions() to decide whether
     * the unavailable directions text applies.
     */
    private static final String VERSION_UNAVAILABLE = "UNAVAILABLE";

    /**
     * Holds only null or a top-rank result: mWinnerObserver drops any other result, and cancel and
     * release reset it to null.
     */
    @Nullable
    private ScoreRepository.ScoreResult mScoreResult;
    private CUEScoreViewModel mScoreViewModel;
    /**
     * Set when a score-request flash with a non-empty extension is handled and cleared on cancel
     * and release; allowToneHandler reads it.
     */
    private boolean mWaitForScore = false;
    private boolean mSubmitted;

    private SimpleDraweeView mLightShowImageForeground, mLightShowImageBackground;
    private TextView mListeningLabel;
    private TextView mLightShowDirectionsLabel;

    /**
     * The first inflate replaces the stub in the hierarchy with mFormView, and from then on only
     * mFormView is used.
     */
    private ViewStub mFormStub;

    private View mFormView;
    private TextInputLayout mFormFullnameLayout;
    private TextInputLayout mFormEmailLayout;
    private TextInputLayout mFormPhoneLayout;

    private EditText mFormFullname;
    private EditText mFormEmail;
    private EditText mFormPhone;
    private TextView mSubmitForm;
    private TextView mWinnerMessage;

    @Keep
    public static CUELightShowFragment newInstance() {
        return new CUELightShowFragment();
    }

    @Override
    protected int getCameraType() {
        return -1;
    }

    @Override
    @StringRes
    protected int getTitle() {
        return R.string.cue_app_name;
    }

    @Override
    protected boolean allowToneHandler() {
        // When the base answer is false, tone handling is allowed only while a score is awaited
        // and either the form was submitted or a stored result is not top rank. Example:
        // mWaitForScore true and mSubmitted true give true, while mWaitForScore false leaves only
        // the base answer.
        return super.allowToneHandler() || (mWaitForScore && (
                (mScoreResult != null && !mScoreResult.isTopRank())
                        || mSubmitted
        ));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses the view model bound in onActivityCreated, which runs before onStart. Scoring
        // starts on every onStart and is stopped in onDetach.
        mScoreViewModel.startScoring();
    }

    @Override
    public void onDetach() {
        mScoreViewModel.stopScoring();
        super.onDetach();
    }

    @Nullable
    @Override
    LightShow getLightShowByTone(@Nullable CUEData data, @NonNull Map<String, LightShow> lightShows, @Nullable String tone) {
        // The demo trigger comes from the data when it is non-empty, otherwise from the
        // cue_demo_trigger string. A matching tone maps to no light show. A null tone never
        // matches and goes to the base lookup.
        String demoTone = data != null && !TextUtils.isEmpty(data.getDemoTrigger())
                ? data.getDemoTrigger()
                : getString(R.string.cue_demo_trigger);
        if (demoTone.equals(tone)) return null;
        return super.getLightShowByTone(data, lightShows, tone);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to the activity, so score and submit results outlive this
        // fragment; the trivia game keeps a view model of its own.
        mScoreViewModel = ViewModelProviders.of(requireActivity()).get(CUEScoreViewModel.class);
        // Both observers are bound with this fragment as the lifecycle owner, and they are the
        // only path by which mScoreResult and mSubmitted get values.
        LiveDataUtils.reObserve(mScoreViewModel.getScoreResult(), this, mWinnerObserver);
        LiveDataUtils.reObserve(mScoreViewModel.getSubmitResult(), this, mFormDataObserver);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cue_fragment_light_show, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLightShowImageBackground = view.findViewById(R.id.light_show_image_background);
        mLightShowImageForeground = view.findViewById(R.id.light_show_image_foreground);
        mListeningLabel = view.findViewById(R.id.fragment_light_show_listening_label);
        mLightShowDirectionsLabel = view.findViewById(R.id.light_show_directions_label);
        mFormStub = view.findViewById(R.id.light_show_winner_form);

        // Labels appear at view creation only when checkPermissions() returns true, but onResume
        // shows them again through resetListeningState in every case.
        if (checkPermissions()) displayListeningLabelWithFadeTime(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        resetListeningState();
    }

    /**
     * Updates the listening label and the directions text from the given data.
     *
     * @param data the cue data
     */
    @Override
    protected void onCUEDataUpdate(@NonNull CUEData data) {
        String listenerLabelText = data.getListenerLabelText();
        // An empty listener text keeps the current label, and the directions are updated
        // regardless.
        if (!TextUtils.isEmpty(listenerLabelText)) {
            mListeningLabel.setText(listenerLabelText);
        }
        setDirectionsTextView(data);
    }

    /**
     * Shows the unavailable directions text when the versions contain the unavailable marker.
     *
     * @param data the cue data
     */
    private void setDirectionsTextView(@NonNull CUEData data) {
        String[] versions = data.getVersions();
        // A null array, or one without the marker, leaves the directions label unchanged. The
        // first match ends the method, and its text is applied only when it is non-empty.
        if (versions != null) for (String version : versions) {
            if (version.equalsIgnoreCase(VERSION_UNAVAILABLE)) {
                String unavailableDirectionsText = data.getUnavailableDirectionsText();
                if (!TextUtils.isEmpty(unavailableDirectionsText)) {
                    mLightShowDirectionsLabel.setText(unavailableDirectionsText);
                }
                return;
            }
        }
    }

    /**
     * Here is our UI management on the visibility of our views
     *
     * @param visible if true, the labels are visible, as well as the images. Otherwise, they aren't
     */
    @MainThread
    private void displayListeningLabelWithFadeTime(boolean visible) {
        // Skips every view change while the fragment is not added to its activity.
        if (isAdded()) {
            if (visible) {
                mListeningLabel.setVisibility(View.VISIBLE);
                mLightShowDirectionsLabel.setVisibility(View.VISIBLE);
                mLightShowImageForeground.setVisibility(View.VISIBLE);
                mLightShowImageBackground.setVisibility(View.VISIBLE);
                mLightShowDirectionsLabel.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.cue_ligthshow_direction_animation));
            } else {
                // The direction animation is cleared before the label is hidden, so it stops
                // instead of running on a gone view.
                mLightShowDirectionsLabel.clearAnimation();
                mListeningLabel.setVisibility(View.GONE);
                mLightShowDirectionsLabel.setVisibility(View.GONE);
                mLightShowImageForeground.setVisibility(View.GONE);
                mLightShowImageBackground.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This resets our listening state: labels visible and default images
     */
    @MainThread
    private void resetListeningState() {
        displayListeningLabelWithFadeTime(true);
        // Restores cue_nm and cue_nmbg as the idle foreground and background images.
        mLightShowImageForeground.setActualImageResource(R.drawable.cue_nm);
        mLightShowImageBackground.setActualImageResource(R.drawable.cue_nmbg);
    }

    @Override
    protected void onLightShowStarted(@NonNull LightShow lightShow) {
        super.onLightShowStarted(lightShow);
        // Labels and idle images stay hidden for the whole show. Each start is tracked as a
        // light_show event that carries the trigger tone.
        displayListeningLabelWithFadeTime(false);

        Analytics.trackEvent(requireContext(), new AnalyticsEvent.Builder("light_show")
                .withProperty("trigger", lightShow.getTriggerTone()).build());
    }

    @Override
    protected void onLightShowEnded(@NonNull LightShow lightShow) {
        super.onLightShowEnded(lightShow);
        // The form appears only if a top-rank result arrived before the show ended; in every other
        // case, ending the show changes nothing here.
        if (mScoreResult != null && mScoreResult.isTopRank()) {
            // A ViewStub can be inflated only once; once it has been replaced, the inflated form
            // is shown again instead.
            if (mFormStub.getParent() != null) mFormView = mFormStub.inflate();
            else mFormView.setVisibility(View.VISIBLE);
            // Form views are looked up again on each end, which works for both a freshly inflated
            // form and a reused one.
            mFormFullname = mFormView.findViewById(R.id.cue_trivia_form_fullname);
            mFormEmail = mFormView.findViewById(R.id.cue_trivia_form_email);
            mFormPhone = mFormView.findViewById(R.id.cue_trivia_form_phone);
            mSubmitForm = mFormView.findViewById(R.id.cue_trivia_form_submit);
            mFormFullnameLayout = mFormView.findViewById(R.id.cue_trivia_form_fullname_layout);
            mFormEmailLayout = mFormView.findViewById(R.id.cue_trivia_form_email_layout);
            mFormPhoneLayout = mFormView.findViewById(R.id.cue_trivia_form_phone_layout);
            mWinnerMessage = mFormView.findViewById(R.id.cue_lightshow_winner_message);

            String winnerMessage = lightShow.getWinnerMessage();
            // Without a winner message, the template receives that same empty or null message plus
            // the rank and total, for example rank 3 and total 50 from the ranking.
            if (!TextUtils.isEmpty(winnerMessage)) mWinnerMessage.setText(winnerMessage);
            else mWinnerMessage.setText(getString(R.string.trivia_form_result_title_template,
                    winnerMessage,
                    mScoreResult.getRanking().getRank(),
                    mScoreResult.getRanking().getTotal()));

            mSubmitForm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitForm();
                }
            });
            // Re-enabled here because an earlier submit left the button disabled.
            mSubmitForm.setEnabled(true);
        }
    }

    @Override
    protected void onLightshowCanceled() {
        // The score result and UI are reset before the base cancellation, but mWaitForScore only
        // after it, so any allowToneHandler call made inside super still sees the waiting state.
        mScoreResult = null;
        resetListeningState();
        super.onLightshowCanceled();
        mWaitForScore = false;
    }

    @Override
    protected synchronized boolean executeFlash(@NonNull LightShow lightShow, @NonNull Flash flash) {
        // A hidden fragment declines every flash. The base class gets the first chance, and only
        // flashes it declines reach the switch.
        if (!isVisible()) return false;
        if (super.executeFlash(lightShow, flash)) return true;
        else switch (flash.getType()) {
            // score request flash, the extension carries the numeric id
            case 45:
                String extension = flash.getExtension();
                if (!TextUtils.isEmpty(extension)) {
                    mWaitForScore = true;
                    // Example: extension "1234" requests a score for user 1234 in this light show.
                    // A non-numeric extension makes Integer.parseInt throw NumberFormatException
                    // after mWaitForScore is already set.
                    int userId = Integer.parseInt(extension);
                    mScoreViewModel.requestScoreRandomId(lightShow.getId(), userId);
                }
                // The flash counts as handled even when its extension is empty and no score is
                // requested.
                return true;
            default:
                return false;
        }
    }

    private final Observer<ScoreRepository.ScoreResult> mWinnerObserver = new Observer<ScoreRepository.ScoreResult>() {
        @Override
        public void onChanged(@Nullable ScoreRepository.ScoreResult scoreResult) {
            handleScoreResult(scoreResult);
        }

        public void handleScoreResult(@Nullable ScoreRepository.ScoreResult scoreResult) {
            // A null result clears the stored one, and a top-rank result is kept for
            // onLightShowEnded. Any other result ends the show at once through releaseLightShow.
            if (scoreResult == null || scoreResult.isTopRank()) {
                mScoreResult = scoreResult;
            } else {
                releaseLightShow();
            }
        }
    };

    private final Observer<Boolean> mFormDataObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean aBoolean) {
            handleFormSubmitted(aBoolean);
        }

        public void handleFormSubmitted(@Nullable Boolean submitted) {
            // A null value is ignored. true releases the show, which hides the form and resets
            // mSubmitted; false re-enables the button so the player can retry.
            if (submitted != null) {
                mSubmitted = submitted;
                if (mSubmitted) releaseLightShow();
                else mSubmitForm.setEnabled(true);
            }
        }
    };

    private void submitForm() {
        String fullname = mFormFullname.getText().toString();
        String email = mFormEmail.getText().toString();
        String phone = mFormPhone.getText().toString();
        // All three fields are checked without stopping at the first failure, so every error shows
        // at once, and a valid field clears its error and space. Example: an empty name with a
        // valid email and phone shows only the name error and submits nothing.
        boolean valid = true;

        if (TextUtils.isEmpty(fullname)) {
            mFormFullnameLayout.setError(getText(R.string.trivia_form_fullname_error));
            valid = false;
        } else {
            mFormFullnameLayout.setError(null);
            mFormFullnameLayout.setErrorEnabled(false);
        }

        // Empty text fails before the Patterns.EMAIL_ADDRESS check; the phone field below works
        // the same way with Patterns.PHONE.
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            valid = false;
            mFormEmailLayout.setError(getText(R.string.trivia_form_email_error));
        } else {
            mFormEmailLayout.setError(null);
            mFormEmailLayout.setErrorEnabled(false);
        }

        if (TextUtils.isEmpty(phone) || !Patterns.PHONE.matcher(phone).matches()) {
            valid = false;
            mFormPhoneLayout.setError(getText(R.string.trivia_form_phone_error));
        } else {
            mFormPhoneLayout.setError(null);
            mFormPhoneLayout.setErrorEnabled(false);
        }

        if (valid) {
            // The score is tied to the current light show's id, and the button stays disabled
            // until mFormDataObserver reports the outcome.
            mScoreViewModel.submitScore(fullname, email, phone, getLightShow().getId());
            mSubmitForm.setEnabled(false);
        }
    }

    @Override
    protected void releaseLightShow() {
        // The base release runs first. Then the form is hidden, all three score flags are cleared,
        // and the idle labels and images return.
        super.releaseLightShow();

        if (mFormView != null) mFormView.setVisibility(View.GONE);
        mWaitForScore = false;
        mScoreResult = null;
        mSubmitted = false;
        resetListeningState();
    }
}
