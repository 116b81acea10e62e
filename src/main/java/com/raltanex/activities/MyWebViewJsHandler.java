/*
 * Dispatches named calls from the web page shown in MyWebViewActivity to native work: opening
 * screens, payments, sharing, recording and playback, downloads, login state and stored key/value
 * data. runFunctionWithCallBack compares the function name against each supported name. Many
 * handlers get their arguments from one string, message[0], which FunctionUtil.getMapFromAndString
 * turns into a key map. Replies go back through owner.javascriptCallBack with a callback name. A
 * reply is sent either at once, or later from a permission result, a thread, a listener, or a
 * callback name stored on the owner such as aliPayCallBack, shareSuccess or callBackCallPlayer.
 */
package com.raltanex.activities;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.calmeria.foreign.R;

import com.alipay.sdk.app.PayTask;
import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.business.main.TodayCourseActivity;
import com.pelvilin.android.phoneapp.business.main.TrainingActivityWithFragment;
import com.pelvilin.android.phoneapp.business.main.activities.DataAnalysisActivity;
import com.pelvilin.android.phoneapp.business.main.activities.MyRecordActivity;
import com.pelvilin.android.phoneapp.business.main.activities.SyntaxBookActivity;
import com.pelvilin.android.phoneapp.business.main.activities.WordsBookActivity;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.pelvilin.android.phoneapp.utils.UmengSdkUtils;
import com.pelvanex.baselib.Event;
import com.pelvanex.baselib.EventBusUtil;
import com.pelvanex.baselib.HandleUtils;
import com.pelvanex.baselib.model.bean.VersionInfo;
import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.raltanex.App;
import com.raltanex.BaiJiaLiveSdkHelper;
import com.raltanex.For360AppHelper;
import com.raltanex.bean.ClassInfoData;
import com.raltanex.bean.DownListInfoData;
import com.raltanex.dialog.PermissionDiedDialog;
import com.raltanex.event.HomeTabRefreshEvent;
import com.raltanex.jsbirdge.JSInterface;
import com.raltanex.util.BitmapUtil;
import com.raltanex.util.CleanDataUtils;
import com.raltanex.util.DownloadUtil;
import com.raltanex.util.FunctionUtil;
import com.pelvanex.baselib.utils.GsonUtils;
import com.raltanex.util.JumpToWebViewFunctionUtils;
import com.raltanex.util.MediaUtils;
import com.raltanex.util.MyUtils;
import com.raltanex.util.ScreenUtils;
import com.raltanex.util.UIUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * Js交互方法处理类
 */
class MyWebViewJsHandler implements JSInterface.FunctionInterFace {
    /**
     * The activity this handler drives. Handlers read and write its fields (callback names, media
     * player, recorded file, flags such as isGetImg and needRefresh) and start activities from it,
     * so one handler instance belongs to one MyWebViewActivity.
     */
    final MyWebViewActivity owner;

    MyWebViewJsHandler(MyWebViewActivity owner) {
        this.owner = owner;
    }

    /**
     * Calls without a separate callback reuse the function name as the callback name. Any reply
     * then goes to a page function named like the request, and branches that read open_mCallback2
     * as data (closeWebView, jumpToWebView) see the function name itself.
     */
    @Override
    public void runFunction(String msg, String... message) {
        runFunctionWithCallBack(msg, msg, message);
    }

    /**
     * msg selects the action, open_mCallback2 names the page function that receives replies (for a
     * few calls it carries data instead), and message holds the raw arguments. The first group of
     * names is one if/else-if chain; every later name has its own if, so the name is still
     * compared against each remaining check. A few branches return early, which skips all later
     * checks. Many branches index message[0] directly, so they need at least one argument.
     */
    @Override
    public void runFunctionWithCallBack(String msg, String open_mCallback2, String... message) {
        Log.e("jsInterface", "MyWebView funName:" + msg);
        //登录参数含密码，不打印
        if (message != null && message.length != 0 && !"IMLogin".equals(msg)) {
            for (String mes : message) {
                Log.e("jsInterface", "MyWebView args:" + mes);
            }
        }
        // These four branches reuse owner.mIntent and only change its target class, so any extras
        // already on that intent go along to the new screen.
        if ("goMyWordsPageVC".equals(msg)) {
            //跳转到我的单词本
            owner.mIntent.setClass(owner, WordsBookActivity.class);
            owner.startActivity(owner.mIntent);
        } else if ("goMySyntacticPageVC".equals(msg)) {//跳转到我的句法页
            owner.mIntent.setClass(owner, SyntaxBookActivity.class);
            owner.startActivity(owner.mIntent);
        } else if ("goMyRecordTVC".equals(msg)) {//跳转到课后小记
            owner.mIntent.setClass(owner, MyRecordActivity.class);
            owner.startActivity(owner.mIntent);
        } else if ("goMyAnalysisTVC".equals(msg)) {//跳转到数据分析
            owner.mIntent.setClass(owner, DataAnalysisActivity.class);
            owner.startActivity(owner.mIntent);
        } else if ("updateNickName".equals(msg)) {//保存IM用户昵称
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            // Only the "nickName" key is read; if the key is missing, null is passed to
            // KeyValueCache.
            KeyValueCache.save360NickName(map.get("nickName"));
        } else if ("updateIMImg".equals(msg)) {
            //保存IM用户头像
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            // updateIMImg also matches the separate check further down. The same call therefore
            // saves the avatar to KeyValueCache here and to the preference stores there.
            KeyValueCache.save360Avatar(map.get("headerimg"));
        } else if ("goTodayCourseVC".equals(msg)) {
            //进入闯关训练
            String id = FunctionUtil.getMapFromAndString(message[0]).get("sectionId");
            // -1 marks "no section": a missing or non-numeric sectionId makes parseInt throw and
            // leaves -1. Example: a sectionId of "12" opens TodayCourseActivity with 12, while an
            // absent id, or a literal "-1", opens the training list.
            int id_int = -1;
            try {
                id_int = Integer.parseInt(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (id_int == -1) {//not today
                Intent intent = new Intent(owner, TrainingActivityWithFragment.class);
                owner.startActivity(intent);
            } else {//today
                Intent intent = new Intent(owner, TodayCourseActivity.class);
                intent.putExtra("sectionId", id_int);
                owner.startActivity(intent);
            }
        } else if ("goTrainingIndex".equals(msg)) { //进入训练列表页面
            Intent intent = new Intent(owner, TrainingActivityWithFragment.class);
            owner.startActivity(intent);
        } else if ("snapShotWebPage".equals(msg)) {//截图保存图片
            // Posting to the webview runs the snapshot on the UI thread, after the view's pending
            // work.
            owner.webview.post(() -> ScreenUtils.snapShotWebView(owner.webview, owner));
        } else if ("getAppCache".equals(msg)) {//获取app缓存
            String cache = CleanDataUtils.getTotalCacheSize(owner);
            // The reply is whatever size string CleanDataUtils formats. clearAppCache replies with
            // an empty string once clearing returns, and that reply is its only completion signal.
            owner.javascriptCallBack(open_mCallback2, cache);
        } else if ("clearAppCache".equals(msg)) {//清除app缓存
            CleanDataUtils.clearAllCache(owner);
            owner.javascriptCallBack(open_mCallback2, "");
        }

        // The else-if chain ends above; from here each supported name has its own independent
        // check.
        if ("toEvaluating".equals(msg)) {
            //单元测试
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            String quesBankId = map.get("quesBankId");
            String quesBankJump = map.get("jumpFlg");
            // A missing or empty quesBankId ends the whole method with no reply, so no later check
            // runs.
            if (TextUtils.isEmpty(quesBankId)) {
                return;
            }
            owner.webview.post(() -> {
                // requestEachCombined emits one combined result for the listed permissions, and
                // granted is true only when every one is granted. The test screen opens only with
                // microphone access; otherwise the owner's permission dialog is shown.
                owner.mRxPermissions.requestEachCombined(Manifest.permission.RECORD_AUDIO)
                        .subscribe(onNext -> {
                            if (onNext.granted) {
                                Intent intent = new Intent(owner, ClassTestQuestionActivity.class);
                                intent.putExtra("quesBankId_key", quesBankId);
                                intent.putExtra("quesBankJump_key", quesBankJump);
                                owner.startActivity(intent);
                            } else {
                                owner.permissionDiedDialog.show();
                            }
                        });
            });
        }
        if ("saveToAlbum".equals(msg)) {
            owner.webview.post(() -> owner.mRxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(onNext -> {
                        if (onNext.granted) {
                            // Arguments are parsed inside the permission result, so nothing is
                            // decoded unless storage access is granted. An empty imageStr does
                            // nothing and sends no reply.
                            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
                            String imageStr = map.get("imageStr");
                            if (TextUtils.isEmpty(imageStr)) {
                                return;
                            }
                            // Only the exact JPEG data-URL prefix is cut off; any other prefix
                            // stays in the text handed to BitmapUtil.stringtoBitmap.
                            Bitmap bitmap = BitmapUtil.stringtoBitmap(imageStr.replace("data:image/jpeg;base64,", ""));
                            ScreenUtils.saveBitmapToAlbum(owner, bitmap);
                        } else {
                            owner.permissionDiedDialog.show();
                        }
                    }));

        }
        if ("sharePicOnly".equals(msg)) {
            owner.webview.post(() -> owner.mRxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(onNext -> {
                        if (onNext.granted) {
                            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
                            String picUrl = map.get("picUrl");
                            String mPlatform = map.get("mPlatform");//分享平台(微信:1 微信朋友圈:2 不传:3)
                            if (TextUtils.isEmpty(picUrl)) {
                                return;
                            }
                            // picUrl is decoded as base64 image data, in the same way as imageStr
                            // in saveToAlbum.
                            Bitmap bitmap = BitmapUtil.stringtoBitmap(picUrl.replace("data:image/jpeg;base64,", ""));
                            // Only a finished share reports back, with an empty string. Start,
                            // error and cancel send nothing, so the page gets no reply when
                            // sharing fails or is dismissed.
                            UMShareListener listener = new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    owner.javascriptCallBack(open_mCallback2, "");
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            };

                            // "1" and "2" pick the two direct targets; any other value, including
                            // a missing one, falls through to the platform picker.
                            if ("1".equals(mPlatform)) {
                                //微信聊天
                                UmengSdkUtils.getInstance().shareOnlyWeiXinChat(owner, "", bitmap, listener);
                            } else if ("2".equals(mPlatform)) {
                                //微信朋友圈
                                UmengSdkUtils.getInstance().shareOnlyWeiXinCircle(owner, "", bitmap, listener);
                            } else {
                                //显示平台页面
                                UmengSdkUtils.getInstance().shareShow360(owner, "", bitmap, listener);
                            }
                        } else {
                            owner.permissionDiedDialog.show();
                        }
                    }));
        }
        if ("updateUserInfo".equals(msg)) {
            //更新用户信息
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            String serviceAuth = map.get("serviceAuth");
            String levelCode = map.get("levelCode");
            String levelName = map.get("levelName");
            // Service auth and level are written into For360AppHelper before event 1012 goes out.
            // The post moves sending the event onto the UI thread.
            For360AppHelper.getInstance().update360UserInfoAuth(serviceAuth);
            For360AppHelper.getInstance().update360StuServiceLevelInfo(levelCode, levelName);
            owner.webview.post(() -> EventBusUtil.sendEvent(new Event<>(1012)));
        }
        //支付宝SDK
        if (msg.equals("aliPay")) {
            // The order string is everything after the first "=" in message[0]. Example:
            // "orderInfo=abc=1" yields "abc=1". With no "=", indexOf gives -1 and the whole string
            // is kept; a missing argument throws, is logged, and leaves the string empty.
            String orderInfo = "";
            try {
                String s = message[0];
                orderInfo = s.substring(s.indexOf("=") + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String finalOrderInfo = orderInfo;
            owner.runOnUiThread(() -> {
                // The callback name is saved on the owner because the result comes back later
                // through owner.mHandler, not from this method.
                owner.aliPayCallBack = open_mCallback2;
                // payV2 waits until the payment flow finishes and returns the result map, so it
                // runs on a new thread. The map is wrapped in a Message with what 110 and sent to
                // the owner's handler, which carries it back to the UI side.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(owner);
                    Map<String, String> result = alipay.payV2(finalOrderInfo, true);
                    Log.i("msp", result.toString());

                    Message msg1 = new Message();
                    msg1.what = 110;
                    msg1.obj = result;
                    owner.mHandler.sendMessage(msg1);
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            });
        }
        //微信支付
        if (msg.equals("WXPay")) {
            //请求微信支付
            owner.wxPayCallBack = open_mCallback2;
            IWXAPI api = WXAPIFactory.createWXAPI(owner, "YOUR_WX_APP_ID");
            api.registerApp("YOUR_WX_APP_ID");
            String orderInfo = "";
            try {
                // Same extraction as aliPay: the text after the first "=" in message[0].
                String s = message[0];
                orderInfo = s.substring(s.indexOf("=") + 1);
                int index2 = orderInfo.indexOf("&");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The remainder must be a JSON object holding all seven keys read below. getString
                // throws on any missing key; the exception is logged, and no request and no reply
                // are sent.
                JSONObject json = new JSONObject(orderInfo);
                PayReq req = new PayReq();
                req.appId = json.getString("appid");
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.packageValue = json.getString("package");
                req.sign = json.getString("sign");
                api.sendReq(req);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("888", "异常：" + e.getMessage());
            }
        }


        //拨打电话
        if (msg.equals("callSomeone")) {
            //拨打电话
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            String phone = map.get("phone");
            // Only "phone" is read. ACTION_DIAL opens the dialer with the number filled in and
            // places no call by itself.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.startActivity(intent);
        }
        if (msg.equals("getClassList")) {
            // Each stored ClassInfoData row becomes one object, with "state" and "percent" taken
            // from getProjectState and getProjectPercent. An empty table, or an exception before
            // the first row, answers "0". An exception partway through sends the rows built so
            // far.
            JSONArray jsonArray = new JSONArray();
            try {
                List<ClassInfoData> classInfos = DataSupport.findAll(ClassInfoData.class);
                if (classInfos != null && !classInfos.isEmpty()) {
                    for (int k = 0; k < classInfos.size(); k++) {
                        ClassInfoData classInfoData = classInfos.get(k);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("downloadedNum", classInfoData.getDownloadedNum());
                        jsonObject.put("projectCode", classInfoData.getProjectCode());
                        jsonObject.put("totalNumber", classInfoData.getTotalNumber());
                        jsonObject.put("projectName", classInfoData.getProjectName());
                        jsonObject.put("state", classInfoData.getProjectState());
                        jsonObject.put("percent", classInfoData.getProjectPercent());
                        jsonArray.put(jsonObject);
                    }
                }
            } catch (Exception e) {
                Log.e("888", "getClassList出错信息:" + e.getMessage());
            }
            owner.javascriptCallBack(open_mCallback2, jsonArray.length() == 0 ? "0" : jsonArray.toString());
        }
        if (TextUtils.equals(msg, "getVersionInfo")) {
            // No reply is sent when the package info cannot be read. Otherwise the reply is the
            // Gson form of a VersionInfo holding the version code and name.
            PackageInfo packageInfo = UIUtil.getPackageInfo(owner);
            if (packageInfo != null) {
                VersionInfo VersionInfo = new VersionInfo();
                VersionInfo.setVersionCode(packageInfo.versionCode);
                VersionInfo.setVersionName(packageInfo.versionName);
                String jsonStr = GsonUtils.toJson(VersionInfo);
                owner.javascriptCallBack(open_mCallback2, jsonStr);
            }
        }
        if (msg.equals("getDownList")) {
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            String projectCode = map.get("projectCode");
            // Passing true makes LitePal load associated rows eagerly, which is how
            // getCourseBeanList is filled for the matched project. A missing project or an empty
            // list answers "0"; an exception while building the rows sends nothing.
            ClassInfoData classInfo = DataSupport.where("projectCode = ?", projectCode).findFirst(ClassInfoData.class, true);
            if (classInfo != null && classInfo.getCourseBeanList() != null && !classInfo.getCourseBeanList().isEmpty()) {
                JSONArray jsonArray = new JSONArray();
                try {
                    List<DownListInfoData> DownListInfoDatas = classInfo.getCourseBeanList();
                    for (DownListInfoData downListInfoData : DownListInfoDatas) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("downLoadId", downListInfoData.getDownLoadId());
                        jsonObject.put("number", downListInfoData.getNumber());
                        jsonObject.put("percent", downListInfoData.getPercent());
                        jsonObject.put("courseName", downListInfoData.getCourseName());
                        jsonObject.put("state", downListInfoData.getState());
                        jsonObject.put("classId", downListInfoData.getClassId());
                        jsonObject.put("type", downListInfoData.getType());
                        jsonArray.put(jsonObject);
                    }
                    owner.javascriptCallBack(open_mCallback2, jsonArray.toString());
                } catch (Exception e) {
                    Log.e("888", "getDownList出错信息:" + e.getMessage());
                }
            } else {
                owner.javascriptCallBack(open_mCallback2, "0");
            }
        }
        if (msg.equals("downloadByBJY")) {
            // The trailing int is passed to the owner's download methods: 1 for the BJY variants
            // and 0 for plain startDownload.
            owner.download(open_mCallback2, message, 1);
        }
        //开始下载，非独立下载
        if (msg.equals("startDownload")) {
            owner.startDownload(open_mCallback2, message, 0);
        }
        if (msg.equals("startDownloadByBJY")) {
            owner.startDownload(open_mCallback2, message, 1);
        }
        if (msg.equals("pauseDownloadByBJY")) {
            owner.pauseDownload(open_mCallback2, message);
        }
        if (msg.equals("deleteDownloadByBJY")) {
            // number and classId may each end with a comma; both are trimmed and joined with a
            // comma into one id list. Example: number "3,4," and classId "7," give ids "3,4,7", so
            // deleteNums runs for 3, 4 and 7. With neither given, ids is empty and the method
            // returns without a reply.
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            String projectCode = map.get("projectCode");
            String number = map.get("number");
            String serialNumber = map.get("classId");
            String ids = "";
            if (TextUtils.isEmpty(number)) {
                //h5没有传number
                number = "";
            } else {
                //去掉末尾的逗号
                if (number.endsWith(",")) {
                    number = number.substring(0, number.length() - 1);
                }
            }
            ids = number;
            if (TextUtils.isEmpty(serialNumber)) {
                //h5没有传serialNumber
            } else {
                //去掉末尾的逗号
                if (serialNumber.endsWith(",")) {
                    serialNumber = serialNumber.substring(0, serialNumber.length() - 1);
                }
                ids += "," + serialNumber;
            }
            if (TextUtils.isEmpty(ids)) {
                return;
            }
            // A single id without commas skips the split. Each id is deleted with an empty first
            // argument under the same projectCode, and "1" is replied after all of them.
            if (ids.contains(",")) {
                String[] idsCollection = ids.split(",");
                for (int i = 0; i < idsCollection.length; i++) {
                    owner.deleteNums("", idsCollection[i], projectCode);
                }
            } else {
                owner.deleteNums("", ids, projectCode);
            }
            owner.javascriptCallBack(open_mCallback2, "1");
        }
        //百家云直播
        if (msg.equals("goLiveByBJY")) {
            // customEnvironmentPrefix is a static SDK setting, taken from "domain" before entering
            // the live room. A missing or non-numeric groupId is passed on as -1. The return ends
            // the method here.
            owner.runOnUiThread(() -> {
                Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
                LiveSDK.customEnvironmentPrefix = map.get("domain");
                int groupId = -1;
                try {
                    groupId = Integer.parseInt(map.get("groupId"));
                } catch (NumberFormatException e) {
                }
                BaiJiaLiveSdkHelper.getInstance().gotoBjyLivePlay(owner, map.get("roomId"), map.get("sign"), map.get("userName"), map.get("userAvatar"), map.get("userNumber"), groupId, "", map.get("lessonId"));
            });
            return;
        }
        //百家云直播回放
        if (msg.equals("goPlaybackByBJY")) {
            //百家云回放
            owner.runOnUiThread(() -> owner.mRxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                    .subscribe(onNext -> {
                        // Playback needs storage, microphone and camera all granted. Without them,
                        // a permission dialog opens with setFinshActivityOnDismiss(false), so this
                        // page is left running.
                        if (onNext.granted) {
                            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
                            String sessionId_key = map.get("sessionId");
                            // BJYPlayerSDK.CUSTOM_DOMAIN is static and set before either path
                            // below. An empty or missing sessionId is sent as "-1".
                            BJYPlayerSDK.CUSTOM_DOMAIN = map.get("domain");
                            if (TextUtils.isEmpty(sessionId_key)) {
                                sessionId_key = "-1";
                            }
                            String classId_key = map.get("classId");
                            //本地存在，直接进入本地
                            DownloadModel model = null;
                            try {
                                // A finished local download of this class is preferred. The task
                                // is looked up with classId as the room id and session 0, and only
                                // a task whose download info has the TaskStatus.Finish type enters
                                // the local room. No task, no info, an unfinished task, or a
                                // missing or non-numeric classId all go to the online room with
                                // the token.
                                DownloadTask task = owner.manager.getTaskByRoom(Long.parseLong(classId_key), 0L);
                                if (task != null) {
                                    model = task.getSignalDownloadInfo();
                                }
                                if (model == null || model.status.getType() != TaskStatus.Finish.getType()) {
                                    //网络
                                    PBRoomUI.enterPBRoom(owner, classId_key, map.get("token"), sessionId_key, null);
                                } else {
                                    //本地
                                    PBRoomUI.enterLocalPBRoom(owner, model, null);
                                }
                            } catch (NumberFormatException e) {
                                //网络
                                PBRoomUI.enterPBRoom(owner, classId_key, map.get("token"), sessionId_key, null);
                            }
                        } else {
                            new PermissionDiedDialog(owner, "在设置-应用-外教360-权限中开启存储、感应器、麦克风、摄像头权限,以正常使用外教360.")
                                    .setFinshActivityOnDismiss(false).show();
                        }
                    }));
        }

        if (msg.equals("uploadRecordSound")) {
            //上传录音
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            String url = map.get("url");
            // Uploading starts only when the owner holds a recorded file; otherwise nothing
            // happens and no reply is sent. UploadRecordSound is an inner class of the owner,
            // created with owner.new and given the callback and target URL.
            if (owner.mFile_RecordSound != null) {
                owner.new UploadRecordSound(open_mCallback2, url).start();
            }
        }
        if (msg.equals("playRecordSound")) {
            //播放录音
            if (owner.mediaPlayer != null) {
                owner.mediaPlayer.release();
            }
            owner.mediaPlayer = new MediaPlayer();
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);

            try {
                // Without a recorded file no playback starts and no reply is sent. prepare() loads
                // the local file before start(). A finished play answers "1" through the
                // completion listener, and a failed load answers "0".
                if (owner.mFile_RecordSound != null) {
                    owner.mediaPlayer.reset();
                    owner.mediaPlayer.setDataSource(owner.mFile_RecordSound.getAbsolutePath());
                    owner.mediaPlayer.prepare();
                    owner.mediaPlayer.start();
                    owner.mediaPlayer.setOnCompletionListener(mp -> owner.javascriptCallBack(open_mCallback2, "1"));
                }
            } catch (IOException e) {
                owner.javascriptCallBack(open_mCallback2, "0");
                e.printStackTrace();
            }
        }
        if (msg.equals("stopPlayRecordSound")) {
            //取消播放录音
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            // Answers "0" only when nothing was recorded. Otherwise it answers "1", stopping the
            // player first on the UI thread if it is still playing.
            if (owner.mFile_RecordSound != null) {
                if (owner.mediaPlayer != null
                        && owner.mediaPlayer.isPlaying()) {
                    owner.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            owner.mediaPlayer.stop();
                            owner.javascriptCallBack(open_mCallback2, "1");
                        }
                    });
                } else {
                    owner.javascriptCallBack(open_mCallback2, "1");
                }
            } else {
                owner.javascriptCallBack(open_mCallback2, "0");
            }
        }
        //录音
        if (msg.equals("startRecordSound")) {
            //开始录音
            owner.callBack_startrecordsound = open_mCallback2;
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            owner.runOnUiThread(() -> owner.mRxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO, Manifest.permission.BODY_SENSORS)
                    .subscribe(onNext -> {
                        if (onNext.granted) {
                            owner.mStartTime = System.currentTimeMillis();
                            owner.startRecord(open_mCallback2);
                        } else {
                            new PermissionDiedDialog(owner, "在设置-应用-外教360-权限中开启存储、麦克风、感应器,以正常使用外教360.")
                                    .setFinshActivityOnDismiss(false).show();
                        }
                    }));
        }
        if (msg.equals("stopRecordSound")) {
            // The end time is stamped before owner.stopRecord, pairing with mStartTime set when
            // recording began.
            owner.mEndTime = System.currentTimeMillis();
            owner.stopRecord(open_mCallback2);
        }
        /*----------音频播放----------*/
        if (msg.equals("playAudioUrl")) {
            //播放音频
            Map msg_map = FunctionUtil.getMapFromAndString(message[0]);
            String audioUrl = (String) msg_map.get("audioUrl");
            Log.e("666", "playAudioUrl msg: " + msg_map + "   audioUrl:" + audioUrl);
            owner.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A false return from setAudioUrlAndPlay answers "0" at once, and the listener
                    // passed in also answers "0". No path in this branch sends "1".
                    boolean b = MediaUtils.setAudioUrlAndPlay(audioUrl, () -> owner.javascriptCallBack(open_mCallback2, "0"));
                    if (!b) {
                        owner.javascriptCallBack(open_mCallback2, "0");
                    }
                }
            });
        }
        if (msg.equals("stopPlayAudioUrl")) {
            // Stopping pauses MediaUtils rather than releasing it and always answers "1"; mEndTime
            // is stamped here as well.
            owner.mEndTime = System.currentTimeMillis();
            MediaUtils.pause();
            Log.e("666", "stopPlayAudioUrl ");
            owner.javascriptCallBack(open_mCallback2, "1");
        }
        if (msg.equals("IMLogin")) {
            // The reply name comes from the "callback" argument, not from open_mCallback2.
            // userInformation must be JSON for the token and avatar to be cached; a parse failure
            // is only logged, and the rest of the login still runs.
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            String username = map.get("phone");
            String img = map.get("img");
            String nickname = map.get("nickname");
            String shortLoginInfo = map.get("shortLoginInfo");
            String loginData = map.get("loginData");
            String callback = map.get("callback");
            String userInformation = map.get("userInformation");
            try {
                JSONObject jsonObject = new JSONObject(userInformation);
                KeyValueCache.saveTrainingToken(jsonObject.optString("token"));
                KeyValueCache.save360Avatar(jsonObject.optString("avatar"));
                KeyValueCache.save360NickName(nickname);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Login values go to SharedPreferencesUtil, and img and nickname also go to the
                // "user" preference file. commit writes synchronously, so the "1" reply follows
                // the finished write, and event 1007 is posted on the UI handler after it. Any
                // exception instead shows a toast with the error text and answers "0".
                SharedPreferencesUtil.setString(owner, "loginData", loginData);
                SharedPreferencesUtil.setString(owner, "shortLoginInfo", shortLoginInfo);
                SharedPreferencesUtil.setStringValue(owner, "img", img);
                SharedPreferencesUtil.setStringValue(owner, "nickname", nickname);
                SharedPreferencesUtil.setStringValue(owner, "username", username);
                SharedPreferences sharedPreferences = owner.getSharedPreferences("user", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
                editor.putString("img", img);
                editor.putString("nickname", nickname);
                editor.commit();
                owner.javascriptCallBack(callback, "1");
                //发送广播刷新个人中心
                HandleUtils.sUiHandler.post(() -> EventBusUtil.sendEvent(new Event<>(1007)));
            } catch (Exception e) {
                HandleUtils.sUiHandler.post(() -> ToastUtil.showToastMsg("登录错误" + e.toString()));
                owner.javascriptCallBack(callback, "0");
            }
        }
        if (msg.equals("IMExit")) {
            //IM退出登录
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            // Preferences and helper state are cleared first. A failure in saveProjectState is
            // only logged, and "1" is always sent to the callback named in the arguments.
            String callback = map.get("callback");
            MyUtils.clearSharedPreferenceData(owner);
            For360AppHelper.getInstance().resetInfo();
            try {
                MyUtils.saveProjectState();
            } catch (Exception e) {
                e.printStackTrace();
            }
            owner.javascriptCallBack(callback, "1");
        }
        if (msg.equals("updateIMImg")) {
            //保存IM用户头像
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            // Runs on the same call as the earlier updateIMImg branch. It writes the avatar to
            // both SharedPreferencesUtil and the "user" file.
            String headerimg = map.get("headerimg");
            SharedPreferencesUtil.setStringValue(owner, "img", headerimg);
            SharedPreferences sharedPreferences = owner.getSharedPreferences("user", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
            editor.putString("img", headerimg);
            editor.commit();
        }
        if (msg.equals("shared")) {
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            String title = map.get("title");
            String content = map.get("content");
            String url = map.get("url");
            String imgUrl = map.get("imgUrl");
            String shareWXOnly = map.get("shareWXOnly");
            Log.e("888", "shareWXOnly" + shareWXOnly);
            // The callback is stored on the owner and read only when a share finishes, so a second
            // share before then answers to the newer name. Every "raet" in the URL and the image
            // URL is replaced by "&"; a null value stays null.
            owner.shareSuccess = open_mCallback2;
            String shareUrl = url == null ? null : url.replace("raet", "&");
            String shareImgUrl = imgUrl == null ? null : imgUrl.replace("raet", "&");
            // Sharing runs through owner.mHandler. Only a successful result answers, with "100";
            // start, error and cancel send nothing.
            owner.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    UmengSdkUtils.getInstance().share(owner, title, content, shareUrl, shareImgUrl, shareWXOnly, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            owner.javascriptCallBack(owner.shareSuccess, "100");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    });
                }
            });
        }

        if (msg.equals("getimg")) {
            //从本地获取图片

            owner.getImgCallBack = open_mCallback2 + "";
            owner.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(open_mCallback2)) {
                        return;
                    }
                    owner.getPictureGetImg();
                }
            });
            owner.isGetImg = true;
        }
        if (msg.equals("getpic")) {
            //从本地获取图片
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            // width must be an integer string. parseInt is not guarded, so a missing or bad width
            // throws out of this method before the URL and callback fields are set.
            int width = Integer.parseInt(map.get("width"));//上传图片压缩的size
            owner.urlUpload = map.get("url");//上传图片的url
            owner.mCallback2 = map.get("callback2");//用于上传图片成功之后
            owner.getLocalPicture(width, open_mCallback2);
            owner.isGetImg = false;
        }
        if (msg.equals("callPlayer")) {
            // 跳转到全屏播放
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            String videoAddress = map.get("videoAddress");
            String currentPosition = map.get("currentPosition");//当前进度
            String currentStatus = map.get("currentStatus");//当前播放状态（未播放|播放中|暂停）0:休息,未播放 1：播放 2：暂停
            owner.callBackCallPlayer = map.get("callBack");//回调
            // The full-screen player is started for a result with request code 20000, and position
            // and status pass through as strings. callBackCallPlayer keeps the name given in the
            // "callBack" argument.
            Intent intent = new Intent(owner, FullScreenActivity.class);
            intent.putExtra("videoAddress", videoAddress);
            intent.putExtra("currentPosition", currentPosition);
            intent.putExtra("currentStatus", currentStatus);
            owner.startActivityForResult(intent, 20000);
        }
        if (msg.equals("go2HorrizontalWeb")) {
            // 跳转到横屏网页
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            String videoAddress = map.get("videoAddress");
            Log.e("888", "videoAddress:" + videoAddress);
            // Unlike callPlayer, this answers "1" right after starting the activity, to the name
            // from the "callBack" argument.
            owner.callBackCallPlayer = map.get("callBack");//回调
            Intent intent = new Intent(owner, HorrizontalWebViewActivity.class);
            intent.putExtra("videoAddress", videoAddress);
            owner.startActivity(intent);
            owner.javascriptCallBack(owner.callBackCallPlayer, "1");
        }
        if (msg.equals("showPhotoBrowser")) {
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            String currentIndex = map.get("currentIndex");//点击进入时的位置
            String images = map.get("images");//图片集合
            Intent intent = new Intent(owner, ShowImageActivity.class);
            // The index and the image list go through as strings; the scale animations replace the
            // default transition.
            intent.putExtra("currentIndex", currentIndex);
            intent.putExtra("images", images);//图片集合
            owner.startActivity(intent);
            owner.overridePendingTransition(R.anim.scale_fade_in, R.anim.scale_fade_out);
        }
        if (msg.equals("openCalendar")) {
            Intent intent = new Intent(owner, CalendarActivity.class);
            // Request code 43. The callback name is kept in owner.open_mCallback2, and no reply is
            // sent here.
            owner.startActivityForResult(intent, 43);
            owner.open_mCallback2 = open_mCallback2;
        }
        if (msg.equals("goQQ")) {
            //跳转到QQ
            if (MyUtils.isQQClientAvailable(owner)) {
                Intent intent = owner.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                owner.startActivity(intent);
                owner.javascriptCallBack(open_mCallback2, "1");
            } else {
                owner.javascriptCallBack(open_mCallback2, "0");
            }
        }
        if (msg.equals("pasteByString")) {
            //复制到粘贴板
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            String pasteString = map.get("pasteString");
            owner.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Empty text leaves the clipboard unchanged. The copy runs on the UI thread
                    // and sends no reply.
                    if (!TextUtils.isEmpty(pasteString)) {
                        ClipboardManager clipboard = (ClipboardManager)
                                owner.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", pasteString);
                        // 将ClipData内容放到系统剪贴板里。
                        clipboard.setPrimaryClip(mClipData);
                    }
                }
            });
        }
        if (msg.equals("jumpToWebView")) {
            //防止重复点
            if (App.getInstance().mUrlMap.containsKey(open_mCallback2)) {
                long time = App.getInstance().mUrlMap.get(open_mCallback2);
                if (System.currentTimeMillis() - time < 800) {
                    return;
                } else {
                    App.getInstance().mUrlMap.clear();
                    App.getInstance().mUrlMap.put(open_mCallback2, System.currentTimeMillis());
                }
            } else {
                App.getInstance().mUrlMap.clear();
                App.getInstance().mUrlMap.put(open_mCallback2, System.currentTimeMillis());
            }
            Intent intent = new Intent(owner, MyWebViewActivity.class);
            intent.putExtra("url", open_mCallback2);
            // Needs at least two arguments: the first is sent as the showtitle_webview text and
            // the second as the title.
            intent.putExtra("showtitle_webview", "" + message[0]);
            intent.putExtra("title", message[1]);
            owner.startActivity(intent);
            //关闭当前页面
            if (message.length > 2) {
                if (!TextUtils.isEmpty(message[2])) {
                    if (message[2].equals("1") && !owner.isIndexPage) {
                        owner.finish();
                        return;
                    }
                }
            }
        }
        if (msg.equals("goToWebView")) {
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            //防止重复点
            if (App.getInstance().mUrlMap.containsKey(map.get("url"))) {
                long time = App.getInstance().mUrlMap.get(map.get("url"));
                if (System.currentTimeMillis() - time < 800) {
                    return;
                } else {
                    App.getInstance().mUrlMap.clear();
                    App.getInstance().mUrlMap.put(map.get("url"), System.currentTimeMillis());
                }
            } else {
                App.getInstance().mUrlMap.clear();
                App.getInstance().mUrlMap.put(map.get("url"), System.currentTimeMillis());
            }
            // A backReloadWebView of "1" sets needRefresh on the owner; other values leave it as
            // it was.
            if (map != null && !map.isEmpty() && !TextUtils.isEmpty(map.get("backReloadWebView"))) {
                if ("1".equals(map.get("backReloadWebView"))) {//是否从下个界面回来的时候刷新web
                    owner.needRefresh = true;
                }
            }
            LogUtils.logMe("myWeb goToWebView  callBack:" + open_mCallback2 + ", args :" + message);
            // The raw callback and argument array are passed on, and JumpToWebViewFunctionUtils
            // decides which page opens.
            JumpToWebViewFunctionUtils.jump2NextPage(owner, open_mCallback2, message);
        }
        //保存数据
        if (msg.equals("saveData")) {
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            Log.e("saveData", "key" + map.get("Key") + "值" + map.get("Value"));
            // The pair is stored as a string under the given key, replacing any earlier value.
            SharedPreferencesUtil.setString(owner, map.get("Key"), map.get("Value"));
            if ("guideFlg".equals(map.get("Key")) && "0".equals(map.get("Value"))) {//重置shortLoginInfo中的guideFlg
                // Setting guideFlg to "0" also rewrites the stored shortLoginInfo JSON. The parsed
                // object is changed in place, so its other keys stay and guideFlg becomes "0". If
                // the stored text is not JSON, as with the "" default, a new object holding only
                // guideFlg is saved. A missing loginInfo or loginToken makes get throw, which is
                // logged, and the object is still saved.
                String shortLoginInfoStr = SharedPreferencesUtil.getString(owner, "shortLoginInfo", "");
                JSONObject shortLoginInfoJsonObject = null;
                try {
                    shortLoginInfoJsonObject = new JSONObject(shortLoginInfoStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                JSONObject jsonObject = shortLoginInfoJsonObject != null ? shortLoginInfoJsonObject : new JSONObject();
                try {
                    jsonObject.put("guideFlg", "0");
                    if (shortLoginInfoJsonObject != null) {
                        jsonObject.put("loginInfo", shortLoginInfoJsonObject.get("loginInfo"));
                        jsonObject.put("loginToken", shortLoginInfoJsonObject.get("loginToken"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SharedPreferencesUtil.setString(owner, "shortLoginInfo", jsonObject.toString());
            }
        }
        //获取数据
        if (msg.equals("getData")) {
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            String value = SharedPreferencesUtil.getString(owner, map.get("Key"), " ");
            // A cleared value ("") is answered as a missing one: an empty answer is never sent.
            owner.javascriptCallBack(open_mCallback2, TextUtils.isEmpty(value) ? " " : value);
        }
        //处理退回首页
        if (msg.equals("popToRootWebView")) {
            // No reply is sent; the FirstEvent on the default EventBus is left to its subscribers.
            EventBus.getDefault().post(new MyWebViewActivity.FirstEvent(true));//退回首页
        }
        if (msg.equals("goBack")) {
            // Only stores the name in callBackForBackKey, replacing any earlier one; nothing else
            // runs now.
            owner.callBackForBackKey = open_mCallback2;
        }
        if (msg.equals("afterClassPractice")) {
            // 进入课后练习
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            String openClassId = map.get("openClassId");
            String lessonId = map.get("lessonId");
            // Both ids go through as strings to ReviewClassActivity; no reply is sent.
            Intent intent = new Intent(owner, ReviewClassActivity.class);
            intent.putExtra("openClassId", openClassId);
            intent.putExtra("lessonId", lessonId);
            owner.startActivity(intent);
        }
        if (msg.equals("openPDF")) {
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            String urlPdf = map.get("pdfUrl");
            owner.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToastMsg("正在打开文件");
                }
            });
            // The file is fetched by DownloadUtil under a "download" folder name. On success,
            // MyUtils.openPDF opens it on the UI thread; on failure a toast is shown; progress
            // updates are ignored. No reply goes to the page either way.
            DownloadUtil.get().download(urlPdf, "download", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    owner.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyUtils.openPDF(file, owner);
                        }
                    });
                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFailed(Exception e) {
                    owner.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToastMsg("打开文件失败");
                        }
                    });
                }
            });
        }
        if (msg.equals("closeWebView")) {
            //是否需要重新刷新web页面
            if (!TextUtils.isEmpty(open_mCallback2) && open_mCallback2.equals("reloadWebView")) {
                SharedPreferencesUtil.setBoolean(owner, "reloadWebView", true);
            } else {
                SharedPreferencesUtil.setBoolean(owner, "reloadWebView", false);
            }
            //是否需要刷新tab界面的h5数据
            if (!TextUtils.isEmpty(open_mCallback2) && open_mCallback2.equals("reloadTabWebView")) {
                // "reloadTabWebView" also posts HomeTabRefreshEvent before this page finishes.
                EventBus.getDefault().post(new HomeTabRefreshEvent());
            }
            owner.finish();
        }
        if (msg.equals("toHomePage")) {
            Map<String, String> map = FunctionUtil.getMapFromAndString(message[0]);
            // The "refreshFlag" argument goes out as the refresh_flag extra. CLEAR_TOP removes
            // activities above an existing MainActivity, then event 1008 with false is sent on the
            // UI thread and this page finishes.
            String refreshFlg = map.get("refreshFlag");
            Intent intent = new Intent(owner, MainActivity.class);
            intent.putExtra("refresh_flag", refreshFlg);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            owner.startActivity(intent);
            owner.runOnUiThread(() -> EventBusUtil.sendEvent(new Event<>(1008, false)));
            owner.finish();
        }
    }
}
