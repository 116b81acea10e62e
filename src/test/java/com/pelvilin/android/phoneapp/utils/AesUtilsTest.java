package com.pelvilin.android.phoneapp.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Captcha margins travel AES/ECB/PKCS5Padding-encrypted with the captcha.aes.key setting, as
 * Base64.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AesUtilsTest {

    @Test
    public void decryptsWhatTheServerEncryptsWithTheSharedKey() {
        // "37.5" encrypted with the key of app-settings.properties (openssl aes-128-ecb, base64).
        assertEquals("37.5", AesUtils.decrypt("b9RzhGeuonMdYUEH486row=="));
        assertEquals("b9RzhGeuonMdYUEH486row==", AesUtils.encrypt("37.5"));
    }

    @Test
    public void encryptThenDecryptGivesTheMarginBack() {
        String cipher = AesUtils.encrypt("-12.25");
        assertEquals("-12.25", AesUtils.decrypt(cipher));
    }
}
