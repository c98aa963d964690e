package com.daldalor.fan_engine.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The empty, loading and error state shown in place of a list that has nothing to show yet.
 */
public class EmptyView extends FrameLayout {

    /**
     * Needed so the empty state can be inflated from layout XML.
     */
    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
