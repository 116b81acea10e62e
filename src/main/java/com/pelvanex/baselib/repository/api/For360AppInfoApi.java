/*
 * Declares one form-encoded POST to version/getVersionInfo that sends a token field and emits an
 * AppInfoResponse Observable.
 */
package com.pelvanex.baselib.repository.api;

import com.pelvanex.baselib.model.AppInfoResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Description app信息相关的接口
 */
public interface For360AppInfoApi {

    @FormUrlEncoded
    @POST("version/getVersionInfo")
    Observable<AppInfoResponse> loginFor360(@Field("token") String token);

}
