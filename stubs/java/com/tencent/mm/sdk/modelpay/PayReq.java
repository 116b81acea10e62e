// Stand-in for the old WeChat SDK's pay request: the signed order fields the app fills in.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }

    @Override
    public boolean checkArgs() {
        return notEmpty(appId) && notEmpty(partnerId) && notEmpty(prepayId) && notEmpty(nonceStr)
                && notEmpty(timeStamp) && notEmpty(packageValue) && notEmpty(sign);
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
