/*
 * Exposes three request/result pairs backed by one MediaRepository. capture turns raw bytes plus
 * device orientation into a saved Uri. save stores a named track at a Uri with an optional light
 * show id and returns a name/Uri pair. requestName returns text from postDelayedText. Each pair
 * keeps its input in a MutableLiveData that switchMap forwards to the repository, so results only
 * arrive while the matching getter's LiveData is observed.
 */
package com.selrodor.live.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.net.Uri;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import com.selrodor.live.media.MediaRepository;

public class CUESelfieCamViewModel extends AndroidViewModel {

    @NonNull
    private MediaRepository repository;
    
    public CUESelfieCamViewModel(@NonNull Application application) {
        super(application);
        repository = new MediaRepository(application);
    }

    @NonNull
    private final MutableLiveData<MediaRepository.RawPayload> captureRequest = new MutableLiveData<>();

    /**
     * A new capture replaces the previous saveRawPayload LiveData; if two captures overlap, only
     * the second one's Uri reaches observers.
     */
    @NonNull
    private final LiveData<Uri> captureResult = Transformations.switchMap(captureRequest, new Function<MediaRepository.RawPayload, LiveData<Uri>>() {
        @Override
        public LiveData<Uri> apply(@NonNull MediaRepository.RawPayload input) {
            return repository.saveRawPayload(input);
        }
    });

    @NonNull
    private final MutableLiveData<MediaRepository.TrackRequest> saveRequest = new MutableLiveData<>();

    /**
     * Same replacement rule as captureResult: the latest save request's pair wins.
     */
    @NonNull
    private final LiveData<Pair<String, Uri>> saveResult = Transformations.switchMap(saveRequest, new Function<MediaRepository.TrackRequest, LiveData<Pair<String, Uri>>>() {
        @Override
        public LiveData<Pair<String, Uri>> apply(@NonNull MediaRepository.TrackRequest input) {
            return repository.saveTrack(input);
        }
    });

    @NonNull
    private final MutableLiveData<String> nameRequest = new MutableLiveData<>();

    @NonNull
    private final LiveData<String> nameResult = Transformations.switchMap(nameRequest, new Function<String, LiveData<String>>() {
        @Override
        public LiveData<String> apply(@NonNull String input) {
            return repository.postDelayedText(input);
        }
    });

    @NonNull
    public LiveData<Uri> getCaptureResult() {
        return captureResult;
    }

    @NonNull
    public LiveData<Pair<String, Uri>> getSaveResult() {
        return saveResult;
    }

    @NonNull
    public LiveData<String> getNameResult() {
        return nameResult;
    }

    /**
     * setValue requires the main thread. The orientation is passed on in degrees with no range
     * check here.
     */
    @MainThread
    public void capture(@NonNull byte[] data, int deviceOrientationDegrees) {
        captureRequest.setValue(new MediaRepository.RawPayload(data, deviceOrientationDegrees));
    }

    @MainThread
    public void save(@NonNull String name, @NonNull Uri location, @Nullable String lightshowId) {
        saveRequest.setValue(new MediaRepository.TrackRequest(name, location, lightshowId));
    }

    /**
     * Setting a status, even the same one again, starts a new postDelayedText call and switches
     * nameResult to it.
     */
    @MainThread
    public void requestName(@Nullable String status) {
        nameRequest.setValue(status);
    }
    
}
