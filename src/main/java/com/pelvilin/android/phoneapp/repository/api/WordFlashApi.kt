/*
 * Retrofit endpoints for word-flash learning and challenges. Every call is a POST with an
 * X-Auth-Token header that returns an Observable of AppResponse with an untyped payload. Ids go as
 * query parameters, while learn and challenge results are sent as a WordFlashReqBean body.
 */
package com.pelvilin.android.phoneapp.repository.api

import com.pelvilin.android.phoneapp.models.AppResponse
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlashReqBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 单词闪念控制接口
 */
interface WordFlashApi {
     /**
      * 闪念学习接口
      */
     @POST("api/wordFlash/learn")
     fun getLearnContent( @Header("X-Auth-Token") token: String,
          @Query("sectionId") sectionId: Long): Observable<AppResponse<Any>>

     /**
      * Both ids go into the URL query, e.g. ?sectionId=3&wordId=40, and no body is sent.
      */
     @POST("api/wordFlash/updateProcess")
     fun updateProcess(@Header("X-Auth-Token") token: String,
          @Query("sectionId") sectionId: Long,@Query("wordId") wordId: Long)  : Observable<AppResponse<Any>>

     @POST("api/wordFlash/challenge")
     fun getChallengeContent( @Header("X-Auth-Token") token: String,
                          @Query("sectionId") sectionId: Long): Observable<AppResponse<Any>>

     /**
      * Takes the same body type as commitLearnResult; only the path differs.
      */
     @POST("api/wordFlash/commitChallenge")
     fun commitChallengeResult(@Header("X-Auth-Token") token: String,
          @Body wordFlashReq: WordFlashReqBean):Observable<AppResponse<Any>>

     @POST("api/wordFlash/commitLearn")
     fun commitLearnResult(@Header("X-Auth-Token") token: String,
          @Body wordFlashReq: WordFlashReqBean): Observable<AppResponse<Any>>

     /**
      * Here page and size are Strings, unlike the Int paging in WholeImitateApi, and are appended
      * as given, e.g. page=1&size=20.
      */
     @POST("api/wordFlash/listReport")
     fun getReportList(@Header("X-Auth-Token") token: String, @Query("sectionId") sectionId: Long,
                       @Query("page") page: String, @Query("size") size: String): Observable<AppResponse<Any>>
}
