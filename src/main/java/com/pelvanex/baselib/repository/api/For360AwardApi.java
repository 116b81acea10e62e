/*
 * Declares two form-encoded POSTs under mcMemBadgeApi whose form fields all come from the caller's
 * string map. Retrofit rejects a map that is null or holds a null key or value. Each call returns
 * an Observable of the parsed body.
 */
package com.pelvanex.baselib.repository.api;

import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.model.award.AwardListResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface For360AwardApi {

    /**
     * 获取会员奖章信息
     */
    @FormUrlEncoded
    @POST("mcMemBadgeApi/getMemberBadgeList")
    Observable<AwardListResponse> getMemberBadgeList(@FieldMap Map<String,String> maps);

    /**
     * 保存获取的奖章
     */
    @FormUrlEncoded
    @POST("mcMemBadgeApi/insertMemBadgeList")
    Observable<BaseResponse> insertMemBadgeList(@FieldMap Map<String,String> maps);

}
