/*
 * Review-class contract: the presenter loads review details by reportId, plays lesson audio by
 * index with a finish callback, and records a report by eslId and reportId.
 */
package com.raltanex.mvp.contract;

import com.pelvanex.baselib.model.bean.home.ReviewClassDetailBean;
import com.raltanex.for360player.PlayFinishCallBack;
import com.raltanex.mvp.BasePresenter;
import com.raltanex.mvp.IView;

import java.util.List;

public interface ReviewClassContract {

    interface View extends IView{

        void showReviewDetailList( List<ReviewClassDetailBean> beans);

        void loadLetterError();

        /**
         * This carries only the boolean outcome of the presenter's insertReport(eslId, reportId)
         * call.
         */
        void insertReport(boolean isSuccess);
    }

    interface Presenter extends BasePresenter<View>{
        /***
         * 获取complete后复习课list
         * @param reportId
         */
        void getReviewDetailList(String reportId);

        /***
         *播放课文
         */
        void playRawMusic(int index, PlayFinishCallBack callBack);

        void stopPlayMusic();

        void insertReport(String eslId,String reportId);
    }

}
