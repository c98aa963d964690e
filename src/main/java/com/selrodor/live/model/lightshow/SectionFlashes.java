/*
 * Wraps a two-level string map, keyed first by section and then by an inner key, behind a
 * read-only lookup.
 */
package com.selrodor.live.model.lightshow;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Collections;
import java.util.Map;

public class SectionFlashes {
    private final Map<String, Map<String, String>> sectionFlashes;

    public SectionFlashes(Map<String, Map<String, String>> sectionFlashes) {
        this.sectionFlashes = Collections.unmodifiableMap(sectionFlashes);
    }

    @Nullable
    public Map<String, String> getFlashes(@NonNull final String section) {
        // Returns null for a section that has no entry.
        return sectionFlashes.get(section);
    }
}
