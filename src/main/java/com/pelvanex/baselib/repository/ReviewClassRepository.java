/*
 * Review-class and weekly-test contract. Reads take string ids, and the class detail also takes
 * the login pair. Updates and the weekly answer save take a form-parameter map and emit a plain
 * BaseResponse.
 */
package com.pelvanex.baselib.repository;

import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.model.reviewclass.ReviewClassDetailResponse;
import com.pelvanex.baselib.model.reviewclass.TestQuestionResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 复习课与周测
 */
public interface ReviewClassRepository {
    Observable<ReviewClassDetailResponse> getReviewClassDetail(String loginMemid, String loginToken, String openClassId);

    Observable<BaseResponse> updateReviewClassFollow(Map<String, String> maps);

    Observable<TestQuestionResponse> getWeeklyQuesBankDetail(String quesBankId);

    Observable<BaseResponse> saveWeeklyQuesBank(Map<String, String> maps);
}
