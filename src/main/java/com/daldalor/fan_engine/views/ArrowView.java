package com.daldalor.fan_engine.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The small arrow of a drop-down field.
 */
public class ArrowView extends View {

    /**
     * This two-argument form is the one XML inflation calls.
     */
    public ArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
