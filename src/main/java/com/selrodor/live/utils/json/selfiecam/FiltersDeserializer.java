/*
 * Decodes filters that arrive as a JSON string containing an object. A plain Gson parses the
 * string's content into a map of string keys to string values, which is wrapped in Filters.
 * Nothing here catches errors, so parse failures reach the caller.
 */
package com.selrodor.live.utils.json.selfiecam;

import com.selrodor.live.model.selfiecam.Filters;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Gson deserializer for selfiecam's filters
 */
public class FiltersDeserializer implements JsonDeserializer<Filters> {
    private final Gson gson = new Gson();
    private final Type mapType = new TypeToken<Map<String, String>>() {}.getType();

    @Override
    public Filters deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseFilters(json, typeOfT, context);
    }

    public Filters parseFilters(final JsonElement data, Type type, JsonDeserializationContext context) {
        // The element must be a string primitive holding the object's text, not the object itself.
        String json = data.getAsString();
        Map<String, String> deviceFilters = gson.fromJson(json, mapType);
        return new Filters(deviceFilters);
    }
}
