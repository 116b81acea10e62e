/*
 * Extends BaseResponse with a list of MemberBadge entries, stored and returned as the same list
 * reference.
 */
package com.pelvanex.baselib.model.award;

import com.google.gson.annotations.SerializedName;
import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.model.bean.MemberBadge;

import java.util.List;

public class AwardListResponse extends BaseResponse {

    /**
     * Gson maps this field to the JSON key memberBadgeList; a missing key leaves it null.
     */
    @SerializedName(value = "memberBadgeList")
    private List<MemberBadge> memberBadgeList;

    public void setMemberBadgeList(List<MemberBadge> memberBadgeList) {
        this.memberBadgeList = memberBadgeList;
    }

    public List<MemberBadge> getMemberBadgeList() {
        return memberBadgeList;
    }

}
