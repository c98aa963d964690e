package com.daldalor.fan_engine.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar at the foot of a rewards order with its place-order button.
 */
public class BottomPlaceOrderLayout extends LinearLayout {

    /**
     * Required for inflating the bar from a layout XML file.
     */
    public BottomPlaceOrderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
