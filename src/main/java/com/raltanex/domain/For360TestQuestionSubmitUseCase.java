/*
 * Submits answers for a weekly question bank. The caller builds a String-to-String map, wraps it
 * in Params, and buildUseCaseObservable hands that same map to saveWeeklyQuesBank on the
 * review-class repository.
 */
package com.raltanex.domain;

import com.pelvanex.baselib.domain.UseCase;
import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.repository.For360Repository;

import io.reactivex.Observable;

import java.util.Map;

public class For360TestQuestionSubmitUseCase extends UseCase<BaseResponse, For360TestQuestionSubmitUseCase.Params> {

    @Override
    public Observable<BaseResponse> buildUseCaseObservable(Params params) {
        // This passes the stored map reference itself, not a copy. Any change the caller makes to
        // the map after building Params is included in what gets submitted.
        Map<String, String> map = params.map;
        return For360Repository.getReviewClassRepository(false).saveWeeklyQuesBank(map);
    }

    public static final class Params {
        private final Map<String, String> map;

        public Params(Map<String, String> map) {
            // A null map is accepted here and passed on unchanged.
            this.map = map;
        }


        public static Params submitTestQuestion(Map<String, String> map) {
            return new Params(map);
        }
    }
}
