/*
 * A singleton that wraps a speech-scoring SingEngine: it builds the engine on a background thread,
 * starts and stops scored recordings, and hands results back as strings. A caller runs
 * initSingEnge first, then recordStart with a start listener, then recordStop with an end
 * listener. Each of those two calls clears the other's listener, so engine results and errors
 * reach whichever listener was set last. mResultListener receives the engine's callbacks and posts
 * results to the UI thread through UIHandler. The private helpers flatten parsed result beans into
 * comma-separated strings, and getJsonStringResult and getJsonStringErrorResult turn such strings
 * into JSON.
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
import com.google.gson.reflect.TypeToken;
import com.ixdaro.livegame.utils.UIHandler;
import com.xs.SingEngine;
import com.xs.impl.AudioErrorCallback;
import com.xs.impl.ResultListener;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class SingSongUtils {

    private static final String TAG = "SingSongUtils";
    private static SingSongUtils instance = null;
    private SingEngine mEngine;
    private Context context;
    private SingSongRecordStartListener mSingSongRecordStartListener;
    private SingSongRecordEndListener mSingSongRecordEndListener;
    /**
     * Set by playBack and cleared by stopPlayBack or by the engine's play-completed callback.
     */
    private Boolean mIsPlaying = false;
    /**
     * Set only after a successful start in recordStart and cleared by recordStop, onEnd,
     * onBackVadTimeOut or an audio error, so it marks a session that the engine has not yet
     * closed.
     */
    private Boolean mIsRunning = false;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Engine callback sink, attached in initSingEnge. Results and errors are posted through
     * UIHandler, and each listener field is read when the posted task runs rather than when the
     * callback fires, so a recordStop called in between redirects the delivery.
     */
    private ResultListener mResultListener = new ResultListener() {
        @Override
        public void onBegin() {
            Log.e(TAG, "onBegin() called");
        }

        @Override
        public void onEnd(final int error, final String errorMessage) {
            // Resetting to -1 makes the next session's first volume report carry its own first
            // reading instead of a leftover window maximum.
            lastVolumeMaxNum = -1;
            Log.e(TAG, "onEnd() called with: Code = [" + error + "], msg = [" + errorMessage + "]");
            if (error != 0) {
                // Builds the "0,code,message" form that getJsonStringErrorResult splits into three
                // parts.
                final String result = "0" + "," + error + "," + errorMessage;
                final String jsonStringErrorResult = SingSongUtils.getInstance().getJsonStringErrorResult(result);
                UIHandler.getInstance().post(() -> {

                    if (mSingSongRecordStartListener != null) {
                        mSingSongRecordStartListener.onRecordStartTimeOut(jsonStringErrorResult);
                    }

                    if (mSingSongRecordEndListener != null) {
                        mSingSongRecordEndListener.onRecordResult(jsonStringErrorResult);
                    }

                });

            }
            mIsRunning = false;
        }

        @Override
        public void onReady() {
            Log.e(TAG, "onReady() called");
        }

        @Override
        public void onRecordingBuffer(byte[] bytes, int i) {

        }

        @Override
        public void onRecordLengthOut() {
            Log.e(TAG, "onRecordLengthOut() called");
            // The length limit ends the session by stopping the engine, which leads to the usual
            // result or onEnd callbacks.
            mEngine.stop();
        }

        @Override
        public void onRecordStop() {
            Log.e(TAG, "onRecordStop() called");

        }

        @Override
        public void onResult(final JSONObject result) {
            Log.e(TAG, "onResult() called with: result = [" + result + "]");
            // A null result is delivered as an empty string rather than skipped.
            final String resultStr = result != null ? result.toString() : "";

            UIHandler.getInstance().post(() -> {
                if (mSingSongRecordStartListener != null) {
                    mSingSongRecordStartListener.onRecordStartTimeOut(resultStr);
                }

                if (mSingSongRecordEndListener != null) {
                    mSingSongRecordEndListener.onRecordResult(resultStr);
                }

            });
        }

        @Override
        public void onFrontVadTimeOut() {

        }

        @Override
        public void onBackVadTimeOut() {
            // Only the running flag changes here; no listener is told about the back VAD timeout.
            mIsRunning = false;
        }

        @Override
        public void onPlayCompeleted() {
            Log.e(TAG, "onPlayCompeleted() called");
            mIsPlaying = false;
        }

        @Override
        public void onUpdateVolume(final int i) {
            // Throttles volume reports to roughly one per 400 ms, reporting the peak seen since
            // the last report. Example: readings 10 at t, 30 at t+100 and 20 at t+300, then 5 at
            // t+450. The 10 is reported at once because lastVolumeTime starts at 0 and
            // lastVolumeMaxNum is -1. The 30 and 20 only raise the window peak, so at t+450 the 30
            // is reported and the 5 itself is dropped.
            if (System.currentTimeMillis() - lastVolumeTime > 400) {
                if (lastVolumeMaxNum == -1) {
                    lastVolumeMaxNum = i;
                }
                if (mSingSongRecordStartListener != null) {
                    mSingSongRecordStartListener.onUpdateVolume(lastVolumeMaxNum);
                }

                lastVolumeTime = System.currentTimeMillis();
                // Zero starts a new window so that any later reading can raise it.
                lastVolumeMaxNum = 0;
            } else {
                if (lastVolumeMaxNum < i) {
                    lastVolumeMaxNum = i;
                }
            }
        }
    };
    /**
     * Time of the last volume report in epoch milliseconds. It is declared after mResultListener,
     * which is allowed because the listener reads it at call time.
     */
    long lastVolumeTime = 0;
    /**
     * Peak volume in the current window, with -1 meaning that no report has been made this
     * session.
     */
    int lastVolumeMaxNum = -1;

    private SingSongUtils() {
    }

    /**
     * The lazy check and lock build one instance on first use. unRegisterEngine nulls it, so the
     * next call builds a fresh instance with no engine.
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
     * Does nothing until the background initialisation has set mEngine.
     */
    public void setVolumeState(final boolean enableVolume) {
        if (mEngine != null) {
            if (enableVolume) {
                mEngine.enableVolume();
            } else {
                mEngine.disableVolume();
            }
        }
    }

    public void initSingEnge(final Context context) {
        this.context = context;

        // Engine setup runs off the calling thread. mEngine is assigned only after createEngine
        // succeeds, so until then, and for good if setup throws, every other method sees null and
        // skips the engine work.
        new Thread() {
            @Override
            public void run() {

                try {
                    SingEngine engine = SingEngine.newInstance(context);
                    engine.setLogLevel((long) 4);
                    engine.setConnectTimeout(5);
                    engine.setServerTimeout(10);
                    // Wires every engine event into mResultListener before the engine is created.
                    engine.setListener(mResultListener);
                    // Audio errors clear the running flag and are shown as a toast on the main
                    // thread, because they may arrive off the UI thread. No listener is told about
                    // them.
                    engine.setAudioErrorCallback(new AudioErrorCallback() {
                        @Override
                        public void onAudioError(final int errorCode) {
                            mIsRunning = false;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, "音频初始化错误: " + errorCode, Toast.LENGTH_LONG).show();
                                }
                            });
                            Log.e("666", "先声sdk 音频初始化错误");
                        }
                    });
                    // Selects native scoring with an offline source and the bundled resources.zip,
                    // and turns VAD off so that a session ends only by stop, cancel or the length
                    // limit.
                    engine.setServerType(CoreProvideTypeEnum.NATIVE);
                    engine.setOffLineSource(OffLineSourceEnum.SOURCE_BOTN);
                    engine.setNativeZip("resources.zip");
                    engine.setOpenVad(false,null);
                    JSONObject initJson = engine.buildInitJson("YOUR_APP_KEY", "YOUR_SECRET_KEY");
                    engine.setNewCfg(initJson);

                    engine.createEngine();
                    mEngine = engine;

                } catch (final Exception e) {
                    e.printStackTrace();
                    // A Toast must be created on the main looper, so the failure message is posted
                    // through mainHandler.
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
     * 判断是否包含中文
     *
     * @return 是否包含中文
     */
    public static boolean isContainChinese(String str) {

        // The range covers the CJK Unified Ideographs block, so one ideograph anywhere makes the
        // result true, for example "a字b". Passing a null str throws from matcher.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * Clearing the end listener means that results of this session go to the start listener until
     * recordStop swaps them. Nothing happens at all, and no listener is called, when the engine is
     * not ready.
     */
    public void recordStart(String type, String refText, String rankStr, float precision, SingSongRecordStartListener singSongRecordStartListener) {
        if (mSingSongRecordEndListener != null) {
            mSingSongRecordEndListener = null;
        }
        mSingSongRecordStartListener = singSongRecordStartListener;
        // Rank defaults to 100 and stays 100 when rankStr is blank or not an integer. For example
        // " 4 " becomes 4, and "x" stays 100.
        int rank = 100;
        if (!TextUtils.isEmpty(rankStr) && !TextUtils.isEmpty(rankStr.trim())) {
            try {
                rank = Integer.valueOf(rankStr.trim());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                Log.e("666", "rankStr 参数有误, rankStr:" + rankStr);
            }
        }

        if (mEngine != null) {
            try {
                JSONObject cfg = new JSONObject();
                cfg.put("precision", precision);

                // A type that does not parse as an integer falls back to 3, the en.pred.score
                // case. For example "abc" gives 3.
                Integer coreTypeInteger = 3;
                Log.e("666", "coreTypeInteger");
                try {
                    coreTypeInteger = Integer.valueOf(type);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Log.e("666", "coreTypeInteger");
                }

                // Types 0 and 1 score words and type 2 scores sentences, choosing Chinese or
                // English by isContainChinese on refText. Types 10 and 6 read refText as a JSON
                // list of SingSongOnlyTextBean and send it as the lm array. Type 3 sends refText
                // as it is. Any other type adds no coreType.
                switch (coreTypeInteger) {
                    case 0:
                    case 1:
                        if (isContainChinese(refText)) {
                            cfg.put("coreType", "cn.word.score");
                        } else {
                            cfg.put("coreType", "en.word.score");
                        }
                        cfg.put("refText", refText);
                        break;

                    case 2:
                        if (isContainChinese(refText)) {
                            cfg.put("coreType", "cn.sent.score");
                        } else {
                            cfg.put("coreType", "en.sent.score");
                        }
                        cfg.put("refText", refText);
                        break;

                    case 10:

                        List<SingSongOnlyTextBean> lm = GsonUtils.fromJson(refText,
                                new TypeToken<List<SingSongOnlyTextBean>>() {
                                });
                        Log.e("666", GsonUtils.toJson(lm));
                        cfg.put("coreType", "en.retell.score");
                        cfg.put("lm", new JSONArray(GsonUtils.toJson(lm)));

                        break;

                    case 3:

                        cfg.put("coreType", "en.pred.score");
                        cfg.put("refText", refText);
                        break;

                    case 6:

                        List<SingSongOnlyTextBean> lmChaList = GsonUtils.fromJson(refText,
                                new TypeToken<List<SingSongOnlyTextBean>>() {
                                });
                        Log.e("666", GsonUtils.toJson(lmChaList));
                        cfg.put("coreType", "en.pcha.score");
                        cfg.put("lm", new JSONArray(GsonUtils.toJson(lmChaList)));
                        break;

                    // Unmatched types still start the engine, with only precision and rank in the
                    // config.
                    default:

                        break;

                }
                cfg.put("rank", rank);

                // The config is wrapped under a fixed user id, and start is called only after
                // setStartCfg has stored it.
                JSONObject startJson = mEngine.buildStartJson("guest",
                        cfg);

                mEngine.setStartCfg(startJson);

                mEngine.start();
                // onRecordStart fires only after start has returned without throwing. Any
                // exception from building the config or from start goes to onRecordStartError
                // instead.
                mIsRunning = true;
                if (mSingSongRecordStartListener != null) {
                    mSingSongRecordStartListener.onRecordStart();
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "recordStart()  Exception:" + e.getMessage());
                if (mSingSongRecordStartListener != null) {
                    mSingSongRecordStartListener.onRecordStartError();
                }
            }
        }
    }

    /**
     * Swapping listeners routes the final result, or an onEnd error, to the end listener.
     * onRecordPath is called synchronously with the engine's wav path, or with an empty string
     * when there is no engine.
     */
    public void recordStop(SingSongRecordEndListener singSongRecordEndListener) {
        String wavPath = "";
        if (mSingSongRecordStartListener != null) {
            mSingSongRecordStartListener = null;
        }
        mSingSongRecordEndListener = singSongRecordEndListener;

        if (mEngine != null) {
            mEngine.stop();
            mIsRunning = false;
            wavPath = mEngine.getWavPath();
            Log.e(TAG, "WavPath: " + wavPath);
        }

        if (mSingSongRecordEndListener != null) {
            mSingSongRecordEndListener.onRecordPath(wavPath);
        }
    }

    /**
     * Playback of the last recording. The flag is set even without an engine and is cleared by
     * onPlayCompeleted or stopPlayBack.
     */
    private void playBack() {
        if (mEngine != null) {
            mEngine.playback();
        }
        mIsPlaying = true;
    }

    private void stopPlayBack() {
        if (mEngine != null) {
            mEngine.stopPlayBack();
        }
        mIsPlaying = false;
    }

    /**
     * Releases the engine and drops the singleton. context is cleared only when an engine existed,
     * and initSingEnge must run again on the new instance before recording.
     */
    public void unRegisterEngine() {
        if (mEngine != null) {
            mEngine.deleteSafe();
            mEngine = null;
            context = null;
        }
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Cancel leaves mIsRunning and both listeners unchanged.
     */
    public void cancel() {
        if (mEngine != null) {
            mEngine.cancel();
        }
    }

    /**
     * Flattens a sentence result into "overall,rank,audioUrl,tipId,-1", where tipId is -1 when
     * info is missing. For example overall 85.5, rank 100, url "u" and no info give
     * "85.5,100,u,-1,-1". A parse failure before the appends returns an empty string.
     */
    private String getResultCallBackSentence(final JSONObject result) {
        String resultLevel = "";
        try {
            Gson gson = new Gson();
            SingSongSentenceBean bean = gson.fromJson(result.toString(), SingSongSentenceBean.class);

            SingSongSentenceBean.ResultBean resultBean = bean.getResult();
            float overall = resultBean.getOverall();
            int rank = resultBean.getRank();
            SingSongSentenceBean.ResultBean.InfoBean infoBeans = resultBean.getInfo();

            int tipId = -1;
            if (infoBeans != null) {
                tipId = infoBeans.getTipId();
            }
            resultLevel += overall + ",";
            resultLevel += rank + ",";
            resultLevel += bean.getAudioUrl() + ",";
            resultLevel += tipId + ",";
            resultLevel += "-1";
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());
        }
        return resultLevel;
    }

    /**
     * Builds the same five fields as getResultCallBackSentence, read through the paragraph bean.
     */
    private String getResultCallBackPragraph(final JSONObject result) {
        String resultLevel = "";
        try {
            Gson gson = new Gson();
            SingSongParagraphBean bean = gson.fromJson(result.toString(), SingSongParagraphBean.class);

            SingSongParagraphBean.ResultBean resultBean = bean.getResult();
            float overall = resultBean.getOverall();
            int rank = resultBean.getRank();
            SingSongParagraphBean.ResultBean.InfoBean infoBeans = resultBean.getInfo();

            int tipId = -1;
            if (infoBeans != null) {
                tipId = infoBeans.getTipId();
            }
            resultLevel += overall + ",";
            resultLevel += rank + ",";
            resultLevel += bean.getAudioUrl() + ",";
            resultLevel += tipId + ",";
            resultLevel += "-1";
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());
        }
        return resultLevel;
    }

    /**
     * The fifth field is the selected index from the result instead of the fixed -1.
     */
    private String getResultCallBackSelectWords(final JSONObject result) {
        String resultLevel = "";
        try {
            Gson gson = new Gson();
            SingSongSentenceSelectBean bean = gson.fromJson(result.toString(), SingSongSentenceSelectBean.class);

            SingSongSentenceSelectBean.ResultBean resultBean = bean.getResult();
            float overall = resultBean.getOverall();
            int index = resultBean.getIndex();
            int rank = resultBean.getRank();
            SingSongSentenceSelectBean.ResultBean.InfoBean infoBeans = resultBean.getInfo();

            int tipId = -1;
            if (infoBeans != null) {
                tipId = infoBeans.getTipId();
            }
            resultLevel += overall + ",";
            resultLevel += rank + ",";
            resultLevel += bean.getAudioUrl() + ",";
            resultLevel += tipId + ",";
            resultLevel += index;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());
        }
        return resultLevel;
    }

    /**
     * Unlike the other flatteners, a failure here also shows a toast on the main thread.
     */
    private String getResultCallBackWord(final JSONObject result) {
        String resultLevel = "";
        try {
            Gson gson = new Gson();
            SingSongWordBean bean = gson.fromJson(result.toString(), SingSongWordBean.class);

            SingSongWordBean.ResultBean resultBean = bean.getResult();
            float overall = resultBean.getOverall();
            int rank = resultBean.getRank();
            SingSongWordBean.ResultBean.InfoBean infoBeans = resultBean.getInfo();

            int tipId = -1;
            if (infoBeans != null) {
                tipId = infoBeans.getTipId();
            }
            resultLevel += overall + ",";
            resultLevel += rank + ",";
            resultLevel += bean.getAudioUrl() + ",";
            resultLevel += tipId + ",";
            resultLevel += "-1";
        } catch (final Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "语音评测数据异常 " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
        return resultLevel;
    }

    /**
     * Accepts exactly six comma-separated fields, so an audio url holding a comma changes the
     * count and the input is rejected. The fifth field goes through Integer.valueOf, which throws
     * out of this method when it is not an integer. Rejected or empty input returns "0".
     */
    public String getJsonStringResult(String result) {
        String jsonString = "";
        if (!TextUtils.isEmpty(result)) {
            String[] resultStrArray = result.split(",");
            if (resultStrArray != null && resultStrArray.length == 6) {
                SingSongCallBackBean bean = new SingSongCallBackBean(resultStrArray[0], resultStrArray[1], resultStrArray[2], resultStrArray[3], Integer.valueOf(resultStrArray[4]), resultStrArray[5]);
                jsonString = GsonUtils.toJson(bean);
            } else {
                Log.e("666", "先声语音评测 数据异常 "
                        + "  resultStrArray:" + Arrays.toString(resultStrArray)
                        + "    result:" + result);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "语音评测数据异常", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
        // "0" is the fallback for empty input or a failed split, so callers never receive an empty
        // string.
        if (TextUtils.isEmpty(jsonString)) {
            jsonString = "0";
        }
        return jsonString;
    }

    public String getJsonStringErrorResult(String result) {
        String jsonString = "";
        if (!TextUtils.isEmpty(result)) {
            // at most three parts, so an empty or comma-containing message stays whole
            String[] resultStrArray = result.split(",", 3);
            // Expects "status,code,message" as built by onEnd. For example "0,-20,net err, retry"
            // gives status "0", code "-20" and message "net err, retry".
            SingSongErrorBean bean = new SingSongErrorBean(resultStrArray[0], resultStrArray[1], resultStrArray[2]);
            jsonString = GsonUtils.toJson(bean);
        }
        if (TextUtils.isEmpty(jsonString)) {
            jsonString = "0";
        }
        return jsonString;
    }

    /**
     * Retell  复述得分结果回调
     */
    private String getResultCallBackRetell(final JSONObject result) {
        // The retell bean's overall, rank and tipId arrive as Objects and are converted by the two
        // helpers below. Rank keeps the default 100 when absent and tipId keeps -1, in the same
        // five-field layout as the other flatteners.
        String resultLevel = "";
        try {
            Gson gson = new Gson();
            Log.e("666", "getResultCallBackRetell   result:" + result.toString());
            SingSongRetellBean bean = gson.fromJson(result.toString(), SingSongRetellBean.class);
            SingSongRetellBean.ResultBean resultBean = bean.getResult();

            float overall = 0;
            Object overallObj = resultBean.getOverall();
            if (overallObj != null) {
                overall = getValueFromObj(overallObj);
            }

            int rank = 100;
            Object rankObj = resultBean.getRank();
            if (rankObj != null) {
                rank = getIntValueFromObj(rankObj);
            }
            SingSongRetellBean.ResultBean.InfoBean infoBeans = resultBean.getInfo();

            Object infoBeanObj = null;
            int tipId = -1;
            if (infoBeans != null) {
                infoBeanObj = infoBeans.getTipId();
                if (infoBeanObj != null) {
                    tipId = getIntValueFromObj(infoBeans.getTipId());
                }
            }
            resultLevel += overall + ",";
            resultLevel += rank + ",";
            resultLevel += bean.getAudioUrl() + ",";
            resultLevel += tipId + ",";
            resultLevel += "-1";
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());
        }
        return resultLevel;
    }

    /**
     * 检查字段类型 为整形 或者 浮点型  转换成 float
     */
    private float getValueFromObj(Object objValue) {
        // Only Double, Float and Integer are recognised, and any other type gives 0. The checks
        // run in sequence, so exactly one of them can replace the default.
        float doubleValue = 0f;
        if (objValue instanceof Double) {
            Double d = (Double) objValue;
            doubleValue = d.floatValue();
        }
        float floatValue = doubleValue;
        if (objValue instanceof Float) {
            Float f = (Float) objValue;
            floatValue = f.floatValue();
        }
        float intValue = floatValue;
        if (objValue instanceof Integer) {
            Integer i = (Integer) objValue;
            intValue = i * 1.0f;
        }
        return intValue;
    }

    /**
     * 检查字段类型 为整形 或者 浮点型  转换成 int
     */
    private int getIntValueFromObj(Object objValue) {
        // Fractions are truncated toward zero, so 87.9 gives 87 and -2.5 gives -2. Other types
        // give 0.
        int doubleValue = 0;
        if (objValue instanceof Double) {
            Double d = (Double) objValue;
            doubleValue = d.intValue();
        }
        int floatValue = doubleValue;
        if (objValue instanceof Float) {
            Float f = (Float) objValue;
            floatValue = f.intValue();
        }
        int intValue = floatValue;
        if (objValue instanceof Integer) {
            Integer i = (Integer) objValue;
            intValue = i;
        }
        return intValue;
    }

    /**
     * Callbacks for the recording phase, active from recordStart until recordStop clears them.
     */
    public interface SingSongRecordStartListener {

        void onRecordStart();

        /**
         * Receives both the raw result JSON from onResult and the error JSON built in onEnd, so
         * implementations must handle both shapes.
         */
        void onRecordStartTimeOut(String result);

        @Deprecated
        void onRecordStartError();

        void onUpdateVolume(int i);
    }

    /**
     * Callbacks for the stopping phase. onRecordPath runs synchronously inside recordStop, and
     * onRecordResult runs later on the UI handler.
     */
    public interface SingSongRecordEndListener {

        void onRecordPath(String fileStorePath);

        void onRecordResult(String result);
    }

}
