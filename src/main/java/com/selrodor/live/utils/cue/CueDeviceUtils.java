package com.selrodor.live.utils.cue;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.net.ConnectivityManagerCompat;

import com.selrodor.live.R;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.TriggerableModel;

import java.util.Map;
import java.util.UUID;

/**
 * Device facts and trigger rules the CUE screens rest on.
 */
public class CueDeviceUtils {

    private static final String PREFS_DEVICE_ID = "CUEdeviceId";

    /**
     * Prefetching is off while the active network is metered.
     */
    public static boolean isPrefetchDisabled(@NonNull Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, prefetching stays on.
        return manager != null && ConnectivityManagerCompat.isActiveNetworkMetered(manager);
    }

    /**
     * Devices with low-latency audio decode the short tones (three per trigger); others the single
     * long one.
     */
    public static boolean supportsShortTones(@NonNull Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY);
    }

    /**
     * URL of the gzipped event data file.
     */
    @NonNull
    public static String getDataSource(@NonNull Context context) {
        return context.getString(R.string.cue_data_source_url);
    }

    /**
     * The demo track that matches the tones this device decodes: "short" or "long".
     */
    @NonNull
    public static String getDemoTrackVariant(@NonNull Context context) {
        return supportsShortTones(context) ? "short" : "long";
    }

    /**
     * Stable id of this installation, made on first use.
     */
    @NonNull
    public static String getDeviceId(@NonNull Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                context.getString(R.string.prefs_file_name), Context.MODE_PRIVATE);
        // The first call stores a random UUID. Later calls return it until the app's data is
        // cleared.
        String deviceId = preferences.getString(PREFS_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString(PREFS_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    /**
     * How far, in trigger numbers, a heard trigger may come after a known one and still count as
     * it: the data's diffMin, or the given default when it is absent or not a number.
     */
    public static int getClosestAfterDelta(@Nullable CUEData data, int defaultDelta) {
        if (data != null && data.getDiffMin() != null) {
            try {
                // Trimmed so " 3 " still parses to 3.
                return Integer.parseInt(data.getDiffMin().trim());
            } catch (NumberFormatException e) {
                return defaultDelta;
            }
        }
        return defaultDelta;
    }

    /**
     * Finds the known trigger that the heard one follows most closely, at most delta after it.
     * Triggers are numbers; keys or a heard trigger that are not are never matched.
     *
     * @return the match, or null when no known trigger lies within delta before the heard one
     */
    @Nullable
    public static TriggerMatch findClosestTrigger(@NonNull Map<String, ? extends TriggerableModel> triggers,
                                                  int delta, @NonNull String trigger) {
        long heard;
        try {
            // A heard trigger that is not a number matches nothing.
            heard = Long.parseLong(trigger);
        } catch (NumberFormatException e) {
            return null;
        }
        String closest = null;
        long closestDistance = Long.MAX_VALUE;
        for (String key : triggers.keySet()) {
            try {
                // Heard 105 with keys 100 and 103 and delta 5 matches 103, at distance 2. A key of
                // 106 gives -1, so only earlier triggers count. A negative delta never matches.
                long distance = heard - Long.parseLong(key);
                // Strict < keeps the first key met at a given distance. Ties happen only for keys
                // with the same number, such as "0100" and "100", and then map order decides.
                if (distance >= 0 && distance <= delta && distance < closestDistance) {
                    closest = key;
                    closestDistance = distance;
                }
            } catch (NumberFormatException ignored) {
                // Not a trigger number: never matched.
            }
        }
        return closest == null ? null : new TriggerMatch(closest);
    }

    /**
     * A known trigger that a heard trigger was matched to.
     */
    public static class TriggerMatch {

        @NonNull
        private final String trigger;

        TriggerMatch(@NonNull String trigger) {
            this.trigger = trigger;
        }

        @NonNull
        public String getTrigger() {
            return trigger;
        }
    }
}
