package com.selrodor.live.utils.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.selrodor.live.model.trivia.Trigger;
import com.selrodor.live.model.trivia.TriviaGame;

/**
 * The trivia schedule: a trigger tone is played at its offset into the game's rules, and the
 * questions begin when the rules end.
 */
public class TriviaTimer {

    /**
     * Points for an answer given at once; they fall with the time taken.
     */
    private static final int MAX_QUESTION_SCORE = 1000;

    public static int getMaxScore(@Nullable TriviaGame game) {
        return MAX_QUESTION_SCORE;
    }

    /**
     * Time from hearing the tone to the first question, never negative; 0 for an unknown game.
     */
    public static long getStartDelay(@Nullable TriviaGame game, @NonNull String toneId) {
        Trigger trigger = findTrigger(game, toneId);
        // With 10000 ms of rules and a trigger at 3000 ms, the questions start 7000 ms after the
        // tone. A trigger at 12000 ms gives 0, not -5000. A non-null trigger implies a non-null
        // game.
        return trigger == null ? 0 : Math.max(0, game.getRulesDisplayDuration() - trigger.getOffset());
    }

    /**
     * Time the rules are still shown after the tone, or -1 when the game or its trigger is unknown.
     */
    public static long getCountDownDuration(@Nullable TriviaGame game, @NonNull String toneId) {
        // -1 tells an unknown trigger apart from a trigger heard after the rules ended, which
        // gives 0.
        return findTrigger(game, toneId) == null ? -1 : getStartDelay(game, toneId);
    }

    public static void openCoupon(@NonNull Context context, @NonNull String url) {
        // The url is opened by whatever app handles its scheme.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Nullable
    private static Trigger findTrigger(@Nullable TriviaGame game, @NonNull String toneId) {
        // If several triggers share the tone, the first in the list wins.
        if (game != null) {
            for (Trigger trigger : game.getTriggers()) {
                if (toneId.equals(trigger.getTriggerTone())) {
                    return trigger;
                }
            }
        }
        return null;
    }
}
