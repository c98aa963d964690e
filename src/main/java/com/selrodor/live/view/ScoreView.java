/*
 * Row of single-character text views that shows a score as zero-padded digits. initAttributes
 * reads the digit count and the per-digit layout from XML, inflates one child per digit, computes
 * the largest score that fits and shows zero. setScore then writes one character into each child.
 * The stored score can be larger than what is shown.
 */
package com.selrodor.live.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrodor.live.R;

public class ScoreView extends LinearLayout {
    private TextView[] digits;
    /**
     * Four digits are used when no attributes are given.
     */
    private int digitCount = 4;
    /**
     * Built up as digitCount nines; for example, 4 digits give 9999.
     */
    private int maxScore;
    private int score;

    public ScoreView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ScoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ScoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ScoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    private void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        int viewResId = R.layout.cue_view_score_view_game;

        if (attrs != null) {
            TypedArray tarr = context.obtainStyledAttributes(attrs, R.styleable.ScoreView);
            digitCount = tarr.getInteger(R.styleable.ScoreView_size, 4);
            // Each inflated root must be a TextView, as the cast below requires.
            viewResId = tarr.getResourceId(R.styleable.ScoreView_layout, R.layout.cue_view_score_view_game);
            tarr.recycle();
        }

        setOrientation(HORIZONTAL);
        digits = new TextView[digitCount];
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i=0; i<digitCount; ++i) {
            View child = inflater.inflate(viewResId, this, false);
            addView(child);
            // Appends a 9 on each pass: 0, 9, 99, 999, 9999.
            maxScore *= 10;
            maxScore += 9;
            digits[i] = (TextView) child;
        }

        setScore(0);
    }

    public void setScore(@IntRange(from = 0) int score) {
        // Stored unclamped, so getScore returns the value as given even when the display is
        // capped.
        this.score = score;

        // Scores above maxScore show as all nines.
        String scoreStr = Integer.toString(score > maxScore ? maxScore : score);
        int scoreLen = scoreStr.length();
        // Positions before the offset show '0': score 42 with 4 digits gives offset 2 and shows
        // 0042.
        int scoreOffset = digitCount - scoreLen;

        // Put separate string char to text view
        for (int i=0; i<digitCount; ++i) {
            char numChar = '0';
            if (i >= scoreOffset) {
                numChar = scoreStr.charAt(i - scoreOffset);
            }
            digits[i].setText(Character.toString(numChar));
        }
    }

    public int getScore() {
        return score;
    }
}
