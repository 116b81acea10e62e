/*
 * Sends a review-class report. Params collects level code and name, service code, service start
 * date, a pre-or-review flag, the open-class id and the lesson id. buildUseCaseObservable converts
 * the Params object to a Map with For360AppHelper.getObjectToMap and passes it to
 * updateReviewClassFollow on the review-class repository obtained with
 * getReviewClassRepository(false).
 */
package com.raltanex.domain;

import com.pelvanex.baselib.domain.UseCase;
import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.repository.For360Repository;
import com.raltanex.For360AppHelper;

import io.reactivex.Observable;

import java.util.Map;

public class For360ReviewClassInsertReportUseCase extends UseCase<BaseResponse, For360ReviewClassInsertReportUseCase.Params> {


    @Override
    public Observable<BaseResponse> buildUseCaseObservable(Params params) {
        // Every Params field feeds the map, so the field names act as the request keys.
        final Map params2Map = For360AppHelper.getObjectToMap(params);
        return For360Repository.getReviewClassRepository(false).updateReviewClassFollow(params2Map);
    }

    public static class Params {
        private String levelCode;
        private String levelName;
        private String serviceCode;
        private String serviceAuthStartDate;
        private int preOrReFlg;
        private String openclassId;
        private String lessonId;

        /**
         * This class has no static factory, so callers use this constructor directly. All seven
         * values are stored as given, including nulls, with no validation.
         */
        public Params(String levelCode, String levelName, String serviceCode, String serviceAuthStartDate, int preOrReFlg, String openclassId, String lessonId) {
            this.levelCode = levelCode;
            this.levelName = levelName;
            this.serviceCode = serviceCode;
            this.serviceAuthStartDate = serviceAuthStartDate;
            this.preOrReFlg = preOrReFlg;
            this.openclassId = openclassId;
            this.lessonId = lessonId;
        }

    }
}
