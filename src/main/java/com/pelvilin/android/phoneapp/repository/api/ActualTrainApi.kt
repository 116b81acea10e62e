/*
 * Retrofit declarations for three POST endpoints under api/actualTrain, each answering with an
 * Observable of AppResponse<Any>.
 */
package com.pelvilin.android.phoneapp.repository.api

import com.pelvilin.android.phoneapp.models.AppResponse
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 *    API Of ActualTrain.
 */
interface ActualTrainApi {

    @FormUrlEncoded
    @POST("api/actualTrain/getActualTrainDetail")
    fun getActualTrainDetail(@Field("sectionId") sectionId: Long,
                             @Field("part") part: Int)
            : Observable<AppResponse<Any>>

    /**
     * The body object is serialized by whichever converter the Retrofit instance holds.
     */
    @POST("api/actualTrain/commit")
    fun commitActualTrainResult(@Body actualTrainReq: ActualTrainTranscriptBody)
            : Observable<AppResponse<Any>>

    @FormUrlEncoded
    @POST("api/actualTrain/listReport")
    fun getActualTrainListReport(@Field("sectionId") sectionId: Long,
                                 @Field("part") part: Int,
                                 @Field("page") page: Int,
                                 @Field("size") size: Int)
            : Observable<AppResponse<Any>>

}
