/*
 * Progress bar whose secondary progress layer changes color once progress reaches a threshold.
 * Each setProgress call re-evaluates that color. The color setters call setProgress with the
 * current value, so a change shows at once. The progress drawable must be a LayerDrawable with
 * progress and secondaryProgress layers.
 */
package com.selrodor.live.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.support.annotation.IntRange;
import android.support.annotation.RequiresApi;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CountdownProgressBar extends ProgressBar {
    private int normalColor = Color.WHITE;
    private int timeExpiringColor = Color.WHITE;
    /**
     * Progress below this value keeps normalColor, and progress at or above it uses
     * timeExpiringColor. It starts at 0, so until set, any non-negative progress uses the expiring
     * color.
     */
    private int timeExpiringTimeout;

    /**
     * Last color applied to the secondary layer, so the tint is touched only when the chosen color
     * changes.
     */
    private int currentColor = Color.WHITE;

    public CountdownProgressBar(Context context) {
        super(context);
    }

    public CountdownProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CountdownProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setProgressColor(int color) {
        LayerDrawable progressDrawable = (LayerDrawable) getProgressDrawable();
        Drawable bar = progressDrawable.findDrawableByLayerId(android.R.id.progress);
        // White leaves the primary layer's tint as it was.
        if (color != Color.WHITE) {
            DrawableCompat.setTint(bar, color);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Stores the color for the secondary layer rather than setting the view's background.
        normalColor = color;
        setProgress(getProgress());
    }

    public void setTimeExpiringColor(int color) {
        timeExpiringColor = color;
        setProgress(getProgress());
    }

    public void setTimeExpiringTimeout(@IntRange(from = 0) int timeout) {
        timeExpiringTimeout = timeout;
    }

    public void disableTimeExpiring() {
        // Any progress below Integer.MAX_VALUE now stays under the threshold and keeps the normal
        // color.
        timeExpiringTimeout = Integer.MAX_VALUE;
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);

        updateSecondaryColor(progress);
    }

    private void updateSecondaryColor(int progress) {
        // Change progress color when time is running out
        int newColor = progress < timeExpiringTimeout ? normalColor : timeExpiringColor;
        if (currentColor != newColor) {
            currentColor = newColor;
            LayerDrawable progressDrawable = (LayerDrawable) getProgressDrawable();
            Drawable bar = progressDrawable.findDrawableByLayerId(android.R.id.secondaryProgress);
            // White is never applied as a tint; it clears any previous tint, leaving the
            // drawable's own color.
            if (newColor != Color.WHITE) {
                DrawableCompat.setTint(bar, newColor);
            } else {
                DrawableCompat.setTintList(bar, null);
            }
        }
    }
}
