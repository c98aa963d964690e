/*
 * Indexes the event data's selfie cams in a HashMap keyed by trigger tone; no selfie cams give an
 * empty map.
 */
package com.selrodor.live.utils.cue.mapper;

import android.support.annotation.NonNull;

import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.selfiecam.SelfieCam;

import java.util.HashMap;
import java.util.Map;

/**
 * Selfie cams of the event data by their trigger tone.
 */
public class SelfieCamMapper {

    @NonNull
    public Map<String, SelfieCam> map(@NonNull CUEData data) {
        Map<String, SelfieCam> result = new HashMap<>();
        if (data.getSelfieCams() != null) {
            for (SelfieCam selfieCam : data.getSelfieCams()) {
                // Two selfie cams with the same tone: the later one replaces the earlier.
                result.put(selfieCam.getTriggerTone(), selfieCam);
            }
        }
        return result;
    }
}
