/*
 * Retrofit declarations for endpoints under api/personal-center, each returning an Observable of
 * AppResponse<Any> for the caller to interpret. Every method but bindInviteCode takes the token as
 * an explicit X-Auth-Token header argument. None uses form fields; parameters go as URL query
 * values or as a request body. Several paths are shared by more than one method, which differ only
 * in what they send.
 */
package com.pelvilin.android.phoneapp.repository.api

import com.pelvilin.android.phoneapp.models.AppResponse
import com.pelvilin.android.phoneapp.models.vos.main.AccountDTOBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *    API Of Personal Center Module.
 */
interface PersonalCenterApi {


    @POST("api/personal-center/info")
    fun getPersonalInfo(@Header("X-Auth-Token") token: String): Observable<AppResponse<Any>>

    /**
     * This method and the two below share one path; this one sends a whole AccountDTOBean as a
     * converted body, while the others send chosen fields as query values.
     */
    @POST("api/personal-center/modify-info")
    fun modifyPersonalInfo(@Header("X-Auth-Token") token: String, @Body accountDTO: AccountDTOBean): Observable<AppResponse<Any>>

    /**
     * Query values are written with toString, so notifyTag and audioRankTag appear as true or
     * false in the URL.
     */
    @POST("api/personal-center/modify-info")
    fun modifyPersonalInfoNew(@Header("X-Auth-Token") token: String, @Query("nickname") nickname: String, @Query("sex") sex: Int, @Query("notifyTag")notifyTag:Boolean,@Query("audioRankTag")audioRankTag:Boolean): Observable<AppResponse<Any>>

    /**
     * 修改性别
     */
    @POST("api/personal-center/modify-info")
    fun modifyPersonalInfoNew_ModifySex(@Header("X-Auth-Token") token: String, @Query("sex") sex: Int, @Query("notifyTag") notifyTag: Boolean, @Query("audioRankTag") audioRankTag: Boolean): Observable<AppResponse<Any>>

    /**
     * page and size are appended to the URL even though this is a POST, giving for example
     * listMessage?page=1&size=20.
     */
    @POST("api/personal-center/listMessage")
    fun getListMessage(@Header("X-Auth-Token") token: String,
                       @Query("page") page: Int,
                       @Query("size") size: Int): Observable<AppResponse<Any>>

    @POST("api/personal-center/listRecord")
    fun getRecordList(@Header("X-Auth-Token") token: String,
                      @Query("page") page: Int,
                      @Query("size") size: Int): Observable<AppResponse<Any>>

    @POST("api/personal-center/getEnglishAnalyze")
    fun getEnglishAnalyze(@Header("X-Auth-Token") token: String): Observable<AppResponse<Any>>

    /**
     * type and status are plain Ints; the values they accept are set by the server and not checked
     * here.
     */
    @POST("api/personal-center/book-list")
    fun getBookList(@Header("X-Auth-Token") token: String,
                    @Query("type") type: Int,
                    @Query("status") status: Int): Observable<AppResponse<Any>>

    @POST("api/personal-center/amount")
    fun getAmount(@Header("X-Auth-Token") token: String): Observable<AppResponse<Any>>


    /**
     * moveBook and moveBookNew hit the same path and differ only in bookId's Kotlin type; a Long
     * 12 and a String "12" both become bookId=12 in the query.
     */
    @POST("api/personal-center/book-move")
    fun moveBook(@Header("X-Auth-Token") token: String,
                 @Query("bookId") bookId: Long,
                 @Query("type") type: Int): Observable<AppResponse<Any>>

    @POST("api/personal-center/book-move")
    fun moveBookNew(@Header("X-Auth-Token") token: String,
                    @Query("bookId") bookId: String,
                    @Query("type") type: Int): Observable<AppResponse<Any>>

    @POST("api/personal-center/book-syntax-detail")
    fun getBookSyntaxDetail(@Header("X-Auth-Token") token: String,
                            @Query("syntaxId") syntaxId: Long): Observable<AppResponse<Any>>

    @POST("api/personal-center/setMessageIsRead")
    fun setMessageIsRead(@Header("X-Auth-Token") token: String,
                         @Query("messageId") messageId: Long): Observable<AppResponse<Any>>

    @POST("api/personal-center/changePassword")
    fun changePassword(@Header("X-Auth-Token") token: String,
                       @Query("oldPassword") oldPassword: String,
                       @Query("newPassword") newPassword: String): Observable<AppResponse<Any>>

    /**
     * 绑定邀请人
     * @param inviteCode 邀请人的身份码
     */
    @POST("api/personal-center/bindInviteCode")
    fun bindInviteCode(@Query("inviteCode") inviteCode: String): Observable<AppResponse<Any>>

    /**
     * 修改头像
     * @param multipartFile 图片文件
     */
    @POST("api/personal-center/editAvatar")
    fun editAvatar(@Header("X-Auth-Token") token: String, @Body multipartFile: MultipartBody): Observable<AppResponse<Any>>
}
