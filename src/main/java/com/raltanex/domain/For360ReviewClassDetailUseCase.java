/*
 * Loads the details of one review class. Params holds the member id, token and open-class id.
 * buildUseCaseObservable gets the review-class repository by calling
 * getReviewClassRepository(false) and passes the three values to getReviewClassDetail in member
 * id, token, class id order.
 */
package com.raltanex.domain;

import com.pelvanex.baselib.domain.UseCase;
import com.pelvanex.baselib.model.reviewclass.ReviewClassDetailResponse;
import com.pelvanex.baselib.repository.For360Repository;

import io.reactivex.Observable;

public class For360ReviewClassDetailUseCase extends UseCase<ReviewClassDetailResponse, For360ReviewClassDetailUseCase.Params> {

    @Override
    public Observable<ReviewClassDetailResponse> buildUseCaseObservable(Params params) {
        // The repository argument order is member id, token, open-class id. This differs from the
        // order the fields are declared in, so keep it aligned with the constructor, not the field
        // list.
        return For360Repository.getReviewClassRepository(false).getReviewClassDetail(params.loginMemberId, params.loginToken, params.openClassId);
    }

    public static final class Params {
        private final String openClassId;
        private final String loginMemberId;
        private final String loginToken;

        public Params(String loginMemberId, String loginToken, String openClassId) {
            this.loginMemberId = loginMemberId;
            this.loginToken = loginToken;
            this.openClassId = openClassId;
        }

        /**
         * The factory mirrors the constructor's order. Since all three arguments are Strings, a
         * reordered call still compiles.
         */
        public static Params forReviewClass(String loginMemberId, String loginToken, String openClassId) {
            return new Params(loginMemberId, loginToken, openClassId);
        }
    }
}
