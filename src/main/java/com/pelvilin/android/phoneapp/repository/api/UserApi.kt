/*
 * Two form-encoded POSTs to the same listAttentionDynamic path, differing only in the fields sent.
 */
package com.pelvilin.android.phoneapp.repository.api

import com.pelvilin.android.phoneapp.models.AppResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 *    API Of User.
 */
interface UserApi {

    @FormUrlEncoded
    @POST("api/dynamic/listAttentionDynamic")
    fun getHomeVeckansValue(@Field("account") account: Int): Observable<AppResponse<Any>>


    /**
     * Sends pageNum and pageSize as form fields, for example pageNum=1&pageSize=10, instead of the
     * account field above.
     */
    @FormUrlEncoded
    @POST("api/dynamic/listAttentionDynamic")
    fun getHomepageTopics(@Field("pageNum") pageNum: Int,
                          @Field("pageSize") pageSize: Int): Observable<AppResponse<Any>>

}
