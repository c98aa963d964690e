/*
 * Holds one process-wide pair of thread pools: three threads for disk work and two for network
 * work. init must run before getInstance, which otherwise throws; the getters then hand out the
 * same pools on every call.
 */
package com.selrodor.live.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {


    private static AppExecutors instance;

    private final Executor ioExecutor;
    private final Executor networkExecutor;
    private final Executor mainThreadExecutor;


    public static AppExecutors getInstance(){
        if(instance == null) {
            throw new RuntimeException("App Executors never called init");
        }

        return instance;
    }

    /**
     * Later calls keep the first instance, so the pools and their threads are created only once.
     */
    public static void init(){
        if(instance == null) {
            instance = new AppExecutors();
        }
    }


    private AppExecutors(){
        // Fixed pools cap concurrency: a fourth pending disk task waits in the pool's queue rather
        // than starting a new thread.
        ioExecutor = Executors.newFixedThreadPool(3);
        networkExecutor = Executors.newFixedThreadPool(2);
        mainThreadExecutor = new MainThreadExecutor();
    }

    public Executor getIoExecutor() {
        return ioExecutor;
    }

    public Executor getNetworkExecutor() {
        return networkExecutor;
    }

    private static class MainThreadExecutor implements Executor {

        private Handler handler;

        MainThreadExecutor(){
            handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void execute(@NonNull Runnable command) {
            handler.post(command);
        }
    }
}
