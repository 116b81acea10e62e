package com.pelvanex.baselib.model.reviewclass;

import com.pelvanex.baselib.model.BaseResponse;

/**
 * 周测题目. data is a JSON object in a String that holds the quesBankQDtoList array.
 */
public class TestQuestionResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
