package com.daldalor.fan_engine.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The banner behind the points a trivia question is worth.
 */
public class PointsBannerView extends ImageView {

    /**
     * Lets the banner be declared in layout XML and inflated.
     */
    public PointsBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
