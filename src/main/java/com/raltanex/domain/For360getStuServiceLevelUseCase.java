/*
 * Retrieves a student's service level for a given service code. Params carries the code, and
 * buildUseCaseObservable forwards it to the home repository's getStuServiceLevelInfo.
 */
package com.raltanex.domain;

import com.pelvanex.baselib.domain.UseCase;
import com.pelvanex.baselib.model.home.StuServiceLevelResponse;
import com.pelvanex.baselib.repository.For360Repository;

import io.reactivex.Observable;

public class For360getStuServiceLevelUseCase  extends UseCase<StuServiceLevelResponse, For360getStuServiceLevelUseCase.Params> {

    @Override
    public Observable<StuServiceLevelResponse> buildUseCaseObservable(Params params) {
        // The result comes straight from the repository with no transformation added here.
        return For360Repository.getHomeRepository().getStuServiceLevelInfo(params.serviceCode);
    }

    public static final class Params {
        private String serviceCode;

        public Params(String serviceCode) {
            this.serviceCode = serviceCode;
        }
        /**
         * This static factory is named params and builds a Params from the service code. It does
         * the same as the constructor.
         */
        public static Params params(String serviceCode) {
            return new Params(serviceCode);
        }
    }
}
