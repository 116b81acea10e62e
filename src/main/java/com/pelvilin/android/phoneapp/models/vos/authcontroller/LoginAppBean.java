/*
 * Login result holding a token, an account key and two boolean flags. All of them are read-only
 * after binding.
 */
package com.pelvilin.android.phoneapp.models.vos.authcontroller;

import java.io.Serializable;

public class LoginAppBean implements Serializable {

    private String token;
    private String accountKey;
    /**
     * The field name, not the getter, decides the JSON key "isFirstLogin" under reflective
     * binding. The getter isIsFirstLogin adds the bean-style is-prefix on top of that name.
     */
    private boolean isFirstLogin;
    private boolean needBindInvitationCode;

    public String getToken() {
        return token;
    }

    public String getAccountKey() {
        return accountKey;
    }

    public boolean isIsFirstLogin() {
        return isFirstLogin;
    }

    public boolean needBindInvitationCode() {
        return needBindInvitationCode;
    }

    @Override
    public String toString() {
        return "LoginAppBean{" +
            "token='" + token + '\'' +
            ", accountKey='" + accountKey + '\'' +
            ", isFirstLogin=" + isFirstLogin +
            ", needBindInvitationCode=" + needBindInvitationCode +
            '}';
    }
}
