/*
 * Text view that applies a custom font, chosen by the typeface_type XML attribute, through
 * TypefaceUtils. When created in code without attributes, it keeps its default typeface.
 */
package com.selrodor.live.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

@SuppressWarnings("unused")
public class TypefaceTextView extends AppCompatTextView {

    public TypefaceTextView(final Context context) {
        super(context);
        applyTypeface(null);
    }

    public TypefaceTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(attrs);
    }

    public TypefaceTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface(attrs);
    }

    private void applyTypeface(@Nullable final AttributeSet attrs) {
        if (attrs != null) {
            // When attributes are present but typeface_type is not set, type 1 is applied.
            TypefaceUtils.applyFromAttributes(this, attrs);
        }
    }
}
