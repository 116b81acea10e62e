package com.pelvilin.android.phoneapp.repository.api

import com.pelvilin.android.phoneapp.models.AppResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthControllerApi {
    /**
     * 登录
     * @param phone 手机号
     * @param password 密码
     */
    @POST("pub/auth/login")
    fun loginApp(@Query("phone") phone: String, @Query("password") password: String): Observable<AppResponse<Any>>

    /**
     * 初次获取验证码坐标
     * @param phone 手机号
     */
    @POST("pub/auth/getImageCoordinate")
    fun getImageCoordinateFirst(@Query("phone") phone: String): Observable<AppResponse<Any>>

    /**
     * 获取验证码坐标
     * @param phone 手机号
     * @param imageVerificationId 验证码ID
     */
    @POST("pub/auth/getImageCoordinate")
    fun getImageCoordinate(@Query("phone") phone: String, @Query("imageVerificationId") imageVerificationId: Long): Observable<AppResponse<Any>>

    /**
     * 第三方登录
     * @param platformId    平台id（微信unionId，qq的openId）
     * @param platformType  平台类型(1:QQ;2:微信)
     * @param nickname      昵称
     * @param avatar        头像
     */
    @POST("pub/auth/third-platform-login")
    fun thirdPlatformLogin(@Query("platformType") platformType: Int,
                           @Query("platformId") platformId: String,
                           @Query("nickname") nickname: String,
                           @Query("avatar") avatar: String): Observable<AppResponse<Any>>

    /**
     * 第三方登录（绑定手机号，若没手机号则先注册）
     * @param platformId    平台id（微信unionId，qq的openId）
     * @param platformType  平台类型(1:QQ;2:微信)
     * @param phone         手机号
     * @return              data.needSetPassword: 是否需要设置密码
     */
    @POST("pub/auth/third-platform-bindPhone")
    fun third_platform_bindPhone(@Query("platformType") platformType: Int,
                                 @Query("platformId") platformId: String,
                                 @Query("phone") phone: String,
                                 @Query("code") code: String): Observable<AppResponse<Any>>


    @POST("pub/auth/third-platform-setPassword")
    fun third_platform_setPassword( @Query("platformType") platformType: Int,
                                    @Query("platformId") platformId: String,
                                    @Query("phone") phone: String,
                                    @Query("code") code: String,
                                    @Query("password") password: String) : Observable<AppResponse<Any>>
    /**
     * 发送验证码
     * @param phone 手机号
     * @param imageKey 第一次为图片的key，后期为上一次获取验证码坐标时,调用后台坐标api获取
     * @param marginTop 验证码上移距离
     * @param type 申请验证码类型（0/1/2）(注册/登陆/补充信息)
     *
     */
    @POST("pub/auth/send-sms-code")
    fun sendSmsCode(@Query("phone") phone: String, @Query("imageKey") imageKey: String,
                    @Query("marginTop") marginTop: String, @Query("marginLeft") marginLeft: String, @Query("type") type: Int): Observable<AppResponse<Any>>

    /**
     * 发送验证码，没有type字段
     * @param phone 手机号
     * @param imageKey 第一次为图片的key，后期为上一次获取验证码坐标时,调用后台坐标api获取
     * @param marginTop 验证码上移距离
     *
     */
    @POST("pub/auth/send-sms-code")
    fun sendSmsCodeWithoutType(@Query("phone") phone: String, @Query("imageKey") imageKey: String,
                               @Query("marginTop") marginTop: String, @Query("marginLeft") marginLeft: String): Observable<AppResponse<Any>>


    /**
     * 验证验证码
     * @param phone 手机号
     * @param code 验证码
     *
     */
    @POST("pub/auth/verify-sms-code")
    fun verifySmsCode(@Query("phone") phone: String, @Query("code") code: String): Observable<AppResponse<Any>>

    /**
     * 注册
     * @param phone 手机号
     * @param code 验证码
     * @param password 密码
     */
    @POST("pub/auth/register")
    fun registerApp(@Query("phone") phone: String, @Query("code") code: String,
                    @Query("password") password: String): Observable<AppResponse<Any>>

    /**
     * 忘记密码
     * @param phone 手机号
     * @param code 验证码
     * @param password 密码
     */
    @POST("pub/auth/reset-password")
    fun resetPassword(@Query("phone") phone: String, @Query("code") code: String,
                      @Query("password") password: String): Observable<AppResponse<Any>>

    /**
     * 获取课程列表
     */
    @POST("pub/auth/newListCourse")
    fun listCourse(): Observable<AppResponse<Any>>
}
