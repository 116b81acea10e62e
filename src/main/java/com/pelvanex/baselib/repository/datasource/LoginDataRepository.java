/*
 * Implements LoginRepository, keeping the For360LoginApi it is constructed with.
 */
package com.pelvanex.baselib.repository.datasource;

import com.pelvanex.baselib.model.LoginResponse;
import com.pelvanex.baselib.repository.LoginRepository;
import com.pelvanex.baselib.repository.api.For360LoginApi;

import io.reactivex.Observable;

/**
 * 登录
 */

public class LoginDataRepository implements LoginRepository {

    private For360LoginApi for360LoginApi;

    public LoginDataRepository(For360LoginApi for360LoginApi) {
        this.for360LoginApi = for360LoginApi;
    }

    @Override
    public Observable<LoginResponse> login(String loginName, String loginPwd) {
        return null;
    }
}
