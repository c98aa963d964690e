package com.selrodor.live.model.lightshow;

import android.support.annotation.ColorInt;

/**
 * A flash's colour, and the two colours it fades between; each is transparent when not given.
 */
public class FlashColors {
    @ColorInt
    private final int color;
    @ColorInt
    private final int colorFrom;
    @ColorInt
    private final int colorTo;

    /**
     * Any of the three may be Color.TRANSPARENT. CacheFiles.showFlash fades when colorFrom or
     * colorTo is not transparent, and otherwise uses color.
     */
    public FlashColors(@ColorInt int color, @ColorInt int colorFrom, @ColorInt int colorTo) {
        this.color = color;
        this.colorFrom = colorFrom;
        this.colorTo = colorTo;
    }

    @ColorInt
    public int getColor() {
        return color;
    }

    @ColorInt
    public int getColorFrom() {
        return colorFrom;
    }

    @ColorInt
    public int getColorTo() {
        return colorTo;
    }
}
