/*
 * Contract pairing a view that displays an answer model with a presenter that can reveal the
 * correct answer and dismiss the question display.
 */
package com.baijiayun.live.ui.answersheet;

import com.baijiayun.live.ui.base.BasePresenter;
import com.baijiayun.live.ui.base.BaseView;
import com.baijiayun.livecore.models.LPAnswerModel;

public interface QuestionShowContract {
    interface View extends BaseView<QuestionShowContract.Presenter> {
        void onShowAnswer(LPAnswerModel answerModel);
    }

    interface Presenter extends BasePresenter {
        void correctAnswerShow();
        void removeQuestionShow();

    }
}
