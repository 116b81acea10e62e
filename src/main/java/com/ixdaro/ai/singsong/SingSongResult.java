package com.ixdaro.ai.singsong;

import java.io.Serializable;

/**
 * Description 评测结果的公共部分: errId (0 when absent) and params.request, the request the result
 * answers (absent when the engine could not connect).
 */
public class SingSongResult implements Serializable {
    private int errId;
    private ParamsBean params;

    public int getErrId() {
        return errId;
    }

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean implements Serializable {
        private RequestBean request;

        public RequestBean getRequest() {
            return request;
        }
    }

    public static class RequestBean implements Serializable {
        private String coreType;
    }
}
