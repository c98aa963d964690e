/*
 * Checks that SecureTimeStorage keeps a TimeFreeze in shared preferences in a form that does not
 * show the stored numbers, and that it reads the freeze back. The policy passed to the constructor
 * picks the preference file: LIB_PREFERENCES writes to the library's own named file, and DEFAULT
 * writes to the app's default preferences, where the tests also put unrelated strings. The three
 * tests cover a round trip through a second instance, reading past strings that do not decrypt,
 * and a purge that removes only the stored values.
 */
package com.dranotix.lib.sanetime;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import devicekeystore.AndroidKeyStoreStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SecureTimeStorageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void deviceKeyStore() {
        // Runs before each test, so every SecureTimeStorage built inside a test finds the keystore
        // already in place.
        AndroidKeyStoreStandIn.install();
    }

    @Test
    public void storesATimeFreezeEncryptedAndALaterInstanceGivesItBack() {
        SecureTimeStorage storage = new SecureTimeStorage(context, TimeStoragePolicy.LIB_PREFERENCES);
        // A new store with nothing written reads back null, not an empty freeze.
        assertNull(storage.getStableTime());
        Map<String, Long> times = new HashMap<>();
        times.put("networkTime", 1_600_000_000_000L);
        times.put("uptime", 42L);

        storage.setStableTime(new TimeFreeze(times));

        SharedPreferences prefs = context.getSharedPreferences("com.dranotix.lib.sanetime.preferences", Context.MODE_PRIVATE);
        // The networkTime entry must not contain the number as plain digits, which shows the value
        // was transformed before it was written.
        assertFalse(prefs.getString("networkTime", "").contains("1600000000000"));
        // A second instance has nothing in memory from the first, so this map can only come from
        // what the first instance wrote to the file.
        assertEquals(times, new SecureTimeStorage(context, TimeStoragePolicy.LIB_PREFERENCES).getStableTime().toDictionary());
    }

    @Test
    public void defaultPolicyReadsEveryStringOfTheAppsPreferencesAndSkipsWhatItCannotDecrypt() {
        SecureTimeStorage storage = new SecureTimeStorage(context, TimeStoragePolicy.DEFAULT);
        storage.setStableTime(new TimeFreeze(Collections.singletonMap("wallClock", 7L)));
        // A Base64 string that does not decrypt and a plain string sit beside the stored freeze,
        // and getStableTime must pass over both and return only wallClock.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("other", Base64.encodeToString(new byte[] {1, 2, 3}, Base64.DEFAULT))
                .putString("email", "ada@fans.example").apply();

        assertEquals(Collections.singletonMap("wallClock", 7L), storage.getStableTime().toDictionary());
    }

    @Test
    public void purgeRemovesTheStoredValuesOnlyAndStoringWorksAgain() {
        SecureTimeStorage storage = new SecureTimeStorage(context, TimeStoragePolicy.DEFAULT);
        storage.setStableTime(new TimeFreeze(Collections.singletonMap("wallClock", 7L)));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString("email", "ada@fans.example").apply();

        storage.purgeStorage();

        // After the purge, reading finds nothing, as on a new store.
        assertNull(storage.getStableTime());
        // The purge leaves the unrelated entry in the same file untouched.
        assertEquals("ada@fans.example", prefs.getString("email", null));
        // Writing after a purge works again, and the new value 9 replaces the old 7.
        storage.setStableTime(new TimeFreeze(Collections.singletonMap("wallClock", 9L)));
        assertEquals(Collections.singletonMap("wallClock", 9L), storage.getStableTime().toDictionary());
    }
}
