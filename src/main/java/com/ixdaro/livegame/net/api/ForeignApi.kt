/*
 * Declares the Retrofit form-POST endpoints. Each call passes an absolute address through @Url,
 * which Retrofit uses in place of the client's base URL.
 */
package com.ixdaro.livegame.net.api

import com.ixdaro.livegame.net.AppResponse
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * @name 外教
 */
interface ForeignApi {

    companion object {
        const val DEV_URL = "http://app.school.example:88/mobile_api/"
        const val PRO_URL = "https://app.school.example/mobile_api/"
        /**
         * Selects PRO_URL. recordClassTime's default address is built from it each time the
         * default is used.
         */
        val url = PRO_URL
    }

    /**
     * 学习时长
     * @param maps
     * @return
     */
    @FormUrlEncoded
    @POST
    fun recordClassTime(@Url url:String =ForeignApi.url+"kissabc-api/memberDailyLearn/memberDailyClass", @FieldMap maps:Map<String, Any>):Observable<AppResponse<String>>

}
