package com.daldalor.fan_engine.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The strip of frames a fan scrolls through to frame a challenge photo.
 */
public class ScrollableFanFrameLayout extends FrameLayout {

    /**
     * The two-argument constructor used when inflating from layout XML.
     */
    public ScrollableFanFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
