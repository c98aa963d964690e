/*
 * Plays light shows as a stream of flash events. requestShow feeds the show to
 * LightShowPlayer.play through switchMap, getResult exposes the events, and stop halts the player
 * directly.
 */
package com.selrodor.live.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

import com.selrodor.live.media.LightShowPlayer;
import com.selrodor.live.model.lightshow.LightShow;

public class CUELightShowViewModel extends AndroidViewModel {

    @NonNull
    private LightShowPlayer repository;

    public CUELightShowViewModel(@NonNull Application application) {
        super(application);
        repository = new LightShowPlayer();
    }

    @NonNull
    private final MutableLiveData<LightShow> showRequest = new MutableLiveData<>();

    /**
     * A new request detaches the previous play LiveData from the result, so only flash events of
     * the latest show are delivered.
     */
    @NonNull
    private final LiveData<LightShowPlayer.FlashEvent> showResult = Transformations.switchMap(showRequest, new Function<LightShow, LiveData<LightShowPlayer.FlashEvent>>() {
        @Override
        public LiveData<LightShowPlayer.FlashEvent> apply(@NonNull LightShow input) {
            return repository.play(input);
        }
    });

    @NonNull
    public LiveData<LightShowPlayer.FlashEvent> getResult() {
        return showResult;
    }

    @MainThread
    public void requestShow(@NonNull LightShow lightShow) {
        showRequest.setValue(lightShow);
    }

    /**
     * Goes straight to the player and leaves showRequest unchanged, so the last show remains the
     * switchMap input.
     */
    @MainThread
    public void stop() {
        repository.stop();
    }
    
}
