/*
 * The play button stays disabled until the activity-scoped CUEDemoViewModel delivers audio
 * sources, which mSourcesObserver stores. A press plays the trigger and, when it completes, the
 * track. Both go through a single MediaPlayer that is replaced at each step and released at
 * onStop. CUE data updates change only the demo text.
 */
package com.selrodor.live.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrodor.live.R;
import com.selrodor.live.media.AudioSourceRepository;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.utils.LiveDataUtils;
import com.selrodor.live.viewmodel.CUEDemoViewModel;

/**
 * Rehearses a light show: plays the demo trigger and then the demo track, and runs the demo light
 * show when the demo trigger is heard.
 */
@Keep
public class CUEDemoFragment extends BaseLightShowFragment {

    private TextView mDemoText;
    private View mPlayButton;
    @Nullable
    private AudioSourceRepository.SourceUris mSources;
    @Nullable
    private MediaPlayer mPlayer;

    @Keep
    public static CUEDemoFragment newInstance() {
        return new CUEDemoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cue_fragment_demo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDemoText = view.findViewById(R.id.cue_demo_text);
        mPlayButton = view.findViewById(R.id.cue_demo_play);
        // The button is enabled only once non-null sources arrive.
        mPlayButton.setEnabled(false);
        mPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playDemo();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The controller asks the same view model for the sources whenever data arrives.
        CUEDemoViewModel demoViewModel = ViewModelProviders.of(requireActivity()).get(CUEDemoViewModel.class);
        // ViewModelProviders.of on the activity returns the instance shared by that activity's
        // fragments, so this fragment sees the same result as any other fragment that asks it.
        LiveDataUtils.reObserve(demoViewModel.getResult(), this, mSourcesObserver);
    }

    @Override
    protected void onCUEDataUpdate(@NonNull CUEData data) {
        // Null or empty text keeps what the view already shows.
        if (!TextUtils.isEmpty(data.getDemoText())) {
            mDemoText.setText(data.getDemoText());
        }
    }

    @Override
    public void onStop() {
        // Releasing here stops the sound when the screen is left, and the chained track never
        // starts because its player is gone.
        releasePlayer();
        super.onStop();
    }

    /**
     * The trigger sounds first, so the tone engine hears it; the track follows.
     */
    private void playDemo() {
        if (mSources != null) {
            play(mSources.getTriggerUri(), mSources.getTrackUri());
        }
    }

    private void play(@NonNull Uri uri, @Nullable final Uri next) {
        // Only one player exists at a time, so pressing play again restarts from the trigger.
        releasePlayer();
        mPlayer = MediaPlayer.create(requireContext(), uri);
        // MediaPlayer.create returns null when the source cannot be prepared; then nothing plays
        // and the chain ends.
        if (mPlayer != null) {
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    // The track is played with no next, so the chain stops after two sounds.
                    // isAdded guards requireContext, which throws once the fragment is detached.
                    if (next != null && isAdded()) {
                        play(next, null);
                    }
                }
            });
            mPlayer.start();
        }
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private final Observer<AudioSourceRepository.SourceUris> mSourcesObserver = new Observer<AudioSourceRepository.SourceUris>() {
        @Override
        public void onChanged(@Nullable AudioSourceRepository.SourceUris sources) {
            // Null sources clear the stored pair and disable the button again.
            mSources = sources;
            mPlayButton.setEnabled(sources != null);
        }
    };
}
