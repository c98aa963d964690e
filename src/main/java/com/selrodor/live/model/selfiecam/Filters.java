/*
 * Keeps a map from filter title to source string along with a fixed list of its titles, so callers
 * can show the titles and then look up each one's source.
 */
package com.selrodor.live.model.selfiecam;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Filters {
    private final Map<String, String> mSources;
    private final List<String> mFilters;

    public Filters(final Map<String, String> sources) {
        mSources = Collections.unmodifiableMap(sources);
        // The titles are copied once, in the map's own iteration order. Later changes to the
        // caller's map therefore do not show up in this list, even though the wrapped map view
        // still reflects them.
        mFilters = Collections.unmodifiableList(new ArrayList<>(sources.keySet()));
    }

    @Nullable
    public String getSource(@NonNull final String filter) {
        // Null for a title that is not in the map.
        return mSources.get(filter);
    }

    @NonNull
    public List<String> getTitles() {
        return mFilters;
    }
}
