/*
 * Response model extending BaseResponse that wraps one OpenClassBean object rather than a list,
 * and the field is null until the setter fills it.
 */
package com.pelvanex.baselib.model.home;

import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.model.bean.home.OpenClassBean;

public class OpenClassResponse extends BaseResponse {

    private OpenClassBean openClassBean;

    public OpenClassBean getOpenClassBean() {
        return openClassBean;
    }

    public void setOpenClassBean(OpenClassBean openClassBean) {
        this.openClassBean = openClassBean;
    }
}
