/*
 * Reads a JSON element whose value is a string containing a JSON array of flashes. It decodes that
 * text with a private Gson on which FlashColorsDeserializer is registered, so each nested
 * FlashColors value goes through that deserializer. A JSON parse error yields an empty list.
 */
package com.selrodor.live.utils.json.lightshow;

import android.util.Log;

import com.selrodor.live.model.lightshow.Flash;
import com.selrodor.live.model.lightshow.FlashColors;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Gson deserializer for lightshow's list of flashes
 */
public class FlashListDeserializer implements JsonDeserializer<List<Flash>> {
    /**
     * Kept apart from the caller's Gson, so the colors adapter applies only inside this nested
     * parse.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(FlashColors.class, new FlashColorsDeserializer())
            .create();
    private final Type listType = new TypeToken<List<Flash>>() {}.getType();

    @Override
    public List<Flash> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseFlashList(json, typeOfT, context);
    }

    public List<Flash> parseFlashList(final JsonElement data, Type type, JsonDeserializationContext context) {
        List<Flash> flashes;
        try {
            String json = data.getAsString();
            flashes = gson.fromJson(json, listType);
        } catch (JsonParseException e) {
            Log.e("LSFlashDeserializer", "Fail to parse JSON", e);
            // Collections.emptyList() cannot be modified, so callers must not add to the list
            // returned on failure.
            flashes = Collections.emptyList();
        }
        return flashes;
    }

    /**
     * Exposes the generic List<Flash> type, for example to register this deserializer for that
     * type.
     */
    public Type getListType() {
        return listType;
    }
}
