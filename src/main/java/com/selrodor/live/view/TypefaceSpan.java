/*
 * Span that applies one fixed typeface to the text it covers and turns on subpixel text
 * positioning.
 */
package com.selrodor.live.view;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

class TypefaceSpan extends MetricAffectingSpan {
    private Typeface typeface;

    TypefaceSpan(@NonNull Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // The typeface is set in both the measure and the draw state so the measured width matches
        // the drawn text.
        paint.setTypeface(typeface);
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
