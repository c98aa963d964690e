package com.selrodor.live.utils.helpers;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selrodor.live.model.lightshow.Flash;
import com.selrodor.live.model.lightshow.FlashColors;
import com.selrodor.live.model.lightshow.LightShow;
import com.selrodor.live.utils.AppExecutors;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The effects a light show's flashes have on the device, and the cache its media is kept in.
 */
public class CacheFiles {

    private static final long VIBRATION_DURATION = 200; // ms

    public static void vibrate(@NonNull Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // Devices without a vibrator are left alone.
            vibrator.vibrate(VIBRATION_DURATION);
        }
    }

    /**
     * Colours the target with the flash's colour, or fades it from the flash's first colour to its
     * second over the flash's duration.
     */
    public static void showFlash(@NonNull View target, @NonNull Flash flash) {
        FlashColors colors = flash.getColors();
        if (colors == null) {
            return;
        }
        // The fade wins whenever either end is set. For example, red to transparent fades red out.
        if (colors.getColorFrom() != Color.TRANSPARENT || colors.getColorTo() != Color.TRANSPARENT) {
            // "backgroundColor" drives View.setBackgroundColor. ArgbEvaluator blends each channel,
            // where plain int steps would pass through unrelated colours.
            ObjectAnimator animator = ObjectAnimator.ofInt(target, "backgroundColor",
                    colors.getColorFrom(), colors.getColorTo());
            animator.setEvaluator(new ArgbEvaluator());
            animator.setDuration(flash.getDuration());
            animator.start();
        } else {
            target.setBackgroundColor(colors.getColor());
        }
    }

    /**
     * Fades the image in or out over the given time.
     */
    public static void animateImage(@NonNull SimpleDraweeView view, long durationMs, boolean fadeIn) {
        view.setVisibility(View.VISIBLE);
        // Starts from the opposite alpha, so the fade shows even if the view already had the
        // target alpha.
        view.setAlpha(fadeIn ? 0f : 1f);
        view.animate().alpha(fadeIn ? 1f : 0f).setDuration(durationMs).start();
    }

    public static void showImage(@NonNull SimpleDraweeView view, @NonNull Flash flash) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1f);
        view.setImageURI(flash.getUrl());
    }

    /**
     * Fetches the flash's media ahead of its use by the show.
     */
    public static void loadResource(@NonNull Context context, @NonNull final Flash flash, @NonNull LightShow show) {
        final Context appContext = context.getApplicationContext();
        AppExecutors.getInstance().getNetworkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Audio and images are preloaded by different CachedResources calls.
                if (CachedResources.isAudioResource(flash.getUrl())) {
                    CachedResources.preloadAudio(appContext, flash.getUrl());
                } else {
                    CachedResources.preloadImage(flash.getUrl());
                }
            }
        });
    }

    /**
     * Plays the flash's audio at its volume.
     *
     * @return the player, or null while the audio is not cached or cannot be played
     */
    @Nullable
    public static MediaPlayer playAudio(@NonNull Context context, @NonNull Flash flash) {
        if (TextUtils.isEmpty(flash.getUrl())) {
            return null;
        }
        // Plays only from the cache file. The remote URL itself is never streamed.
        File file = new File(getLocalPath(context, flash.getUrl()));
        // MediaPlayer.create gives null when the file cannot be played.
        MediaPlayer player = file.exists() ? MediaPlayer.create(context, Uri.fromFile(file)) : null;
        if (player != null) {
            player.setVolume(flash.getVolume(), flash.getVolume());
            player.start();
        }
        return player;
    }

    /**
     * The cache file for a remote file: the same url always gives the same path.
     */
    @NonNull
    public static String getLocalPath(@NonNull Context context, @NonNull String remoteUrl) {
        File directory = new File(context.getCacheDir(), "cue");
        directory.mkdirs();
        // A name-based UUID of the URL's bytes: the same URL always gives the same name.
        String name = UUID.nameUUIDFromBytes(remoteUrl.getBytes(StandardCharsets.UTF_8)).toString();
        // Audio and image files keep their extension from the last dot, e.g. a URL ending
        // "beat.mp3" gives "<uuid>.mp3". Other files get no extension.
        String extension = CachedResources.isAudioResource(remoteUrl) || CachedResources.isImageResource(remoteUrl)
                ? remoteUrl.substring(remoteUrl.lastIndexOf('.')) : "";
        return new File(directory, name + extension).getPath();
    }
}
