package com.daldalor.fan_engine.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar that shows how much of a video recording has been used.
 */
public class RecordProgressView extends View {

    /**
     * Required so the bar can be inflated from a layout XML file.
     */
    public RecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
