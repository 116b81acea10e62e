/*
 * Holds a single avatar string that is read-only after binding. toString wraps the value in
 * quotes.
 */
package com.pelvilin.android.phoneapp.models.vos.authcontroller;

import java.io.Serializable;

public class EditAvatarBean implements Serializable {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    @Override
    public String toString() {
        return "EditAvatarBean{" +
            "avatar='" + avatar + '\'' +
            '}';
    }
}
