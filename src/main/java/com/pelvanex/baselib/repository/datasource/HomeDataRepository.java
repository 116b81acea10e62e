/*
 * Implements HomeRepository on top of For360HomeApi. Methods forward their arguments in the same
 * order and return the Retrofit Observable, so nothing runs until a caller subscribes. Several
 * repository names differ from the api names: getHomeLessonList calls getHomeLesson,
 * getHomeTeacherShow calls getForTeacherShow, and getStuServiceLevelInfo calls getStuServiceLevel.
 */
package com.pelvanex.baselib.repository.datasource;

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
import com.pelvanex.baselib.repository.HomeRepository;
import com.pelvanex.baselib.repository.api.For360HomeApi;

import io.reactivex.Observable;

import java.util.Map;

public class HomeDataRepository implements HomeRepository {

    /**
     * Stored once by the constructor and shared by every forwarding method.
     */
    private For360HomeApi for360HomeApi;

    public HomeDataRepository(For360HomeApi for360HomeApi) {
        this.for360HomeApi = for360HomeApi;
    }

    @Override
    public Observable<HeadBannerResponse> getHeadBanner(int adId, int isIgnore) {
        // adId goes out as the form field adid, together with isIgnore.
        return for360HomeApi.getHeadBanner(adId, isIgnore);
    }

    @Override
    public Observable<HomeLessonResponse> getHomeLessonList(Map<String, String> maps) {
        // The map's entries become the form body of serviceLevel/lessonListTSZ.
        return for360HomeApi.getHomeLesson(maps);
    }

    @Override
    public Observable<HomeTeacherShowResponse> getHomeTeacherShow(int isIgnore) {
        return for360HomeApi.getForTeacherShow(isIgnore);
    }

    @Override
    public Observable<HomeLetterClassResponse> getHomeLetterClass(String platFormKey, String loginMemid, String loginToken) {
        // The three strings are passed through in the order platFormKey, loginMemid, loginToken.
        return for360HomeApi.getHomeLetterClass(platFormKey, loginMemid, loginToken);
    }

    @Override
    public Observable<StuServiceLevelResponse> getStuServiceLevelInfo(String serviceCode) {
        return for360HomeApi.getStuServiceLevel(serviceCode);
    }


    @Override
    public Observable<HomeNewsResponse> getHomeNews(int pageNo, int isIgnore) {
        // pageNo is sent as given; paging starts wherever the caller's first value does.
        return for360HomeApi.getHomeNews(pageNo, isIgnore);
    }

    @Override
    public Observable<PopularForLessonResponse> getPopularLessons(int isIgnore) {
        return for360HomeApi.getPopularLessons(isIgnore);
    }

    @Override
    public Observable<BaseResponse> updateViewAd(String loginMemid, String loginToken, String id) {
        // Posts to ad/updateAdCount, with id as the form field id.
        return for360HomeApi.updateViewAd(loginMemid, loginToken, id);
    }

    @Override
    public Observable<CartoonVideoResponse> getCartoonVideoList() {
        return null;
    }

    @Override
    public Observable<OpenClassResponse> getOpenClassList() {
        return null;
    }

    @Override
    public Observable<LessonClassRoomResponse> openClass(Map<String, String> maps) {
        // The map forms the body of openClassApi/enterOpenClass and comes back as a
        // LessonClassRoomResponse.
        return for360HomeApi.openClass(maps);
    }
}
