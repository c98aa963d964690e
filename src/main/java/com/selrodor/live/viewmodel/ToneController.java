/*
 * Resolves heard or submitted trigger strings into CUETone values and publishes them as a
 * LiveData. Four observers mirror the latest CUE data and the light show, selfie cam and trivia
 * maps into local fields, and they run only while this mediator has active observers. While
 * active, the controller registers its callback with the engine Wrapper. Engine-heard triggers are
 * then comma-stripped, logged to analytics and resolved, and processTone sends caller-supplied
 * strings through the same resolution.
 */
package com.selrodor.live.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.selrodor.engine.android_wrapper.Wrapper;
import com.selrodor.engine.android_wrapper.WrapperCallbackInterface;
import com.selrodor.live.R;
import com.selrodor.live.analytics.Analytics;
import com.selrodor.live.analytics.AnalyticsEvent;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.CUETone;
import com.selrodor.live.model.lightshow.LightShow;
import com.selrodor.live.model.selfiecam.SelfieCam;
import com.selrodor.live.model.trivia.TriviaGame;
import com.selrodor.live.utils.cue.CueDeviceUtils;

import java.util.HashMap;
import java.util.Map;

class ToneController extends MediatorLiveData<CUETone> {

    /**
     * Holds the last non-null CUEData; a null emission leaves the previous data in place.
     */
    @Nullable
    private CUEData cueData;

    @NonNull
    private final Context appContext;

    @NonNull
    private final WrapperCallbackInterface triggerCallback = new TriggerCallback();

    /**
     * Case-sensitive mirrors of the mapped CUE data, replaced wholesale on each non-null emission.
     */
    @NonNull
    private final Map<String, LightShow> lightShows = new HashMap<>();

    @NonNull
    private final Map<String, SelfieCam> selfieCams = new HashMap<>();

    @NonNull
    private final Map<String, TriviaGame> triviaGames = new HashMap<>();

    ToneController(@NonNull Context context) {
        appContext = context.getApplicationContext();
    }

    void addCueDataSource(@NonNull LiveData<CUEData> source) {
        addSource(source, cueDataObserver);
    }

    void addLightShowSource(@NonNull LiveData<Map<String, LightShow>> source) {
        addSource(source, lightShowObserver);
    }

    void addSelfieCamSource(@NonNull LiveData<Map<String, SelfieCam>> source) {
        addSource(source, selfieCamObserver);
    }

    void addTriviaGameSource(@NonNull LiveData<Map<String, TriviaGame>> source) {
        addSource(source, triviaGameObserver);
    }

    @NonNull
    private final Observer<CUEData> cueDataObserver = new Observer<CUEData>() {
        @Override
        public void onChanged(@Nullable CUEData data) {
            if (data != null) {
                cueData = data;
            }
        }
    };

    @NonNull
    private final Observer<Map<String, LightShow>> lightShowObserver = new Observer<Map<String, LightShow>>() {
        @Override
        public void onChanged(@Nullable Map<String, LightShow> data) {
            // Clearing first means triggers missing from the new map stop matching; a null
            // emission leaves the old entries.
            if (data != null) {
                lightShows.clear();
                lightShows.putAll(data);
            }
        }
    };

    @NonNull
    private final Observer<Map<String, SelfieCam>> selfieCamObserver = new Observer<Map<String, SelfieCam>>() {
        @Override
        public void onChanged(@Nullable Map<String, SelfieCam> data) {
            if (data != null) {
                selfieCams.clear();
                selfieCams.putAll(data);
            }
        }
    };

    @NonNull
    private final Observer<Map<String, TriviaGame>> triviaGameObserver = new Observer<Map<String, TriviaGame>>() {
        @Override
        public void onChanged(@Nullable Map<String, TriviaGame> data) {
            if (data != null) {
                triviaGames.clear();
                triviaGames.putAll(data);
            }
        }
    };

    @Override
    protected void onActive() {
        super.onActive();
        // The engine callback is installed only while someone observes this LiveData, so triggers
        // heard with no observer are neither delivered nor logged.
        Wrapper.getInstance().setTriggerCallback(triggerCallback);
    }

    @Override
    protected void onInactive() {
        Wrapper.getInstance().setTriggerCallback(null);
        super.onInactive();
    }

    /**
     * Resolves synchronously on the calling thread and posts the tone. postValue accepts any
     * thread, and several quick posts collapse to the last one.
     */
    public void processTone(@NonNull String trigger) {
        final CUETone trig = resolveTone(trigger);
        postValue(trig);
    }

    // Tone types: 0 no match, 1 demo trigger, 2 light show, 3 selfie cam, 4 trivia.
    private CUETone resolveTone(@NonNull String trigger) {
        if (TextUtils.isEmpty(trigger)) {
            return new CUETone(CUETone.EMPTY_TONE, CUETone.TONE_TYPE_ID_UNKNOWN, null);
        }

        // Falls back to the string resource when no CUE data has arrived or its demo trigger is
        // empty. Only this comparison ignores case: with a demo trigger of "ABC", a heard "abc" is
        // a demo tone, but the map lookups below need an exact key.
        final String demoTrigger = cueData == null || TextUtils.isEmpty(cueData.getDemoTrigger()) ? appContext.getString(R.string.cue_demo_trigger) : cueData.getDemoTrigger();
        if (demoTrigger.equalsIgnoreCase(trigger)) {
            // The demo tone's payload comes from lightShows by the heard trigger, and is null when
            // no light show uses that key.
            return new CUETone(trigger, CUETone.TONE_TYPE_ID_DEMO, lightShows.get(trigger));
        }

        // Exact matches are tried in the order trivia, light show, selfie cam, so a key present in
        // several maps resolves to trivia. The near matches below use a different order, light
        // show first.
        if (triviaGames.containsKey(trigger)) {
            return new CUETone(trigger, CUETone.TONE_TYPE_ID_TRIVIA, triviaGames.get(trigger));
        }

        if (lightShows.containsKey(trigger)) {
            return new CUETone(trigger, CUETone.TONE_TYPE_ID_LIGHTSHOW, lightShows.get(trigger));
        }

        if (selfieCams.containsKey(trigger)) {
            return new CUETone(trigger, CUETone.TONE_TYPE_ID_SELFIECAM, selfieCams.get(trigger));
        }

        // All three deltas come from the same call on the current CUE data, which may still be
        // null.
        int lightShowClosestAfterDelta = CueDeviceUtils.getClosestAfterDelta(cueData, 0);
        int selfieCamClosestAfterDelta = CueDeviceUtils.getClosestAfterDelta(cueData, 0);
        int triviaClosestAfterDelta = CueDeviceUtils.getClosestAfterDelta(cueData, 0);

        // A near match reports the matched trigger, and its payload is looked up by that matched
        // trigger.
        CueDeviceUtils.TriggerMatch closestLightShow = CueDeviceUtils.findClosestTrigger(lightShows, lightShowClosestAfterDelta, trigger);
        if (closestLightShow != null) {
            return new CUETone(closestLightShow.getTrigger(), CUETone.TONE_TYPE_ID_LIGHTSHOW, lightShows.get(closestLightShow.getTrigger()));
        }

        CueDeviceUtils.TriggerMatch closestSelfieCam = CueDeviceUtils.findClosestTrigger(selfieCams, selfieCamClosestAfterDelta, trigger);
        if (closestSelfieCam != null) {
            return new CUETone(closestSelfieCam.getTrigger(), CUETone.TONE_TYPE_ID_SELFIECAM, selfieCams.get(closestSelfieCam.getTrigger()));
        }

        CueDeviceUtils.TriggerMatch closestTrivia = CueDeviceUtils.findClosestTrigger(triviaGames, triviaClosestAfterDelta, trigger);
        if (closestTrivia != null) {
            return new CUETone(closestTrivia.getTrigger(), CUETone.TONE_TYPE_ID_TRIVIA, triviaGames.get(closestTrivia.getTrigger()));
        }

        // Reached when nothing matched exactly or nearly; the heard trigger is kept and the
        // payload is null.
        return new CUETone(trigger, CUETone.TONE_TYPE_ID_UNKNOWN, null);
    }

    private class TriggerCallback implements WrapperCallbackInterface {
        @Override
        public void gotTrigger(String trigger) {
            // Commas are removed before logging and matching, so "12,345" is looked up as "12345".
            final String id = trigger.replace(",", "");
            // Every heard trigger is logged, including ones that later resolve as unknown.
            Analytics.trackEvent(appContext, new AnalyticsEvent.Builder("event_triggerHeard").withProperty("trigger", id).build());
            final CUETone triggerId = resolveTone(id);
            postValue(triggerId);
        }
    }
}
