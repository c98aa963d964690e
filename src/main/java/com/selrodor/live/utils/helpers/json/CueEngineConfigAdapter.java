package com.selrodor.live.utils.helpers.json;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.selrodor.live.model.settings.CueEngineConfig;

import java.lang.reflect.Type;

/**
 * Gson deserializer for the engine config, which arrives as an object or as a string holding one.
 */
public class CueEngineConfigAdapter implements JsonDeserializer<CueEngineConfig> {
    /**
     * A plain Gson without this adapter, so parsing the inner object does not come back here.
     */
    private final Gson gson = new Gson();

    @Override
    public CueEngineConfig deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A string primitive holds the object as JSON text: "{\"a\":1}" is parsed into the object
        // {"a":1} before mapping.
        JsonElement config = json.isJsonPrimitive() ? new JsonParser().parse(json.getAsString()) : json;
        return gson.fromJson(config, CueEngineConfig.class);
    }
}
