/*
 * Gives screens a LiveData of resolved CUE tones by delegating to ToneController, which is itself
 * the LiveData returned by getTrigger. setSources must wire the four data feeds before matching
 * can use CUE data. Until then, lookups run against empty maps and the default demo trigger
 * string.
 */
package com.selrodor.live.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.support.annotation.Keep;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.CUETone;
import com.selrodor.live.model.lightshow.LightShow;
import com.selrodor.live.model.selfiecam.SelfieCam;
import com.selrodor.live.model.trivia.TriviaGame;

import java.util.Map;

public class CUEToneViewModel extends AndroidViewModel {

    @NonNull
    private final ToneController controller;

    /**
     * Package-private, so it is built by CUEViewModelFactory, which calls setSources right after
     * construction.
     */
    CUEToneViewModel(@NonNull Application application) {
        super(application);
        controller = new ToneController(application);
    }

    @Keep
    @NonNull
    public LiveData<CUETone> getTrigger() {
        return controller;
    }

    @Keep
    @MainThread
    public void processTone(@NonNull String trigger) {
        // Resolution runs immediately on the caller's thread, and the resulting tone is posted.
        controller.processTone(trigger);
    }

    void setSources(@NonNull LiveData<CUEData> cueData,
                    @NonNull LiveData<Map<String, LightShow>> lightShows,
                    @NonNull LiveData<Map<String, SelfieCam>> selfieCams,
                    @NonNull LiveData<Map<String, TriviaGame>> triviaGames) {
        controller.addCueDataSource(cueData);
        controller.addLightShowSource(lightShows);
        controller.addSelfieCamSource(selfieCams);
        controller.addTriviaGameSource(triviaGames);
    }
}
