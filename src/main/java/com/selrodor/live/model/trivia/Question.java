/*
 * Holds one trivia question parsed by Gson, with its four answers stored as separate fields and an
 * integer naming the correct one. getAnswers gathers the four answers into an array on first use
 * and reuses that array after.
 */
package com.selrodor.live.model.trivia;

import com.google.gson.annotations.SerializedName;

public class Question {
    @SerializedName("Id")
    private int mId;

    @SerializedName("triviaGameId")
    private int mTriviaGameId;

    @SerializedName("note")
    private String mNote;

    @SerializedName("question")
    private String mQuestion;

    @SerializedName("answerOne")
    private String mAnswerOne;

    @SerializedName("answerTwo")
    private String mAnswerTwo;

    @SerializedName("answerThree")
    private String mAnswerThree;

    @SerializedName("answerFour")
    private String mAnswerFour;

    @SerializedName("correctAnswer")
    private int mCorrectAnswer;

    /**
     * Cache for getAnswers; it stays null until the first call.
     */
    private String[] mAnswers;

    public int getId() {
        return mId;
    }

    public int getTriviaGameId() { return mTriviaGameId; }

    public String getNote() { return mNote; }

    public String getQuestion() {
        return mQuestion;
    }

    public String[] getAnswers() {
        if (mAnswers == null) {
            // Index order follows the field order, with answerOne at 0. For a question whose
            // answerTwo is "Blue", getAnswers()[1] is "Blue". An answer missing from the JSON
            // stays null in its slot.
            mAnswers = new String[4];
            mAnswers[0] = mAnswerOne;
            mAnswers[1] = mAnswerTwo;
            mAnswers[2] = mAnswerThree;
            mAnswers[3] = mAnswerFour;
        }
        // The same array is returned each time, so a caller that writes into it changes what later
        // callers see.
        return mAnswers;
    }

    public int getCorrectAnswer() {
        return mCorrectAnswer;
    }
}
