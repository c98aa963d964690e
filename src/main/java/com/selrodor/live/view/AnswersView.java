/*
 * Vertical list of four answer cards for a trivia question. initViews inflates the cards once and
 * wires each click to the listener with the card's 0-based index. setAnswers fills the labels and
 * resets every card to the normal, enabled look, and showSelection highlights the chosen card and
 * disables all cards. showResult then colors the correct card, plus the chosen card when it is
 * wrong, so these calls run in that order for each question.
 */
package com.selrodor.live.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrodor.live.R;

public class AnswersView extends LinearLayout {
    /**
     * Both arrays are indexed 0 to 3 and filled together in initViews, so a card and its text
     * share an index.
     */
    private final CardView[] answerCards = new CardView[4];
    private final TextView[] answerTexts = new TextView[4];
    /**
     * Null until set; clicks before then are ignored.
     */
    private OnAnswerSelectedListener answerListener;

    private int correctColor;
    private int incorrectColor;
    private int selectedColor;

    public AnswersView(Context context) {
        super(context);
        initViews(context);
    }

    public AnswersView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AnswersView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AnswersView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(@NonNull Context context) {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);

        for (int i=0; i<4; ++i) {
            View answerView = inflater.inflate(R.layout.cue_view_trivia_answer, this, false);
            addView(answerView);
            answerCards[i] = (CardView) answerView;
            // Copied into a final local so each click listener reports its own card's index.
            final int answerNumber = i;
            answerView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (answerListener != null) {
                        answerListener.onAnswerSelected(answerNumber);
                    }
                }
            });
            // The answer layout's root must be a CardView that contains a TextView with this id.
            answerTexts[i] = (TextView) answerView.findViewById(R.id.cue_trivia_answer_text);
        }

        // Defaults come from resources; the setters below replace them and affect only later
        // showSelection and showResult calls.
        correctColor = context.getResources().getColor(R.color.trivia_correct_answer);
        incorrectColor = context.getResources().getColor(R.color.trivia_incorrect_answer);
        selectedColor = context.getResources().getColor(R.color.trivia_selected_answer);
    }

    public void setCorrectColor(int color) {
        correctColor = color;
    }

    public void setIncorrectColor(int color) {
        incorrectColor = color;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    public void setOnAnswerViewListener(@NonNull OnAnswerSelectedListener listener) {
        answerListener = listener;
    }

    /*
     * Set new answers for question dialog
     *
     * @param answers Answers collection
     */
    public void setAnswers(@NonNull String[] answers) {
        // Exactly four answers are required, one per card.
        if (answers.length != 4) {
            throw new IllegalArgumentException("Answers count doesn't match");
        }

        for (int i=0; i<answers.length; ++i) {
            // Prefixes a letter chosen by index, so answers[2] = "Paris" shows as "c. Paris".
            String answerText = "abcd".charAt(i) + ". " + answers[i];
            answerTexts[i].setText(answerText);
            // Re-enables the cards that showSelection disabled, so the new question accepts a
            // click.
            answerCards[i].setEnabled(true);
            answerCards[i].setCardBackgroundColor(getResources().getColor(R.color.trivia_normal_answer));
            answerTexts[i].setTextColor(getResources().getColor(R.color.trivia_normal_answer_text));
        }
    }

    public void showSelection(@IntRange(from = 0)int selectedAnswer) {
        answerCards[selectedAnswer].setCardBackgroundColor(selectedColor);
        answerTexts[selectedAnswer].setTextColor(getResources().getColor(R.color.trivia_selected_answer_text));
        // Disabling every card keeps further clicks from reaching the listener until setAnswers
        // runs again.
        for (CardView answerCard : answerCards) {
            answerCard.setEnabled(false);
        }
    }

    public void showResult(@IntRange(from = 0)int selectedAnswer, @IntRange(from = 0)int correctAnswer) {
        if (selectedAnswer == correctAnswer) {
            answerCards[correctAnswer].setCardBackgroundColor(correctColor);
        } else {
            // A negative selectedAnswer means no card was chosen, and then only the correct card
            // is colored.
            if (selectedAnswer >= 0) {
                answerCards[selectedAnswer].setCardBackgroundColor(incorrectColor);
            }
            answerCards[correctAnswer].setCardBackgroundColor(correctColor);
        }
        // Restores the normal text color on the card whose text showSelection changed.
        if (selectedAnswer >= 0) {
            answerTexts[selectedAnswer].setTextColor(getResources().getColor(R.color.trivia_normal_answer_text));
        }
    }

    /**
     * Receives the 0-based index of the clicked card: 0 for "a" through 3 for "d".
     */
    public interface OnAnswerSelectedListener {
        void onAnswerSelected(@IntRange(from = 0)int answerNumber);
    }
}
