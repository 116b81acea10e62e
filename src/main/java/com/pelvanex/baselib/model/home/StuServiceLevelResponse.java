/*
 * Response model extending BaseResponse that keeps the service level list as one String rather
 * than a typed list, so callers decode it.
 */
package com.pelvanex.baselib.model.home;

import com.pelvanex.baselib.model.BaseResponse;

public class StuServiceLevelResponse extends BaseResponse {
    private String stuServiceLevelList;

    public String getStuServiceLevelList() {
        return stuServiceLevelList;
    }

    public void setStuServiceLevelList(String stuServiceLevelList) {
        this.stuServiceLevelList = stuServiceLevelList;
    }
}
