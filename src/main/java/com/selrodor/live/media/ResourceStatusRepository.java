/*
 * Checks on the network executor whether a URL's resource is cached on the device. It posts a
 * status holding the URL, its type and a loaded flag. Each call returns a new store that receives
 * exactly one value.
 */
package com.selrodor.live.media;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.support.annotation.NonNull;

import com.selrodor.live.utils.AppExecutors;
import com.selrodor.live.utils.helpers.CachedResources;

public class ResourceStatusRepository {

    private Context appContext;

    public ResourceStatusRepository(@NonNull Context appContext) {
        this.appContext = appContext;
    }

    public LiveData<ResourceStatus> checkResource(@NonNull final String url) {
        final MutableLiveData<ResourceStatus> result = new MutableLiveData<>();
        AppExecutors.getInstance().getNetworkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String type = CachedResources.getType(url);
                ResourceStatus status;
                // An unknown type is reported as not loaded without consulting the cache.
                if (type.equals("unknown")) {
                    status = new ResourceStatus(url, type, false);
                } else {
                    boolean isLoaded = CachedResources.isLoaded(appContext, url);
                    status = new ResourceStatus(url, type, isLoaded);
                }
                result.postValue(status);
            }
        });

        return result;
    }

    /**
     * Immutable result of one check; toString lists all three fields.
     */
    public static class ResourceStatus {

        @NonNull
        private final String url;
        private final String type;
        private final boolean loaded;

        ResourceStatus(@NonNull String url, String type, boolean loaded) {
            this.url = url;
            this.type = type;
            this.loaded = loaded;
        }

        @NonNull
        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }

        public boolean isLoaded() {
            return loaded;
        }

        @Override
        @NonNull
        public String toString() {
            return "CUEResource{" +
                    "url='" + url + '\'' +
                    ", type='" + type + '\'' +
                    ", loaded=" + loaded +
                    '}';
        }
    }
}
