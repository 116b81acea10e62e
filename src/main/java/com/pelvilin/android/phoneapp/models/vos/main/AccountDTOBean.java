/*
 * Request-only body: the all-args constructor sets every field in one call, and there are no
 * getters. Its values leave the object only through reflective serialization.
 */
package com.pelvilin.android.phoneapp.models.vos.main;

import java.io.Serializable;

/**
 * Body of personal-center/modify-info.
 */
public class AccountDTOBean implements Serializable {

    private boolean audioRankTag;
    private String avatar;
    private int sex;
    private String nickname;
    private boolean notifyTag;
    private String phone;
    private String qqId;
    private String wxId;
    private String accountKey;

    public AccountDTOBean() {
    }

    /**
     * phone, qqId, wxId and accountKey are four adjacent String parameters. Swapping two of them
     * still compiles but sends the values under the wrong keys.
     */
    public AccountDTOBean(boolean audioRankTag, String avatar, int sex, String nickname, boolean notifyTag,
                          String phone, String qqId, String wxId, String accountKey) {
        this.audioRankTag = audioRankTag;
        this.avatar = avatar;
        this.sex = sex;
        this.nickname = nickname;
        this.notifyTag = notifyTag;
        this.phone = phone;
        this.qqId = qqId;
        this.wxId = wxId;
        this.accountKey = accountKey;
    }
}
