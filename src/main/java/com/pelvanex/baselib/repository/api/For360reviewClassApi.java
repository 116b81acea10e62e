/*
 * Declares four review-class calls as form-encoded POSTs. The detail fetch sends the member id,
 * token and open-class id. The daily report insert and the weekly question-bank save take their
 * fields from a map. The question-bank detail is fetched by its id alone. Each returns an
 * Observable whose request runs on subscription.
 */
package com.pelvanex.baselib.repository.api;

import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.model.reviewclass.ReviewClassDetailResponse;
import com.pelvanex.baselib.model.reviewclass.TestQuestionResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface For360reviewClassApi {

    /**
     * 获取复习课详情
     */
    @FormUrlEncoded
    @POST("openClassForAppApi/getWordInfoList")
    Observable<ReviewClassDetailResponse> getReviewClassDetail(@Field("loginMemid") String loginMemid, @Field("loginToken") String loginToken, @Field("openClassId") String openClassId);

    /**
     * 更新复习课表单数据
     */
    @FormUrlEncoded
    @POST("foreignReportApi/dailyReportInsert")
    Observable<BaseResponse> insertReport(@FieldMap Map<String, String> maps);

    /**
     * 获取考试题目
     */
    @FormUrlEncoded
    @POST("agentApi/getWeeklyQuesBankDetail")
    Observable<TestQuestionResponse> getWeeklyQuesBankDetail(@Field("quesBankId") String quesBankId);

    /**
     * 定时提交考试结果
     */
    @FormUrlEncoded
    @POST("agentApi/saveWeeklyQuesBank")
    Observable<BaseResponse> saveWeeklyQuesBank(@FieldMap Map<String, String> maps);

}
