package com.ixdaro.ai.singsong;

/**
 * Description 评测 错误 状态码
 */
public class SingSongErrorCode {
    public static final int TYPE_RESULT_SERVE_FAILE = 60010; //出现在返回结果接口
    /**
     * Only this code makes evaluatError show the network-retry message.
     */
    public static final int TYPE_CONNECT_SERVE_FAILE = 16385; //出现在建立连接接口
    public static final int TYPE_PARM_ERROR = 51000; //参数有误

}
