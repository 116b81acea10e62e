/*
 * Fetches the home teacher-show data. Params holds one isIgnore flag, which buildUseCaseObservable
 * forwards to the home repository's getHomeTeacherShow.
 */
package com.raltanex.domain;

import com.pelvanex.baselib.domain.UseCase;
import com.pelvanex.baselib.model.home.HomeTeacherShowResponse;
import com.pelvanex.baselib.repository.For360Repository;

import io.reactivex.Observable;

public class For360TeacherShowUseCase extends UseCase<HomeTeacherShowResponse, For360TeacherShowUseCase.Params> {

    @Override
    public Observable<HomeTeacherShowResponse> buildUseCaseObservable(Params params) {
        // The repository's observable is returned as is, so subscribers get its results and errors
        // directly.
        return For360Repository.getHomeRepository().getHomeTeacherShow(params.isIgnore);
    }

    public static class Params {
        private int isIgnore;

        public Params(int isIgnore) {
            this.isIgnore = isIgnore;
        }


        /**
         * This factory is equivalent to calling the constructor with the same flag.
         */
        public static Params forTeacherShow(int isIgnore) {
            return new Params(isIgnore);
        }
    }
}
