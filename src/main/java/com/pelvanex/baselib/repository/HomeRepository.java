/*
 * Contract for the home screen's server data. Each method makes one request and returns an RxJava
 * Observable of its typed answer. Most calls take single typed arguments such as ids, a page
 * number, the isIgnore flag, or the login member and token. getHomeLessonList and openClass take a
 * map of form parameters instead, and getCartoonVideoList and getOpenClassList take no arguments.
 */
package com.pelvanex.baselib.repository;

import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.model.home.CartoonVideoResponse;
import com.pelvanex.baselib.model.home.HeadBannerResponse;
import com.pelvanex.baselib.model.home.HomeLessonResponse;
import com.pelvanex.baselib.model.home.HomeLetterClassResponse;
import com.pelvanex.baselib.model.home.HomeNewsResponse;
import com.pelvanex.baselib.model.home.HomeTeacherShowResponse;
import com.pelvanex.baselib.model.home.LessonClassRoomResponse;
import com.pelvanex.baselib.model.home.OpenClassResponse;
import com.pelvanex.baselib.model.home.PopularForLessonResponse;
import com.pelvanex.baselib.model.home.StuServiceLevelResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 首页
 */
public interface HomeRepository {
    Observable<HeadBannerResponse> getHeadBanner(int adId, int isIgnore);

    Observable<HomeLessonResponse> getHomeLessonList(Map<String, String> maps);

    Observable<HomeTeacherShowResponse> getHomeTeacherShow(int isIgnore);

    Observable<HomeLetterClassResponse> getHomeLetterClass(String platFormKey, String loginMemid, String loginToken);

    Observable<StuServiceLevelResponse> getStuServiceLevelInfo(String serviceCode);

    /**
     * pageNo selects which page of news is fetched.
     */
    Observable<HomeNewsResponse> getHomeNews(int pageNo, int isIgnore);

    Observable<PopularForLessonResponse> getPopularLessons(int isIgnore);

    Observable<BaseResponse> updateViewAd(String loginMemid, String loginToken, String id);

    Observable<CartoonVideoResponse> getCartoonVideoList();

    Observable<OpenClassResponse> getOpenClassList();

    /**
     * Answers one LessonClassRoomResponse for the class described by the map, not a list.
     */
    Observable<LessonClassRoomResponse> openClass(Map<String, String> maps);
}
