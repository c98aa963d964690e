/*
 * Fetches a remote JSON document with OkHttp, then decompresses it, validates it and writes it to
 * app storage. Success is reported as a Boolean through one result store shared by all calls.
 * loadConfig creates a fresh response store, which the asynchronous OkHttp callbacks post into,
 * and attaches an observer that handles the first response. A missing or failed response posts
 * false. Otherwise a network-executor task decompresses the body, rejects anything that is not a
 * JSON object or is an empty one, and posts the result of the write.
 */
package com.selrodor.live.media;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.selrodor.live.analytics.Analytics;
import com.selrodor.live.download.DownloadRequest;
import com.selrodor.live.utils.AppExecutors;
import com.selrodor.live.utils.IoUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads a JSON file from the request's URL
 * and saves it under the request's file name.
 */
public class RemoteConfigLoader implements Callback {

    /**
     * Volatile because it is replaced on the calling thread and read on OkHttp callback threads.
     * The callbacks post to whichever source the most recent fetch created.
     */
    private volatile MutableLiveData<Response> responseLiveData = new MutableLiveData<>();
    /**
     * A single store for every load, so observers from an earlier call also receive later results.
     */
    private final MediatorLiveData<Boolean> resultLiveData = new MediatorLiveData<>();

    private Context appContext;

    public RemoteConfigLoader(@NonNull Context appContext) {
        this.appContext = appContext;
    }

    public LiveData<Boolean> loadConfig(@NonNull final DownloadRequest request) {
        final LiveData<Response> responseSource = fetchResponse(request.getUrl());
        // Removing first keeps a single observer registered on the response source.
        resultLiveData.removeSource(responseSource);
        resultLiveData.addSource(responseSource, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                onResponseReceived(response);
            }

            public void onResponseReceived(final Response response) {
                // A null response covers an empty URL, a network failure and a non-success code,
                // because the callbacks turn all of them into null. With no response, the tracked
                // message ends in null.
                if (response == null ||
                        !response.isSuccessful() ||
                        response.body() == null) {

                    String errorMessage = "Fail to download data: " +
                            (response != null ? response.message() : null);
                    Analytics.trackError(appContext, errorMessage);

                    resultLiveData.postValue(false);
                } else {
                    // Reading and decompressing the body block on the stream, so they are moved
                    // off the thread that delivers LiveData changes, which is the main thread.
                    AppExecutors.getInstance().getNetworkExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String json = IoUtils.decompressString(response.body().byteStream());
                                if (json == null) {
                                    resultLiveData.postValue(false);
                                } else {
                                    // Building a JSONObject checks that the text is a JSON object,
                                    // throwing JSONException otherwise, and lets an empty object
                                    // be rejected next.
                                    JSONObject jsonObject = new JSONObject(json);
                                    if (jsonObject.length() == 0) {
                                        String errorMessage = "JSON is empty from " + request.getUrl();
                                        Analytics.trackError(appContext, errorMessage);
                                        resultLiveData.postValue(false);
                                    } else {
                                        // The decompressed text itself is written rather than the
                                        // parsed object; the write result becomes the posted
                                        // value.
                                        boolean success = IoUtils.writeFile(appContext, json, request.getFileName());
                                        resultLiveData.postValue(success);
                                    }
                                }
                            } catch (IllegalStateException e) {
                                String errorMessage = "Fail to load JSON from " + request.getUrl()
                                        + " to " + request.getFileName();
                                Analytics.trackError(appContext, errorMessage, e);
                                resultLiveData.postValue(false);
                            } catch (JSONException e){
                                String errorMessage = "Fail to parse JSON from " + request.getUrl();
                                Analytics.trackError(appContext, errorMessage, e);
                                resultLiveData.postValue(false);
                            }
                        }
                    });
                }
                // Detaching after the first response keeps later posts to the response
                // store from rerunning this handler.
                resultLiveData.removeSource(responseSource);
            }
        });
        return resultLiveData;
    }

    @NonNull
    private LiveData<Response> fetchResponse(@Nullable String url) {
        final MutableLiveData<Response> source = new MutableLiveData<>();
        // The new source becomes the callbacks' target before the call is enqueued, so a fast
        // response cannot land in the previous source.
        responseLiveData = source;
        if (TextUtils.isEmpty(url)) {
            // An empty or null URL skips the network and posts null, which the observer treats as
            // a failed download.
            source.postValue(null);
        } else {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(url).build();
            client.newCall(request).enqueue(this);
        }
        return source;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        responseLiveData.postValue(null);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // Non-success codes are mapped to null so the observer has a single failure path.
        responseLiveData.postValue(response.isSuccessful() ? response : null);
    }
}
