/*
 * Award calls: each method takes its request parameters as a string map and returns an RxJava
 * Observable of the parsed answer.
 */
package com.pelvanex.baselib.repository;

import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.model.award.AwardListResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 奖章
 */
public interface AwardRepository {
    Observable<BaseResponse> insertMemBadgeList(Map<String, String> maps);

    Observable<AwardListResponse> getMemberBadgeList(Map<String, String> maps);
}
