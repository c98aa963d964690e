package com.selrodor.live.utils;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

@Keep
public class LiveDataUtils {


    /**
     * Unsubscribes the observer and subscribes it again.
     *
     * @param liveData live data to observe
     * @param owner    lifecycle owner
     * @param observer observer to re-register
     * @param <T>      Type
     */
    @Keep
    public static <T> void reObserve(@NonNull LiveData<T> liveData, @NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        // LiveData rejects adding an observer already bound to a different owner, so removing it
        // first lets the same observer move to a new owner without that failure.
        liveData.removeObserver(observer);
        liveData.observe(owner, observer);
    }

    /**
     * Create an observer that ignores every change.
     *
     * @param <T> observer generic
     * @return observer
     */
    @Keep
    public static <T> Observer<T> createDumbObserver() {
        // Observing with this keeps the LiveData active, so any work it starts on becoming active
        // still runs while its values are thrown away.
        return new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // Nothing
            }
        };
    }

}
