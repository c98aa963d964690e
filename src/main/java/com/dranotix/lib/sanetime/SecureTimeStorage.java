/*
 * Keeps the values of a TimeFreeze in SharedPreferences, with each long encrypted by an RSA key
 * pair held in the Android key store under one alias. The constructor chooses the preferences file
 * from the policy and creates the key pair if it is missing. setStableTime encrypts each
 * dictionary entry into Base64 text, and getStableTime decrypts every String preference and
 * rebuilds a TimeFreeze from those that succeed. purgeStorage removes the decryptable values,
 * deletes the key and generates a new one. Failures are logged rather than thrown: encrypt yields
 * null and decrypt yields -1, and callers skip those results.
 */
package com.dranotix.lib.sanetime;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

/**
 * Concrete optional implementation of the {@link IStorage} protocol. This implementation uses
 * {@link SharedPreferences} as storage, with the values encrypted by a key from the Android key store.
 */
public final class SecureTimeStorage implements IStorage {

    //*****************************************************************//
    // region Members

    private SharedPreferences userDefaults;
    /**
     * Assigned in generateKeyPair; it stays null if KeyStore.getInstance throws, and then
     * purgeStorage does nothing.
     */
    private KeyStore keyStore;
    private Context appContext;
    /**
     * The single alias this class generates, reads and deletes; every key store lookup matches it
     * exactly.
     */
    private static final String PRIVATE_KEY_ALIAS =
            "com.dranotix.lib.sanetime.jks.PrivateKey";
    /**
     * Name of the private preferences file used when the policy is LIB_PREFERENCES.
     */
    private static final String KEY_PREFERENCES = "com.dranotix.lib.sanetime.preferences";

    private static final String PROVIDER = "AndroidKeyStore";
    private static final String TAG = "SecureTimeStorage";
    /**
     * RSA with PKCS#1 v1.5 padding encrypts one block, so each value is encrypted on its own; a
     * long's decimal text is at most 20 bytes and fits easily.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final String UTF_8 = "UTF-8";
    /**
     * Subject name for the self-signed certificate that the key store attaches to the generated
     * pair.
     */
    private static final String CA = "CN=presence, O=ticketmaster";

    // endregion

    //*****************************************************************//
    // region Constructor

    /**
     * Initializes the storage selected by the policy and makes sure the key pair exists.
     */
    SecureTimeStorage(Context context, TimeStoragePolicy policy) {
        switch (policy) {
            case DEFAULT:
                userDefaults = PreferenceManager.getDefaultSharedPreferences(context);
                break;
            case LIB_PREFERENCES:
                userDefaults = context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE);
                break;
            default:
                break;
        }

        // The application context is kept so purgeStorage can regenerate the key later without
        // holding on to the caller's context.
        appContext = context.getApplicationContext();
        generateKeyPair(context);
    }

    private void generateKeyPair(Context context) {
        try {

            keyStore = KeyStore.getInstance(PROVIDER);
            // Before the keystore can be accessed, it must be loaded.
            keyStore.load(null);

            // The pair is generated only when the alias is absent, so later instances reuse the
            // same key and can decrypt earlier values.
            boolean hasAlias = keyStore.containsAlias(PRIVATE_KEY_ALIAS);
            if (!hasAlias) {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();

                // The certificate is valid from now until one year from now.
                end.add(Calendar.YEAR, 1);

                KeyPairGenerator kpg =
                        KeyPairGenerator.getInstance("RSA", PROVIDER);

                // The spec that binds the alias is built only on API 18 and above; on lower levels
                // generateKeyPair is reached without an initialize call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                            .setAlias(PRIVATE_KEY_ALIAS)
                            .setSubject(new X500Principal(CA))
                            .setSerialNumber(BigInteger.ONE)
                            .setStartDate(start.getTime())
                            .setEndDate(end.getTime())
                            .build();

                    kpg.initialize(spec);
                }

                // With the Android key store provider, generating the pair also stores it under
                // the alias, so the returned pair is only logged.
                KeyPair kp = kpg.generateKeyPair();
                android.util.Log.d(TAG, "KeyPair generated, public: " + kp.getPublic().toString());
                listKeys();
            }
        } catch (CertificateException | KeyStoreException | NoSuchAlgorithmException |
                NoSuchProviderException | InvalidAlgorithmParameterException | IOException e) {
            // Errors are only logged, so construction always completes even when no key exists.
            android.util.Log.e(TAG, "Message: " + e.getLocalizedMessage(), e);
        }
    }

    private void listKeys() throws KeyStoreException {
        Enumeration<String> aliases = keyStore.aliases();
        while (aliases.hasMoreElements()) {
            android.util.Log.d(TAG, "Alias: " + aliases.nextElement());
        }
    }

    // endregion

    //*****************************************************************//
    // region Public API

    /**
     * Method to restore the values of the time that were stored in the {@link SharedPreferences}.
     * The values saved in {@link #setStableTime(TimeFreeze)} are decrypted and converted
     * to the internal representation {@link TimeFreeze}
     * @return An instance with the stored values, otherwise it will return null
     */
    @Override
    public TimeFreeze getStableTime() {
        TimeFreeze currentSettedTime = null;
        // getAll returns every entry in the preferences file, unrelated ones included. For
        // example, given {"a": "<Base64>", "flag": true}, only "a" is considered, because
        // non-String values are skipped.
        Map<String, ?> storedMap = userDefaults.getAll();
        Map<String, Long> newMap = new HashMap<String, Long>();

        if (storedMap.size() > 0) {

            for (Map.Entry<String, ?> entry : storedMap.entrySet()) {
                if (entry.getValue() instanceof String) {
                    String key = entry.getKey();
                    String storedTime = String.valueOf(entry.getValue());

                    // A value that cannot be decrypted comes back as -1 and is skipped.
                    long value = decrypt(storedTime);
                    if (value != -1) {
                        newMap.put(key, value);
                    }
                }
            }
            if (newMap.size() > 0) {
                // If no entry decrypts, currentSettedTime stays null, which is what the method
                // returns.
                currentSettedTime = new TimeFreeze(newMap);
            }
        }

        return currentSettedTime;
    }

    /**
     * Stores the encrypted values of the given time.
     * @param timeFreeze It stores the time as identified on the internal
     * representation on a dictionary.
     */
    @Override
    public void setStableTime(TimeFreeze timeFreeze) {

        // Each entry is written and applied separately, and apply is asynchronous. An entry whose
        // encryption fails is not written, so any older value under that key stays in place.
        Map<String, Long> storeMap = timeFreeze.toDictionary();
        for (Map.Entry<String, Long> entry : storeMap.entrySet()) {
            String value = encrypt(entry.getValue());
            if( value!=null) {
                userDefaults.edit().putString(entry.getKey(), value).apply();
            }
        }
    }

    /**
     * It deletes this class's key store entry, purges the values it stored in the {@link SharedPreferences}
     * and makes a new key pair.
     */
    @Override
    public void purgeStorage() {
        if (keyStore != null) {
            // Only the values this class can decrypt are removed, so other preferences stay.
            SharedPreferences.Editor editor = userDefaults.edit();
            // The decrypt check relies on the current key, so the values are picked here, before
            // the key entry is deleted below.
            for (Map.Entry<String, ?> entry : userDefaults.getAll().entrySet()) {
                if (entry.getValue() instanceof String
                        && decrypt(String.valueOf(entry.getValue())) != -1) {
                    editor.remove(entry.getKey());
                }
            }
            try {
                Enumeration<String> aliases = keyStore.aliases();
                if(aliases == null) {
                    return;
                }
                while (aliases.hasMoreElements()) {
                    String cur = aliases.nextElement();
                    // Deletes only this class's key. The pair is generated again below.
                    if (PRIVATE_KEY_ALIAS.equals(cur)) {
                        keyStore.deleteEntry(cur);
                    }
                }
            } catch (KeyStoreException e) {
                android.util.Log.e(TAG, "Message: " + e.getLocalizedMessage(), e);
            }
            // After the key is deleted, old ciphertexts could no longer be decrypted, so the
            // stored values are removed as well.
            editor.apply();
            // The new pair reuses the same alias, so ciphertexts made with the deleted key can no
            // longer be decrypted.
            generateKeyPair(appContext);
        }
    }


    /**
     * Returns null when the cipher cannot be created, initialised or run; encrypt passes that
     * result on to Base64.
     */
    private byte[] encryptUsingKey(PublicKey publicKey, byte[] raw) {
        byte[] result = null;

        try {
            Cipher inCipher = Cipher.getInstance(TRANSFORMATION);
            inCipher.init(Cipher.ENCRYPT_MODE, publicKey);
            result = inCipher.doFinal(raw);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException |
                InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
            android.util.Log.e(TAG, "Message: " + e.getLocalizedMessage(), e);
        }

        return result;
    }

    /**
     * Returns null on any cipher failure, and decrypt treats null as undecryptable.
     */
    private byte[] decryptUsingKey(PrivateKey privateKey, byte[] encrypted) {
        byte[] result = null;

        try {
            Cipher inCipher = Cipher.getInstance(TRANSFORMATION);
            inCipher.init(Cipher.DECRYPT_MODE, privateKey);
            result = inCipher.doFinal(encrypted);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException |
                InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
            android.util.Log.e(TAG, "Message: " + e.getLocalizedMessage(), e);
        }

        return result;
    }

    /**
     * Path: the long becomes decimal text, for example 1500 becomes "1500", which is 4 UTF-8
     * bytes. These are RSA-encrypted with the public key from the alias's certificate, and the
     * ciphertext is Base64-encoded with DEFAULT flags. It returns null if the entry is not a
     * private key entry or a lookup fails.
     */
    private String encrypt(long valueToEncrypt) {
        KeyStore.ProtectionParameter protParam =
                new KeyStore.PasswordProtection("PLACEHOLDER_PASSWORD".toCharArray());

        try {
            KeyStore.Entry rawStoredEntry = keyStore.getEntry(PRIVATE_KEY_ALIAS, protParam);
            if (rawStoredEntry instanceof KeyStore.PrivateKeyEntry) {
                KeyStore.PrivateKeyEntry storedEntry =
                        (KeyStore.PrivateKeyEntry) rawStoredEntry;

                Certificate certificate = storedEntry.getCertificate();
                PublicKey publicKey = certificate.getPublicKey();

                byte[] bytes = Long.toString(valueToEncrypt).getBytes(UTF_8);
                byte[] encodedData = encryptUsingKey(publicKey, bytes);

                byte[] base64encryptedBytes = Base64.encode(encodedData, Base64.DEFAULT);

                return new String(base64encryptedBytes);
            }
        } catch (NoSuchAlgorithmException | UnrecoverableEntryException | KeyStoreException
                | UnsupportedEncodingException e) {
            android.util.Log.e(TAG, "Message: " + e.getLocalizedMessage(), e);
        }

        return null;
    }

    /**
     * Reverses encrypt: Base64 decode, RSA decrypt with the private key, then parse the text as a
     * long. Because -1 marks failure, a stored value of -1 reads back as missing.
     */
    private long decrypt(String valueToDecrypt) {
        long decryptedTime = -1;

        KeyStore.ProtectionParameter protParam =
                new KeyStore.PasswordProtection("PLACEHOLDER_PASSWORD".toCharArray());

        try {
            KeyStore.Entry rawStoredEntry = keyStore.getEntry(PRIVATE_KEY_ALIAS, protParam);
            if (rawStoredEntry instanceof KeyStore.PrivateKeyEntry) {
                KeyStore.PrivateKeyEntry storedEntry =
                        (KeyStore.PrivateKeyEntry) rawStoredEntry;
                PrivateKey privateKey = storedEntry.getPrivateKey();

                // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which the
                // catch below handles and logs.
                byte[] base64encryptedBytes = Base64.decode(valueToDecrypt.getBytes(UTF_8), Base64.DEFAULT);

                byte[] decodedData = decryptUsingKey(privateKey, base64encryptedBytes);

                if(decodedData!=null) {
                    String decompressedString = new String(decodedData);
                    // A NumberFormatException here is caught below and leaves the -1 sentinel.
                    decryptedTime = Long.parseLong(decompressedString);
                }
            }
        } catch (NoSuchAlgorithmException | UnrecoverableEntryException | KeyStoreException
                | UnsupportedEncodingException | IllegalArgumentException e) {
            android.util.Log.e(TAG, "Message: " + e.getLocalizedMessage(), e);
        }

        return decryptedTime;
    }

    // endregion

}

//*****************************************************************//
