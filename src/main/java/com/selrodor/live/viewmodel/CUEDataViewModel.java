/*
 * Loads CUE data once a demo-active flag is set, hands each non-null result to the prefetcher
 * unless prefetch is disabled on the device, and republishes it through cueData, from which the
 * light show, selfie cam and trivia maps are derived. Data flows demoActive → demoTrackWithActive
 * → demoData → cueData → the three mapped LiveData. Along the way, each loaded value's demo track
 * URL is posted to demoTrackId, which drives the demoTrack status lookup. A separate trigger input
 * feeds triggerResult through the remote config loader. cueData emits nothing until setDemoActive
 * has been called and something observes the chain.
 */
package com.selrodor.live.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import com.selrodor.live.download.DownloadRequest;
import com.selrodor.live.media.CueDataRepository;
import com.selrodor.live.media.RemoteConfigLoader;
import com.selrodor.live.media.ResourcePrefetcher;
import com.selrodor.live.media.ResourceStatusRepository;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.lightshow.LightShow;
import com.selrodor.live.model.selfiecam.SelfieCam;
import com.selrodor.live.model.trivia.TriviaGame;
import com.selrodor.live.utils.cue.CueDeviceUtils;
import com.selrodor.live.utils.cue.mapper.LightShowMapper;
import com.selrodor.live.utils.cue.mapper.SelfieCamMapper;
import com.selrodor.live.utils.cue.mapper.TriviaGameMapper;

import java.util.Map;

public class CUEDataViewModel extends AndroidViewModel {

    @NonNull
    private final CueDataRepository dataRepository;

    @NonNull
    private final RemoteConfigLoader triggerRepository;

    @NonNull
    private final ResourceStatusRepository demoTrackRepository;

    @NonNull
    private final ResourcePrefetcher cueDataStore;

    @NonNull
    private final LightShowMapper lightShowMapper = new LightShowMapper();

    @NonNull
    private final SelfieCamMapper selfieCamMapper = new SelfieCamMapper();

    @NonNull
    private final TriviaGameMapper triviaGameMapper = new TriviaGameMapper();

    @NonNull
    private final MutableLiveData<Boolean> demoActive = new MutableLiveData<>();

    @NonNull
    private final MutableLiveData<DownloadRequest> trigger = new MutableLiveData<>();

    @NonNull
    private final MutableLiveData<String> demoTrackId = new MutableLiveData<>();

    /**
     * Each request passed to setTrigger swaps in the LiveData returned by loadConfig, so a result
     * from an earlier request no longer reaches observers. The loader field is assigned in the
     * constructor after this initializer runs; that works because apply only reads it when a
     * request arrives.
     */
    @NonNull
    private final LiveData<Boolean> triggerResult = Transformations.switchMap(trigger, new Function<DownloadRequest, LiveData<Boolean>>() {
        @Override
        public LiveData<Boolean> apply(@NonNull DownloadRequest input) {
            return triggerRepository.loadConfig(input);
        }
    });

    /**
     * A null id makes switchMap drop its current source, so demoTrack keeps its last status
     * instead of emitting null.
     */
    @NonNull
    private final LiveData<ResourceStatusRepository.ResourceStatus> demoTrack = Transformations.switchMap(demoTrackId, new Function<String, LiveData<ResourceStatusRepository.ResourceStatus>>() {
        @Override
        public LiveData<ResourceStatusRepository.ResourceStatus> apply(@Nullable String input) {
            return input == null ? null : demoTrackRepository.checkResource(input);
        }
    });

    /**
     * Every value set on demoActive, a repeated one included, calls loadData again and switches to
     * the new LiveData.
     */
    @NonNull
    private final LiveData<Pair<Boolean, CUEData>> demoTrackWithActive = Transformations.switchMap(demoActive, new Function<Boolean, LiveData<Pair<Boolean, CUEData>>>() {
        @Override
        public LiveData<Pair<Boolean, CUEData>> apply(Boolean input) {
            final Boolean active = input;
            return Transformations.map(dataRepository.loadData(), new Function<CUEData, Pair<Boolean, CUEData>>() {
                @Override
                public Pair<Boolean, CUEData> apply(CUEData input) {
                    return new Pair<>(active, input);
                }
            });
        }
    });

    /**
     * Fed only by the demoData source added in the constructor. Values arrive through postValue,
     * so they reach observers on a later main-thread pass, and rapid posts collapse to the last
     * one.
     */
    @NonNull
    private final MediatorLiveData<CUEData> cueData = new MediatorLiveData<>();

    /**
     * Each map is rebuilt from the whole CUEData on every cueData change. A null CUEData maps to
     * null, which ToneController's observers ignore.
     */
    @NonNull
    private final LiveData<Map<String, LightShow>> lightShows = Transformations.map(cueData, new Function<CUEData, Map<String, LightShow>>() {
        @Override
        public Map<String, LightShow> apply(CUEData input) {
            return input == null ? null : lightShowMapper.map(input);
        }
    });

    @NonNull
    private final LiveData<Map<String, SelfieCam>> selfieCams = Transformations.map(cueData, new Function<CUEData, Map<String, SelfieCam>>() {
        @Override
        public Map<String, SelfieCam> apply(CUEData input) {
            return input == null ? null : selfieCamMapper.map(input);
        }
    });

    @NonNull
    private final LiveData<Map<String, TriviaGame>> triviaGames = Transformations.map(cueData, new Function<CUEData, Map<String, TriviaGame>>() {
        @Override
        public Map<String, TriviaGame> apply(CUEData input) {
            return input == null ? null : triviaGameMapper.map(input);
        }
    });

    public CUEDataViewModel(@NonNull final Application application) {
        super(application);
        dataRepository = new CueDataRepository(application);
        triggerRepository = new RemoteConfigLoader(application);
        demoTrackRepository = new ResourceStatusRepository(application);
        cueDataStore = new ResourcePrefetcher(application);

        // Posting the demo track URL here makes each new CUEData also start a demoTrack status
        // check. Null data skips the post and passes through unchanged.
        final LiveData<CUEData> demoData = Transformations.map(demoTrackWithActive, new Function<Pair<Boolean, CUEData>, CUEData>() {
            @Override
            public CUEData apply(Pair<Boolean, CUEData> input) {
                if (input.second != null) {
                    demoTrackId.postValue(input.second.getDemoTrackUrl());
                }
                return input.second;
            }
        });

        // Prefetch starts before the value is posted, and only for non-null data on devices where
        // CueDeviceUtils does not report prefetch as disabled; null data is still posted.
        cueData.addSource(demoData, new Observer<CUEData>() {
            @Override
            public void onChanged(@Nullable CUEData data) {
                if (data != null && !CueDeviceUtils.isPrefetchDisabled(application)) {
                    cueDataStore.prefetch(data);
                }
                cueData.postValue(data);
            }
        });
    }

    @NonNull
    public LiveData<CUEData> getCueData() {
        return cueData;
    }

    @NonNull
    public LiveData<Map<String, LightShow>> getLightShows() {
        return lightShows;
    }

    @NonNull
    public LiveData<Map<String, SelfieCam>> getSelfieCams() {
        return selfieCams;
    }

    @NonNull
    public LiveData<Map<String, TriviaGame>> getTriviaGames() {
        return triviaGames;
    }

    @NonNull
    public LiveData<Boolean> getTriggerResult() {
        return triggerResult;
    }

    @NonNull
    public LiveData<ResourceStatusRepository.ResourceStatus> getDemoTrack() {
        return demoTrack;
    }

    @MainThread
    public void setDemoActive(boolean active) {
        demoActive.setValue(active);
    }

    public void setTrigger(@NonNull DownloadRequest request) {
        trigger.setValue(request);
    }

    /**
     * An id set here competes with the URLs posted from loaded data; whichever arrives last
     * decides which resource demoTrack reports.
     */
    @MainThread
    public void setDemoTrackId(@NonNull String id) {
        demoTrackId.setValue(id);
    }
}
