package com.prirovan.connector.sdk.web;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashing used for device ids and request checks.
 */
public final class NetworkSecurity {

    private NetworkSecurity() {
    }

    /**
     * The MD5 digest of the text as lowercase hex.
     */
    public static String generateMD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // A null text throws a NullPointerException here rather than returning a value.
            byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // The mask makes each byte an int from 0 to 255, so every byte gives exactly two
                // digits: -1 gives "ff". The 16 digest bytes always make 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Callers get an empty string here instead of an exception.
            return "";
        }
    }
}
