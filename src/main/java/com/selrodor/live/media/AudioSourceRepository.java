package com.selrodor.live.media;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.selrodor.live.R;
import com.selrodor.live.utils.AppExecutors;
import com.selrodor.live.utils.IoUtils;
import com.selrodor.live.utils.helpers.CacheFiles;
import com.selrodor.live.utils.cue.CueDeviceUtils;

import java.io.File;
import java.util.Objects;

/**
 * Resolves the audio source tracks of a CUE session
 * into URIs suitable to be played by the audio player.
 * A resulting URI points to the locally stored file if it already exists
 * or can be downloaded, otherwise to the default source.
 */
public class AudioSourceRepository {

    private final Context appContext;
    private final Uri trackUri;
    private final Uri triggerUri;

    public AudioSourceRepository(Context context) {
        appContext = context.getApplicationContext();
        // The demo track resource is chosen per device variant, so the fallback track can differ
        // between devices.
        trackUri = Uri.parse(appContext.getString(R.string.cue_demo_track_template,
                CueDeviceUtils.getDemoTrackVariant(appContext)));
        triggerUri = Uri.parse("android.resource://" + appContext.getPackageName()
                + "/" + R.raw.demo_trigger);
    }

    /**
     * Provides the source URIs from the given trigger and track file.
     *
     * @param triggerPath
     *          the remote path to the trigger file
     * @param trackPath
     *          the remote path to the track file
     *
     * @return store that will hold the result
     */
    @NonNull
    public LiveData<SourceUris> loadSources(@Nullable String triggerPath,
                                            @Nullable String trackPath) {
        SourceMerger merger = new SourceMerger();
        merger.addTriggerSource(resolveSource(triggerPath, triggerUri));
        merger.addTrackSource(resolveSource(trackPath, trackUri));
        return merger;
    }

    /**
     * Returns local URI that points to the given remote file.
     * Downloads the file from <code>filePath</code>
     * only if it's not available in the local directory already.
     */
    private LiveData<Uri> resolveSource(@Nullable final String filePath,
                                        @NonNull final Uri fallbackUri) {
        final MutableLiveData<Uri> result = new MutableLiveData<>();

        // An empty or null path skips the background work and resolves straight to the bundled
        // fallback.
        if (TextUtils.isEmpty(filePath)) {
            result.postValue(fallbackUri);
        } else {
            AppExecutors.getInstance().getNetworkExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // The cache path is derived from the remote path, so the same remote file
                    // always maps to the same local file.
                    File file = new File(CacheFiles.getLocalPath(appContext, filePath));
                    Uri uri = Uri.fromFile(file);
                    // An existing file is used as is, with no check that an earlier download
                    // completed.
                    if (file.exists()) {
                        result.postValue(uri);
                    } else if (IoUtils.downloadFile(filePath, file)) {
                        result.postValue(uri);
                    } else {
                        // A failed download falls back to the default source, so the result is
                        // never left unset.
                        result.postValue(fallbackUri);
                    }
                }
            });
        }

        return result;
    }

    /**
     * A helper class that waits for both trigger and track URI to be resolved.
     */
    private static class SourceMerger extends MediatorLiveData<SourceUris> {

        private Uri triggerUri;
        private Uri trackUri;

        public void addTriggerSource(@NonNull final LiveData<Uri> source) {
            addSource(source, new Observer<Uri>() {
                @Override
                public void onChanged(@Nullable Uri uri) {
                    onUriResolved(uri);
                }

                public void onUriResolved(@Nullable Uri uri) {
                    // Null values are ignored so that the merger keeps waiting for a real URI.
                    if (uri == null) {
                        return;
                    }
                    triggerUri = uri;
                    // Removing the source stops further updates from it.
                    removeSource(source);
                    emitIfReady();
                }
            });
        }

        public void addTrackSource(@NonNull final LiveData<Uri> source) {
            addSource(source, new Observer<Uri>() {
                @Override
                public void onChanged(@Nullable Uri uri) {
                    onUriResolved(uri);
                }

                public void onUriResolved(@Nullable Uri uri) {
                    if (uri == null) {
                        return;
                    }
                    trackUri = uri;
                    removeSource(source);
                    emitIfReady();
                }
            });
        }

        private void emitIfReady() {
            // Whichever URI arrives first is held until the other one arrives.
            if (trackUri == null || triggerUri == null) {
                return;
            }
            postValue(new SourceUris(triggerUri, trackUri));
        }
    }

    /**
     * Holds source URIs for both track and trigger file.
     */
    public static class SourceUris {
        private final Uri triggerUri;
        private final Uri trackUri;

        SourceUris(Uri triggerUri, Uri trackUri) {
            this.triggerUri = triggerUri;
            this.trackUri = trackUri;
        }

        public Uri getTriggerUri() {
            return triggerUri;
        }

        public Uri getTrackUri() {
            return trackUri;
        }

        /**
         * Equality compares both URIs, so two results with the same trigger and track count as
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SourceUris that = (SourceUris) o;
            return Objects.equals(triggerUri, that.triggerUri) &&
                    Objects.equals(trackUri, that.trackUri);
        }

        @Override
        public int hashCode() {
            return Objects.hash(triggerUri, trackUri);
        }
    }
}
