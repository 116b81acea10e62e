package com.pelvilin.android.phoneapp.repository.rocky.rockyapi

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

//登录相关接口
interface LoginApi {
    /**
     * 改变密码
     * @param memberKey 会员提交的唯一值
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     * @param authSign 加密后密钥key
     * @param authTime unix时间戳精确到毫秒
     * @param plateKey 平台标识
     */
    @POST("memberApi/changePwd")
    @FormUrlEncoded
     fun changePwd(
        @Field("memberKey") memberKey: String,
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String,
        @Field("authSign") authSign: String,
        @Field("authTime") authTime: String,
        @Field("plateKey") plateKey: String
    ): Observable<Any>

    /**
     * 忘记密码
     * @param mobile 手机号码
     * @param password 密码
     * @param authSign 加密后密钥key
     * @param authTime unix时间戳精确到毫秒
     * @param plateKey 平台标识
     */
    @POST("memberApi/forgetPwd")
    @FormUrlEncoded
     fun forgetPwd(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("authSign") authSign: String,
        @Field("authTime") authTime: String,
        @Field("plateKey") plateKey: String
    ): Observable<Any>

    /**
     * app登入
     * @param authSign 加密后密钥key
     * @param authTime unix时间戳精确到毫秒
     * @param ipAddress 提交用户IP
     * @param mobile 登入手机号码
     * @param password 登入密码
     * @param plateKey 平台标识
     * @param weixinType 登入类型
     */
    @POST("loginApi/login")
    @FormUrlEncoded
     fun loginApp(
        @Field("authSign") authSign: String,
        @Field("authTime") authTime: String,
        @Field("ipAddress") ipAddress: String,
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("plateKey") plateKey: String,
        @Field("weixinType") weixinType: String,
    ): Observable<Any>


    /**
     * app登入
     * @param authSign 加密后密钥key
     * @param authTime unix时间戳精确到毫秒
     * @param ipAddress 提交用户IP
     * @param mobile 登入手机号码
     * @param password 登入密码
     * @param plateKey 平台标识
     * @param weixinType 登入类型
     */
    @POST("loginApi/login")
    @FormUrlEncoded
    fun loginAppRequest(
        @Field("authSign") authSign: String,
        @Field("authTime") authTime: String,
        @Field("ipAddress") ipAddress: String,
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("plateKey") plateKey: String,
        @Field("weixinType") weixinType: String,
    ): Call<Any>




}
