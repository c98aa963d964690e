package com.zenritor.android.utils;

import com.zenritor.android.ExperienceSDK;
import com.zenritor.android.model.UserInfo;
import com.zenritor.android.requests.security.NonceRequest;

import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds the HMAC-SHA256 SSO token and fetches the server nonce that goes into it.
 */
public class ExpSecurityUtils {

    /**
     * For use when generating sso token without a cnonce
     *
     * @param userInfo info to use for the token
     * @return sso token
     */
    public static String generateSsoToken(UserInfo userInfo) {
        return generateSsoToken(userInfo, null);
    }

    /**
     * Generates the sso token for the user
     *
     * @param userInfo info to use for the token
     * @return sso token
     */
    public static String generateSsoToken(UserInfo userInfo, String clientNonce) {
        // Email and account id are lowercased, so case differences give the same token; a null for
        // either throws here.
        String tokenStringBase = userInfo.getEmail().toLowerCase() + "|" + userInfo.getUserAccountId().toLowerCase();

        String stringToSign = tokenStringBase;
        // The nonces are used only when both are present, and then come first: cnonce + server
        // nonce + "email|accountid".
        if (ExpUtils.hasValue(clientNonce) && ExpUtils.hasValue(userInfo.getNonce())) {
            stringToSign = clientNonce + userInfo.getNonce() + tokenStringBase;
        }

        return hmacsha256(ExperienceSDK.getSsoSigningKey(), stringToSign);
    }

    /**
     * HMACSHA256 hash method
     *
     * @param key    to use for the hash
     * @param string to hash with the passed in key
     * @return encoded hashed, or null if error
     */
    private static String hmacsha256(String key, String string) {
        String hash = null;
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            // getBytes and the getBytes below use the platform default charset; the server must
            // encode with the same charset or the hash differs.
            SecretKeySpec secret_key = new SecretKeySpec(key.getBytes(), "HmacSHA256");
            sha256_HMAC.init(secret_key);
            byte[] bytes = sha256_HMAC.doFinal(string.getBytes());
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Adding 0x100 makes every byte three hex digits, and substring(1) keeps the last
                // two, e.g. 0x0a gives "10a" and then "0a".
                hexString.append(
                        Integer.toString((bytes[i] & 0xff) + 0x100, 16)
                                .substring(1)
                );
            }
            hash = hexString.toString();
        } catch (Exception e) {
            // Fail on catch - if the passed in variables can't be converted it will fallback to return null
        }

        // Returns 64 lowercase hex characters, or null if the key is null or the MAC fails.
        return hash;
    }

    /**
     * Randomize a uuid to generate the client nonce
     *
     * @return generated uuid
     */
    public static String generateClientNonce() {
        return UUID.randomUUID().toString();
    }

    /**
     * Get the server nonce for a given user
     *
     * @param userInfo user info object to use for information
     * @return nonce from server, or null if fails
     */
    public static String getServerNonce(UserInfo userInfo) {
        String nonce = null;

        // Only make the server call if all fields used for generating the nonce are not null or empty
        if (hasNonceFields(userInfo)) {
            NonceRequest nonceRequest = new NonceRequest(userInfo);
            nonce = ExperienceSDK.getExpApiClient().getNonce(nonceRequest);
        }

        return nonce;
    }

    private static boolean hasNonceFields(UserInfo userInfo) {
        return ExpUtils.hasValue(ExperienceSDK.getSsoSigningKey())
                && ExpUtils.hasValue(userInfo.getEmail())
                && ExpUtils.hasValue(userInfo.getUserAccountId());
    }
}
