package com.daldalor.fan_engine.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A label whose text shrinks to fit its width, such as a balance.
 */
public class ShrinkToFitTextView extends TextView {

    /**
     * The constructor layout XML inflation calls with its attributes.
     */
    public ShrinkToFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
