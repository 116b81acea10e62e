package com.ixdaro.livegame.eval.singsong;

import java.io.Serializable;

/**
 * Description 评测错误回调数据: the flag "0", the engine's error code and its message.
 */
public class SingSongErrorBean implements Serializable {
    String resultType;
    String errId;
    String errMsg;

    public SingSongErrorBean(String resultType, String errId, String errMsg) {
        this.resultType = resultType;
        this.errId = errId;
        this.errMsg = errMsg;
    }
}
