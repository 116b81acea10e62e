/*
 * Implements AwardRepository by forwarding both calls unchanged to For360AwardApi. Callers
 * therefore get the Retrofit Observables directly, and the field map passes through without
 * checks.
 */
package com.pelvanex.baselib.repository.datasource;

import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.model.award.AwardListResponse;
import com.pelvanex.baselib.repository.AwardRepository;
import com.pelvanex.baselib.repository.api.For360AwardApi;

import io.reactivex.Observable;

import java.util.Map;

public class AwardDataRepository implements AwardRepository {

    private For360AwardApi awardApi;

    /**
     * The api is stored as given; a null api fails only when a method is first called.
     */
    public AwardDataRepository(For360AwardApi awardApi) {
        this.awardApi = awardApi;
    }


    @Override
    public Observable<BaseResponse> insertMemBadgeList(Map<String,String> maps) {
        return awardApi.insertMemBadgeList(maps);
    }

    @Override
    public Observable<AwardListResponse> getMemberBadgeList(Map<String,String> maps) {
        return awardApi.getMemberBadgeList(maps);
    }

}
