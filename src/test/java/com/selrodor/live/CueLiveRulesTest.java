/*
 * Unit-level tests, under Robolectric, of the rules the CUE live jobs depend on. They parse one
 * JSON sample with the library's deserializers and check four things against it: trigger matching
 * within the delta, mapping of models by trigger, trivia timing, and resource typing by file
 * extension. The sample is parsed once per test instance into data, and each test reads only from
 * it.
 */
package com.selrodor.live;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.model.lightshow.LightShow;
import com.selrodor.live.model.trivia.TriviaGame;
import com.selrodor.live.utils.cue.CueDeviceUtils;
import com.selrodor.live.utils.cue.mapper.LightShowMapper;
import com.selrodor.live.utils.cue.mapper.SelfieCamMapper;
import com.selrodor.live.utils.cue.mapper.TriviaGameMapper;
import com.selrodor.live.utils.helpers.CachedResources;
import com.selrodor.live.utils.helpers.TriviaTimer;
import com.selrodor.live.utils.json.lightshow.FlashListDeserializer;
import com.selrodor.live.utils.json.trivia.TriggerListDeserializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the CUE live jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CueLiveRulesTest {

    /**
     * Two light shows on triggers 100 and 110 with empty flash lists. One trivia game "t" has 10 s
     * of rules and triggers 300, 304 and 399 at offsets 0, 4 and 12. triggersJSON is itself a JSON
     * string nested inside the JSON.
     */
    private static final String DATA = "{\"diffMin\":\"5\","
            + "\"lightShows\":[{\"ID\":\"a\",\"triggerID\":\"100\",\"lightShowJSON\":\"[]\"},"
            + "{\"ID\":\"b\",\"triggerID\":\"110\",\"lightShowJSON\":\"[]\"}],"
            + "\"trivia\":[{\"Id\":\"t\",\"rulesDisplayDuration\":10,"
            + "\"triggersJSON\":\"[{\\\"triggerId\\\":\\\"300\\\",\\\"offset\\\":0},{\\\"triggerId\\\":\\\"304\\\",\\\"offset\\\":4},"
            + "{\\\"triggerId\\\":\\\"399\\\",\\\"offset\\\":12}]\"}]}";

    private final CUEData data = gson().fromJson(DATA, CUEData.class);

    @Test
    public void aHeardTriggerMatchesTheClosestKnownOneItFollowsWithinTheDelta() {
        Map<String, LightShow> shows = new LightShowMapper().map(data);
        // The delta of 5 is taken from diffMin, which is given as the string "5".
        int delta = CueDeviceUtils.getClosestAfterDelta(data, 0);
        assertEquals(5, delta);
        // "113" is 3 past 110 and 13 past 100, so it matches 110. "0105" is read as 105, exactly 5
        // past 100, so the delta is inclusive. "106" is 6 past 100, "99" follows no trigger, and
        // "1a0" is not a number, so all three give null.
        assertEquals("110", CueDeviceUtils.findClosestTrigger(shows, delta, "113").getTrigger());
        assertEquals("100", CueDeviceUtils.findClosestTrigger(shows, delta, "0105").getTrigger());
        assertNull(CueDeviceUtils.findClosestTrigger(shows, delta, "106"));
        assertNull(CueDeviceUtils.findClosestTrigger(shows, delta, "99"));
        assertNull(CueDeviceUtils.findClosestTrigger(shows, delta, "1a0"));
    }

    @Test
    public void theMappersKeyEachModelByItsTriggersAndToleratesMissingLists() {
        Map<String, TriviaGame> games = new TriviaGameMapper().map(data);
        // One game keyed under each of its three triggers gives three entries.
        assertEquals(3, games.size());
        assertEquals("t", games.get("304").getId());
        assertEquals(2, new LightShowMapper().map(data).size());
        // The sample has no selfie list, and a new CUEData has no lists at all; both map to empty
        // maps.
        assertTrue(new SelfieCamMapper().map(data).isEmpty());
        assertTrue(new TriviaGameMapper().map(new CUEData()).isEmpty());
    }

    @Test
    public void triviaTimingRunsFromTheTriggersOffsetToTheEndOfTheRules() {
        TriviaGame game = data.getTriviaGames().get(0);
        // Trigger 300 at offset 0 counts down the full 10 s rules time, 10000 ms. Trigger 304
        // gives (10 − 4) × 1000 = 6000 ms. Trigger 399 at offset 12 is past the end, which gives
        // 0. An unknown trigger or a null game gives -1.
        assertEquals(10000, TriviaTimer.getCountDownDuration(game, "300"));
        assertEquals(6000, TriviaTimer.getStartDelay(game, "304"));
        assertEquals(0, TriviaTimer.getStartDelay(game, "399"));
        assertEquals(-1, TriviaTimer.getCountDownDuration(game, "301"));
        assertEquals(-1, TriviaTimer.getCountDownDuration(null, "300"));
    }

    @Test
    public void resourceTypesComeFromTheFileExtension() {
        // The extension is matched without regard to case and the query is ignored. A URL with no
        // extension, or null, gives "unknown".
        assertEquals("raw", CachedResources.getType("http://h/cue/Track.MP3?v=2"));
        assertEquals("drawable", CachedResources.getType("http://h/cue/flash.png"));
        assertEquals("unknown", CachedResources.getType("http://h/cue/data"));
        assertEquals("unknown", CachedResources.getType(null));
    }

    private static Gson gson() {
        // Each deserializer is registered under the list type it reports, so the nested flash and
        // trigger strings are read as lists.
        FlashListDeserializer flashes = new FlashListDeserializer();
        TriggerListDeserializer triggers = new TriggerListDeserializer();
        return new GsonBuilder()
                .registerTypeAdapter(flashes.getListType(), flashes)
                .registerTypeAdapter(triggers.getListType(), triggers)
                .create();
    }
}
