/*
 * Response type that adds nothing to BaseResponse; all its state is inherited.
 */
package com.pelvanex.baselib.model;

public class AppInfoResponse extends BaseResponse{

}
