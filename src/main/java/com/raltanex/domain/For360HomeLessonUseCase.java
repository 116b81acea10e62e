/*
 * Requests a page of home lessons. Params gathers channel, paging, time flag, start date and
 * exactly one of a service code or a course code, depending on the user's permission when Params
 * is built. buildUseCaseObservable turns the whole Params object into a Map with
 * For360AppHelper.getObjectToMap and passes that map to the home repository's getHomeLessonList.
 * Because the permission is read in the constructor, a Params built before a permission change
 * keeps the earlier choice.
 */
package com.raltanex.domain;

import com.pelvanex.baselib.domain.UseCase;
import com.pelvanex.baselib.model.home.HomeLessonResponse;
import com.pelvanex.baselib.repository.For360Repository;
import com.raltanex.For360AppHelper;

import io.reactivex.Observable;

import java.util.Map;

public class For360HomeLessonUseCase extends UseCase<HomeLessonResponse, For360HomeLessonUseCase.Params> {

    static Params params;

    @Override
    public Observable<HomeLessonResponse> buildUseCaseObservable(Params params) {
        // The request fields come from the Params object's fields, not from explicit keys, so
        // renaming or adding a Params field can change the map handed to the repository.
        final Map params2Map = For360AppHelper.getObjectToMap(params);
        return For360Repository.getHomeRepository().getHomeLessonList(params2Map);
    }

    public static class Params {
        private String channelId;
        private int pageNo;
        private int pageSize;
        private int timeFlag;
        private String serviceAuthStartDate;
        private String serviceCode;

        private String courseCode;
        public Params(String channelId, String serviceCode, int pageNo, int pageSize, int timeFlag, String serviceAuthStartDate, String courseCode) {
            this.channelId = channelId;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
            this.timeFlag = timeFlag;
            this.serviceAuthStartDate = serviceAuthStartDate;
            // One code is kept and the other is blanked. For example, with permission, serviceCode
            // "S1" and courseCode "C1" become serviceCode "S1" and courseCode "". Without it, they
            // become serviceCode "" and courseCode "C1".
            if (For360AppHelper.getInstance().hasHomeLessonPermission()) {
                this.serviceCode = serviceCode;
                this.courseCode = "";
            } else {
                this.courseCode = courseCode;
                this.serviceCode = "";
            }
        }

        public static Params getHomeLesson(String channelId, String serviceCode, int pageNo, int pageSize, int timeFlag, String serviceAuthStartDate, String courseCode) {
            return new Params(channelId, serviceCode, pageNo, pageSize, timeFlag, serviceAuthStartDate, courseCode);
        }
    }
}
