package com.pelvanex.baselib.model.bean.home;

/**
 * One cartoon video of the home page; only listed, no field is read.
 */
public class CartoonVideoBean {
}
