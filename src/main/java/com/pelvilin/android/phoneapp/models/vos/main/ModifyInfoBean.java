/*
 * Profile values with no accessors, so they can be read only through toString. sex, notifyTag and
 * audioRankTag are typed Object and hold whatever JSON type was sent.
 */
package com.pelvilin.android.phoneapp.models.vos.main;

import java.io.Serializable;

public class ModifyInfoBean implements Serializable {

    private String nickname;
    private Object sex;
    private Object notifyTag;
    private Object audioRankTag;

    @Override
    public String toString() {
        return "ModifyInfoBean{" +
            "nickname='" + nickname + '\'' +
            ", sex=" + sex +
            ", notifyTag=" + notifyTag +
            ", audioRankTag=" + audioRankTag +
            '}';
    }
}
