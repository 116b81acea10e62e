package com.pelvilin.android.phoneapp.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lower-case hex digits.
 */
public class Md5Utils {

    /**
     * MD5 of the UTF-8 bytes of text. A null text is hashed as "".
     */
    public static String EncoderByMd5(String text) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 not available", e);
        }
    }

    /**
     * The password hash sent to the server: MD5 of the password followed by the salt, so the same
     * password with another salt gives another hash.
     */
    public static String encryptByMD5(String password, String salt) {
        return EncoderByMd5((password == null ? "" : password) + (salt == null ? "" : salt));
    }
}
