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

import java.security.KeyStore;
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
        AndroidKeyStoreStandIn.install();
    }

    @Test
    public void storesATimeFreezeEncryptedAndALaterInstanceGivesItBack() {
        SecureTimeStorage storage = new SecureTimeStorage(context, TimeStoragePolicy.LIB_PREFERENCES);
        assertNull(storage.getStableTime());
        Map<String, Long> times = new HashMap<>();
        times.put("networkTime", 1_600_000_000_000L);
        times.put("uptime", 42L);

        storage.setStableTime(new TimeFreeze(times));

        SharedPreferences prefs = context.getSharedPreferences("com.dranotix.lib.sanetime.preferences", Context.MODE_PRIVATE);
        assertFalse(prefs.getString("networkTime", "").contains("1600000000000"));
        assertEquals(times, new SecureTimeStorage(context, TimeStoragePolicy.LIB_PREFERENCES).getStableTime().toDictionary());
    }

    @Test
    public void defaultPolicyReadsEveryStringOfTheAppsPreferencesAndGivesMinusOneForWhatItCannotDecrypt() {
        SecureTimeStorage storage = new SecureTimeStorage(context, TimeStoragePolicy.DEFAULT);
        storage.setStableTime(new TimeFreeze(Collections.singletonMap("wallClock", 7L)));
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("other", Base64.encodeToString(new byte[] {1, 2, 3}, Base64.DEFAULT)).apply();

        Map<String, Long> expected = new HashMap<>();
        expected.put("wallClock", 7L);
        expected.put("other", -1L);
        assertEquals(expected, storage.getStableTime().toDictionary());
    }

    @Test
    public void purgeDeletesTheKeyAndTheStoredValues() throws Exception {
        SecureTimeStorage storage = new SecureTimeStorage(context, TimeStoragePolicy.LIB_PREFERENCES);
        storage.setStableTime(new TimeFreeze(Collections.singletonMap("wallClock", 7L)));

        storage.purgeStorage();

        assertNull(storage.getStableTime());
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        assertFalse(keyStore.containsAlias("com.dranotix.lib.sanetime.jks.PrivateKey"));
    }
}
