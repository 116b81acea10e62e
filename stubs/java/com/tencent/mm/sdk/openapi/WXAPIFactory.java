// Stand-in for the old WeChat SDK's API factory (WeChat is not reachable here). The API says WeChat
// is not installed and sends nothing; a pay request is answered unpaid: a failed PayResp is handed
// to the app's <package>.wxapi.WXPayEntryActivity (if the app declares it), which reads it back
// with handleIntent. Any other request is refused.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    private static final String EXTRA_COMMAND = "_wxapi_command_type";
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String EXTRA_ERR_STR = "_wxapi_baseresp_errstr";
    private static final String EXTRA_TRANSACTION = "_wxapi_baseresp_transaction";
    private static final String EXTRA_PREPAY_ID = "_wxapi_payresp_prepayid";
    private static final String EXTRA_EXT_DATA = "_wxapi_payresp_extdata";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context, appId);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context, appId);
    }

    private static final class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq) || context == null) {
                return false;
            }
            PayReq pay = (PayReq) req;
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity"));
            if (context.getPackageManager().resolveActivity(intent, 0) == null) {
                Log.w("WXAPI", "WeChat not available; pay request " + pay.prepayId + " not paid");
                return false;
            }
            intent.putExtra(EXTRA_COMMAND, ConstantsAPI.COMMAND_PAY_BY_WX);
            intent.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            intent.putExtra(EXTRA_ERR_STR, "WeChat is not available; not paid");
            intent.putExtra(EXTRA_TRANSACTION, pay.transaction);
            intent.putExtra(EXTRA_PREPAY_ID, pay.prepayId);
            intent.putExtra(EXTRA_EXT_DATA, pay.extData);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || !intent.hasExtra(EXTRA_COMMAND)) {
                return false;
            }
            if (intent.getIntExtra(EXTRA_COMMAND, ConstantsAPI.COMMAND_UNKNOWN) != ConstantsAPI.COMMAND_PAY_BY_WX) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            resp.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
            resp.extData = intent.getStringExtra(EXTRA_EXT_DATA);
            handler.onResp(resp);
            return true;
        }
    }
}
