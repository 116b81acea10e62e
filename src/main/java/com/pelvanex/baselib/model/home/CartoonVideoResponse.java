/*
 * Response model that extends BaseResponse with one list of CartoonVideoBean items, which callers
 * read and replace through a plain getter and setter.
 */
package com.pelvanex.baselib.model.home;

import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.model.bean.home.CartoonVideoBean;

import java.util.List;

/**
 * desc：动画视频返回实体
 */
public class CartoonVideoResponse extends BaseResponse {
    /**
     * Stays null until the setter or a deserializer fills it.
     */
    private List<CartoonVideoBean> cartoonVideoBeanList;

    public List<CartoonVideoBean> getCartoonVideoBeanList() {
        return cartoonVideoBeanList;
    }

    public void setCartoonVideoBeanList(List<CartoonVideoBean> cartoonVideoBeanList) {
        this.cartoonVideoBeanList = cartoonVideoBeanList;
    }
}
