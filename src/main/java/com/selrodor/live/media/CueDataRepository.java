/*
 * Reads the app's data JSON file on the I/O executor and parses it with a Gson instance that has
 * custom adapters for flash lists, filters, engine config and trigger lists. The parsed object is
 * posted to one store kept for the repository's lifetime. Every call to loadData therefore returns
 * the same LiveData, and observers see the most recent parse. An empty or null read leaves the
 * store untouched, while a syntax error posts null.
 */
package com.selrodor.live.media;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.selrodor.live.R;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.selfiecam.Filters;
import com.selrodor.live.model.settings.CueEngineConfig;
import com.selrodor.live.utils.AppExecutors;
import com.selrodor.live.utils.IoUtils;
import com.selrodor.live.utils.helpers.json.CueEngineConfigAdapter;
import com.selrodor.live.utils.json.lightshow.FlashListDeserializer;
import com.selrodor.live.utils.json.selfiecam.FiltersDeserializer;
import com.selrodor.live.utils.json.trivia.TriggerListDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

/**
 * Loads the main app data from the JSON file.
 */
public class CueDataRepository {

    private final Context context;
    private final Gson gson;
    private final MutableLiveData<CUEData> dataLiveData = new MutableLiveData<>();

    public CueDataRepository(@NonNull Context context) {
        this.context = context;
        FlashListDeserializer flashListDeserializer = new FlashListDeserializer();
        TriggerListDeserializer triggerListDeserializer = new TriggerListDeserializer();
        // The list adapters are keyed by the generic list type each deserializer reports, because
        // Gson matches registered adapters by exact type and a raw List would not select them.
        gson = new GsonBuilder()
                .registerTypeAdapter(flashListDeserializer.getListType(), flashListDeserializer)
                .registerTypeAdapter(Filters.class, new FiltersDeserializer())
                .registerTypeAdapter(CueEngineConfig.class, new CueEngineConfigAdapter())
                .registerTypeAdapter(triggerListDeserializer.getListType(), new TriggerListDeserializer())
                .create();
    }

    /**
     * Loads CUE data from JSON file.
     * The resulting <code>CUEData</code> object will be <code>null</code>
     * if the file is corrupted; nothing is posted if the file is missing or empty.
     *
     * @return data store that will hold the resulting data
     */
    public LiveData<CUEData> loadData() {
        AppExecutors.getInstance().getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String json = IoUtils.readFile(context, context.getString(R.string.kDataJSONFile));
                // Returns without posting, so observers keep whatever value the store already
                // held, or none at all.
                if (TextUtils.isEmpty(json)) {
                    return;
                }

                try {
                    CUEData data = gson.fromJson(json, CUEData.class);
                    dataLiveData.postValue(data);
                } catch (JsonSyntaxException e) {
                    // Posting null lets observers tell a corrupt file apart from a load that is
                    // still running, where no value has been set yet.
                    dataLiveData.postValue(null);
                }
            }
        });
        return dataLiveData;
    }
}
