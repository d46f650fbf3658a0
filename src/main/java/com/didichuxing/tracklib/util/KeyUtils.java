/*
 * Builds preference keys as MD5 hex digests of plain keys. Each key becomes 32 lowercase hex
 * characters whatever its length.
 */
package com.didichuxing.tracklib.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Preference keys are the MD5 hex of the plain key, so a driver id never shows in the stored keys.
 */
public class KeyUtils {

    public static String buildKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as positive; %032x keeps leading zeros. A digest starting
            // with byte 0x0a would otherwise print only 31 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this wraps a checked exception that is not
            // expected to occur.
            throw new IllegalStateException(e);
        }
    }
}
