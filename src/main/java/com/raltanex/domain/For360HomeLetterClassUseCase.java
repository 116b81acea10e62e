/*
 * Fetches the home letter-class data. Params holds a platform key, a login member id and a login
 * token, and buildUseCaseObservable hands them to the home repository's getHomeLetterClass in that
 * same order.
 */
package com.raltanex.domain;

import com.pelvanex.baselib.domain.UseCase;
import com.pelvanex.baselib.model.home.HomeLetterClassResponse;
import com.pelvanex.baselib.repository.For360Repository;

import io.reactivex.Observable;

public class For360HomeLetterClassUseCase extends UseCase<HomeLetterClassResponse, For360HomeLetterClassUseCase.Params> {

    @Override
    public Observable<HomeLetterClassResponse> buildUseCaseObservable(Params params) {
        return For360Repository.getHomeRepository().getHomeLetterClass(params.platFormKey, params.loginMemid, params.loginToken);
    }


    public static final class Params {
        private final String platFormKey;
        private final String loginMemid;
        private final String loginToken;

        /**
         * All three values are stored unchanged. Nothing here checks for null or empty strings, so
         * any such check is left to the repository.
         */
        public Params(String platFormKey, String loginMemid, String loginToken) {
            this.platFormKey = platFormKey;
            this.loginMemid = loginMemid;
            this.loginToken = loginToken;
        }

        /**
         * The argument order matches the constructor and the repository call, so swapping two
         * String arguments at a call site compiles without error but sends the wrong values.
         */
        public static Params forLetterClass(String platFormKey, String loginMemid, String loginToken) {
            return new Params(platFormKey, loginMemid, loginToken);
        }
    }
}
