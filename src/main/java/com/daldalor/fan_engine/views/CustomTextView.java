/*
 * A TextView with just the two-argument inflation constructor, adding no behaviour of its own.
 */
package com.daldalor.fan_engine.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A label in FanEngine's own style.
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
