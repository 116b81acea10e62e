/*
 * Pairs the home screen's view with its presenter. The presenter requests each home section, such
 * as banners, teachers, popular lessons, news, home lessons and small classes, and delivers it to
 * the View show method whose list type matches. An example is getHomeLesson feeding
 * showHomeLessonList with HomeLessonBean. It also reports study progress and ad clicks, which have
 * no View callback. The View reaches the presenter through BasePresenter.onAttach.
 */
package com.raltanex.mvp.contract;

import com.pelvanex.baselib.model.bean.home.AboutFor360Bean;
import com.pelvanex.baselib.model.bean.home.ForTeacherShowBean;
import com.pelvanex.baselib.model.bean.home.HeadBannerBean;
import com.pelvanex.baselib.model.bean.home.HomeLessonBean;
import com.pelvanex.baselib.model.bean.home.HomeLetterClassBean;
import com.pelvanex.baselib.model.bean.home.LessonClassRoomInfo;
import com.pelvanex.baselib.model.bean.home.NewsBean;
import com.pelvanex.baselib.model.bean.home.PopularForLessonBean;
import com.raltanex.mvp.BasePresenter;
import com.raltanex.mvp.IView;

import java.util.List;

public interface HomeContract {

    interface View extends IView{

        /**
         * Every show method here carries an isCache flag, which lets the view treat data from the
         * cache load in showCacheView apart from later data.
         */
        void showHeadView(List<HeadBannerBean> bean, boolean isCache);
        void showForTeacherShowList(List<ForTeacherShowBean> list, boolean isCache);
        void showPopularLessonList(List<PopularForLessonBean> list, boolean isCache);
        void showAboutFor360(AboutFor360Bean bean, boolean isCache);
        void gotoCompleteInfo();
        void hasLevelInfo(boolean isCache);
        void showFor360News(List<NewsBean> list, boolean isCache);
        void showHomeLessonList(List<HomeLessonBean> list, boolean isCache);
        void showLetterClass(List<HomeLetterClassBean> list, boolean isCache);
        /**
         * This is the reply to Presenter.openClass: a HomeLessonBean goes in and
         * LessonClassRoomInfo comes back here.
         */
        void openClassSuccess(LessonClassRoomInfo info);
    }

    /**
     * Typed on this contract's View, so onAttach accepts only a HomeContract.View.
     */
    interface Presenter extends BasePresenter<View>{

        /**
         * 加载homeLesson数据
         */
        void getHomeLesson();
        /***
         * 获取头视图数据
         */
        void getHeadData();
        /***
         * 获取小班课程列表
         */
        void getLetterClassList();
        /***
         * 受欢迎课程
         */
        void getPopularLessonList();
        /***
         * 获取for360动态
         */
        void getFor360News();
        /***
         * 名师展示
         */
        void getForTeacherShow();
        /***
         * 用户是否有能级信息
         */
        void getStuServiceLevelInfo();
        /***
         * 展示关于for360信息
         */
        void showAboutFor360();
        /***
         * 上传学习进度
         * @param lessonId
         * @param unitid
         * @param progress
         */
        void updateLessonReport(String lessonId, String unitid, int progress);
        /**
         * 上传点击广告
         * @param adId
         */
        void viewAdRecord(String adId);
        /***
         * 开始上课
         * @param bean
         */
        void openClass(HomeLessonBean bean);
        /***
         * 先从缓存加载数据
         */
        void showCacheView();
    }
}
