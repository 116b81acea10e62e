/*
 * Builds the home head-banner request. A caller creates Params with an ad id and an isIgnore flag,
 * and buildUseCaseObservable passes both to the home repository's getHeadBanner and returns its
 * observable.
 */
package com.raltanex.domain;

import com.pelvanex.baselib.domain.UseCase;
import com.pelvanex.baselib.model.home.HeadBannerResponse;
import com.pelvanex.baselib.repository.For360Repository;

import io.reactivex.Observable;

public class For360HeadBannerUseCase extends UseCase<HeadBannerResponse, For360HeadBannerUseCase.Params> {

    @Override
    public Observable<HeadBannerResponse> buildUseCaseObservable(Params params) {
        // The outer class can read the private Params fields because Params is nested. A null
        // params throws NullPointerException here before any repository call.
        return For360Repository.getHomeRepository().getHeadBanner(params.adId, params.isIgnore);
    }

    public static final class Params {
        private final int adId;
        private final int isIgnore;

        public Params(int adId, int isIgnore) {
            this.adId = adId;
            this.isIgnore = isIgnore;
        }

        /**
         * This factory is equivalent to the constructor; it only gives call sites a named entry
         * point.
         */
        public static Params forHeadBanner(int adId, int isIgnore) {
            return new Params(adId, isIgnore);
        }
    }
}
