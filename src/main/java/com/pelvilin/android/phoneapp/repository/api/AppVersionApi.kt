/*
 * Declares one POST whose appType argument travels in the URL query string, so the request body is
 * empty.
 */
package com.pelvilin.android.phoneapp.repository.api

import com.pelvilin.android.phoneapp.models.AppResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

interface AppVersionApi {

    @POST("pub/version/getRecentVersion")
    fun getRecentVersion(@Query("appType") phone: Int): Observable<AppResponse<Any>>
}
