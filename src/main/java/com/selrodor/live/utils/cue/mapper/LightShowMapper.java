/*
 * Indexes the event data's light shows in a HashMap keyed by trigger tone; no light shows give an
 * empty map.
 */
package com.selrodor.live.utils.cue.mapper;

import android.support.annotation.NonNull;

import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.lightshow.LightShow;

import java.util.HashMap;
import java.util.Map;

/**
 * Light shows of the event data by their trigger tone.
 */
public class LightShowMapper {

    @NonNull
    public Map<String, LightShow> map(@NonNull CUEData data) {
        Map<String, LightShow> result = new HashMap<>();
        if (data.getLightShows() != null) {
            for (LightShow lightShow : data.getLightShows()) {
                // Two shows with the same tone: the later one replaces the earlier.
                result.put(lightShow.getTriggerTone(), lightShow);
            }
        }
        return result;
    }
}
