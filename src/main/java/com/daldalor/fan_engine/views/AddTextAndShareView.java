package com.daldalor.fan_engine.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The text box and share controls laid over a fan challenge photo.
 */
public class AddTextAndShareView extends FrameLayout {

    /**
     * Needed so the view can be inflated from layout XML.
     */
    public AddTextAndShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
