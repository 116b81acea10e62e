package com.pelvanex.baselib.repository.datasource;

import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.model.reviewclass.ReviewClassDetailResponse;
import com.pelvanex.baselib.model.reviewclass.TestQuestionResponse;
import com.pelvanex.baselib.repository.ReviewClassRepository;
import com.pelvanex.baselib.repository.api.For360reviewClassApi;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Implements ReviewClassRepository by passing each call straight to For360reviewClassApi and
 * returning its Observable. Arguments and maps pass through unchanged. One repository name differs
 * from the api name: updateReviewClassFollow posts through insertReport.
 */
public class ReviewClassDataRepository implements ReviewClassRepository {
    /**
     * Set only by the constructor.
     */
    private For360reviewClassApi for360reviewClassApi;

    public ReviewClassDataRepository(For360reviewClassApi for360reviewClassApi) {
        this.for360reviewClassApi = for360reviewClassApi;
    }


    @Override
    public Observable<ReviewClassDetailResponse> getReviewClassDetail(String loginMemid,String loginToken,String openClassId) {
        // The three ids go out as the form fields loginMemid, loginToken and openClassId.
        return for360reviewClassApi.getReviewClassDetail(loginMemid,loginToken,openClassId);
    }

    @Override
    public Observable<BaseResponse> updateReviewClassFollow(Map<String, String> maps) {
        // Sends the map to foreignReportApi/dailyReportInsert; the response is only a
        // BaseResponse.
        return for360reviewClassApi.insertReport(maps);
    }

    @Override
    public Observable<TestQuestionResponse> getWeeklyQuesBankDetail(String quesBankId) {
        return for360reviewClassApi.getWeeklyQuesBankDetail(quesBankId);
    }

    /**
     * The map becomes the body of agentApi/saveWeeklyQuesBank.
     */
    @Override
    public Observable<BaseResponse> saveWeeklyQuesBank(Map<String, String> maps) {
        return for360reviewClassApi.saveWeeklyQuesBank(maps);
    }
}
