/*
 * Singleton helper that enters live classes and playback rooms through the live-class SDK.
 * gotoBjyLivePlay asks for camera, microphone and storage permissions together. It enters the room
 * only when all are granted, and otherwise shows a settings dialog on the UI thread. gotoPlayBack
 * creates the download manager on first use, looks for a finished download of the class, and plays
 * it locally if one exists. In every other case it opens online playback with the app token.
 */
package com.raltanex;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.pelvanex.baselib.HandleUtils;
import com.pelvanex.baselib.model.bean.home.LessonClassRoomInfo;
import com.ixdaro.livegame.game.LiveSDKGameWithUI;
import com.raltanex.bjy.CustomDownloadService;
import com.raltanex.dialog.PermissionDiedDialog;
import com.raltanex.util.FileHelp;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @类名称：BaiJiaLiveSdkHelper
 * @类描述：百家云sdk帮助类
 */

public class BaiJiaLiveSdkHelper {

    /**
     * Holder idiom: the instance is created the first time getInstance runs, and JVM class
     * initialization makes that thread-safe.
     */
    public static BaiJiaLiveSdkHelper getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static BaiJiaLiveSdkHelper INSTANCE = new BaiJiaLiveSdkHelper();
    }
    /**
     * Preferred download definitions, from SD up to 1080P; passed to the download manager in
     * initBjy.
     */
    private List<VideoDefinition> definitionList = new ArrayList<>(
            Arrays.asList(VideoDefinition.SD, VideoDefinition.HD, VideoDefinition.SHD,
                    VideoDefinition._720P, VideoDefinition._1080P));//调整百家云初始化显示的清晰度列表

    /**
     * Null until initBjy runs; gotoPlayBack creates it on its first call and reuses it after that.
     */
    private DownloadManager manager;
    /**
     * 进入百家云直播
     */
    public void gotoBjyLivePlay(final Activity context, final String roomId, final String sign, final String userName, final String avatar,
                                final String userNumber, final int groupId, final String headUrl, final String lessonId){
        // The cast requires a FragmentActivity. A ClassCastException, or any other exception
        // thrown while requesting, is caught below and shown as a toast.
        try{
            RxPermissionsHelper.getInstance().requestPermissionEnsureEachCombined((FragmentActivity) context, new RxPermissionsHelper.For360PermissionsCallBack() {
                @Override
                public void granted() {
                    //每一个权限都已经被授权
                    Log.e("进入直播参数","roomId  "+roomId+"  --用户名  "+userName+"--用户头像  "+avatar+"  -userNumber  "+userNumber+"   --groupId  "+groupId+"--lessonId"+lessonId);

                    // roomId must be a numeric string. The user joins as a Student with the given
                    // group, head image and lesson id, and the enter result callback does nothing.
                    LiveSDKGameWithUI.enterRoom(context, Long.parseLong(roomId), sign,
                            new LiveSDKGameWithUI.LiveRoomUserModel(userName, avatar, userNumber, LPConstants.LPUserType.Student, groupId,
                                    headUrl, lessonId), s -> {});
                }

                @Override
                public void deniedNeverAgain() {
                    // Posted to the UI handler so the dialog is built on the main thread whatever
                    // thread the callback runs on. The dialog leaves the activity open when
                    // dismissed.
                    HandleUtils.sUiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            //至少有一个权限被拒绝授权
                            new PermissionDiedDialog(context, "在设置-应用-外教360-权限中开启存储、感应器、麦克风、摄像头权限,以正常使用外教360.")
                                    .setFinshActivityOnDismiss(false).show();
                        }
                    });
                }
            }, android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }catch (Exception e){
            e.printStackTrace();
            Log.e("进入教室出错",e.toString());
            // The toast is also posted to the UI handler, because this catch may run off the main
            // thread.
            HandleUtils.sUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToastMsg("进入教室出错" + e.toString());
                }
            });
        }
    }

    /**
     * 初始化百家云下载sdk
     * @param context
     */
    private void initBjy(Activity context){
        // The target folder and preferred definitions are set before loadDownloadInfo, which
        // restores saved tasks so that getTaskByRoom can find earlier downloads. Files go under
        // the disk cache directory in bjy/video_downloaded/.
        manager = CustomDownloadService.getDownloadManager(context);//百家云下载服务
        //设置下载地址
        String _path = FileHelp.getDiskCacheDirPath(context) + File.separator + "bjy" + File.separator +
                "video_downloaded" + File.separator;
        manager.setTargetFolder(_path);
        manager.setPreferredDefinitionList(definitionList);//设置清晰度
        manager.loadDownloadInfo();//初始化下载列表
    }

    private void gotoPlayBack(LessonClassRoomInfo classRoomInfo, Activity activity){
        if(manager == null){
            initBjy(activity);//初始化下载管理
        }
        String domain = "";
        // Sets the SDK's global custom domain from the classroom info; this affects later SDK
        // calls too, not just this one.
        BJYPlayerSDK.CUSTOM_DOMAIN = classRoomInfo.getDomain();
        if(TextUtils.isEmpty(domain)){
            domain = "-1";
        }
        // The class id is used as the room id. It is parsed as a long, with session id 0, to look
        // up a download task.
        String playBackId = classRoomInfo.getClassId();
        try {
            DownloadTask downloadTask = manager.getTaskByRoom(Long.parseLong(playBackId), 0L);
            DownloadModel downloadModel = null;
            if (downloadTask != null) {
                downloadModel = downloadTask.getSignalDownloadInfo();
            }
            // Plays locally only when a task exists and its single download is in Finish status.
            // Missing, paused or failed downloads fall through to online playback.
            if (downloadModel != null && downloadModel.status.getType() == TaskStatus.Finish.getType()) {
                PBRoomUI.enterLocalPBRoom(activity, downloadModel, null);
            } else {
                PBRoomUI.enterPBRoom(activity, playBackId, For360AppHelper.getInstance().get360Token(), domain, null);
            }
        }catch (NumberFormatException e){
            PBRoomUI.enterPBRoom(activity, playBackId, For360AppHelper.getInstance().get360Token(), domain, null);
        }
    }
}
