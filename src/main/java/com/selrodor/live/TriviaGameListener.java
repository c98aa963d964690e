/*
 * Callbacks reporting a trivia game starting with its id, ending with a boolean result, or
 * canceled.
 */
package com.selrodor.live;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;

@Keep
public interface TriviaGameListener {

    @Keep
    void onTriviaGameStarted(@NonNull String triviaGameId);

    @Keep
    void onTriviaGameEnded(boolean result);

    @Keep
    void onTriviaGameCanceled();

}
