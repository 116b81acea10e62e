/*
 * Test-question screen contract: loadTestQuestion(paperId) answers with loadSuccess carrying
 * TestQuestionFeed items or with loadError. The presenter also plays named background audio and
 * toggles a background through showBackGround(index) or hideBackGround. submitTestQuestion sends
 * paper, situation, answer, session and an integer score.
 */
package com.raltanex.mvp.contract;

import androidx.fragment.app.Fragment;

import com.raltanex.fragment.testquestion.usefeed.TestQuestionFeed;
import com.raltanex.mvp.BasePresenter;
import com.raltanex.mvp.IView;

import java.util.List;

public interface TestQuestionContract {

    interface View extends IView {

        void loadSuccess(List<TestQuestionFeed> list);

        void loadError(String msg);

        void showBackGround(int index);

        void hideBackGround();

        /**
         * Success delivers a boolean, while submitFail takes no arguments, so the view has
         * separate callbacks for a false result and a failed submission.
         */
        void submitSuccess(boolean success);

        void submitFail();

        void gotoCompleteInfo();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 加载测试题
         * @param paperId
         */
        void loadTestQuestion(String paperId);

        /**
         * 播放背景音
         * @param name
         */
        void playBackGroundMusic(String name);

        /**
         * 显示和隐藏背景
         * @param fragment
         */
        void showOrHideBackGround(Fragment fragment);

        /**
         * 提交
         * @param paperId
         * @param situationId
         * @param answer
         * @param sessionId
         * @param score
         */
        void submitTestQuestion(String paperId, String situationId, String answer, String sessionId, int score);
    }

}
