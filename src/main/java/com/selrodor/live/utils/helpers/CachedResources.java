package com.selrodor.live.utils.helpers;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.selrodor.live.utils.IoUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Kinds of the media that flashes and selfie cams name, and their local copies: audio is kept as a
 * file in the cache, images in Fresco's disk cache.
 */
public class CachedResources {

    /**
     * Entries must be lower case, because extension() lowercases what it matches against these
     * lists.
     */
    private static final List<String> AUDIO_EXTENSIONS = Arrays.asList("mp3", "wav", "ogg", "m4a", "aac");
    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("png", "jpg", "jpeg", "gif", "webp", "bmp");

    /**
     * "raw" for audio, "drawable" for images, "unknown" for anything else, by the file extension.
     */
    @NonNull
    public static String getType(@Nullable String url) {
        // The two lists share no extension, so this order only matters if one is ever added to
        // both.
        if (isAudioResource(url)) {
            return "raw";
        }
        if (isImageResource(url)) {
            return "drawable";
        }
        return "unknown";
    }

    public static boolean isAudioResource(@Nullable String url) {
        return AUDIO_EXTENSIONS.contains(extension(url));
    }

    public static boolean isImageResource(@Nullable String url) {
        return IMAGE_EXTENSIONS.contains(extension(url));
    }

    /**
     * Whether a copy is on the device already; never for an empty url.
     */
    public static boolean isCached(@NonNull Context context, @Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // An audio copy is found at the path CacheFiles gives for the url, not in Fresco.
        if (isAudioResource(url)) {
            return new File(CacheFiles.getLocalPath(context, url)).exists();
        }
        // Before Fresco has been set up, an image counts as not cached and the pipeline is not
        // asked.
        return Fresco.hasBeenInitialized() && Fresco.getImagePipeline().isInDiskCacheSync(Uri.parse(url));
    }

    /**
     * Whether the resource is ready to use, fetching an audio file that is not cached yet. Runs off
     * the main thread.
     */
    public static boolean isLoaded(@NonNull Context context, @NonNull String url) {
        // Only audio is fetched here; an image that is not in the disk cache gives false. The
        // download is synchronous, so this must not run on the main thread.
        return isCached(context, url) || (isAudioResource(url) && preloadAudio(context, url));
    }

    /**
     * Fetches an image into Fresco's disk cache.
     */
    public static void preloadImage(@Nullable String url) {
        if (!TextUtils.isEmpty(url) && Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(url), null);
        }
    }

    /**
     * Downloads an audio file to its cache path.
     *
     * @return true once the file is there
     */
    public static boolean preloadAudio(@NonNull Context context, @Nullable String url) {
        // An empty url gives false without any download.
        return !TextUtils.isEmpty(url) && IoUtils.downloadFile(url, new File(CacheFiles.getLocalPath(context, url)));
    }

    @NonNull
    private static String extension(@Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        // Locale.US keeps the lowercasing independent of the device language, as in Turkish, where
        // "I" would not become "i".
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.US);
    }
}
