/*
 * Declares the login call: a form-encoded POST to loginApi/login carrying the loginName and
 * loginPwd fields and emitting a LoginResponse.
 */
package com.pelvanex.baselib.repository.api;

import com.pelvanex.baselib.model.LoginResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface For360LoginApi {

    @FormUrlEncoded
    @POST("loginApi/login")
    Observable<LoginResponse> loginFor360(@Field("loginName") String loginName, @Field("loginPwd") String loginPwd);

}
