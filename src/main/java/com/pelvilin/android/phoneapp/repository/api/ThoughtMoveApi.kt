/*
 * Retrofit declarations for endpoints under api/thoughtMove: detail reads keyed by sectionId, a
 * paged report list, and two commits that post the same body type.
 */
package com.pelvilin.android.phoneapp.repository.api

import com.pelvilin.android.phoneapp.models.AppResponse
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughMoveResultBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *    API Of ThoughtMove.
 */
interface ThoughtMoveApi {

    /**
     * Unlike the other detail calls here, this one takes the token as an explicit header and sends
     * sectionId as a URL query value instead of a form field.
     */
    @POST("api/thoughtMove/thought-move-detail")
    fun getThoughtMoveStudyDetailNew(@Header("X-Auth-Token") token: String,
                                   @Query("sectionId") sectionId: Long): Observable<AppResponse<Any>>

    @FormUrlEncoded
    @POST("api/thoughtMove/listReport")
    fun getThoughtMoveTranscript(@Field("sectionId") sectionId: Long,
                                 @Field("page") page: Int,
                                 @Field("size") size: Int): Observable<AppResponse<Any>>

    /**
     * commitLearn and commitChallenge accept the same ThoughMoveResultBody, so the chosen method,
     * not the payload type, decides which endpoint receives it.
     */
    @POST("api/thoughtMove/commitLearn")
    fun commitThoughtMoveStudyResult(@Body thoughtMoveReq: ThoughMoveResultBody): Observable<AppResponse<Any>>

    @POST("api/thoughtMove/commitChallenge")
    fun commitThoughtMoveChallengeResult(@Body thoughtMoveReq: ThoughMoveResultBody): Observable<AppResponse<Any>>

    @FormUrlEncoded
    @POST("api/thoughtMove/learn-detail")
    fun getThoughtMoveStudyDetail(@Field("sectionId") sectionId: Long): Observable<AppResponse<Any>>

    @FormUrlEncoded
    @POST("api/thoughtMove/challenge-detail")
    fun getThoughtMoveChallengeDetail(@Field("sectionId") sectionId: Long): Observable<AppResponse<Any>>

}
