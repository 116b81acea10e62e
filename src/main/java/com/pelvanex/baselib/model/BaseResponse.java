package com.pelvanex.baselib.model;

/**
 * Envelope of every web-shell API answer: {"result":"1"|"0","msg":...}. "1" means success; any
 * other result is a failure whose msg is shown.
 */
public class BaseResponse {
    private String result;
    private String msg;

    public boolean isSuccess() {
        return "1".equals(result);
    }

    public String getMsg() {
        return msg;
    }
}
