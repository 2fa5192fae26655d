/*
 * Hashes text with MD5 and writes the 16 digest bytes as hex, so equal input always yields the
 * same 32-character name.
 */
package com.yf.module_base.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests used as stable file names.
 */
public class EncryptUtils {

    /**
     * MD5 of the UTF-8 text as 32 lower-case hex digits.
     */
    public static String encryptMD5(String data) {
        try {
            // The text is encoded as UTF-8, so a given text hashes the same on every device.
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xff makes the byte unsigned and %02x pads it to two digits, so byte -1
                // gives ff and 10 gives 0a.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
