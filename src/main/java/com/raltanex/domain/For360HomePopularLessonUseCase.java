/*
 * Fetches popular lessons for the home screen. The only input is an isIgnore flag, which Params
 * carries from the caller to the home repository's getPopularLessons.
 */
package com.raltanex.domain;

import com.pelvanex.baselib.domain.UseCase;
import com.pelvanex.baselib.model.home.PopularForLessonResponse;
import com.pelvanex.baselib.repository.For360Repository;

import io.reactivex.Observable;

public class For360HomePopularLessonUseCase extends UseCase<PopularForLessonResponse, For360HomePopularLessonUseCase.Params> {

    @Override
    public Observable<PopularForLessonResponse> buildUseCaseObservable(Params params) {
        // The returned observable comes straight from the repository, with no mapping or error
        // handling added here.
        return For360Repository.getHomeRepository().getPopularLessons(params.isIgnore);
    }

    public static final class Params {
        private int isIgnore;

        public Params(int isIgnore) {
            this.isIgnore = isIgnore;
        }

        /**
         * This factory is the same as calling the constructor.
         */
        public static Params forPopularLesson(int isIgnore) {
            return new Params(isIgnore);
        }
    }
}
