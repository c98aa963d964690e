/*
 * Decodes a trigger list that arrives as a JSON string containing an array. A plain Gson parses
 * the element's string value into a List<Trigger>, and nothing here catches errors, so failures
 * reach the caller. getListType exposes the generic list type for registering this deserializer.
 */
package com.selrodor.live.utils.json.trivia;

import com.selrodor.live.model.trivia.Trigger;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson deserializer for trivia's list of triggers
 */
public class TriggerListDeserializer implements JsonDeserializer<List<Trigger>> {
    private final Gson gson = new Gson();
    private final Type listType = new TypeToken<List<Trigger>>() {}.getType();

    @Override
    public List<Trigger> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseTriggers(json, typeOfT, context);
    }

    public List<Trigger> parseTriggers(final JsonElement data, Type type, JsonDeserializationContext context) {
        // The element must be a string primitive; the array text inside it is parsed in a second
        // pass.
        String json = data.getAsString();
        return gson.fromJson(json, listType);
    }

    public Type getListType() {
        return listType;
    }
}
