/*
 * Collects resource URLs from CUE data on the network executor, preloads them, and posts how many
 * were counted as loaded. Demo trigger and track URLs and flash audio go to an audio list that is
 * preloaded with the app context. Selfie-cam bottom images, filter images and flash images go to
 * an image list. Each call returns a new store that receives one value.
 */
package com.selrodor.live.media;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.lightshow.Flash;
import com.selrodor.live.model.lightshow.LightShow;
import com.selrodor.live.model.selfiecam.Filters;
import com.selrodor.live.model.selfiecam.SelfieCam;
import com.selrodor.live.utils.AppExecutors;
import com.selrodor.live.utils.helpers.CachedResources;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the resources required by the given CUE data object
 * and loads them in the background.
 * Filter and flash resources are skipped if they are already cached
 * on the device.
 */
public class ResourcePrefetcher {

    private Context appContext;

    public ResourcePrefetcher(@NonNull Context appContext) {
        this.appContext = appContext;
    }

    public LiveData<Integer> prefetch(@NonNull final CUEData cueData) {
        final MutableLiveData<Integer> result = new MutableLiveData<>();
        AppExecutors.getInstance().getNetworkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Audio URLs go into lightShowUrls and image URLs into selfieCamUrls, whatever
                // section of the data they come from.
                List<String> lightShowUrls = new ArrayList<>();
                List<String> selfieCamUrls = new ArrayList<>();
                String demoTriggerUrl = cueData.getDemoTriggerUrl();
                // Demo URLs are added whenever present, with no cache check; TextUtils.isEmpty
                // also skips null.
                if (!TextUtils.isEmpty(demoTriggerUrl)) {
                    lightShowUrls.add(demoTriggerUrl);
                }
                String demoTrackUrl = cueData.getDemoTrackUrl();
                if (!TextUtils.isEmpty(demoTrackUrl)) {
                    lightShowUrls.add(demoTrackUrl);
                }

                List<SelfieCam> selfieCams = cueData.getSelfieCams();
                if (selfieCams != null) {
                    for (SelfieCam selfieCam : selfieCams) {
                        // The bottom image is added without a cache check, unlike the filter
                        // images below it.
                        selfieCamUrls.add(selfieCam.getBottomImageUrl());
                        Filters filters = selfieCam.getFilters();
                        for (String filterTitle : filters.getTitles()) {
                            String filterImageUrl = filters.getSource(filterTitle);
                            if (!CachedResources.isCached(appContext, filterImageUrl)) {
                                selfieCamUrls.add(filterImageUrl);
                            }
                        }
                    }
                }

                List<LightShow> lightShows = cueData.getLightShows();
                if (lightShows != null) {
                    for (LightShow lightShow : lightShows) {
                        for (Flash flash : lightShow.getSequence()) {
                            String flashUrl = flash.getUrl();
                            // A flash URL that is cached, or is neither audio nor image, is
                            // neither preloaded nor counted.
                            if (!CachedResources.isCached(appContext, flashUrl)) {
                                if (CachedResources.isAudioResource(flashUrl)) {
                                    lightShowUrls.add(flashUrl);
                                } else if (CachedResources.isImageResource(flashUrl)) {
                                    selfieCamUrls.add(flashUrl);
                                }
                            }
                        }
                    }
                }

                int loadedResources = 0;

                // 1. Selfie camera resources are counted without checking the result
                for (String url : selfieCamUrls) {
                    CachedResources.preloadImage(url);
                    ++loadedResources;
                }

                // 2. Light show resources are counted only when preloaded
                for (String url : lightShowUrls) {
                    if (CachedResources.preloadAudio(appContext, url)) {
                        ++loadedResources;
                    }
                }

                // For example, three image URLs plus four audio URLs, one of which fails to
                // preload, give 3 + 3 = 6.
                result.postValue(loadedResources);
            }
        });
        return result;
    }
}
