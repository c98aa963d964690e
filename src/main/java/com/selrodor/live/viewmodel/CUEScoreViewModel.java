/*
 * Runs two independent request/response pipelines against ScoreRepository. Score submissions go to
 * submitScore and appear on getScoreResult, while user contact details go to submitUserDetails and
 * appear on getSubmitResult. Both attach the device id read once at construction. startScoring and
 * stopScoring forward straight to the repository.
 */
package com.selrodor.live.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.IntRange;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

import com.selrodor.live.media.ScoreRepository;
import com.selrodor.live.utils.cue.CueDeviceUtils;

import java.util.Random;

public class CUEScoreViewModel extends AndroidViewModel {

    @NonNull
    private ScoreRepository repository;
    
    /**
     * Seeded with the construction time in milliseconds and used only by requestScoreRandomId.
     */
    @NonNull
    private final Random random;

    @NonNull
    private final MutableLiveData<ScoreRepository.ScoreSubmission> scoreRequest = new MutableLiveData<>();

    /**
     * Every setValue on scoreRequest, repeated values included, calls submitScore again and
     * switches to its LiveData, so earlier results stop reaching observers.
     */
    @NonNull
    private final LiveData<ScoreRepository.ScoreResult> scoreResult = Transformations.switchMap(scoreRequest, new Function<ScoreRepository.ScoreSubmission, LiveData<ScoreRepository.ScoreResult>>() {
        @Override
        public LiveData<ScoreRepository.ScoreResult> apply(@NonNull ScoreRepository.ScoreSubmission input) {
            return repository.submitScore(input);
        }
    });

    /**
     * Read once from CueDeviceUtils in the constructor and copied into every ScoreSubmission and
     * UserDetails this class builds.
     */
    @NonNull
    private final String deviceId;

    @NonNull
    private final MutableLiveData<ScoreRepository.UserDetails> submission = new MutableLiveData<>();

    @NonNull
    private final LiveData<Boolean> submitResult = Transformations.switchMap(submission, new Function<ScoreRepository.UserDetails, LiveData<Boolean>>() {
        @Override
        public LiveData<Boolean> apply(@NonNull ScoreRepository.UserDetails input) {
            return repository.submitUserDetails(input);
        }
    });

    public CUEScoreViewModel(@NonNull Application application) {
        super(application);
        deviceId = CueDeviceUtils.getDeviceId(application);
        repository = new ScoreRepository(application);
        random = new Random(System.currentTimeMillis());
    }

    public void startScoring() {
        repository.start();
    }

    public void stopScoring() {
        repository.stop();
    }

    @NonNull
    public LiveData<ScoreRepository.ScoreResult> getScoreResult() {
        return scoreResult;
    }

    @NonNull
    public LiveData<Boolean> getSubmitResult() {
        return submitResult;
    }

    /**
     * nextInt(Integer.MAX_VALUE) yields 0 to 2147483646, so the random value always satisfies the
     * from = 0 bound on score. For example, a draw of 123456 becomes ScoreSubmission(contentName,
     * 123456, deviceId, threshold).
     */
    @MainThread
    public void requestScoreRandomId(@NonNull String contentName, @IntRange(from = 1) int threshold) {
        requestScore(contentName, random.nextInt(Integer.MAX_VALUE), threshold);
    }

    @MainThread
    public void requestScore(@NonNull String contentName, @IntRange(from = 0) int score, @IntRange(from = 1) int threshold) {
        scoreRequest.setValue(new ScoreRepository.ScoreSubmission(contentName, score, deviceId, threshold));
    }

    @MainThread
    public void submitScore(@NonNull String name, @NonNull String email, @NonNull String phone, @NonNull String contentName) {
        submission.setValue(new ScoreRepository.UserDetails(name, email, phone, deviceId, contentName));
    }

}
