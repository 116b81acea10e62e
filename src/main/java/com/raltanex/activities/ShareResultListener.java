/*
 * Receives Umeng share outcomes for a share started from the web page. On success it posts a
 * success toast to the UI handler and invokes the JavaScript callback with no value. On error it
 * posts a toast that includes the throwable's message. Cancel and start do nothing, so the page
 * gets no callback in those cases.
 */
package com.raltanex.activities;

import com.pelvanex.baselib.HandleUtils;
import com.pelvanex.baselib.utils.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener
{
    final JsInterface parent;
    final String callBack;

    ShareResultListener(JsInterface o, String s)
    {
        parent = o;
        callBack = s;

    }

    @Override
        public void onResult(SHARE_MEDIA platform)
        {
            HandleUtils.sUiHandler.post(()-> {
                ToastUtils.showToast("分享成功");
            });
            parent.activity.javascriptCallBack(callBack);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t)
        {
            HandleUtils.sUiHandler.post(()-> {
                ToastUtils.showToast("分享失败" + t.getMessage());
            });
        }

        @Override
        public void onCancel(SHARE_MEDIA platform)
        {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media)
        {
            
        }
    }
