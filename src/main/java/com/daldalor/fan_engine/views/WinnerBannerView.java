package com.daldalor.fan_engine.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The banner on a post that won its challenge.
 */
public class WinnerBannerView extends ImageView {

    /**
     * Lets the banner be declared in and inflated from layout XML.
     */
    public WinnerBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
