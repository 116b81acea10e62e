// Stand-in for the old WeChat SDK's request base: what the app hands IWXAPI.sendReq.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
