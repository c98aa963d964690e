package com.daldalor.fan_engine.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * The send button of a message or comment bar.
 */
public class SendButtonView extends ImageButton {

    /**
     * Needed so the button can be inflated from layout XML.
     */
    public SendButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
