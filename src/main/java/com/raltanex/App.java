/*
 * Application subclass that runs once per process and sets up shared services before any activity
 * starts. onCreate first gives each secondary process its own WebView data directory and starts
 * crash reporting. It then stores the static instance and initializes logging, key-value storage,
 * repositories, downloads, the live-class SDK, the local database, activity tracking, evaluation,
 * the crash screen and analytics, in that order. Screen adaptation and the global video player
 * config come after that. reInitApp relaunches MainActivity with a restart flag when the process
 * has been recycled.
 */
package com.raltanex;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import cn.calmeria.foreign.R;

import com.baijiayun.BJYPlayerSDK;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.UmengSdkUtils;
import com.pelvanex.baselib.BaseApplication;
import com.pelvanex.baselib.repository.For360Repository;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tencent.bugly.crashreport.CrashReport;
import com.raltanex.activities.MainActivity;
import com.raltanex.util.ActivityManagerUtils;
import com.raltanex.util.ProgressManagerImpl;

import java.util.HashMap;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

import org.litepal.LitePal;

public class App extends BaseApplication {
    /**
     * Set in onCreate, so it is null until onCreate has run.
     */
    public Context applicationContext = null;

    /**
     * Assigned inside onCreate's first try block, after initLogger; getInstance returns null
     * before that point, or if initLogger throws.
     */
    private static App app;
    public HashMap<String,Long> mUrlMap = new HashMap<>();
    private static final String mipushAppid = "YOUR_MIPUSH_APP_ID";//小米推送的 APPID\APPKEY
    private static final String mipushAppkey = "YOUR_MIPUSH_APP_KEY";
    private static final String huaweiAppId = "YOUR_HUAWEI_APP_ID";//华为推送的HUAWEI_APPID
    //APP状态  1为正常状态  0为被回收状态
    public static int APP_STATUS;
    public static final int APP_STATUS_KILLED = 0;
    public static final int APP_STATUS_NORMAL = 1;

    public static boolean NEED_NEWSHARE = true;
    public static boolean isGO2PlayBack = false;
    public static App getInstance() {
        return app;
    }

    /**
     * Relaunches MainActivity with RESTART_APP set to true. FLAG_ACTIVITY_CLEAR_TOP finishes any
     * activities stacked above an existing MainActivity in the task, so the app restarts from its
     * main screen.
     */
    public static void reInitApp(Activity activity) {
        Intent i = new Intent(activity, MainActivity.class);
        i.putExtra(Constant.RESTART_APP, true);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
        //重新初始化任务
        Log.e("后台被回收 重启",APP_STATUS+"---------app");


    }

    @Override
    public void onCreate() {
        // The WebView data directory suffix has to be set before any WebView is created in this
        // process, so fixWebViewAndroid9 runs before any SDK that might create one.
        super.onCreate();
        //android 9.0webview报错解决
        fixWebViewAndroid9();
        //腾讯bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // All of these steps share one try block, so an exception in any step skips every later
        // step in the block; the error is only printed and onCreate continues with screen
        // adaptation.
        try {
            initLogger();
            // Set before the SDK initializers below, so code they trigger can already reach
            // getInstance.
            app = this;
            applicationContext = getApplicationContext();
            KeyValueCache.init(this);
            For360Repository.init();//自主仓库
            /*下载模*/
            FileDownloader.init(getApplicationContext());//下载
            /*百家云sdk*/
            BJYPlayerSDK.Builder builder = new BJYPlayerSDK.Builder(this)
                    .setDevelopMode(false)  //测试模式
                    .setEncrypt(true);   //加密模式

            // build applies the builder's settings: develop mode off and encryption on.
            builder.build();
            AppRepository.initialize(this);
            /*litepal*/
            LitePal.initialize(app);
            /**
             * 注册应用后台切前台监听
             */
            ActivityManagerUtils.getInstance().registerActivityListener();
            /*eval ai*/
            For360AppHelper.getInstance().getFor360EvalAi()
                    .initEval(this);
            customCrash();//崩溃

            UmengSdkUtils.getInstance().initUmeng(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        /*横屏适配*/
        try{
            // Has its own try block, so a failure here does not block initVideo.
            AutoSizeConfig.getInstance().setUseDeviceSize(true);
            // Before each activity is adapted, width and height are read again from the current
            // screen. A 1080x1920 portrait screen therefore becomes 1920x1080 after rotating to
            // landscape, instead of keeping the size captured at startup.
            AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
                @Override
                public void onAdaptBefore(Object target, Activity activity) {
                    //解决横竖屏切换时的屏幕适配问题
                    AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
                    AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
                }

                @Override
                public void onAdaptAfter(Object target, Activity activity) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }




        // Outside any try block, so an exception here propagates out of onCreate.
        initVideo();



    }

    /**
     * Only runs on API 28 and above, where setDataDirectorySuffix exists. The main process keeps
     * the default directory, and every other process gets a suffix named after itself. Any
     * exception is printed and ignored.
     */
    private void fixWebViewAndroid9(){
        if (Build.VERSION.SDK_INT >= 28){
            try {
                String processName = getProcessName(this);
                if (!"cn.calmeria.foreign".equals(processName)) {//判断不等于默认进程名称
                    WebView.setDataDirectorySuffix(processName);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Finds the running-process entry whose pid matches this process. Returns null if context is
     * null, no entry matches, or the lookup throws, including when the process list is null.
     */
    public String getProcessName(Context context) {
        if (context == null) return null;
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    return processInfo.processName;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    private void initVideo(){

        // Sets the global player config: the Ijk decoder, logging off, playback allowed on mobile
        // data, and playback progress handled by ProgressManagerImpl.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                //使用使用IjkPlayer解码
                .setLogEnabled(false)
                .setPlayerFactory(IjkPlayerFactory.create())
                .setPlayOnMobileNetwork(true)//流量播放
                .setProgressManager(new ProgressManagerImpl())
                .build());
    }


    /**
     * Installs the crash screen config. In silent background mode, a crash while the app is in the
     * background shows no error screen. The error screen shows details and the app logo.
     */
    private void customCrash(){
        /**
         * 设置捕捉到App Crash后回调的界面
         */
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT) //背景模式,静默
                .showErrorDetails(true) //是否显示错误详细信息
                .errorDrawable(R.mipmap.logo) //错误图标
                .apply();
    }



    /**
     * Builds a format with thread info and no method stack lines, under one global tag. The
     * adapter's isLoggable returns true, so every priority is printed in every build. The final
     * error-level line confirms that setup finished.
     */
    private void initLogger() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)  // (Optional) Whether to show thread info or not. Default true
                .methodCount(0)         // (Optional) How many method line to show. Default 2
                .methodOffset(7)        // (Optional) Hides internal method calls up to offset. Default 5
                .tag("For360")   // (Optional) Global tag for every log. Default PRETTY_LOGGER
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy){
            @Override public boolean isLoggable(int priority, String tag) {
                return true;

            }
        });

        Logger.e("Logger初始化完成");
    }
    /**
     * 获取App拆箱后的包名
     *
     */
    public String getAppPackageName() {
        // Reads the package name from the application context.
        return getApplicationContext().getPackageName();
    }

}
