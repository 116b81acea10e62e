/*
 * Checks Md5Utils: EncoderByMd5 must give the standard lowercase hex MD5 digest, and encryptByMD5
 * must give a fixed hash that repeats for the same input and changes when either the password or
 * the salt changes.
 */
package com.pelvilin.android.phoneapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/**
 * The password hash sent at log-in, register and password change.
 */
public class Md5UtilsTest {

    @Test
    public void encoderIsRealMd5InLowerCaseHex() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.EncoderByMd5("abc"));
    }

    @Test
    public void passwordHashIsMd5OfPasswordAndSaltAndDependsOnTheSalt() {
        String hash = Md5Utils.encryptByMD5("secret123", "calmeria-pwd-salt");
        assertEquals("719ae5f58c7dd776e61af5a39ea0ded8", hash);
        // Same password and salt again must give the same hash, as a check at log-in depends on.
        assertEquals(hash, Md5Utils.encryptByMD5("secret123", "calmeria-pwd-salt"));
        // A different salt alone, and below a one-character password change alone, each change the
        // hash.
        assertNotEquals(hash, Md5Utils.encryptByMD5("secret123", "other-salt"));
        assertNotEquals(hash, Md5Utils.encryptByMD5("secret124", "calmeria-pwd-salt"));
    }
}
