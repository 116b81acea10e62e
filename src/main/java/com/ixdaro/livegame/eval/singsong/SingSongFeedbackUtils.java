/*
 * Wraps one SingEngine speech-evaluation engine behind a process-wide instance. initSingEnge
 * builds and configures the engine on a background thread. recordStart turns a numeric type code
 * and reference text into a start config and begins recording, and recording ends through
 * recordStop or one of several automatic stops: an Rx countdown sized by the reference text, the
 * engine's VAD and length callbacks, and real-time results in which every entry, or for three
 * results running no entry, has a dp_type other than 1. The single result listener shares the
 * engine, both listener fields and the counters with these methods, and delivers the final JSON,
 * wav path and error prompts to whichever listeners are set when each callback runs. The remaining
 * helpers flatten parsed results into comma-joined text and turn such text into JSON for callers.
 */
package com.ixdaro.livegame.eval.singsong;

import com.ixdaro.ai.singsong.SingSongWordBean;
import com.ixdaro.ai.singsong.SingSongSentenceBean;
import com.ixdaro.ai.singsong.SingSongParagraphBean;
import com.ixdaro.ai.singsong.SingSongSentenceSelectBean;
import com.ixdaro.ai.singsong.SingSongOnlyTextBean;
import com.ixdaro.ai.singsong.SingSongErrorBean;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.constraint.CoreProvideTypeEnum;
import com.constraint.OffLineSourceEnum;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ixdaro.livegame.utils.L;
import com.ixdaro.livegame.utils.UIHandler;
import com.xs.SingEngine;
import com.xs.impl.AudioErrorCallback;
import com.xs.impl.OnRealTimeResultListener;
import com.xs.impl.ResultListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class SingSongFeedbackUtils {
    private static final String TAG = "SingSongUtils";

    /**
     * Start-side callbacks. Besides recordStart's own failure, onRecordStartTimeOut also receives
     * the prompt chosen in onEnd for any non-zero engine code, but only while this listener is
     * still set, since recordStop clears it.
     */
    public interface SingSongRecordStartListener {
        /**
         * 开始录音
         */
        public void onRecordStart();

        /**
         * 评测出错时回调提示信息
         */
        public void onRecordStartTimeOut(String message);
    }

    /**
     * End-side callbacks, installed only after the engine has started or by recordStop.
     * onRecordPath can arrive twice per session: synchronously from recordStop, and again, posted
     * through UIHandler, after the final result.
     */
    public interface SingSongRecordEndListener {
        /**
         * 评测结果回调
         *
         * @param result
         */
        public void onRecordResult(String result);

        /**
         * 录音文件路径
         *
         * @param path
         */
        public void onRecordPath(String path);

        /**
         * 录音取消回调
         */
        void onRecordCancel();

    }


    /**
     * Lazily created singleton. unRegisterEngine sets it back to null, so the next getInstance
     * returns a fresh object that needs initSingEnge again.
     */
    private static SingSongFeedbackUtils instance;
    private Context context;
    private SingEngine mEngine;
    private Boolean mIsPlaying = false;
    /**
     * True from a successful engine start until recordStop, onEnd, onBackVadTimeOut or an audio
     * error.
     */
    private Boolean mIsRunning = false;
    /**
     * Countdown of the current session. It is disposed on each new start, final result, recording
     * stop, cancel, stopMySelf and release.
     */
    private Disposable timeoutDisposable;
    private SingSongRecordStartListener mSingSongRecordStartListener;
    private SingSongRecordEndListener mSingSongRecordEndListener;
    /**
     * Bound to the main looper so Toasts raised from the init thread or from engine callbacks
     * appear on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Consecutive real-time results in which every entry had dp_type 1. A mixed result and each
     * final result reset it, and the engine is stopped when it equals maxErrorReadNum.
     */
    private int errReadNum = 0;
    private final int maxErrorReadNum = 3;
    /**
     * Early-stop point in milliseconds, compared with tick number × 1000 of the countdown, so it
     * matches on the third one-second tick.
     */
    private int waitTime = 3000;
    /**
     * Cleared by the first real-time result. While it is still true at the 3000 ms tick, the
     * countdown stops the engine, so a session with no real-time output within three seconds ends
     * there.
     */
    private boolean waitFlag = true;

    /**
     * Double-checked locking: the inner null check keeps two threads that both saw null from
     * building two instances.
     */
    public static SingSongFeedbackUtils getInstance() {
        if (instance == null) {
            synchronized (SingSongFeedbackUtils.class) {
                if (instance == null) {
                    instance = new SingSongFeedbackUtils();
                }
            }
        }
        return instance;
    }

    private SingSongFeedbackUtils() {

    }

    /**
     * Returns at once while the engine is created on a new thread, so a recordStart made before
     * that thread assigns mEngine finds it null and does nothing. The field is assigned right
     * after newInstance, before the setup calls and createEngine run.
     */
    public void initSingEnge(Context context) {
        this.context = context;
        new Thread() {
            @Override
            public void run() {
                try {
                    mEngine = SingEngine.newInstance(context);
                    mEngine.setLogLevel(4);
                    mEngine.setConnectTimeout(5);
                    mEngine.setServerTimeout(5);
                    // The shared mResultListener receives every result and lifecycle event for all
                    // later sessions.
                    mEngine.setListener(mResultListener);
                    mEngine.setAudioErrorCallback(new AudioErrorCallback() {
                        @Override
                        public void onAudioError(final int errorCode) {
                            // Marks the session as not running and reports the code to the user on
                            // the main thread.
                            mIsRunning = false;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, "音频初始化错误: " + errorCode, Toast.LENGTH_LONG).show();
                                }
                            });
                            // 录音错误提示用户
                            Log.e("666", "先声sdk 音频初始化错误");
                        }
                    });
                    mEngine.setServerType(CoreProvideTypeEnum.NATIVE);         // 设置->引擎类型
                    mEngine.setOffLineSource(OffLineSourceEnum.SOURCE_BOTN);  // 设置->离线引擎分支
                    mEngine.setNativeZip("resources.zip");             // 设置->离线资源文件Zip包
                    mEngine.setOpenVad(false, null);                  // 设置->录音VAD
                    JSONObject params = mEngine.buildInitJson("YOUR_APP_KEY", "YOUR_SECRET_KEY");
                    mEngine.setNewCfg(params);
                    mEngine.createEngine();
                } catch (final Exception e) {
                    e.printStackTrace();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "音频评测引擎初始化错误:" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * 开启录音评测
     *
     * @param coreType              评测类型编号
     * @param refText               评测文本（题目）
     * @param rank                  满分分值
     * @param precision             评测精度
     * @param recordStartListener   开始录音及出错回调
     * @param recordEndListener     评测结果及录音文件路径回调
     */
    public void recordStart(String coreType,
                            String refText,
                            String rank,
                            float precision,
                            SingSongRecordStartListener recordStartListener,
                            SingSongRecordEndListener recordEndListener) {

        // Disposes the previous session's countdown so its ticks cannot stop the new recording.
        cancelTimeOutStop();

        // Dropping the old end listener here means that a late final result from an earlier
        // session, arriving before the new listener is installed after start, is delivered to no
        // one.
        if (mSingSongRecordEndListener != null) {
            mSingSongRecordEndListener = null;
        }

        mSingSongRecordStartListener = recordStartListener;
        // Full-score value defaults to 100. A blank, whitespace-only or non-numeric rank keeps
        // 100; for example " 50 " becomes 50 and "abc" stays 100.
        int iRank = 100;
        try {
            if (!TextUtils.isEmpty(rank) && !TextUtils.isEmpty(rank.trim())) {
                iRank = Integer.valueOf(rank.trim());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.e("666","rankStr 参数有误, rankStr:" + rank);
        }
        // Without an engine the call returns without invoking any listener.
        if (mEngine != null) {
            try {
                // 配置评测参数
                JSONObject startCfg = new JSONObject();

                startCfg.put("precision", precision);

                // A coreType that is not an integer, null included, falls back to 3, the
                // en.pred.score branch.
                int coreTypeInteger = 3;
                Log.e("666", "coreTypeInteger");
                try {
                    coreTypeInteger = Integer.valueOf(coreType);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Log.e("666", "coreTypeInteger");
                }

                // Codes 0 and 1 share the word config. Any code other than 0 to 3, 6 or 10 adds
                // neither coreType nor reference content, so only precision, rank and feedback are
                // sent.
                switch (coreTypeInteger) {
                    case 0:
                    case 1:
                        startCfg.put("coreType", "en.word.score");
                        startCfg.put("refText", refText);
                        break;
                    case 2:
                        startCfg.put("coreType", "en.sent.score");
                        startCfg.put("refText", refText);
                        break;
                    case 3:
                        startCfg.put("coreType", "en.pred.score");
                        startCfg.put("refText", refText);
                        break;
                    case 6://en.pcha.score
                        // For these types refText must be a JSON array of SingSongOnlyTextBean. It
                        // is parsed and re-serialized, and the result is sent as the lm array
                        // instead of refText.
                        List<SingSongOnlyTextBean> singSongOnlyTextBeans6 = GsonUtils.fromJson(refText, new TypeToken<List<SingSongOnlyTextBean>>(){});
                        String linkJson = GsonUtils.toJson(singSongOnlyTextBeans6);
                        Log.e("666",linkJson);
                        startCfg.put("coreType", "en.pcha.score");
                        startCfg.put("lm", new JSONArray(linkJson));
                        break;
                    case 10://en.retell.score 自由复述
                        List<SingSongOnlyTextBean> singSongOnlyTextBeans10 = GsonUtils.fromJson(refText, new TypeToken<List<SingSongOnlyTextBean>>(){});
                        String retellJson = GsonUtils.toJson(singSongOnlyTextBeans10);
                        Log.e("666",retellJson);
                        startCfg.put("coreType", "en.retell.score");
                        startCfg.put("lm", new JSONArray(retellJson));
                        break;
                }
                startCfg.put("rank", iRank);
                startCfg.put("feedback", 1);

                mEngine.disableVolume();
                String pa = "guest";

                JSONObject params = mEngine.buildStartJson(pa, startCfg);
                mEngine.setStartCfg(params);
                // The start listener fires only after start() returns without throwing, and the
                // end listener and countdown are set after that. A start failure therefore reaches
                // onRecordStartTimeOut and leaves no timer running.
                mEngine.start();
                mIsRunning = true;
                if (mSingSongRecordStartListener != null) {
                    mSingSongRecordStartListener.onRecordStart();
                }
                mSingSongRecordEndListener = recordEndListener;
                dealTimeOutStopByData(refText);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "recordStart()  Exception:" + e.getMessage());
                if (mSingSongRecordStartListener != null) {
                    mSingSongRecordStartListener.onRecordStartTimeOut("评测异常，请重试");
                }
            }
        }
    }


    /**
     * 录音结束去获取结果
     *
     * @param recordEndListener
     */
    public void recordStop(SingSongRecordEndListener recordEndListener) {
        // With the start listener cleared, an error that onEnd reports after this stop is no
        // longer shown to the caller.
        if (mSingSongRecordStartListener != null) {
            mSingSongRecordStartListener = null;
        }
        // Stays empty when there is no engine, and the end listener is still called with it.
        String path = "";
        // Replaces the listener set by recordStart, so this one also receives the later final
        // result.
        mSingSongRecordEndListener = recordEndListener;
        if (mEngine != null) {
            mEngine.stop();
            mIsRunning = false;
            path = mEngine.getWavPath();
            Log.e(TAG, "WavPath: " + path);
        }
        if (mSingSongRecordEndListener != null) {
            mSingSongRecordEndListener.onRecordPath(path);
        }
    }

    /**
     * 播放录音文件
     */
    private void playBack() {
        if (mEngine != null)
            mEngine.playback();
        // Marked as playing even when no engine exists; onPlayCompeleted clears the flag.
        mIsPlaying = true;
    }

    /**
     * 停止播放录音文件
     */
    private void stopPlayBack() {
        if (mEngine != null)
            mEngine.stopPlayBack();
        mIsPlaying = false;
    }


    // 按评测文本的单词数定时停止录音
    private void dealTimeOutStopByData(final String refText) {
        if (mEngine != null) {
            waitFlag = true;
            final int finalTime;
            int timeStop = 5000;
            try {
                String[] split = refText.split(" ");
                if (split.length <= 15) {
                    timeStop = split.length * 1000 + 2000;

                } else {
                    timeStop = 18000;
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            finalTime = timeStop;

            // intervalRange emits 1 to n, one value per second starting after one second, where n
            // = timeStop / 1000, and the ticks are handled on the main thread. With 6000 ms it
            // emits 1 to 6, so time reaches 3000 on the third tick and 6000 on the last.
            timeoutDisposable = Observable.intervalRange(1, timeStop / 1000, 1, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            long time = aLong * 1000;
                            // Early stop at three seconds, taken only while no real-time result
                            // has arrived.
                            if (time == waitTime && waitFlag) {
                                mEngine.stop();
                            }

                            // timeStop is always a whole number of seconds, so the last tick
                            // equals finalTime and the engine is stopped when the countdown ends.
                            if (time == finalTime) {
                                mEngine.stop();
                            }
                        }
                    });

        }
    }

    private void cancelTimeOutStop() {
        // Can be called repeatedly, or before any timer exists.
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
    }

    // 需要app主动调销毁方法 释放引擎
    public void unRegisterEngine() {
        // The timer is disposed first so no tick reaches the engine while it is being deleted.
        cancelTimeOutStop();
        if (mEngine != null) {
            mEngine.deleteSafe();
            mEngine = null;
            // context is cleared only when an engine existed.
            context = null;
        }

        if (instance != null) {
            // Later getInstance calls create a new object. References callers already hold keep
            // this one, whose engine is now null.
            instance = null;
        }
    }


    /**
     * 取消引擎
     */
    public void cancel() {
        cancelTimeOutStop();
        if (mEngine != null) {
            // Uses the engine's cancel rather than stop.
            mEngine.cancel();
        }
    }

    /**
     * 通知取消后取消引擎
     */
    public void cancelMySelf() {
        // The end listener, if one is set, hears onRecordCancel before the engine is cancelled.
        if (mSingSongRecordEndListener != null) {
            mSingSongRecordEndListener.onRecordCancel();
        }
        cancel();
    }

    public void stopMySelf() {
        // Ends recording immediately instead of waiting for the countdown.
        cancelTimeOutStop();
        mEngine.stop();
    }


    // 评测结果回调
    private ResultListener mResultListener = new OnRealTimeResultListener() {
        @Override
        public void onResult(JSONObject result) {

            // A final result ends the session, so the consecutive-miss counter and the countdown
            // are reset here.
            errReadNum = 0;
            cancelTimeOutStop();
            Log.e(TAG, "onResult() called with: result = [" + result + "]");
            String resultText = result != null ? result.toString() : "";
            // Both callbacks run through UIHandler, result text first, and a null result is
            // delivered as an empty string. The listener is read when the task runs, so a listener
            // installed in between by recordStop receives it.
            UIHandler.getInstance().post(() -> {
                if (mSingSongRecordEndListener != null) {
                    mSingSongRecordEndListener.onRecordResult(resultText);
                }
                if (mSingSongRecordEndListener != null && mEngine != null) {
                    mSingSongRecordEndListener.onRecordPath(mEngine.getWavPath());
                }
            });
        }

        @Override
        public void onRealTimeEval(JSONObject result) {
            try {
                // Any real-time output, even one that fails to parse, disables the three-second
                // early stop.
                waitFlag = false;
                Log.e(TAG, "onRealTimeEval() called with: result = [" + result + "]");
                String resultStr = result != null ? result.toString() : "";

                if (!TextUtils.isEmpty(resultStr)) {
                    // Apostrophes are replaced by a marker before Gson parsing, so the word text
                    // in the bean carries the marker instead.
                    String jsonStr = resultStr.replace("'", "#dyh#");
                    Gson gson = new Gson();
                    SingSongResultBean singSongResultBean = gson.fromJson(jsonStr, SingSongResultBean.class);
                    // Entries are judged only when the list is non-empty, so size is never zero in
                    // the division below.
                    if (singSongResultBean.result != null && singSongResultBean.result.realtime_details != null && singSongResultBean.result.realtime_details.size() > 0) {
                        int size = singSongResultBean.result.realtime_details.size();
                        int j = 0;
                        List<String> list = new ArrayList<>();
                        for (SingSongResultBean.ResultBean.RealTimeDetails i : singSongResultBean.result.realtime_details) {
                            // j counts entries whose dp_type is not 1; list collects their words
                            // for the log.
                            if (i.dp_type != 1) {
                                j++;
                                list.add(i.word);
                            }
                        }
                        Log.e("", String.format("单词个数：%d 正确个数%d  数据为：%s", size, j,list.toString()));
                        // Example: four entries with dp_type 0,0,1,0 give j = 3 and reset the
                        // counter; four entries all with dp_type 1 give j = 0 and count one miss;
                        // four entries with no dp_type 1 stop the engine.
                        if (size == j ) {
                            if (mEngine != null) {
                                mEngine.stop();
                            }
                        } else if ((float)j / size == 0){
                            errReadNum++;
                            // Equality check: the third consecutive result with j = 0 stops the
                            // engine.
                            if (errReadNum == maxErrorReadNum){
                                mEngine.stop();
                            }
                        } else{
                            errReadNum = 0;
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUpdateVolume(int volume) {

        }

        @Override
        public void onEnd(int errorCode, final String errorMsg) {
            Log.e(TAG, "onEnd() called with: Code = [" + errorCode + "], msg = [" + errorMsg + "]");
            // Code 0 is a normal end. Only non-zero codes are written to the log file and shown to
            // the user.
            if (errorCode != 0) {
                try {
                    // A failure to write the file is swallowed so the user prompt is still posted.
                    L.writeLogFile(String.format("先声评测异常，code:%d message:%s", errorCode, errorMsg));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                UIHandler.getInstance().post(() -> {
                            if (mSingSongRecordStartListener != null) {
                                String msg = "评测异常，请重试";
                                // The listed codes select one of three specific prompts; every
                                // other non-zero code keeps the generic retry prompt.
                                if (errorCode == 16388 || errorCode == 16387 || errorCode == 16390) {
                                    msg = "网络异常，请检查网络";
                                } else if (errorCode == 16386 || errorCode == 16385 || errorCode == 16389) {
                                    msg = "评测超时，请重试";
                                } else if (errorCode == 60002) {
                                    msg = "引擎正在初始化，请稍后评测";
                                }
                                mSingSongRecordStartListener.onRecordStartTimeOut(msg);
                            }
                        }
                );
            }
            // Cleared on every end, whatever the code.
            mIsRunning = false;
        }

        @Override
        public void onBegin() {
            Log.e(TAG, "onBegin() called");
        }

        @Override
        public void onReady() {
            Log.e(TAG, "onReady() called");
        }

        @Override
        public void onFrontVadTimeOut() {
            // This callback and the length limit below both end recording through stop(), the same
            // call the countdown uses.
            mEngine.stop();
        }

        @Override
        public void onRecordLengthOut() {
            Log.e(TAG, "onRecordLengthOut() called");
            mEngine.stop();
        }

        @Override
        public void onRecordingBuffer(byte[] bytes, int i) {

        }

        @Override
        public void onRecordStop() {
            Log.e(TAG, "onRecordStop() called");
            // Recording has already stopped, so the countdown is disposed to keep its later ticks
            // from calling stop again.
            cancelTimeOutStop();
        }

        @Override
        public void onPlayCompeleted() {
            Log.e(TAG, "onPlayCompeleted() called");
            mIsPlaying = false;
        }

        @Override
        public void onBackVadTimeOut() {
            // Only the running flag is cleared here; the engine is not stopped and the countdown
            // keeps going.
            mIsRunning = false;
        }
    };

    // 解析单词结果
    private String getResultCallBackWord(JSONObject result) {
        // Produces five comma-joined fields: overall, rank, audioUrl, tipId (-1 when info is
        // absent) and -1. For example, overall 85.5, rank 100 and tipId 2 give
        // "85.5,100,<audioUrl>,2,-1". If parsing fails the string stays empty and a Toast is
        // posted to the main thread.
        String resultString = "";
        try {
            Gson gson = new Gson();
            SingSongWordBean singSongWordBean = gson.fromJson(result.toString(), SingSongWordBean.class);
            SingSongWordBean.ResultBean wordBeanResult = singSongWordBean.getResult();

            float overall = wordBeanResult.getOverall();
            int rank = wordBeanResult.getRank();
            SingSongWordBean.ResultBean.InfoBean infoBean = wordBeanResult.getInfo();
            int tipId = -1;
            if (infoBean != null) {
                tipId = infoBean.getTipId();
            }

            resultString += overall + ",";
            resultString += rank + ",";
            resultString += singSongWordBean.getAudioUrl() + ",";
            resultString += tipId + ",";
            resultString += "-1";
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "语音评测数据异常 " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }

        return resultString;
    }

    // 解析选词句子结果
    private String getResultCallBackSelectWords(JSONObject result) {
        String resultString = "";
        try {
            Gson gson = new Gson();
            SingSongSentenceSelectBean singSongSentenceBean = gson.fromJson(result.toString(), SingSongSentenceSelectBean.class);
            SingSongSentenceSelectBean.ResultBean sentenceBeanBeanResult = singSongSentenceBean.getResult();
            float overall = sentenceBeanBeanResult.getOverall();
            // Same five-field layout, but the last field carries the chosen index instead of -1.
            int index = sentenceBeanBeanResult.getIndex();
            int rank = sentenceBeanBeanResult.getRank();
            SingSongSentenceSelectBean.ResultBean.InfoBean infoBean = sentenceBeanBeanResult.getInfo();
            int tipId = -1;
            if (infoBean != null) {
                tipId = infoBean.getTipId();
            }

            resultString += overall + ",";
            resultString += rank + ",";
            resultString += singSongSentenceBean.getAudioUrl() + ",";
            resultString += tipId + ",";
            resultString += index;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());
        }
        return resultString;
    }

    // 解析段落结果
    private String getResultCallBackPragraph(JSONObject result) {
        // Same layout as the word result. A failure here is only logged, and the returned string
        // is empty.
        String resultString = "";
        try {
            Gson gson = new Gson();
            SingSongParagraphBean singSongParagraphBean = gson.fromJson(result.toString(), SingSongParagraphBean.class);
            SingSongParagraphBean.ResultBean paragraphResultBean1 = singSongParagraphBean.getResult();

            float overall = paragraphResultBean1.getOverall();
            int rank = paragraphResultBean1.getRank();
            SingSongParagraphBean.ResultBean.InfoBean infoBean = paragraphResultBean1.getInfo();
            int tipId = -1;
            if (infoBean != null) {
                tipId = infoBean.getTipId();
            }

            resultString += overall + ",";
            resultString += rank + ",";
            resultString += singSongParagraphBean.getAudioUrl() + ",";
            resultString += tipId + ",";
            resultString += "-1";
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());
        }
        return resultString;
    }


    // 解析句子结果
    private String getResultCallBackSentence(JSONObject result) {
        // Same five fields ending in -1, and an empty string when parsing fails.
        String resultString = "";
        try {
            Gson gson = new Gson();
            SingSongSentenceBean singSongSentenceBean = gson.fromJson(result.toString(), SingSongSentenceBean.class);
            SingSongSentenceBean.ResultBean sentenceBeanBeanResult = singSongSentenceBean.getResult();

            float overall = sentenceBeanBeanResult.getOverall();
            int rank = sentenceBeanBeanResult.getRank();
            SingSongSentenceBean.ResultBean.InfoBean infoBean = sentenceBeanBeanResult.getInfo();
            int tipId = -1;
            if (infoBean != null) {
                tipId = infoBean.getTipId();
            }

            resultString += overall + ",";
            resultString += rank + ",";
            resultString += singSongSentenceBean.getAudioUrl() + ",";
            resultString += tipId + ",";
            resultString += "-1";
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());
        }

        return resultString;
    }

    // 解析复述结果
    private String getResultCallBackRetell(JSONObject result) {
        String resultString = "";
        try {
            Gson gson = new Gson();
            Log.e("666", "getResultCallBackRetell   result:" + result.toString());
            SingSongRetellBean singSongRetellBean = gson.fromJson(result.toString(), SingSongRetellBean.class);
            SingSongRetellBean.ResultBean retellResultBean = singSongRetellBean.getResult();
            // Defaults used when a field is missing: overall 0, rank 100, tipId -1.
            float overall = 0;
            int rank = 100;
            int tipId = -1;


            // These fields come back as Object, so they pass through the numeric converters below,
            // and any non-numeric value becomes 0.
            Object infoBeanOverAll = retellResultBean.getOverall();
            if (infoBeanOverAll != null) {

                overall = getValueFromObj(infoBeanOverAll);
            }

            Object infoBeanRank = retellResultBean.getRank();
            if (infoBeanRank != null) {
                rank = getIntValueFromObj(infoBeanRank);
            }

            SingSongRetellBean.ResultBean.InfoBean infoBean = retellResultBean.getInfo();
            if (infoBean != null) {
                Object tipIdObj = infoBean.getTipId();
                if (tipIdObj != null) {
                    tipId = getIntValueFromObj(tipIdObj);
                }
            }

            resultString += overall + ",";
            resultString += rank + ",";
            resultString += singSongRetellBean.getAudioUrl() + ",";
            resultString += tipId + ",";
            resultString += "-1";
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());
        }
        return resultString;
    }

    /**
     * Converts Double, Float or Integer. Any other type, such as a String or Long, returns 0.
     */
    private float getValueFromObj(Object infoBeanOverAll) {
        float rs = 0;
        if (infoBeanOverAll instanceof Double) {
            rs = (float) (double) (Double) infoBeanOverAll;
        }
        if (infoBeanOverAll instanceof Float) {
            rs = (float) (Float) infoBeanOverAll;
        }
        if (infoBeanOverAll instanceof Integer) {
            rs = (float) (int) (Integer) infoBeanOverAll;
        }
        return rs;
    }

    /**
     * Fractions are truncated toward zero, so 87.9 gives 87 and -2.5 gives -2. Other types give 0.
     */
    private int getIntValueFromObj(Object obj) {
        int rs = 0;
        if (obj instanceof Double) {
            rs = (int) (double) (Double) obj;
        }
        if (obj instanceof Float) {
            rs = (int) (float) (Float) obj;
        }
        if (obj instanceof Integer) {
            rs = (int) obj;
        }
        return rs;
    }

    /**
     * Expects exactly six comma-separated fields and maps them in order onto SingSongCallBackBean.
     * The fifth is parsed with Integer.valueOf, which throws out of this method if it is not an
     * integer. split drops trailing empty fields, so "a,b,c,d,1," counts as five. Any other count
     * shows a Toast, and empty input or a failed build returns "0".
     */
    public String getJsonStringResult(String result) {
        String jsonString = "";
        if (!TextUtils.isEmpty(result)) {
            String[] resultStrArray = result.split(",");
            if (resultStrArray.length == 6) {
                SingSongCallBackBean singSongCallBackBean = new SingSongCallBackBean(
                        resultStrArray[0],
                        resultStrArray[1],
                        resultStrArray[2],
                        resultStrArray[3],
                        Integer.valueOf(resultStrArray[4]),
                        resultStrArray[5]);
                jsonString = GsonUtils.toJson(singSongCallBackBean);
            } else {
                Log.e("666", "先声语音评测 数据异常   resultStrArray:" + Arrays.toString(resultStrArray) + "    result:" + result);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "语音评测数据异常", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
        if (TextUtils.isEmpty(jsonString)) {
            jsonString = "0";
        }

        return jsonString;
    }

    /**
     * Needs at least three comma-separated fields; extra fields are ignored, and the first three
     * become the SingSongErrorBean arguments. Empty input returns "0".
     */
    public String getJsonStringErrorResult(String result) {
        String jsonString = "";
        if (!TextUtils.isEmpty(result)) {
            String[] resultStrArray = result.split(",");
            SingSongErrorBean retellCallBackBean = new SingSongErrorBean(resultStrArray[0], resultStrArray[1], resultStrArray[2]);
            jsonString = GsonUtils.toJson(retellCallBackBean);
        }
        if (TextUtils.isEmpty(jsonString)) {
            jsonString = "0";
        }

        return jsonString;
    }
}
