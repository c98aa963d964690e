/*
 * Holds a named analytics event with string properties, built through the nested Builder and read
 * by Analytics.trackEvent.
 */
package com.selrodor.live.analytics;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvent {

    @NonNull
    private final String name;
    @NonNull
    private final Map<String, String> properties;

    private AnalyticsEvent(@NonNull String name, @NonNull Map<String, String> properties) {
        this.name = name;
        this.properties = properties;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public Map<String, String> getProperties() {
        return properties;
    }

    public static class Builder {
        @NonNull
        private final Map<String, String> properties = new HashMap<>();

        @NonNull
        private final String name;

        public Builder(@NonNull String name) {
            this.name = name;
        }

        public Builder withProperty(@NonNull String key, @NonNull String value) {
            // A repeated key keeps the last value, since HashMap replaces it.
            properties.put(key, value);
            return this;
        }

        public AnalyticsEvent build() {
            // The builder's own map is handed over without a copy, so properties added after build
            // also show up in the built event.
            return new AnalyticsEvent(name, properties);
        }
    }

}
