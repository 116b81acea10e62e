/*
 * Response model extending BaseResponse that holds the product list as raw text, which callers
 * must parse themselves.
 */
package com.pelvanex.baselib.model.home;

import com.pelvanex.baselib.model.BaseResponse;

/**
 * desc：首页推荐
 */
public class PopularForLessonResponse extends BaseResponse {
    private String productList;

    public String getProductList() {
        return productList;
    }

    public void setProductList(String productList) {
        this.productList = productList;
    }
}
