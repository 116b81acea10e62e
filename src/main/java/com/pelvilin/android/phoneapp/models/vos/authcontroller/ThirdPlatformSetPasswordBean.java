/*
 * Result of setting a password: it holds only a token, read-only once bound, and toString echoes
 * it.
 */
package com.pelvilin.android.phoneapp.models.vos.authcontroller;

import java.io.Serializable;

public class ThirdPlatformSetPasswordBean implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "ThirdPlatformSetPasswordBean{" +
            "token='" + token + '\'' +
            '}';
    }
}
