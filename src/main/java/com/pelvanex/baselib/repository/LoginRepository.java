/*
 * Login contract: it sends the name and password and emits the parsed LoginResponse.
 */
package com.pelvanex.baselib.repository;

import com.pelvanex.baselib.model.LoginResponse;

import io.reactivex.Observable;

/**
 * 登录
 */
public interface LoginRepository {
    Observable<LoginResponse> login(String loginName, String loginPwd);
}
