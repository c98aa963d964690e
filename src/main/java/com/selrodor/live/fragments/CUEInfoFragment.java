/*
 * Inflates an info layout and, on each event data update, copies twelve texts from the data into
 * twelve TextViews, pairing the two arrays by index.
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
 * About the event and how to reach its organisers, in the event data's words; the email and the
 * link open as the user taps them.
 */
@Keep
public class CUEInfoFragment extends BaseCueFragment {

    /**
     * Must stay in the same order as the texts array in onCUEDataUpdate: index i here receives
     * texts[i], so index 3, the email view, gets getEmail(). Adding a field means adding it to
     * both arrays at the same position, or texts land in the wrong views.
     */
    private static final int[] TEXT_IDS = {
            R.id.cue_info_title, R.id.cue_info_subtitle, R.id.cue_info_body,
            R.id.cue_info_email, R.id.cue_info_link, R.id.cue_info_disclaimer,
            R.id.cue_info_footer_left_title, R.id.cue_info_footer_left_body,
            R.id.cue_info_footer_center_title, R.id.cue_info_footer_center_body,
            R.id.cue_info_footer_right_title, R.id.cue_info_footer_right_body
    };

    @Keep
    public static CUEInfoFragment newInstance() {
        return new CUEInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host attaches the returned view into the
        // container itself.
        return inflater.inflate(R.layout.cue_fragment_info, container, false);
    }

    @Override
    protected void onCUEDataUpdate(@NonNull CUEData data) {
        // Rebuilt on every update, so each view always shows the latest data. A null getter result
        // reaches setText, which a TextView shows as empty text.
        String[] texts = {
                data.getTitle(), data.getSubtitle(), data.getBody(),
                data.getEmail(), data.getLinkUrl(), data.getDisclaimer(),
                data.getFooterLeftTitle(), data.getFooterLeftBody(),
                data.getFooterCenterTitle(), data.getFooterCenterBody(),
                data.getFooterRightTitle(), data.getFooterRightBody()
        };
        // Used without a null check, so this needs the fragment's view to exist when data arrives.
        View view = getView();
        for (int i = 0; i < TEXT_IDS.length; i++) {
            ((TextView) view.findViewById(TEXT_IDS[i])).setText(texts[i]);
        }
    }
}
