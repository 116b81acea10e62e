/*
 * Declares the home-screen endpoints as form-encoded POSTs whose paths resolve against the base
 * URL of the Retrofit that creates this interface. Most calls send fixed named fields; the lesson
 * list and open-class calls take their whole form body from a string map. With the RxJava 2
 * adapter, a request is sent only when its Observable is subscribed, and each new subscription
 * sends it again. getHomeLetterClass and updateViewAd carry loginMemid and loginToken as explicit
 * fields.
 */
package com.pelvanex.baselib.repository.api;

import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.model.home.HeadBannerResponse;
import com.pelvanex.baselib.model.home.HomeLessonResponse;
import com.pelvanex.baselib.model.home.HomeLetterClassResponse;
import com.pelvanex.baselib.model.home.HomeNewsResponse;
import com.pelvanex.baselib.model.home.HomeTeacherShowResponse;
import com.pelvanex.baselib.model.home.LessonClassRoomResponse;
import com.pelvanex.baselib.model.home.PopularForLessonResponse;
import com.pelvanex.baselib.model.home.StuServiceLevelResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface For360HomeApi {

    //首页Banner
    @FormUrlEncoded
    @POST("ad/advList")
    Observable<HeadBannerResponse> getHeadBanner(@Field("adid") int adid, @Field("isIgnore") int isIgnore);

    //首页课程列表
    @FormUrlEncoded
    @POST("serviceLevel/lessonListTSZ")
    Observable<HomeLessonResponse> getHomeLesson(@FieldMap Map<String, String> map);

    //老师展示，点击更多在老师详情页
    @FormUrlEncoded
    @POST("foreignTeacher/index")
    Observable<HomeTeacherShowResponse> getForTeacherShow(@Field("isIgnore") int isIgnore);

    //首页字母展示
    @FormUrlEncoded
    @POST("alphabetClassApi/index")
    Observable<HomeLetterClassResponse> getHomeLetterClass(@Field("platFormKey") String platFormKey, @Field("loginMemid") String loginMemid, @Field("loginToken") String loginToken);

    //首页课堂新闻
    @FormUrlEncoded
    @POST("news/get360List")
    Observable<HomeNewsResponse> getHomeNews(@Field("pageNo") int pageNo, @Field("isIgnore") int isIgnore);

    //热门课程
    @FormUrlEncoded
    @POST("agentApi/getProductByCode")
    Observable<PopularForLessonResponse> getPopularLessons(@Field("isIgnore") int isIgnore);

    //点击广告记录
    @FormUrlEncoded
    @POST("ad/updateAdCount")
    Observable<BaseResponse> updateViewAd(@Field("loginMemid") String loginMemid, @Field("loginToken") String loginToken, @Field("id") String id);

    //开课
    @FormUrlEncoded
    @POST("openClassApi/enterOpenClass")
    Observable<LessonClassRoomResponse> openClass(@FieldMap Map<String, String> map);

    /**
     * Sends only serviceCode, with no member or token field of its own.
     */
    @FormUrlEncoded
    @POST("myClassApi/getStuServiceLevel")
    Observable<StuServiceLevelResponse> getStuServiceLevel(@Field("serviceCode") String serviceCode);


}
