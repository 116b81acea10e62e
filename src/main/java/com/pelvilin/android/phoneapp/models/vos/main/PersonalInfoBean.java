/*
 * Account profile: accountKey, nickname and phone are Strings, and the other fields are typed
 * Object. The object is read-only, and toString prints every field.
 */
package com.pelvilin.android.phoneapp.models.vos.main;

import java.io.Serializable;

public class PersonalInfoBean implements Serializable {

    private String accountKey;
    /**
     * avatar, gender, wxId, qqId and both tags are typed Object, so null, a string, a number or a
     * boolean can appear. With Gson's default binding, numbers arrive as Double (1 becomes 1.0)
     * and booleans as Boolean, so callers check the type before use.
     */
    private Object avatar;
    private String nickname;
    private Object gender;
    private String phone;
    private Object wxId;
    private Object qqId;
    private Object notifyTag;
    private Object audioRankTag;

    public String getAccountKey() {
        return accountKey;
    }

    public Object getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public Object getGender() {
        return gender;
    }

    public String getPhone() {
        return phone;
    }

    public Object getWxId() {
        return wxId;
    }

    public Object getQqId() {
        return qqId;
    }

    public Object getNotifyTag() {
        return notifyTag;
    }

    public Object getAudioRankTag() {
        return audioRankTag;
    }

    /**
     * Object fields print through their own toString; for example, a gender bound from 1 shows as
     * "gender=1.0".
     */
    @Override
    public String toString() {
        return "PersonalInfoBean{" +
            "accountKey='" + accountKey + '\'' +
            ", avatar=" + avatar +
            ", nickname='" + nickname + '\'' +
            ", gender=" + gender +
            ", phone='" + phone + '\'' +
            ", wxId=" + wxId +
            ", qqId=" + qqId +
            ", notifyTag=" + notifyTag +
            ", audioRankTag=" + audioRankTag +
            '}';
    }
}
