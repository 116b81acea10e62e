// Stand-in for the old WeChat SDK's response base: the outcome code (0 ok, -1 failed, -2 cancelled).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
}
