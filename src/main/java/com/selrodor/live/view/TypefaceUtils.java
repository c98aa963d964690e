/*
 * Maps integer typeface types 1 to 9 to string resources that name font files in the app's assets,
 * loads each font once and keeps it in a static cache. applyFromAttributes reads the type from XML
 * and passes it to applyFont, which sets the font on a TextView. applyFontToMenuItem instead wraps
 * a menu title in a TypefaceSpan. Type 0 leaves the font unchanged in every entry point.
 */
package com.selrodor.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.SparseArrayCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.TextView;

import com.selrodor.live.R;

/**
 * Helper class for applying typefaces to text views and menu items
 */
public class TypefaceUtils {

    /**
     * Each constant is a string resource whose value is the asset path passed to
     * Typeface.createFromAsset.
     */
    private static final int prefFontRes = R.string.cue_font_pref;

    private static final int directionsLabelFontRes = R.string.cue_font_directionsLabelFont;
    private static final int prefListeningLabelFontRes = R.string.cue_font_prefListeningLabelFont;
    private static final int scoreboardFontRes = R.string.cue_font_scoreboardFont;
    private static final int scoreboardFontAltRes = R.string.cue_font_scoreboardFont;
    private static final int infoFontBoldRes = R.string.cue_font_infoFontBold;
    private static final int infoFontRegRes = R.string.cue_font_infoFontReg;
    private static final int infoFontItalicsRes = R.string.cue_font_infoFontItalics;
    private static final int triviaScoreFontRes = R.string.cue_font_triviaScore;

    /**
     * Keyed by typeface type; only keys 1 to 9 are put here.
     */
    private static final SparseArrayCompat<Integer> fontResIdsByType = new SparseArrayCompat<>();
    static {
        fontResIdsByType.put(1, prefFontRes);

        fontResIdsByType.put(2, scoreboardFontRes);
        fontResIdsByType.put(3, prefListeningLabelFontRes);
        fontResIdsByType.put(4, directionsLabelFontRes);
        fontResIdsByType.put(5, scoreboardFontAltRes);

        fontResIdsByType.put(6, infoFontBoldRes);
        fontResIdsByType.put(7, infoFontRegRes);
        fontResIdsByType.put(8, infoFontItalicsRes);
        fontResIdsByType.put(9, triviaScoreFontRes);
    }

    /**
     * Static, so a font loaded once is shared by all views and contexts for the life of the
     * process.
     */
    private static final SparseArrayCompat<Typeface> fontCache = new SparseArrayCompat<>();

    public static void applyFromAttributes(@NonNull final TextView view, @NonNull final AttributeSet attrs) {
        TypedArray tarr = view.getContext().obtainStyledAttributes(attrs, R.styleable.TextTypefaceStyle);
        // Type 1 is used when the attribute is absent.
        int typefaceType = tarr.getInteger(R.styleable.TextTypefaceStyle_typeface_type, 1);
        tarr.recycle();

        applyFont(view, typefaceType);
    }

    public static void applyFont(@NonNull final TextView view, final int typeFaceType) {
        // Returns early in the layout editor preview, which leaves the default font in place.
        if (view.isInEditMode()) {
            return;
        }
        if (typeFaceType == 0) {
            return;
        }
        Typeface tf = loadTypeface(view.getContext(), typeFaceType);
        if (tf != null) {
            view.setTypeface(tf);
        }
    }

    public static void applyFontToMenuItem(@NonNull final Context context, @NonNull MenuItem item, final int typeFaceType) {
        if (typeFaceType == 0) {
            return;
        }

        Typeface typeface = loadTypeface(context, typeFaceType);

        if (typeface != null) {
            SpannableString spannableString = new SpannableString(item.getTitle());
            // INCLUSIVE_INCLUSIVE spans the whole title, so text inserted at either end also gets
            // the font.
            spannableString.setSpan(new TypefaceSpan(typeface), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            item.setTitle(spannableString);
        }
    }

    /**
     * Load a typeface from the typeface type from cache, if not cached load the typeface and put it
     * in the cache
     *
     * @param context       for the current user interface elements
     * @param typefaceType  to load
     * @return a typeface, or null for typeface type 0
     */
    @Nullable
    public static Typeface loadTypeface(@NonNull final Context context, final int typefaceType) {
        if (typefaceType == 0) {
            return null;
        }

        // On a cache miss, the font is read from assets and stored for later calls; type 7, for
        // example, reads the file named by the infoFontReg resource.
        Typeface typeface = fontCache.get(typefaceType);
        if (typeface == null) {
            // Only the registered types 1 to 9 have a resource id here, so callers must pass one
            // of them.
            String typefaceName = context.getString(fontResIdsByType.get(typefaceType));
            typeface = Typeface.createFromAsset(context.getAssets(), typefaceName);
            fontCache.put(typefaceType, typeface);
        }
        return typeface;
    }
}
