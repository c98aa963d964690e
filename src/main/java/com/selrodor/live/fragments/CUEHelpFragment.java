/*
 * Shows help text from the CUE data. Each update writes nine strings into nine text views, pairing
 * TEXT_IDS with the texts array by index.
 */
package com.selrodor.live.fragments;

import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrodor.live.R;
import com.selrodor.live.model.CUEData;

/**
 * Tells what CUE live is, when it runs and how it takes pictures, in the event data's words.
 */
@Keep
public class CUEHelpFragment extends BaseCueFragment {

    /**
     * The order must match the texts array in onCUEDataUpdate. A view added here needs its string
     * at the same position there, or the loop runs past the end of that array.
     */
    private static final int[] TEXT_IDS = {
            R.id.cue_help_what_title, R.id.cue_help_what_text,
            R.id.cue_help_when_title, R.id.cue_help_when_text, R.id.cue_help_when_bold,
            R.id.cue_help_photo_title, R.id.cue_help_photo_text,
            R.id.cue_help_selfie_title, R.id.cue_help_selfie_text
    };

    @Keep
    public static CUEHelpFragment newInstance() {
        return new CUEHelpFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cue_fragment_help, container, false);
    }

    @Override
    protected void onCUEDataUpdate(@NonNull CUEData data) {
        // The array is rebuilt on each update, so every view shows the latest data.
        String[] texts = {
                data.getWhatIsTextTitle(), data.getWhatIsText(),
                data.getWhenTextTitle(), data.getWhenText(), data.getWhenTextBold(),
                data.getAutomaticPhotographyTextTitle(), data.getAutomaticPhotographyText(),
                data.getAutomaticPhotographySelfieTextTitle(), data.getAutomaticPhotographySelfieText()
        };
        View view = getView();
        // Index 4 pairs cue_help_when_bold with getWhenTextBold, and index 8 pairs the selfie text
        // with its view.
        for (int i = 0; i < TEXT_IDS.length; i++) {
            ((TextView) view.findViewById(TEXT_IDS[i])).setText(texts[i]);
        }
    }
}
