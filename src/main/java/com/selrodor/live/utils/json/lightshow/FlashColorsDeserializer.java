/*
 * Turns a JSON array of up to three color strings into a FlashColors holding a main, a "from" and
 * a "to" color as ARGB ints. deserialize forwards to parseFlashColors, which reads elements 0, 1
 * and 2 and maps absent or empty entries to transparent. When the input cannot be read, it returns
 * null instead of throwing.
 */
package com.selrodor.live.utils.json.lightshow;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.selrodor.live.model.lightshow.FlashColors;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Gson deserializer for lightshow's flash colors
 */
public class FlashColorsDeserializer implements JsonDeserializer<FlashColors> {

    @Override
    public FlashColors deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseFlashColors(json, typeOfT, context);
    }

    public FlashColors parseFlashColors(final JsonElement data, Type type, JsonDeserializationContext context) {
        FlashColors flashColors = null;
        try {
            JsonArray dataArr = data.getAsJsonArray();
            int colorsCount = dataArr.size();
            // Element 0 is required: an empty array throws here, and the catch below turns that
            // into a null result.
            String strHex = dataArr.get(0).getAsString();
            String strFrom = null;
            String strTo = null;
            if (colorsCount > 1) {
                strFrom = dataArr.get(1).getAsString();
            }
            if (colorsCount > 2) {
                strTo = dataArr.get(2).getAsString();
            }

            // Color.parseColor takes forms such as "#RRGGBB". For example, ["#FF0000"] gives a red
            // main color with transparent "from" and "to" colors.
            int colorHex = TextUtils.isEmpty(strHex) ? Color.TRANSPARENT : Color.parseColor(strHex);
            int colorFrom = TextUtils.isEmpty(strFrom) ? Color.TRANSPARENT : Color.parseColor(strFrom);
            int colorTo = TextUtils.isEmpty(strTo) ? Color.TRANSPARENT : Color.parseColor(strTo);

            flashColors = new FlashColors(colorHex, colorFrom, colorTo);
        } catch (RuntimeException e) {
            Log.e("LSFlashColorDeserializer", "Fail to parse JSON", e);
        }
        return flashColors;
    }
}
