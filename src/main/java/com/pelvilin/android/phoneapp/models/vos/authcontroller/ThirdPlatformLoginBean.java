/*
 * Result of a third-party login: a token, an account key and the invitation-code flag. It has the
 * same shape as LoginAppBean minus the first-login flag.
 */
package com.pelvilin.android.phoneapp.models.vos.authcontroller;

import java.io.Serializable;

public class ThirdPlatformLoginBean implements Serializable {

    private String token;
    private String accountKey;
    /**
     * Read through needBindInvitationCode(), which has no get or is prefix. A missing JSON key
     * leaves the value false.
     */
    private boolean needBindInvitationCode;

    public String getToken() {
        return token;
    }

    public String getAccountKey() {
        return accountKey;
    }

    public boolean needBindInvitationCode() {
        return needBindInvitationCode;
    }

    @Override
    public String toString() {
        return "ThirdPlatformLoginBean{" +
            "token='" + token + '\'' +
            ", accountKey='" + accountKey + '\'' +
            ", needBindInvitationCode=" + needBindInvitationCode +
            '}';
    }
}
