package com.daldalor.fan_engine.utilities;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A pager of zoomable photos, such as the pages of a ticket.
 */
public class PhotoViewPager extends ViewPager {

    /**
     * The two-argument constructor lets layout XML inflate this pager.
     */
    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
