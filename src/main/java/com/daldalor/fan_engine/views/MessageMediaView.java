package com.daldalor.fan_engine.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The photo or video of a fan stream post.
 */
public class MessageMediaView extends FrameLayout {

    /**
     * The form XML inflation calls, passing the layout's attributes.
     */
    public MessageMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
