package com.selrodor.live.utils.cue.mapper;

import android.support.annotation.NonNull;

import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.trivia.Trigger;
import com.selrodor.live.model.trivia.TriviaGame;

import java.util.HashMap;
import java.util.Map;

/**
 * Trivia games of the event data by trigger tone; a game is found under each of its triggers.
 */
public class TriviaGameMapper {

    @NonNull
    public Map<String, TriviaGame> map(@NonNull CUEData data) {
        Map<String, TriviaGame> result = new HashMap<>();
        if (data.getTriviaGames() != null) {
            for (TriviaGame game : data.getTriviaGames()) {
                for (Trigger trigger : game.getTriggers()) {
                    // A tone shared by two games maps to the later game in the list. A game with
                    // several triggers sits under each of them.
                    result.put(trigger.getTriggerTone(), game);
                }
            }
        }
        return result;
    }
}
