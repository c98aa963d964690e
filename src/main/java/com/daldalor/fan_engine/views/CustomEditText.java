package com.daldalor.fan_engine.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A text field in FanEngine's own style.
 */
public class CustomEditText extends EditText {

    /**
     * The constructor XML inflation uses, with the layout's attributes.
     */
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
