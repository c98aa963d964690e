package com.daldalor.fan_engine.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * An image button in FanEngine's own style, such as the record button.
 */
public class CustomImageButton extends ImageButton {

    /**
     * Lets the button be declared in and inflated from layout XML.
     */
    public CustomImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
