/*
 * Wraps the Umeng social SDK in a lazily created singleton for setup, QQ or WeChat authorization,
 * and sharing to WeChat friends, Moments or QQ. initUmeng configures the SDK and the WeChat keys.
 * getPlatFormInfo and deletePlatFormInfo both report through one shared UMAuthListener, which
 * passes user info to the listener stored by the last getPlatFormInfo call. The share methods
 * build ShareAction requests from text, images or a web link. Some use the built-in shareListener,
 * which tells the OnShareListener when sharing starts; others use a listener the caller passes in.
 */
package com.pelvilin.android.phoneapp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.Map;

/**
 * 友盟sdk封装工具类
 */
public class UmengSdkUtils {
    /**
     * Platform codes for getPlatFormInfo. deletePlatFormInfo compares against the literals 3 and
     * 2, which hold the same values.
     */
    public static final int PLATFORMTYPE_WECHAT = 2;
    public static final int PLATFORMTYPE_QQ = 3;
    /**
     * Stays null until set. Every use checks for null first, so when none is set, start and
     * dismiss events are simply dropped.
     */
    public OnShareListener onShareListener;
    private static UmengSdkUtils umengSdkUtils;


    public void setOnShareListener(OnShareListener listener){
        onShareListener = listener;
    }

    private UmengSdkUtils(){}

    /**
     * The instance is created on the first call. The second null check inside the lock stops a
     * thread that waited on the lock from building another instance.
     */
    public static UmengSdkUtils getInstance(){
        if (null == umengSdkUtils){
            //双重检查加锁
            synchronized (UmengSdkUtils.class) {
                if (null == umengSdkUtils) {
                    umengSdkUtils = new UmengSdkUtils();
                }
            }
        }
        return umengSdkUtils;
    }

    /**
     * 初始化
     */
    public void initUmeng(Context context){
        // The steps run in order, so an exception stops the rest. For example, a failed init
        // leaves the share config and the WeChat keys unset, with only a printed stack trace.
        try {
            UMConfigure.setLogEnabled(true);
            UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
            UMShareConfig shareConfig = new UMShareConfig();
            shareConfig.isNeedAuthOnGetUserInfo(true);
            UMShareAPI.get(context).setShareConfig(shareConfig);
            initUmengPlatformKey();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 初始化友盟分享平台
     */
    public void initUmengPlatformKey(){
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
    }

    /**
     * 检查运行时权限
     */
    public void checkPermissions(Activity activity, UmengNoNeedCheckPermissionsUnder23Listener listener) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){//6.0
            // The user's answer arrives in the activity's onRequestPermissionsResult with request
            // code 123. The listener is not called on this path.
            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS};
            ActivityCompat.requestPermissions(activity, mPermissionList, 123);
        } else {
            // Below API 23, permissions are granted at install time, so the caller is told at once
            // that no request is needed.
            listener.onNoNeedCheckPermissions();
        }
    }

    /**
     * 获取用户信息，结果通过回调返回
     */
    UmengGetUserInfoListener umengGetUserInfoListener;
    public void getPlatFormInfo(Activity activity, int platformType, UmengGetUserInfoListener listener){
        // A later call replaces this listener, so results from an earlier request still in
        // progress go to the newest listener. Any platformType other than 2 or 3 starts nothing
        // and stores the listener anyway.
        umengGetUserInfoListener = listener;
        UMShareAPI umShareAPI =  UMShareAPI.get(activity);
        //QQ
        if (platformType == PLATFORMTYPE_QQ){
            umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.QQ, umAuthListener);
        }
        //微信
        if (platformType == 2){
            umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, umAuthListener);
        }
    }
    /**
     * 需要在Activity的onActivityResult中调用
     */
    @Deprecated
    public void addUmengRequestCallBackInAcitivity(Activity activity, int requestCode, int resultCode, Intent data){
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * platformType is unboxed for the comparisons, so it must not be null. This uses the same
     * umAuthListener, but a completed deauthorization is not passed to the stored user-info
     * listener.
     */
    public void deletePlatFormInfo(Activity activity, Integer platformType){
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        if (platformType == 3){
            umShareAPI.deleteOauth(activity, SHARE_MEDIA.QQ, umAuthListener);
        }
        if (platformType == 2){
            umShareAPI.deleteOauth(activity, SHARE_MEDIA.WEIXIN, umAuthListener);
        }

    }

    /**
     * 回调接口
     */
    public interface UmengGetUserInfoListener{
        /**
         * 获取用户信息
         * @param map
         */
        void onUserInfo(SHARE_MEDIA share_media, Map<String, String> map);
    }

    /**
     * 回调接口，无需在6.0以下的手机上申请权限
     */
    public interface UmengNoNeedCheckPermissionsUnder23Listener{
        /**
         * 6.0以下的手机不需要申请权限
         */
        void onNoNeedCheckPermissions();
    }

    /**
     * umeng sdk 关于授权的回调接口对象
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.logMe("platform: "+platform+", onStart() called with: " + "platform = [" + platform + "]");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The listener is not cleared after use, so any later completion that is not a
            // deletion reaches it again.
            if (umengGetUserInfoListener!=null && action != UMAuthListener.ACTION_DELETE){
                umengGetUserInfoListener.onUserInfo(platform, data);
            }
    }
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Errors and cancellations only show a toast and write a log, so a caller waiting on
            // the user-info listener gets no call in these cases.
            ToastUtil.showToastMsg("error: "+t.getMessage());
            LogUtils.logMe("error: "+t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.showToastMsg("您取消了授权");
            LogUtils.logMe("platform: "+platform+", action : "+action);
        }
    };

    /**
     * 分享回调的接口
     */
    public interface OnShareListener{
        /**
         * 取消弹出框
         */
        void onCancelDialog();
    }
    /**
     * umeng sdk 关于分享的回调接口对象
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // The share board has handed off to a platform, so the caller is asked to close its
            // own dialog.
            if (onShareListener!=null){
                onShareListener.onCancelDialog();
            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToastMsg("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToastMsg("分享失败  error: "+t.getMessage());
        }

        // A cancelled share shows nothing and does not notify onShareListener.
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * 分享到微信好友或朋友圈
     * @param activity
     * @param text
     * @param imageUrl
     */
    public void shareShow(Activity activity, String text, String imageUrl){
        // open() shows the share board with only WeChat friends and Moments. The outcome goes to
        // shareListener, which shows success or failure toasts.
        new ShareAction(activity).withText(text)
                .withMedia(new UMImage(activity, imageUrl))
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).open();
    }

    /**
     * 分享到微信好友或朋友圈
     * @param activity
     * @param text
     * @param imageId
     */
    public void shareShow(Activity activity, String text, int imageId){
        new ShareAction(activity).withText(text)
                .withMedia(new UMImage(activity, imageId))
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).open();
    }

    /**
     * 分享到微信好友或朋友圈
     * @param activity
     * @param text
     * @param bitmap
     */
    public void shareShow(Activity activity, String text, Bitmap bitmap){
        // The same image is set as its own thumbnail so the share carries a preview.
        UMImage image = new UMImage(activity, bitmap);//本地文件
        image.setThumb(image);
        new ShareAction(activity).withText(text)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open(new ShareBoardConfig().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (onShareListener!=null){
                            onShareListener.onCancelDialog();
                        }
                    }
                }));
    }

    /**
     * 只分享到微信好友
     * @param activity
     * @param text
     * @param bitmap
     */
    public void shareOnlyWeiXinChat(Activity activity, String text, Bitmap bitmap, UMShareListener listener){
        UMImage image = new UMImage(activity, bitmap);//本地文件
        image.setThumb(image);
        // share() skips the board and sends straight to one platform. The caller's listener
        // replaces shareListener, so the built-in toasts and the onShareListener start notice do
        // not happen here.
        new ShareAction(activity).withText(text)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform)
                .setCallback(listener).share();
    }
    public void shareOnlyWeiXinCircle(Activity activity, String text, Bitmap bitmap, UMShareListener listener){
        UMImage image = new UMImage(activity, bitmap);//本地文件
        image.setThumb(image);
        // Same as shareOnlyWeiXinChat but aimed at WeChat Moments.
        new ShareAction(activity).withText(text)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(listener).share();
    }

    /**
     * Same board as the Bitmap shareShow, but results go to the caller's listener. Dismissing the
     * board still notifies onShareListener.
     */
    public void shareShow360(Activity activity, String text, Bitmap bitmap, UMShareListener listener){
        UMImage image = new UMImage(activity, bitmap);//本地文件
        image.setThumb(image);
        new ShareAction(activity).withText(text)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(listener)
                .open(new ShareBoardConfig().setOnDismissListener(() -> {
                    if (onShareListener!=null){
                        onShareListener.onCancelDialog();
                    }
                }));
    }

    /**
     * Shares a web link (title, description and thumbnail image) from the share board. shareWXOnly
     * "1" or "true" offers only WeChat friends and Moments, otherwise QQ too. Results go to the
     * caller's listener.
     */
    public void share(Activity activity, String title, String content, String url, String imgUrl, String shareWXOnly, UMShareListener listener){
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        // A null or empty imgUrl leaves the link without a thumbnail instead of building an image
        // from an empty string.
        if (imgUrl != null && !imgUrl.isEmpty()) {
            web.setThumb(new UMImage(activity, imgUrl));
        }
        // Calling equals on the literals makes a null value yield false. For example, "TRUE" gives
        // true, while null and "yes" give false and fall through to the list that includes QQ.
        boolean wxOnly = "1".equals(shareWXOnly) || "true".equalsIgnoreCase(shareWXOnly);
        ShareAction action = new ShareAction(activity).withMedia(web).setCallback(listener);
        if (wxOnly) {
            action.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        } else {
            action.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ);
        }
        action.open();
    }
}
