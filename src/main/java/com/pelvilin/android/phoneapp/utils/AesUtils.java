package com.pelvilin.android.phoneapp.utils;

import android.util.Base64;

import com.pelvanex.baselib.BaseConstans;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the captcha margins: AES/ECB/PKCS5Padding with the key of the "captcha.aes.key" setting,
 * the cipher text carried as Base64 (no line breaks).
 */
public class AesUtils {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final String KEY_SETTING = "captcha.aes.key";

    /**
     * Plain text to Base64 cipher text; null when text is null or the key does not work.
     */
    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key());
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.loge("AesUtils.encrypt: " + e.getMessage());
            return null;
        }
    }

    /**
     * Base64 cipher text back to plain text; null when text is null or cannot be decrypted.
     */
    public static String decrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key());
            byte[] decrypted = cipher.doFinal(Base64.decode(text, Base64.NO_WRAP));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.loge("AesUtils.decrypt: " + e.getMessage());
            return null;
        }
    }

    private static SecretKeySpec key() {
        String key = BaseConstans.getSetting(KEY_SETTING);
        return new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
