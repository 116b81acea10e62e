/*
 * Loads one page of home news. Params carries a page number and an isIgnore flag, and
 * buildUseCaseObservable forwards both to the home repository's getHomeNews.
 */
package com.raltanex.domain;

import com.pelvanex.baselib.domain.UseCase;
import com.pelvanex.baselib.model.home.HomeNewsResponse;
import com.pelvanex.baselib.repository.For360Repository;

import io.reactivex.Observable;

public class For360HomeNewsUseCase extends UseCase<HomeNewsResponse, For360HomeNewsUseCase.Params> {

    @Override
    public Observable<HomeNewsResponse> buildUseCaseObservable(Params params) {
        return For360Repository.getHomeRepository().getHomeNews(params.pageNo, params.isIgnore);
    }

    public static final class Params {
        /**
         * These fields are not final, but no code in this class changes them after construction.
         */
        private int pageNo;
        private int isIgnore;

        public Params(int pageNo, int isIgnore) {
            this.pageNo = pageNo;
            this.isIgnore = isIgnore;
        }

        /**
         * This factory just calls the constructor. The page number is passed through with no range
         * check, so values such as zero or negative numbers reach the repository unchanged.
         */
        public static Params forHomeNews(int pageNo, int isIgnore) {
            return new Params(pageNo, isIgnore);
        }
    }
}
