/*
 * Shows an instruction screen with seven labels filled from CUE data and a button that dismisses
 * it. onViewCreated binds the title, the three left and three right body labels, and makes this
 * fragment the button's click listener. onCUEDataUpdate, a hook inherited from the base class,
 * overwrites each label that has non-empty text and records in the app's private shared
 * preferences that the instructions were displayed. A click on the button pops the top back-stack
 * entry.
 */
package com.selrodor.live.fragments;

import android.content.Context;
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
import com.selrodor.live.model.CUEData;

@Keep
public class CUEInstructionsFragment extends BaseCameraFragment implements View.OnClickListener {
    /**
     * This is the SharedPreferences key
     */
    private static final String CUE_SHOWED_INSTRUCTIONAL_VIEW = "CUEshowedInstructionalView";

    @Keep
    public static CUEInstructionsFragment newInstance() {
        return new CUEInstructionsFragment();
    }

    /**
     * The left-column labels are private; the title and right-column labels are protected so
     * subclasses can reach them. All seven are bound in onViewCreated and are null until then.
     */
    private TextView mBodyLeftFirstLabel, mBodyLeftSecondLabel, mBodyLeftThirdLabel;
    protected TextView mTitleLabel, mBodyRightFirstLabel, mBodyRightSecondLabel, mBodyRightThirdLabel;

    /**
     * Integer.MIN_VALUE here differs from the -1 that CUELightShowFragment returns. The title hook
     * returns 0, and the three tone hooks below return false or null.
     */
    @Override
    protected int getCameraType() {
        return Integer.MIN_VALUE;
    }

    @Override
    protected int getTitle() {
        return 0;
    }

    @Override
    protected boolean isToneRequired() {
        return false;
    }

    @Nullable
    protected String getTone() {
        return null;
    }

    @Override
    protected boolean allowToneHandler() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cue_fragment_instructions, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTitleLabel = view.findViewById(R.id.instructionalview_title);
        mBodyLeftFirstLabel = view.findViewById(R.id.instructionalview_bodyleft1);
        mBodyLeftSecondLabel = view.findViewById(R.id.instructionalview_bodyleft2);
        mBodyLeftThirdLabel = view.findViewById(R.id.instructionalview_bodyleft3);
        mBodyRightFirstLabel = view.findViewById(R.id.instructionalview_bodyright1);
        mBodyRightSecondLabel = view.findViewById(R.id.instructionalview_bodyright2);
        mBodyRightThirdLabel = view.findViewById(R.id.instructionalview_bodyright3);
        // The button lookup is null-checked, so a layout without the button still loads but has
        // nothing that pops the screen.
        View bontton = view.findViewById(R.id.instructionalview_button);
        if (bontton != null) {
            bontton.setOnClickListener(this);
        }

    }

    @Override
    protected void onCUEDataUpdate(@NonNull CUEData data) {
        // A label is replaced only when its text is non-empty, and TextUtils.isEmpty treats null
        // and "" alike, so missing fields keep the layout's text. onViewCreated must already have
        // bound the labels.
        if (!TextUtils.isEmpty(data.getInstructionalViewTitle())) {
            mTitleLabel.setText(data.getInstructionalViewTitle());
        }
        if (!TextUtils.isEmpty(data.getInstructionalViewBodyLeft1())) {
            mBodyLeftFirstLabel.setText(data.getInstructionalViewBodyLeft1());
        }
        if (!TextUtils.isEmpty(data.getInstructionalViewBodyLeft2())) {
            mBodyLeftSecondLabel.setText(data.getInstructionalViewBodyLeft2());
        }
        if (!TextUtils.isEmpty(data.getInstructionalViewBodyLeft3())) {
            mBodyLeftThirdLabel.setText(data.getInstructionalViewBodyLeft3());
        }
        if (!TextUtils.isEmpty(data.getInstructionalViewBodyRight1())) {
            mBodyRightFirstLabel.setText(data.getInstructionalViewBodyRight1());
        }
        if (!TextUtils.isEmpty(data.getInstructionalViewBodyRight2())) {
            mBodyRightSecondLabel.setText(data.getInstructionalViewBodyRight2());
        }
        if (!TextUtils.isEmpty(data.getInstructionalViewBodyRight3())) {
            mBodyRightThirdLabel.setText(data.getInstructionalViewBodyRight3());
        }
        // The flag is saved asynchronously through apply() on every update, even one where every
        // text was empty and no label changed.
        requireContext().getSharedPreferences(getString(R.string.prefs_file_name), Context.MODE_PRIVATE).edit().putBoolean(CUE_SHOWED_INSTRUCTIONAL_VIEW, true).apply();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.instructionalview_button) {
            requireFragmentManager().popBackStack();
        }
    }
}
