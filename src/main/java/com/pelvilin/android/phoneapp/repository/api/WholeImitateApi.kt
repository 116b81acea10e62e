/*
 * Retrofit declarations for holographic-imitation endpoints, each a POST returning an RxJava
 * Observable of AppResponse with an untyped payload. Parameters travel three ways: form fields, a
 * serialized @Body object, or query parameters. Only the calls using query parameters also take an
 * X-Auth-Token header; the form-field and body calls have no token parameter.
 */
package com.pelvilin.android.phoneapp.repository.api

import com.pelvilin.android.phoneapp.models.AppResponse
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateReqBean
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyBody

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface WholeImitateApi {


    /**
     * Form-encoded, so the id is sent in the request body rather than the URL, e.g. sectionId=12.
     */
    @POST("api/holographic-imitation/learn-detail")
    @FormUrlEncoded
    fun getWholeImitateStudyDetail(@Field("sectionId") sectionId: Int): Observable<AppResponse<Any>>

    /**
     * Same path as getRecordListHolo, but the four values go as form fields instead of query
     * parameters, and no token header is passed; for example sectionId=5&type=1&page=1&size=20 in
     * the body.
     */
    @POST("api/holographic-imitation/listRecord")
    @FormUrlEncoded
    fun getWholeImitateStudyRecordList(
        @Field("sectionId") sectionId: Int,
        @Field("type") type: Int,
        @Field("page") page: Int,
        @Field("size") size: Int,
    ): Observable<AppResponse<Any>>

    /**
     *  全息模仿：模仿学习，提交模仿结果(逐个句子提交)
     */
    @POST("api/holographic-imitation/commitLearn")
    fun commitWholeImitateResult(@Body holographicReq: WholeImitateStudyBody): Observable<AppResponse<Any>>

    /**
     *  全息模仿：模仿学习，新增提交模仿结果(整体完成提交评分结果和录音上传)
     */
    @POST("api/holographic-imitation/commitLearnResult")
    fun commitWholeImitateResultNew(@Body holographicReq: WholeImitateStudyBody): Observable<AppResponse<Any>>

    /**
     *练口型学习接口
     */
    @POST("api/holographic-imitation/holographicImitation-detail")
    fun getHolographicImitationDetail(
        @Header("X-Auth-Token") token: String,
        @Query("sectionId") sectionId: Long
    ): Observable<AppResponse<Any>>

    /**
     *全息模仿挑战详情
     */
    @POST("api/holographic-imitation/challenge-detail")
    fun getChallengeDetail(
        @Header("X-Auth-Token") token: String,
        @Query("sectionId") sectionId: Int
    ): Observable<AppResponse<Any>>

    /**
     *全息模仿提交挑战结果
     */
    @POST("api/holographic-imitation/commitChallenge")
    fun commitChallengeResult(
        @Header("X-Auth-Token") token: String,
        @Body wholeImitateReq: WholeImitateReqBean
    ): Observable<AppResponse<Any>>

    /**
     * 整体模仿记录列表
     */
    @POST("api/holographic-imitation/listRecord")
    fun getRecordListHolo(
        @Header("X-Auth-Token") token: String, @Query("sectionId") sectionId: Long,
        @Query("type") type: Int,
        @Query("page") page: Int, @Query("size") size: Int,
    ): Observable<AppResponse<Any>>
}
