// Stand-in for the Baijiayun live-UI module's question-and-answer contract (view and presenter).
package com.baijiayun.live.ui.questionanswer;

import com.baijiayun.live.ui.activity.LiveRoomRouterListener;
import com.baijiayun.live.ui.base.BasePresenter;
import com.baijiayun.live.ui.base.BaseView;

public interface QuestionAnswerContract {
    interface View extends BaseView<Presenter> {
        void notifyDataChange();

        void toBottom();

        void showToast(String s);

        void sendSuccess();

        void showEmpty(boolean isShow);

        void forbidQuestion(boolean isForbid);
    }

    interface Presenter extends BasePresenter {
        void showQuestionInput();

        void sendQuestion(String content);

        LiveRoomRouterListener getRouterListener();

        LPQuestionPullListItemCustom getQuestion(int position);

        int getCount();
    }
}
