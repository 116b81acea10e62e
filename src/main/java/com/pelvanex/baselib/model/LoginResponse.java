/*
 * Extends BaseResponse with one For360UserInfo; the getter returns whatever the setter stored, or
 * null if it never ran.
 */
package com.pelvanex.baselib.model;

import com.pelvanex.baselib.model.bean.login.For360UserInfo;

public class LoginResponse extends BaseResponse {

    private For360UserInfo userInfo;

    public void setUserInfo(For360UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public For360UserInfo getUserInfo() {
        return userInfo;
    }

}
