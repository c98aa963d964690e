/*
 * A compound view that inflates a layout with a counter text, a label text and a colon, and offers
 * package-private setters for their text, size and color. Each text or size setter calls
 * invalidate and requestLayout. The overridden requestLayout then re-checks whether the colon
 * should show, based on the current label, so the colon follows every label change. Counter size
 * and color are copied onto the colon as well, so the colon always matches the digits.
 */
package com.dranotix.lib.eventtimer;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

public class EventTimerSection extends ConstraintLayout {

    private AppCompatTextView   mTvCounter;
    private AppCompatTextView   mTvLabel;
    private AppCompatTextView   mTvColon;

    private int                 mCounterTextColor;
    private float               mCounterTextSize;

    private int                 mLabelTextColor;
    private float               mLabelTextSize;


    public EventTimerSection(Context context) {
        // Both shorter constructors delegate down to the three-argument one, so init runs exactly
        // once whichever constructor the framework picks.
        this(context, null);
    }

    public EventTimerSection(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EventTimerSection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Inflating into this adds children, and adding children calls requestLayout before the
        // fields below are assigned, which is why autoHideSecondsColon checks for null views.
        inflate(context, R.layout.layout_event_timer_section, this);

        mTvCounter = (AppCompatTextView) findViewById(R.id.textViewCounter);
        mTvLabel   = (AppCompatTextView) findViewById(R.id.textViewLabel);
        mTvColon   = (AppCompatTextView) findViewById(R.id.textViewColon);

        mTvCounter.setText(context.getString(R.string.counter_default));
        mTvCounter.setGravity(Gravity.CENTER);

        mTvLabel.setText(context.getString(R.string.label_default));
        mTvLabel.setGravity(Gravity.CENTER);
    }

    @Override
    public void requestLayout() {
        super.requestLayout();

        autoHideSecondsColon();
    }

    private void autoHideSecondsColon() {
        if( (mTvLabel==null) || (mTvColon==null) )
            return;

        // For example, "SECS" or "sec" hide the colon, while "min" or an empty string leave it
        // visible, because only null and the two seconds spellings are matched.
        final String labelText = mTvLabel.getText()!=null ? mTvLabel.getText().toString() : null;

        // No colon after the seconds section or when there is no label
        if (labelText==null || labelText.equalsIgnoreCase("sec") || labelText.equalsIgnoreCase("secs")) {
            mTvColon.setVisibility(View.GONE);
        } else {
            mTvColon.setVisibility(View.VISIBLE);
        }
    }

    void setLabelText(String labelText) {
        mTvLabel.setText(labelText);
        invalidate();
        requestLayout();
    }

    void setCountDownText(String counterText) {
        mTvCounter.setText(counterText);
        invalidate();
        requestLayout();
    }

    /**
     * The int is widened to float and passed to TextView.setTextSize(float), which reads it as
     * scaled pixels.
     */
    void setCounterTextSize(int counterTextSize) {
        mCounterTextSize = counterTextSize;
        applyCounterTextSize();
    }

    void setCounterTextColor(int counterTextColor) {
        mCounterTextColor = counterTextColor;
        applyCounterTextColor();
    }

    void setLabelTextSize(int labelTextSize) {
        mLabelTextSize = labelTextSize;
        applyLabelTextSize();
    }

    void setLabelTextColor(int labelTextColor) {
        mLabelTextColor = labelTextColor;
        applyLabelTextColor();
    }

    private void applyCounterTextSize() {
        mTvCounter.setTextSize(mCounterTextSize);
        mTvColon.setTextSize(mCounterTextSize);
        invalidate();
        requestLayout();
    }

    /**
     * Color changes do not alter text metrics, so unlike the size paths no invalidate or
     * requestLayout call is made here.
     */
    private void applyCounterTextColor() {
        mTvCounter.setTextColor(mCounterTextColor);
        mTvColon.setTextColor(mCounterTextColor);
    }

    private void applyLabelTextSize() {
        mTvLabel.setTextSize(mLabelTextSize);
        invalidate();
        requestLayout();
    }

    private void applyLabelTextColor() {
        mTvLabel.setTextColor(mLabelTextColor);
    }

}
