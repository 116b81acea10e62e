/*
 * Gathers app-wide helpers behind one lazily created singleton: a five-second microphone
 * recording, reads and edits of cached login, service-level and about-page JSON, permission checks
 * derived from the login info's service-auth string, H5 page launches, and sequential playback of
 * a list of audio URLs. Most checks re-read and re-parse the stored "shortLoginInfo" preference
 * through getUserInfo on every call, so a value written by update360UserInfoAuth is seen by the
 * next check. Recording and letter playback keep their state in instance fields, so a new call
 * takes over from the previous one. Recording only starts from the permission callback of
 * RxPermissionsHelper.
 */
package com.raltanex;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.baijiayun.live.ui.AwardHelper;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.utils.GsonUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.pelvanex.baselib.HandleUtils;
import com.pelvanex.baselib.model.bean.home.AboutFor360Bean;
import com.pelvanex.baselib.model.bean.home.StuServiceLevelBean;
import com.pelvanex.baselib.model.bean.login.For360UserInfo;
import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.ixdaro.ai.For360EvalAi;
import com.ixdaro.ai.imp.SSoundImp;
import com.raltanex.activities.MyWebViewActivity;
import com.raltanex.for360player.AndroidMediaPlayImp;
import com.raltanex.for360player.KisMediaPlay;
import com.raltanex.for360player.KisPlayerCallBack;
import com.raltanex.util.DataCleanManager;
import com.raltanex.util.FileHelp;
import com.raltanex.util.MyUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class For360AppHelper {
    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization guarantees the instance is created once.
     */
    private static class Holder {
        private static For360AppHelper INSTANCE = new For360AppHelper();
    }

    public static For360AppHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Null when no recording is active; both the setup failure path and the delayed stop release
     * the recorder and set this back to null.
     */
    private MediaRecorder mRecorder = null;

    /**
     * The callback's granted runs once for each requested permission that is granted, so with both
     * permissions granted it can run twice; the release block at its top makes the later run
     * replace the earlier recorder.
     */
    public void recordAudio(FragmentActivity activity) {
        RxPermissionsHelper.getInstance().requestPermissionEnsureEach(activity, new RxPermissionsHelper.For360PermissionsCallBack() {
            @Override
            public void granted() {
                // stop throws a RuntimeException when the recorder never reached the recording
                // state, so it is caught and release still runs.
                if (mRecorder != null) {
                    try {
                        mRecorder.stop();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    mRecorder.release();
                    mRecorder = null;
                }
                mRecorder = new MediaRecorder();
                // Earlier recordings in the directory are deleted before the new file is set up,
                // so only the latest clip remains.
                DataCleanManager.deleteFilesByDirectory(new File(FileHelp.getRecordSoundChooseFileDirectoryPath(activity)));
                try {
                    FileHelp.checkOrCreateDirectory(FileHelp.getRecordSoundChooseFilePath(activity));
                    File file = new File(FileHelp.getRecordSoundChooseFilePath(activity));
                    // MediaRecorder needs this order of source, output format, encoder, output
                    // file, then prepare and start; calling them out of order throws
                    // IllegalStateException.
                    mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                    mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    mRecorder.setOutputFile(file.getAbsolutePath());
                    mRecorder.prepare();
                    mRecorder.start();
                    // Captured so the delayed task can tell whether the recorder it was scheduled
                    // for is still the active one.
                    final MediaRecorder recorder = mRecorder;
                    // The stop runs 5000 ms later on the UI handler. The null and identity checks
                    // let this callback run safely after the recorder has already been released,
                    // cleared or replaced.
                    HandleUtils.sUiHandler.postDelayed(() -> {
                        if (mRecorder != null && mRecorder == recorder) {
                            try {
                                mRecorder.stop();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            mRecorder.release();
                            mRecorder = null;
                        }
                        // The message is shown even when this recorder had already been replaced
                        // or cleared.
                        ToastUtil.showToastMsg("录音结束");
                    }, 1000 * 5);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToastMsg("录音异常" + e.toString());
                    // Any setup failure releases the half-configured recorder so the next call
                    // starts from a null field.
                    if (mRecorder != null) {
                        mRecorder.release();
                        mRecorder = null;
                    }
                }
            }

            @Override
            public void deniedNeverAgain() {
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void resetTabCache() {
        SharedPreferencesUtil.setBoolean(App.getInstance(), "resetTabCache", true);
    }

    public boolean isResetTabCache() {
        return SharedPreferencesUtil.getBoolean(App.getInstance(), "resetTabCache", false);
    }

    /**
     * 重置数据
     */
    public void resetInfo() {
        // Saving empty strings makes getStuLevelInfo return null afterwards, since every reader
        // treats an empty cached string as absent.
        KeyValueCache.saveStuLevelInfo("");
        KeyValueCache.saveTrainingToken("");
        MyUtils.clearSharedPreferenceData(App.getInstance());
        AwardHelper.getInstance().reset();
    }

    public String getCourseId() {
        return "SPJ0073";
    }

    /**
     * With no stored login info there is no permission; otherwise an empty flag allows and any
     * value other than "1" denies.
     */
    public boolean hasTrainPermission() {
        if (getUserInfo() == null) {
            return false;
        }
        String serviceTrainFlag = getUserInfo().getLoginInfo().getServiceTrainFlag();
        if (!TextUtils.isEmpty(serviceTrainFlag)) {
            if ("1".equals(serviceTrainFlag)) {//有这个字段的话，只有是1的时候才是有权限
                return true;
            } else {
                return false;
            }
        } else {//没有这个字段时默认有权限
            return true;
        }
    }

    /**
     * Parses the stored JSON anew on each call; an empty or missing preference yields null.
     */
    public For360UserInfo getUserInfo() {
        String userLoginInfo = SharedPreferencesUtil.getString(App.getInstance(), "shortLoginInfo", "");
        if (!TextUtils.isEmpty(userLoginInfo)) {
            return GsonUtils.fromJson(userLoginInfo, For360UserInfo.class);
        }
        return null;
    }

    public StuServiceLevelBean getStuLevelInfo() {
        String levelInfo = KeyValueCache.getStuLevelInfo();
        if (!TextUtils.isEmpty(levelInfo)) {
            return GsonUtils.fromJson(levelInfo, StuServiceLevelBean.class);
        }
        return null;
    }


    /**
     * 更新缓存的学生服务级别信息
     *
     * @param levelCode
     * @param levelName
     */
    public void update360StuServiceLevelInfo(String levelCode, String levelName) {
        String levelInfo = KeyValueCache.getStuLevelInfo();
        if (!TextUtils.isEmpty(levelInfo)) {
            StuServiceLevelBean stuLevelInfo = GsonUtils.fromJson(levelInfo, StuServiceLevelBean.class);
            if (stuLevelInfo != null) {
                stuLevelInfo.setLevelCode(levelCode);
                stuLevelInfo.setLevelName(levelName);
                KeyValueCache.saveStuLevelInfo(GsonUtils.toJson(stuLevelInfo));
            }
        }
    }

    /**
     * 更新360用户服务信息
     *
     * @param serviceAuth
     */
    public void update360UserInfoAuth(String serviceAuth) {
        String userLoginInfo = SharedPreferencesUtil.getString(App.getInstance(), "shortLoginInfo", "");
        if (!TextUtils.isEmpty(userLoginInfo)) {
            try {
                JSONObject object = new JSONObject(userLoginInfo);
                JSONObject object2 = object.optJSONObject("loginInfo");
                if (object2 != null) {
                    object2.put("serviceAuth", serviceAuth);
                }
                SharedPreferencesUtil.setString(App.getInstance(), "shortLoginInfo", object.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 有首页绘本的权限
     *
     * @return
     */
    public boolean hasHomeLessonPermission() {
        // getServiceAuthInfo only returns entries whose first part is getServiceCode, so the
        // result depends on the second part; for "SSP0011_1_start" it is true, for "SSP0011_0"
        // false.
        if (getServiceAuthInfo().length >= 2) {
            if (getServiceAuthInfo()[0].equals(getServiceCode())) {
                if ((getServiceAuthInfo()[1]).equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getServiceAuthStartDate() {
        // The start value is the third underscore part of the matching entry, so "SSP0011_1_start"
        // yields "start" and "SSP0011_1" yields "".
        if (getServiceAuthInfo().length >= 3) {
            return getServiceAuthInfo()[2];
        }
        return "";
    }

    /**
     * serviceAuth is a comma-separated list of entries whose parts are joined by underscores; the
     * first entry with at least two parts whose code equals getServiceCode is returned split. For
     * "SSP0014_1,SSP0011_0" the result is ["SSP0011","0"]; a bare "SSP0011" entry is skipped and
     * leads to an empty array.
     */
    public String[] getServiceAuthInfo() {
        if (getUserInfo() == null || getUserInfo().getLoginInfo() == null) {
            return new String[0];
        }
        String serviceAuth = getUserInfo().getLoginInfo().getServiceAuth();
        Log.e("serviceAuth", "不为空" + serviceAuth);
        if (TextUtils.isEmpty(serviceAuth)) {
            return new String[0];
        }
        String[] allSSOCodesHaveFinished = serviceAuth.split(",");
        if (allSSOCodesHaveFinished.length > 0) {
            for (int i = 0; i < allSSOCodesHaveFinished.length; i++) {
                String[] oneSSOCodeHaveFinished = allSSOCodesHaveFinished[i].split("_");
                if (oneSSOCodeHaveFinished.length >= 2) {
                    if (oneSSOCodeHaveFinished[0].equals(getServiceCode())) {
                        return oneSSOCodeHaveFinished;
                    }
                }
            }
        }
        return new String[0];
    }

    private boolean showPopularLesson() {
        // Users without login info see the popular lessons.
        if (getUserInfo() == null || getUserInfo().getLoginInfo() == null) {
            return true;
        } else {//这个不等于1的时候是显示,其他的都不显示
            if ("1".equals(getUserInfo().getLoginInfo().getServiceAuthFlag())) {//1有服务权限 0表示没有服务权限
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 是否需要显示科普绘本
     *
     * @return true 显示 false 不显示
     */
    public boolean needShowPopularLesson() {
        // Shown whenever the service-auth flag is not "1" or the function buttons are disabled, so
        // an audition user with flag "1" still sees them.
        return showPopularLesson() || disableFunctionButton();
    }

    /**
     * 是否有语音启蒙的权限
     *
     * @return
     */
    public boolean hasHomeLetterPermission() {
        // Unlike the lesson and VIP checks, only the code must be present: "SSP0014" or
        // "SSP0014_0" both return true.
        if (getUserInfo() == null || getUserInfo().getLoginInfo() == null) {
            return false;
        }
        String serviceAuth = getUserInfo().getLoginInfo().getServiceAuth();
        if (TextUtils.isEmpty(serviceAuth)) {
            return false;
        }
        String[] allSSOCodesHaveFinished = serviceAuth.split(",");
        if (allSSOCodesHaveFinished.length > 0) {
            for (int i = 0; i < allSSOCodesHaveFinished.length; i++) {
                String[] oneSSOCodeHaveFinished = allSSOCodesHaveFinished[i].split("_");
                if (oneSSOCodeHaveFinished.length > 0) {
                    if (oneSSOCodeHaveFinished[0].equals(getLetterServiceCode())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 是否有开通,是vip流程的了
     *
     * @return 这个是显示开通按钮
     */
    public boolean isVip() {
        // Needs an entry for getVipCode with "1" as its second part; "SSP0015_1" gives true,
        // "SSP0015" or "SSP0015_0" give false.
        if (getUserInfo() == null || getUserInfo().getLoginInfo() == null) {
            return false;
        }
        String serviceAuth = getUserInfo().getLoginInfo().getServiceAuth();
        if (TextUtils.isEmpty(serviceAuth)) {
            return false;
        }
        String[] allSSOCodesHaveFinished = serviceAuth.split(",");
        if (allSSOCodesHaveFinished.length > 0) {
            for (int i = 0; i < allSSOCodesHaveFinished.length; i++) {
                String[] oneSSOCodeHaveFinished = allSSOCodesHaveFinished[i].split("_");
                if (oneSSOCodeHaveFinished.length > 0) {
                    if (oneSSOCodeHaveFinished[0].equals(getVipCode())) {
                        //这个需要判断1，0
                        if (oneSSOCodeHaveFinished.length > 1) {
                            if ("1".equals(oneSSOCodeHaveFinished[1])) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean isLogin() {
        // Logged in means the parsed login info carries a non-empty token.
        return !TextUtils.isEmpty(get360Token());
    }

    /**
     * "loginData" holds comma-separated values and the member id is the second one, so "x,42"
     * yields "42"; fewer than two values give "".
     */
    public String getLoginMemberId() {
        String loginInfo = SharedPreferencesUtil.getString(App.getInstance(), "loginData", "");
        if (!TextUtils.isEmpty(loginInfo)) {
            String[] loginInfos = loginInfo.split(",");
            if (loginInfos.length >= 2) {
                return loginInfos[1];
            }
        }
        return "";

    }

    //获取360用户登录token
    public String get360Token() {
        if (getUserInfo() == null) {
            return "";
        }
        // getUserInfo parses the stored JSON again here rather than reusing the first result.
        return getUserInfo().getLoginToken();
    }

    /**
     * 获取媒体播放器
     */
    public KisMediaPlay getMediaPlayer() {
        return kisMediaPlay;
    }

    /**
     * One player instance is shared by every caller of getMediaPlayer, including letter playback,
     * so starting other audio through it affects a running letter sequence.
     */
    private KisMediaPlay kisMediaPlay = new AndroidMediaPlayImp();

    public For360EvalAi getFor360EvalAi() {
        return for360EvalAi;
    }

    private For360EvalAi for360EvalAi = new SSoundImp();


    /**
     * Compared with the first underscore part of each serviceAuth entry by getServiceAuthInfo and
     * hasHomeLessonPermission.
     */
    public String getServiceCode() {
        return "SSP0011";
    }

    public String getLetterServiceCode() {
        return "SSP0014";
    }

    /**
     * VIP 服务编码
     *
     * @return
     */
    public String getVipCode() {
        return "SSP0015";
    }

    /**
     * 设置关于360信息
     *
     * @param imageUrl
     * @param videoPath
     */

    public void setAbout360Info(String imageUrl, String videoPath) {
        // Saved as JSON in KeyValueCache and read back by getAbout360Info, which returns null
        // while nothing has been saved.
        AboutFor360Bean bean = new AboutFor360Bean();
        bean.setImageUrl(imageUrl);
        bean.setVideoPath(videoPath);
        KeyValueCache.saveAbout360(GsonUtils.toJson(bean));
    }

    /**
     * 获得 关于360信息
     */
    public AboutFor360Bean getAbout360Info() {
        String about360 = KeyValueCache.getAbout360();
        if (!TextUtils.isEmpty(about360)) {
            return GsonUtils.fromJson(about360, AboutFor360Bean.class);
        }
        return null;
    }

    public int getAdId() {
        return 13;
    }

    public String getPlatFromKey() {
        return "YOUR_PLATFORM_KEY";
    }

    public String getPublicPlatform() {
        return "4";
    }

    public String getChannelId() {
        return "6";
    }

    /**
     * Reads only the fields declared on the runtime class, static ones included, not inherited
     * ones, in the order getDeclaredFields returns them, which the LinkedHashMap keeps.
     * String.valueOf turns a null field into the text "null"; a null obj or an access failure ends
     * in an empty map.
     */
    public static Map<String, String> getObjectToMap(Object obj) {
        try {
            Map<String, String> map = new LinkedHashMap<>();
            Class<?> cla = obj.getClass();
            System.out.println(cla);
            Field[] fs = cla.getDeclaredFields();

            for (Field f : fs) {
                f.setAccessible(true);
                String name = String.valueOf(f.getName());
                String value = String.valueOf(f.get(obj));
                if (value == null) value = "";
                map.put(name, value);
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }

    }

    /**
     * The parameter is appended and encoded by Uri.Builder, so "page?x=1" with "y" and "2" becomes
     * "page?x=1&y=2"; a null value becomes the text "null" through the string concatenation.
     */
    public String addUrlParams(String url, String key, String value) {
        try {
            Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon();
            builder.appendQueryParameter(key, "" + value);
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        }
    }

    /**
     * 去H5页面，不带标题
     *
     * @param activity
     * @param url
     */
    public void gotoH5PageNoToolbar(Activity activity, String url) {
        gotoH5Page(activity, url, "", "");
    }

    /**
     * 去H5页面带标题
     *
     * @param activity
     * @param url
     */
    public void gotoH5PageWithToolbar(Activity activity, String url, String title) {
        gotoH5Page(activity, url, "1", title);
    }

    /**
     * needToolar is "1" for a page with a title bar and "" without; the values go to
     * MyWebViewActivity as extras under these keys.
     */
    private void gotoH5Page(Activity activity, String url, String needToolar, String title) {
        Intent intent = new Intent(activity, MyWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("showtitle_webview", needToolar);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * 是否功能按钮禁用
     */
    public boolean disableFunctionButton() {
        // Disabled when the audition flag is "1" or the service-auth flag is exactly "0"; a
        // missing service-auth flag does not disable.
        if (getUserInfo() == null) {
            return false;
        }
        return "1".equals(getUserInfo().getLoginInfo().getAuditionFlg()) || "0".equals(getUserInfo().getLoginInfo().getServiceAuthFlag());
    }

    /**
     * 是普通的用户，体验的用户
     */
    public boolean isAuditionUser() {
        // Both the audition flag and the service-auth flag must be "1".
        if (getUserInfo() == null) {
            return false;
        }
        return "1".equals(getUserInfo().getLoginInfo().getAuditionFlg()) && "1".equals(getUserInfo().getLoginInfo().getServiceAuthFlag());
    }

    //依次播放字母的音频
    private int playCount;//当前播放的位置
    /**
     * Index of the last URL, size minus one, so a three-item list gives 2.
     */
    private int totalVoiceCount;//最后一条的位置
    private List<String> voiceUrlList;
    private LetterPlayVoice letterPlayVoice;

    //播放字母的回调
    private KisPlayerCallBack kisPlayerCallBack = new KisPlayerCallBack() {
        @Override
        public void onPrepared() {

        }

        @Override
        public void onComplete() {
            playCount++;
            if (playCount <= totalVoiceCount) {
                String url = voiceUrlList.get(playCount);
                getMediaPlayer().play(url, kisPlayerCallBack);
            } else {
                letterPlayVoice.playFinish();
            }
        }

        @Override
        public void onError(int i) {
            playCount++;
            if (playCount <= totalVoiceCount) {
                String url = voiceUrlList.get(playCount);
                getMediaPlayer().play(url, kisPlayerCallBack);
            } else {
                letterPlayVoice.playFinish();
            }
        }
    };

    /**
     * The list must contain at least one URL because the first is fetched directly. A new call
     * during playback resets the index, and the shared callback then continues through the new
     * list and reports to the new listener.
     */
    public void playLetter(List<String> voiceUrlList, LetterPlayVoice letterPlayVoice) {
        this.letterPlayVoice = letterPlayVoice;
        this.voiceUrlList = voiceUrlList;
        totalVoiceCount = voiceUrlList.size() - 1;
        playCount = 0;
        Log.e("循环播放", totalVoiceCount + "");
        getMediaPlayer().play(voiceUrlList.get(playCount), kisPlayerCallBack);
    }

    /**
     * Receives one playFinish call after the last URL has completed or failed.
     */
    public interface LetterPlayVoice {
        void playFinish();
    }


}
