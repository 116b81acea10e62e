/*
 * Opens a class session. Params collects the open-class id, member name, avatar, student number
 * and lesson id, and always sets groupFlg to "1". buildUseCaseObservable converts the Params
 * object to a Map with For360AppHelper.getObjectToMap and sends it to the home repository's
 * openClass, so the Params field names and values shape the request.
 */
package com.raltanex.domain;

import com.pelvanex.baselib.domain.UseCase;
import com.pelvanex.baselib.model.home.LessonClassRoomResponse;
import com.pelvanex.baselib.repository.For360Repository;
import com.raltanex.For360AppHelper;

import io.reactivex.Observable;

import java.util.Map;

public class For360OpenClassUseCase extends UseCase<LessonClassRoomResponse, For360OpenClassUseCase.Params> {

    @Override
    public Observable<LessonClassRoomResponse> buildUseCaseObservable(Params params) {
        // The map is built from the object's fields, so adding or renaming a field here changes
        // what openClass receives.
        final Map params2Map = For360AppHelper.getObjectToMap(params);
        return For360Repository.getHomeRepository().openClass(params2Map);
    }

    public static final class Params {
        private final String openClassId;
        private final String memberName;
        private final String userAvatar;
        private final String stuNo;
        private final String lessonId;
        private final String groupFlg;

        public Params(String openClassId, String memberName, String userAvatar, String stuNo, String lessonId) {
            this.openClassId = openClassId;
            this.memberName = memberName;
            this.userAvatar = userAvatar;
            this.stuNo = stuNo;
            this.lessonId = lessonId;
            // groupFlg is not a constructor argument, so every instance carries "1" and callers
            // cannot change it.
            this.groupFlg = "1";
        }

        /**
         * The factory takes the same five strings in the same order as the constructor.
         */
        public static Params forOpenClass(String openClassId, String memberName, String userAvatar, String stuNo, String lessonId) {
            return new Params(openClassId, memberName, userAvatar, stuNo, lessonId);
        }
    }
}
