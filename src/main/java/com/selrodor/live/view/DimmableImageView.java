/*
 * Image view that wraps each non-null image in a single-layer drawable that tints itself by view
 * state. A disabled view gets the disabled color, an enabled and pressed view gets the pressed
 * color, and otherwise no filter is applied. The colors are kept as resource ids and resolved
 * against the host view's context at each state change.
 */
package com.selrodor.live.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.selrodor.live.R;

public class DimmableImageView extends AppCompatImageView {

    public DimmableImageView(Context context) {
        super(context);
    }

    public DimmableImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DimmableImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // Null is passed through without wrapping, so clearing the image still works.
        if (drawable == null) {
            super.setImageDrawable(null);
        } else {
            // Each new image gets its own wrapper using the cue_pressed and cue_disabled colors.
            super.setImageDrawable(new DimmableLayerDrawable(drawable, R.color.cue_pressed, R.color.cue_disabled));
        }
    }



    /**
     * resolveColor reads its context from the drawable's callback, so that callback must be a
     * View.
     */
    public static class DimmableLayerDrawable extends LayerDrawable {
        @ColorRes
        private final int pressedColor;
        @ColorRes
        private final int disabledColor;

        public DimmableLayerDrawable(@NonNull Drawable drawable, @ColorRes int pressColor, @ColorRes int disabledColor) {
            super(new Drawable[]{drawable});
            this.pressedColor = pressColor;
            this.disabledColor = disabledColor;
        }

        @Override
        protected boolean onStateChange(int[] states) {
            boolean isEnabled = false;
            boolean isPressed = false;
            for (int state : states) {
                // The flag is set by the enabled state, so it stays false when the view is
                // disabled.
                if (state == android.R.attr.state_enabled) {
                    isEnabled = true;
                } else if (state == android.R.attr.state_pressed) {
                    isPressed = true;
                }
            }
            // Disabled takes priority: a disabled view that is also pressed still gets the
            // disabled color.
            if (!isEnabled) {
                // Resolves the color resource id to a color value.
                super.setColorFilter(resolveColor(disabledColor), PorterDuff.Mode.SRC_ATOP);
            } else {
                if (isPressed) {
                    super.setColorFilter(resolveColor(pressedColor), PorterDuff.Mode.SRC_ATOP);
                } else {
                    // Clearing the filter restores the image's own colors in the idle state.
                    super.setColorFilter(null);
                }
            }
            // Lets LayerDrawable pass the state on to its child layer and report whether anything
            // changed.
            return super.onStateChange(states);
        }

        private int resolveColor(@ColorRes int colorRes) {
            // The callback is the hosting View once the drawable is set on the image view; before
            // that the cast has no view to use.
            return ContextCompat.getColor(((View) getCallback()).getContext(), colorRes);
        }

        @Override
        public boolean isStateful() {
            // Returning true makes the view forward state changes to onStateChange.
            return true;
        }
    }
}
