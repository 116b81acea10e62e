/*
 * Records that an ad was viewed. Params holds the member id, login token and ad id, all as
 * Strings, and buildUseCaseObservable passes them in that order to the home repository's
 * updateViewAd, returning its BaseResponse observable.
 */
package com.raltanex.domain;

import com.pelvanex.baselib.domain.UseCase;
import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.repository.For360Repository;

import io.reactivex.Observable;

public class For360UpdateViewAdUseCase  extends UseCase<BaseResponse, For360UpdateViewAdUseCase.Params> {

    @Override
    public Observable<BaseResponse> buildUseCaseObservable(Params params) {
        // The ad id here is a String, whereas the head-banner request takes an int ad id, so
        // callers may need to convert between the two.
        return For360Repository.getHomeRepository().updateViewAd(params.loginMemberId, params.loginToken, params.adId);
    }
    public static final class Params {
        private final String loginMemberId;
        private final String loginToken;
        private final String adId;

        public Params(String loginMemberId, String loginToken, String adId) {
            this.loginMemberId = loginMemberId;
            this.loginToken = loginToken;
            this.adId = adId;
        }

        /**
         * The factory takes the three Strings in the same order as the constructor and the
         * repository call.
         */
        public static Params forViewAd(String loginMemberId, String loginToken, String adId) {
            return new Params(loginMemberId, loginToken, adId);
        }
    }
}
