/*
 * Live-lesson screen contract: getLiveLesson fills showLiveLessonList, and openClass takes a
 * HomeLessonBean, answered through openClassSuccess with LessonClassRoomInfo.
 */
package com.raltanex.mvp.contract;

import com.pelvanex.baselib.model.bean.home.HomeLessonBean;
import com.pelvanex.baselib.model.bean.home.LessonClassRoomInfo;
import com.raltanex.mvp.BasePresenter;
import com.raltanex.mvp.IView;

import java.util.List;

public interface LiveLessonContract {

    interface View extends IView{

        void showLiveLessonList(List<HomeLessonBean> list);
        void openClassSuccess(LessonClassRoomInfo info);
    }

    interface Presenter extends BasePresenter<View>{

        /**
         * 获取直播课程
         */
        void getLiveLesson();
        /***
         * 开始上课
         * @param bean
         */
        void openClass(HomeLessonBean bean);

    }
}
