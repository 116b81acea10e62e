package com.pelvilin.android.phoneapp.repository.api

import com.pelvilin.android.phoneapp.models.AppResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeIndexApi {
    /**
     * 获取首页信息
     */
    @POST("api/index/index")
    fun getHomeIndex(): Observable<AppResponse<Any>>

    /**
     * 获取当前课程
     */
    @POST("api/index/getCurrentSection")
    fun getCurrentSection(): Observable<AppResponse<Any>>

    /**
     * 获取当前课程学习内容
     * @param sectionId sectionId
     */
    @FormUrlEncoded
    @POST("api/index/todayCourseDetail")
    fun getTodayCourse(@Field("sectionId") sectionId: Long): Observable<AppResponse<Any>>

    @FormUrlEncoded
    @POST("api/index/getCourseDetail")
    fun getCourseDetail(@Field("page") page: Int, @Field("size") size: Long): Observable<AppResponse<Any>>

    /**
     * 选择课程
     * @param learnGoal 0：雅思，1：听说
     * @param englishBasic 0：零基础，1：有基础
     */
    @POST("api/index/chooseCourse")
    fun chooseCourse(@Header("X-Auth-Token") token: String, @Query("learnGoal") learnGoal: Int, @Query("englishBasic") englishBasic: Int): Observable<AppResponse<Any>>

    /**
     * 一键清除课程进度
     * @param sectionId 课程ID
     */
    @POST("api/index/clearSectionProgress")
    @FormUrlEncoded
    fun clearSectionProgress(@Field("sectionId") sectionId: Long): Observable<AppResponse<Any>>

    /**
     * 获取声听说排行榜
     */
    @FormUrlEncoded
    @POST("api/rank/listRank")
    fun getVoiceListRank(@Field("page") page: Int, @Field("size") size: Long): Observable<AppResponse<Any>>

    /**
     * 播放音频
     * @param rankId Long	排行榜id
     */
    @FormUrlEncoded
    @POST("api/rank/playAudio")
    fun playAudio(@Field("rankId") rankId: Long): Observable<AppResponse<Any>>

    /**
     *更新评论点赞状态
     *@param commentId Int	评论id
     * @param isLike Boolean 是否点赞
     */
    @FormUrlEncoded
    @POST("api/rank/likeComment")
    fun updateCommentIsLike(@Field("commentId") commentId: Int, @Field("isLike") isLike: Boolean): Observable<AppResponse<Any>>

    /**
     *更新点赞状态
     * @param rankId Int	排行榜id
     * @param isLike Boolean 是否点赞
     */
    @FormUrlEncoded
    @POST("api/rank/like")
    fun updateIsLike(@Field("rankId") rankId: Int, @Field("isLike") isLike: Boolean): Observable<AppResponse<Any>>

    /**
     *获取分析及专家点评
     * @param rankId Int rankId
     */
    @FormUrlEncoded
    @POST("api/rank/detail")
    fun getCommentDetail(@Field("rankId") rankId: Int, @Field("page") page: Int, @Field("size") size: Long): Observable<AppResponse<Any>>

    /**
     * 评论
     * @param rankId Long	排行id
     * @param atAccountId Long	回复别人的用户ID，评论自己音频默认为0
     * @param content 评论内容
     */
    @FormUrlEncoded
    @POST("api/rank/comment")
    fun commitComment(@Field("rankId") rankId: Long, @Field("atAccountId") atAccountId: Long, @Field("content") content: String): Observable<AppResponse<Any>>

    /**
     * 获取分享图片(唯一key及url地址)
     */
    @GET("pub/share/getShareImage")
    fun getShareImage(@Query("shareImageId") shareImageId: Long): Observable<AppResponse<Any>>

}
