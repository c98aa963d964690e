/*
 * Turns a pair of optional strings into audio source URIs. requestDemo stores the pair, and
 * switchMap hands it to AudioSourceRepository.loadSources, exposing whatever LiveData that returns
 * through getResult.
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
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import com.selrodor.live.media.AudioSourceRepository;

public class CUEDemoViewModel extends AndroidViewModel {

    @NonNull
    private AudioSourceRepository repository;
    
    public CUEDemoViewModel(@NonNull Application application) {
        super(application);
        repository = new AudioSourceRepository(application);
    }

    @NonNull
    private final MutableLiveData<Pair<String, String>> demoRequest = new MutableLiveData<>();

    /**
     * Each request replaces the previous loadSources LiveData, so only the latest request's result
     * reaches observers. The repository is read lazily, after the constructor has set it.
     */
    @NonNull
    private final LiveData<AudioSourceRepository.SourceUris> demoResult = Transformations.switchMap(demoRequest, new Function<Pair<String, String>, LiveData<AudioSourceRepository.SourceUris>>() {
        @Override
        public LiveData<AudioSourceRepository.SourceUris> apply(@NonNull Pair<String, String> input) {
            return repository.loadSources(input.first, input.second);
        }
    });

    @NonNull
    public LiveData<AudioSourceRepository.SourceUris> getResult() {
        return demoResult;
    }

    /**
     * Both arguments may be null and are passed through unchanged; setValue requires the main
     * thread.
     */
    @MainThread
    public void requestDemo(@Nullable String first,@Nullable String second) {
        demoRequest.setValue(new Pair<>(first, second));
    }
    
}
