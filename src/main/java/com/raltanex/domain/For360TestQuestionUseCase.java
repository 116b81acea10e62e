/*
 * Loads the details of one weekly question bank. Params holds a single question-bank id, which
 * buildUseCaseObservable passes to getWeeklyQuesBankDetail on the review-class repository obtained
 * with getReviewClassRepository(false).
 */
package com.raltanex.domain;

import com.pelvanex.baselib.domain.UseCase;
import com.pelvanex.baselib.model.reviewclass.TestQuestionResponse;
import com.pelvanex.baselib.repository.For360Repository;

import io.reactivex.Observable;

public class For360TestQuestionUseCase extends UseCase<TestQuestionResponse, For360TestQuestionUseCase.Params> {

    @Override
    public Observable<TestQuestionResponse> buildUseCaseObservable(Params params) {
        // The id is forwarded with no check, so a null or empty id reaches the repository as it
        // is.
        return For360Repository.getReviewClassRepository(false).getWeeklyQuesBankDetail(params.quesBankId);
    }

    public static final class Params {
        private final String quesBankId;

        public Params(String quesBankId) {
            this.quesBankId = quesBankId;
        }


        /**
         * This factory simply calls the constructor with the id.
         */
        public static Params forReviewClass(String quesBankId) {
            return new Params(quesBankId);
        }
    }
}
