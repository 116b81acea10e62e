/*
 * Wraps one speech-evaluation engine in a lazily created singleton. Permission checks lead to
 * initSingEnge, which builds the cloud engine on a worker thread; recordStart then sends a scoring
 * request, recordStop ends recording, and playBack replays audio. The engine reports through
 * mResultListener, where each result is parsed by type into six comma fields, tagged with a flag,
 * rebuilt as SingSongCallBackBean JSON and posted on the UI thread to whichever of the start or
 * end listener is set. The listener fields and the running and playing flags are shared state
 * changed from engine callbacks, the worker thread and callers. recordStart and recordStop each
 * clear the other's listener, so normally only one of them gets a given result.
 */
package com.ixdaro.ai.singsong;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.constraint.CoreProvideTypeEnum;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvanex.baselib.HandleUtils;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvanex.baselib.utils.GsonUtils;
import com.xs.SingEngine;
import com.xs.impl.AudioErrorCallback;
import com.xs.impl.ResultListener;
import com.xs.utils.AuthorityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description 发音评测工具
 */
public class SingSongUtils {

    /**
     * Context for toasts; each permission check and each initSingEnge call overwrites it, so the
     * latest page receives the messages.
     */
    private Context mActivity;
    /**
     * Set true only after a start() that did not throw; set false by stop, cancel, back VAD
     * timeout, audio errors and onEnd error codes.
     */
    private Boolean mIsRunning = false; // 是否录音中
    private SingEngine mEngine;
    private Boolean mIsPlaying = false; //是否正在回放
    private SingSongRecordStartListener mSingSongRecordStartListener; // 录音开始监听
    private SingSongRecordEndListener mSingSongRecordEndListener;// 录音结束监听
    private SingSongPlayRecordListener mSingSongPlayRecordListener;// 回放结束监听
    private static SingSongUtils instance;
    private static final String TAG = "SingSongUtils";
    private List<Integer> volumes = new ArrayList<>();

    /**
     * Becomes true as soon as the init thread is launched, before the engine exists, so it does
     * not by itself mean mEngine is ready.
     */
    private Boolean hasInited = false;// 是否初始化完成

    public Boolean getHasInited() {
        return hasInited;
    }

    public void setHasInited(Boolean hasInited) {
        this.hasInited = hasInited;
    }

    private SingSongUtils() {
    }

    /**
     * Double-checked creation: the outer null check skips locking once the instance exists, and
     * the inner check stops two threads that both saw null from each creating one.
     */
    public static SingSongUtils getInstance() {
        if (instance == null) {
            synchronized (SingSongUtils.class) {
                if (instance == null) {
                    instance = new SingSongUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Null until the worker thread in initSingEnge gets through createEngine without an exception.
     */
    public SingEngine getEngine() {
        return mEngine;
    }

    /**
     * Used while recording; onRecordStartTimeOut delivers a score that arrives before recordStop
     * hands over to the end listener, for example after onRecordLengthOut stops the engine.
     */
    public interface SingSongRecordStartListener {
        void onRecordStart();  // 开始录音

        void onRecordStartTimeOut(String jsonStringResult); // 评测结果回调(json格式)

        void onRecordStartError(); // 开始录音时出现错误
    }

    /**
     * Set by recordStop: onRecordPath runs synchronously inside recordStop, and onRecordResult
     * runs later on the UI thread once the engine reports the score.
     */
    public interface SingSongRecordEndListener {
        void onRecordResult(String jsonString); // 录音之后回调的结果(json格式)

        void onRecordPath(String wavPath);// 录音之后的路径
    }

    public interface SingSongPlayRecordListener {
        void onPlayRecordFinish();// 播放完录音结果回调
    }

    // 权限请求码
    private static final int FLAG_WRITE_EXTERNAL_STORAGE = 1;
    /**
     * Request code passed with the audio permission request, so the Activity's permission result
     * can be matched to it.
     */
    private static final int FLAG_RECORD_AUDIO = 2;

    /**
     * 验证录音权限
     *
     * @param mActivity
     * @return true表示权限打开状态
     */
    public boolean recordPermissionChecks(Activity mActivity) {
        // When recording is already allowed, this also starts engine setup with the loading dialog
        // and returns true; otherwise it only requests the permission, returns false and does not
        // init the engine.
        this.mActivity = mActivity;
        if (AuthorityUtils.permissionChecks(mActivity, Manifest.permission.RECORD_AUDIO)) {
            getInstance().initSingEnge(mActivity);
            return true;
        }
        AuthorityUtils.permissionChecksRequest(mActivity, new String[]{Manifest.permission.RECORD_AUDIO}, FLAG_RECORD_AUDIO);
        return false;
    }

    /**
     * 验证读写SD卡权限
     *
     * @param mActivity
     */
    public void sdCardPermissionChecks(Activity mActivity) {
        this.mActivity = mActivity;
        // Same pattern for storage, but there is no return value, so the caller learns the outcome
        // only through the permission result.
        if (AuthorityUtils.permissionChecks(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            getInstance().initSingEnge(mActivity);
        } else {
            AuthorityUtils.permissionChecksRequest(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, FLAG_WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 验证录音和读写SD卡权限
     *
     * @param mActivity
     * @return true表示权限打开状态
     */
    public boolean recordAndSdCardPermissionChecks(Activity mActivity) {
        this.mActivity = mActivity;
        // Only reports: unlike the two checks above, it neither requests permissions nor starts
        // the engine, and both permissions must be granted for true.
        if (AuthorityUtils.permissionChecks(mActivity, Manifest.permission.RECORD_AUDIO)
                && AuthorityUtils.permissionChecks(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true;

        }
        return false;
    }

    /**
     * 引擎初始化
     *
     * @param activity 页面Activity
     */
    public void initSingEnge(Context activity) {
        // Delegates with the loading dialog shown.
        initSingEnge(activity, true);
    }

    /**
     * 引擎初始化
     *
     * @param activity 页面Activity
     */
    public void initSingEnge(Context activity, boolean isShowLoading) {
        // onReady closes this dialog, or a failed engine setup does.
        if (isShowLoading) {
            DialogUtils.showLoadingDialog(activity, "初始化评测引擎...");
        }
        // Stored before the thread starts so that the audio-error and failure toasts raised from
        // the worker have a context.
        mActivity = activity;
        // Engine creation runs off the calling thread; every UI effect inside it is posted through
        // the UI handler.
        new Thread() {
            @Override
            public void run() {
                try {

                    SingEngine engine = SingEngine.newInstance(activity);
                    engine.setListener(mResultListener);
                    engine.setAudioErrorCallback(new AudioErrorCallback() {
                        @Override
                        public void onAudioError(int errorCode) {
                            // The audio error callback can come from the engine's thread, so the
                            // flag reset and the toast are posted to the UI handler.
                            HandleUtils.sUiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mIsRunning = false;
                                    Toast.makeText(mActivity, "音频初始化错误: " + errorCode, Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    });
                    engine.setServerType(CoreProvideTypeEnum.CLOUD);
                    engine.setOpenVad(false, null);
                    JSONObject initJson = engine.buildInitJson("YOUR_APP_KEY", "YOUR_SECRET_KEY");
                    engine.setNewCfg(initJson);
                    engine.createEngine();
                    // Assigned only after createEngine returns, so recordStart and the other calls
                    // keep seeing the old value, null at first, until the engine is fully built;
                    // an exception leaves the field unchanged.
                    mEngine = engine;
                } catch (Exception e) {
                    e.printStackTrace();
                    // The failure path closes the dialog itself, but only if it was shown, and
                    // shows the exception message.
                    HandleUtils.sUiHandler.post(() -> {
                        if (isShowLoading) {
                            DialogUtils.closeLoadingDialog();
                        }
                        Toast.makeText(mActivity, "音频评测引擎初始化错误:" + e.getMessage(), Toast.LENGTH_LONG).show();
                    });
                }
            }
        }.start();
        // Runs right after start(), not when the thread ends, so the flag is true even if setup
        // later fails.
        hasInited = true;
    }

    /**
     * 开启录音
     *
     * @param Type          根据类型 进行后续操作  0是 字母   1是 单词  2是 句子 3 是 段落 6 是 选词
     * @param refText       录音评测 需要的评分文本
     * @param rankStr       录音评分制， 默认100分
     * @param precisionType 评测精度
     * @param listener      评测回调
     */
    public void recordStart(String Type, String refText, String rankStr, float precisionType, SingSongRecordStartListener listener) {
        // Dropping the end listener makes a result from this new recording reach only the start
        // listener until recordStop installs a new end listener.
        if (mSingSongRecordEndListener != null) {
            mSingSongRecordEndListener = null;
        }
        mSingSongRecordStartListener = listener;
        // The score scale defaults to 100; " 5 " trims to 5, while null or blank input keeps 100,
        // and "abc" keeps 100 after logging the NumberFormatException.
        int Rank = 100;
        if (!TextUtils.isEmpty(rankStr) && !TextUtils.isEmpty(rankStr.trim())) {
            try {
                Rank = Integer.valueOf(rankStr.trim());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                Log.e("666", "rankStr 参数有误, rankStr:" + rankStr);
            }
        }

        // Without an engine the call does nothing and no listener method runs.
        if (null != mEngine) {
            try {
                JSONObject jObject = new JSONObject();
                jObject.put("precision", precisionType);
                // A null Type throws inside the try and is reported through onRecordStartError; an
                // unknown Type sends a request with only precision and rank.
                switch (Type) {

                    //字母
                    case "0":
                        jObject.put("coreType", "en.alpha.score");
                        jObject.put("refText", refText);
                        break;
                    //单词
                    case "1":
                        jObject.put("coreType", "en.word.score");
                        jObject.put("refText", refText);
                        break;
                    //句子
                    case "2":
                        jObject.put("coreType", "en.sent.score");
                        jObject.put("refText", refText);
                        break;
                    //段落
                    case "3":
                        jObject.put("coreType", "en.pred.score");
                        jObject.put("refText", refText);
                        break;
                    //选词
                    case "6":
                        // For select-word, refText is read as a JSON list of SingSongOnlyTextBean
                        // and written back as the lm array instead of being sent as refText.
                        List<SingSongOnlyTextBean> list = GsonUtils.fromJson(refText, new TypeToken<List<SingSongOnlyTextBean>>() {
                        });
                        Log.e("666", GsonUtils.toJson(list));
                        jObject.put("coreType", "en.pcha.score");
                        jObject.put("lm", new JSONArray(GsonUtils.toJson(list)));
                        break;

                }
                // Rank is added for every type, after the type-specific keys.
                jObject.put("rank", Rank);
                JSONObject audioJson = mEngine.buildStartJson("guest", jObject);
                mEngine.setStartCfg(audioJson);
                mEngine.start();
                // onRecordStart runs directly on the caller's thread, unlike the error path, which
                // is posted.
                mIsRunning = true;
                if (mSingSongRecordStartListener != null) {
                    mSingSongRecordStartListener.onRecordStart();
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "recordStart()  Exception:" + e.getMessage());
                // Posted so that onRecordStartError runs on the UI thread; the listener field is
                // read when the runnable runs, not when it is posted.
                HandleUtils.sUiHandler.post(() -> {
                    if (mSingSongRecordStartListener != null) {
                        mSingSongRecordStartListener.onRecordStartError();
                    }
                });
            }

        }
    }

    /**
     * 结束录音
     *
     * @param listener 结束回调
     */
    public void recordStop(SingSongRecordEndListener listener) {
        // Clearing the start listener routes the coming score to the end listener's onRecordResult
        // instead of onRecordStartTimeOut.
        if (mSingSongRecordStartListener != null) {
            mSingSongRecordStartListener = null;
        }
        mSingSongRecordEndListener = listener;
        // Stays empty when there is no engine, and onRecordPath then receives "".
        String wavPath = "";
        if (mEngine != null) {
            mEngine.stop();
            mIsRunning = false;
            wavPath = mEngine.getWavPath();
            Log.e(TAG, "WavPath: " + wavPath);
        }
        if (mSingSongRecordEndListener != null)
            mSingSongRecordEndListener.onRecordPath(wavPath);
    }

    /**
     * 播放录音
     */
    public void playBack(SingSongPlayRecordListener listener) {
        if (mSingSongPlayRecordListener != null) {
            mSingSongPlayRecordListener = null;
        }
        // Replaces any earlier listener, so only the latest caller hears onPlayRecordFinish.
        mSingSongPlayRecordListener = listener;
        if (mEngine != null) {
            mEngine.playback();
        }
        // Set even when there is no engine to play; only onPlayCompeleted or stopPlayBack sets it
        // back to false.
        mIsPlaying = true;
    }

    /**
     * 播放历史录音
     */
    public void playBack(String wavPath, SingSongPlayRecordListener listener) {
        if (mSingSongPlayRecordListener != null) {
            mSingSongPlayRecordListener = null;
        }
        mSingSongPlayRecordListener = listener;
        // A null or empty path skips playback, but mIsPlaying still becomes true.
        if (mEngine != null && !TextUtils.isEmpty(wavPath)) {
            mEngine.playback(wavPath);
        }
        mIsPlaying = true;
    }

    /**
     * 停止播放录音
     */
    public void stopPlayBack() {
        if (mEngine != null) {
            mEngine.stopPlayBack();
        }
        mIsPlaying = false;
    }

    /**
     * 评测结果回调监听
     */
    private ResultListener mResultListener = new ResultListener() {

        @Override
        public void onBegin() {
            Log.e(TAG, "onBegin() called");
        }

        @Override
        public void onResult(JSONObject result) {
            // A false return means a connection failure that verifyIsEmpty has already reported,
            // so no result is built or delivered.
            if (!verifyIsEmpty(result)) {
                return;
            }
            Log.e(TAG, "onResult() called with: result = [" + result + "]");
            String resultStr = "";
            if (result != null) {
                // The type is chosen by searching the whole JSON text for a coreType string; the
                // first match in this order wins, and if none matches, resultStr stays empty.
                if (result.toString().contains("en.alpha.score")) {
                    resultStr = getResultCallBackAlpha(result);
                } else if (result.toString().contains("en.word.score")) {
                    resultStr = getResultCallBackWord(result);
                } else if (result.toString().contains("en.sent.score")) {
                    resultStr = getResultCallBackSentence(result);
                } else if (result.toString().contains("en.pred.score")) {
                    resultStr = getResultCallBackPragraph(result);
                } else if (result.toString().contains("en.pcha.score")) {
                    resultStr = getResultCallBackSelectWords(result);
                }
            } else {
                Log.e("666", "语音评测数据异常");
            }
            /**
             * 结果 串装，多了 个 1 flag,
             */
            String resultWithFlag = resultStr + "," + "1";
            // Appending the flag turns six fields into the seven that getJsonStringResult needs,
            // e.g. "85.0,100,url,-1,1000,-1" gains ",1" and resultType "1"; an empty resultStr
            // leaves ",1", which splits into two parts and yields "0" plus a toast.
            String jsonStringResult = SingSongUtils.getInstance().getJsonStringResult(resultWithFlag);
            // Both listeners are read on the UI thread when the runnable runs, so whichever one
            // recordStart or recordStop left set gets the result.
            HandleUtils.sUiHandler.post(() -> {
                if (mSingSongRecordStartListener != null) {
                    mSingSongRecordStartListener.onRecordStartTimeOut(jsonStringResult);
                }
                if (mSingSongRecordEndListener != null) {
                    mSingSongRecordEndListener.onRecordResult(jsonStringResult);
                }
            });
        }

        @Override
        public void onEnd(int Code, String msg) {
            Log.e(TAG, "onEnd() called with: Code = [" + Code + "], msg = [" + msg + "]");
            // Codes 0 and 70015 pass silently; any other code shows the evaluation-failed toast
            // and triggers onRecordStartError through evaluatError.
            if (Code != 0 && Code != 70015) {
                evaluatError(Code);
                mIsRunning = false;
                String errStr = "0" + "," + Code + "," + msg;
                SingSongUtils.getInstance().getJsonStringErrorResult(errStr);
            }
        }


        @Override
        public void onBackVadTimeOut() {
            // Only clears the running flag; no listener is told about this timeout.
            SingSongUtils.this.mIsRunning = false;
        }

        @Override
        public void onRecordLengthOut() { //  到达录音时间结束调用
            Log.e(TAG, "onRecordLengthOut() called");
            // Because recordStop has not swapped the listeners, a score that follows this stop
            // reaches the start listener's onRecordStartTimeOut.
            mEngine.stop();
        }

        @Override
        public void onReady() {
            Log.e(TAG, "onReady() called");
            HandleUtils.sUiHandler.post(() -> {
                // Closes the loading dialog opened by initSingEnge.
                DialogUtils.closeLoadingDialog();
            });

        }

        @Override
        public void onPlayCompeleted() {
            Log.e(TAG, "onPlayCompeleted() called");
            // Cleared before posting, so the flag is already false when onPlayRecordFinish runs.
            mIsPlaying = false;
            HandleUtils.sUiHandler.post(() -> {
                if (mSingSongPlayRecordListener != null) {
                    mSingSongPlayRecordListener.onPlayRecordFinish();
                }
            });
        }

        @Override
        public void onRecordStop() {
            Log.e(TAG, "onRecordStop() called");
        }

        @Override
        public void onFrontVadTimeOut() {

        }

        @Override
        public void onRecordingBuffer(byte[] bytes, int i) {

        }

        @Override
        public void onUpdateVolume(int i) {

        }
    };

    /**
     * Returns false only when params.request is null and errId is 60010, TYPE_RESULT_SERVE_FAILE;
     * that case is reported as TYPE_CONNECT_SERVE_FAILE so that evaluatError shows the network
     * message. Every other result, including one with that error id but a request present, returns
     * true.
     */
    private boolean verifyIsEmpty(JSONObject result) {
        Gson gson = new Gson();
        SingSongResult resultData = gson.fromJson(result.toString(), SingSongResult.class);
        if (resultData.getParams().getRequest() == null) { // 判断网络
            if (resultData.getErrId() == SingSongErrorCode.TYPE_RESULT_SERVE_FAILE) {// 网络没连接成功
                evaluatError(SingSongErrorCode.TYPE_CONNECT_SERVE_FAILE);
                return false;
            }
        }
        return true;
    }

    // 评测错误提示
    private void evaluatError(int typeError) {
        // Needs a context: with mActivity null, neither the toast nor onRecordStartError happens.
        if (mActivity != null)
            HandleUtils.sUiHandler.post(() -> {
                // Only 16385 selects the network text; every other code, including 60010, gets the
                // generic evaluation-failed text.
                String errorContent = (typeError == SingSongErrorCode.TYPE_CONNECT_SERVE_FAILE) ? "网络异常，请重试!" : "评测失败，请重新评测";
                Toast.makeText(mActivity, errorContent, Toast.LENGTH_LONG).show();
                if (mSingSongRecordStartListener != null) {
                    mSingSongRecordStartListener.onRecordStartError();
                }
            });
    }

    /**
     * 删除评测器实例监听类
     */
    public void unRegisterEngine() {
        // Cancels any running session, then deletes the engine; the field keeps pointing at the
        // deleted engine, so getEngine still returns it.
        if (mEngine != null) {
            mEngine.cancel();
            mEngine.delete();
        }
    }

    /**
     * 句子
     *
     * @param result
     */
    private String getResultCallBackSentence(JSONObject result) {
        // Builds six comma fields: overall, rank, audioUrl, tipsid, wavetime and -1. A parse
        // exception leaves the empty string, which onResult turns into the "0" fallback.
        String resultStr = "";
        try {
            Gson gson = new Gson();
            SingSongSentenceBean sentenceBean = gson.fromJson(result.toString(), SingSongSentenceBean.class);
            SingSongSentenceBean.ResultBean resultData = sentenceBean.getResult();
            float overall = resultData.getOverall();//总分
            int rank = resultData.getRank(); //分制
            //wavetime为录音时长，单位毫秒，不足1000时按1000计算
            int wavetime = resultData.getWavetime() >= 1000 ? resultData.getWavetime() : 1000; //录音时长
            SingSongSentenceBean.ResultBean.InfoBean info = resultData.getInfo(); //tipId(tipsid)
            // -1 marks a result that has no info block.
            int tipsid = -1;
            if (info != null) {
                tipsid = info.getTipId();
            }
            resultStr += overall + ",";
            resultStr += rank + ",";
            resultStr += sentenceBean.getAudioUrl() + ",";
            resultStr += tipsid + ",";
            resultStr += wavetime + ",";
            // The last field is the index slot; only select-word fills it, so the other types send
            // -1.
            resultStr += -1;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());

        }
        return resultStr;
    }

    /**
     * 段落
     *
     * @param result
     */
    private String getResultCallBackPragraph(JSONObject result) {
        // Same field layout and 1000 ms floor as the sentence parser, read from the paragraph
        // bean.
        String resultStr = "";
        try {
            Gson gson = new Gson();
            SingSongParagraphBean paragraphBean = gson.fromJson(result.toString(), SingSongParagraphBean.class);
            SingSongParagraphBean.ResultBean resultData = paragraphBean.getResult();
            float overall = resultData.getOverall();//总分
            int rank = resultData.getRank(); //分制
            //wavetime为录音时长，单位毫秒，不足1000时按1000计算
            int wavetime = resultData.getWavetime() >= 1000 ? resultData.getWavetime() : 1000; //录音时长
            SingSongParagraphBean.ResultBean.InfoBean info = resultData.getInfo(); //tipId(tipsid)
            int tipsid = -1;
            if (info != null) {
                tipsid = info.getTipId();
            }
            resultStr += overall + ",";
            resultStr += rank + ",";
            resultStr += paragraphBean.getAudioUrl() + ",";
            resultStr += tipsid + ",";
            resultStr += wavetime + ",";
            resultStr += -1;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());

        }
        return resultStr;
    }


    /**
     * 选词
     *
     * @param result
     */
    private String getResultCallBackSelectWords(JSONObject result) {
        // Unlike the other parsers, wavetime has no 1000 ms floor and the sixth field is the
        // chosen index, e.g. "70.0,100,url,-1,800,2".
        String resultStr = "";
        try {
            Gson gson = new Gson();
            SingSongSentenceSelectBean paragraphBean = gson.fromJson(result.toString(), SingSongSentenceSelectBean.class);
            SingSongSentenceSelectBean.ResultBean resultData = paragraphBean.getResult();
            float overall = resultData.getOverall();//总分
            int index = resultData.getIndex();//索引
            int rank = resultData.getRank(); //分制
            //wavetime为录音时长，单位毫秒
            int wavetime = resultData.getWavetime(); //录音时长
            SingSongSentenceSelectBean.ResultBean.InfoBean info = resultData.getInfo(); //tipId(tipsid)
            int tipsid = -1;
            if (info != null) {
                tipsid = info.getTipId();
            }
            resultStr += overall + ",";
            resultStr += rank + ",";
            resultStr += paragraphBean.getAudioUrl() + ",";
            resultStr += tipsid + ",";
            resultStr += wavetime + ",";
            resultStr += index;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());

        }
        return resultStr;
    }


    /**
     * 字母
     *
     * @param result
     */
    private String getResultCallBackAlpha(JSONObject result) {
        // Same layout and floor as the sentence parser, but a parse failure also posts a short
        // toast with the exception message.
        String resultStr = "";
        try {
            Gson gson = new Gson();
            SingSongAlphaBean alphaBean = gson.fromJson(result.toString(), SingSongAlphaBean.class);
            SingSongAlphaBean.ResultBean resultData = alphaBean.getResult();
            float overall = resultData.getOverall();//总分
            int rank = resultData.getRank(); //分制
            //wavetime为录音时长，单位毫秒，不足1000时按1000计算
            int wavetime = resultData.getWavetime() >= 1000 ? resultData.getWavetime() : 1000; //录音时长
            SingSongAlphaBean.ResultBean.InfoBean info = resultData.getInfo(); //tipId(tipsid)
            int tipsid = -1;
            if (info != null) {
                tipsid = info.getTipId();
            }
            resultStr += overall + ",";
            resultStr += rank + ",";
            resultStr += alphaBean.getAudioUrl() + ",";
            resultStr += tipsid + ",";
            resultStr += wavetime + ",";
            resultStr += -1;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());
            if (mActivity != null)
                HandleUtils.sUiHandler.post(() -> Toast.makeText(mActivity, "语音评测数据异常 " + e.getMessage(), Toast.LENGTH_SHORT).show());
        }
        return resultStr;
    }

    /**
     * 单词
     *
     * @param result
     */
    private String getResultCallBackWord(JSONObject result) {
        // Follows the alpha parser exactly, including the toast on failure.
        String resultStr = "";
        try {
            Gson gson = new Gson();
            SingSongWordBean wordBean = gson.fromJson(result.toString(), SingSongWordBean.class);
            SingSongWordBean.ResultBean resultData = wordBean.getResult();
            float overall = resultData.getOverall();//总分
            int rank = resultData.getRank(); //分制
            //wavetime为录音时长，单位毫秒，不足1000时按1000计算
            int wavetime = resultData.getWavetime() >= 1000 ? resultData.getWavetime() : 1000; //录音时长
            SingSongWordBean.ResultBean.InfoBean info = resultData.getInfo(); //tipId(tipsid)
            int tipsid = -1;
            if (info != null) {
                tipsid = info.getTipId();
            }
            resultStr += overall + ",";
            resultStr += rank + ",";
            resultStr += wordBean.getAudioUrl() + ",";
            resultStr += tipsid + ",";
            resultStr += wavetime + ",";
            resultStr += -1;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());
            if (mActivity != null)
                HandleUtils.sUiHandler.post(() -> Toast.makeText(mActivity, "语音评测数据异常 " + e.getMessage(), Toast.LENGTH_SHORT).show());
        }
        return resultStr;
    }

    /**
     * 数据转成 json格式
     *
     * @param result
     * @return
     */
    public String getJsonStringResult(String result) {
        String jsonString = "";

        Log.e("tag", "getJsonStringResult=" + result);
        if (!TextUtils.isEmpty(result)) {
            String[] resultStrArray = result.split(",");
            // Exactly seven fields are required: a field value that contains a comma changes the
            // count and falls to the toast branch, leaving the "0" result.
            if (resultStrArray.length == 7) {
                // The sixth field must be an integer text such as "-1"; a non-numeric value throws
                // NumberFormatException out of this method.
                SingSongCallBackBean callBackBean = new SingSongCallBackBean(
                        resultStrArray[0],
                        resultStrArray[1],
                        resultStrArray[2],
                        resultStrArray[3],
                        resultStrArray[4],
                        Integer.valueOf(resultStrArray[5]),
                        resultStrArray[6]
                );
                jsonString = GsonUtils.toJson(callBackBean);
            } else {
                if (mActivity != null)
                    HandleUtils.sUiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mActivity, "语音评测数据异常", Toast.LENGTH_SHORT).show();
                        }
                    });
                Log.e("666", "先声语音评测 数据异常   resultStrArray:" + Arrays.toString(resultStrArray) + "    result:" + result);
            }

        }
        // "0" is returned for empty input or a wrong field count.
        return TextUtils.isEmpty(jsonString) ? "0" : jsonString;
    }

    /**
     * 数据转成 json格式
     *
     * @param result
     * @return
     */
    public String getJsonStringErrorResult(String result) {
        String jsonString = "";
        if (!TextUtils.isEmpty(result)) {
            // Limit -1 keeps trailing empty fields, so "0,123," gives three parts with an empty
            // message; extra commas are ignored past the third part, and input with fewer than two
            // commas throws ArrayIndexOutOfBoundsException.
            String[] resultStrArray = result.split(",", -1);
            SingSongErrorBean SingSongErrorBean = new SingSongErrorBean(resultStrArray[0], resultStrArray[1], resultStrArray[2]);
            jsonString = GsonUtils.toJson(SingSongErrorBean);
        }
        return TextUtils.isEmpty(jsonString) ? "0" : jsonString;
    }


    /**
     * Same teardown as unRegisterEngine.
     */
    public void onDestroy() {
        if (mEngine != null) {
            mEngine.cancel();
            mEngine.delete();
        }
    }

    /**
     * 结束录音
     */
    public void cancel() {
        // Cancels without deleting the engine; the running flag is cleared only when an engine
        // exists.
        if (mEngine != null) {
            mEngine.cancel();
            mIsRunning = false;
        }
    }
}
