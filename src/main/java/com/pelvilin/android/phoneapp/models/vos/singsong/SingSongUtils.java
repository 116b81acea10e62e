/*
 * Wraps one speech-evaluation engine behind a lazily created singleton that checks microphone and
 * storage permissions, builds the engine on a worker thread, runs scored recordings and plays
 * recordings back. recordStart turns a numeric core type, reference text, rank and precision into
 * start parameters. The engine callbacks in mResultListener then parse the returned JSON by
 * evaluation mode into a comma-separated string, which getJsonStringResult turns into
 * callback-bean JSON. Results, errors and playback completion go to the most recently registered
 * listener, posted on the stored Activity's UI thread. initSingEnge must have created the engine
 * before recording or playback does anything, and the start and end listeners exclude each other:
 * setting one clears the other.
 */
package com.pelvilin.android.phoneapp.models.vos.singsong;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.constraint.CoreProvideTypeEnum;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.GsonUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.xs.BaseSingEngine;
import com.xs.SingEngine;
import com.xs.utils.AuthorityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SingSongUtils {

    private static final String TAG = "SingSongUtils";
    /**
     * Created lazily by getInstance and held in a static field, so the engine, flags and listeners
     * below are shared by every caller in the process.
     */
    private static SingSongUtils instance;
    /**
     * Assigned only after the worker thread in initSingEnge has configured and created the engine;
     * volatile so other threads see that write. It stays null if creation fails, and recording and
     * playback calls then do nothing.
     */
    private volatile SingEngine mEngine;
    /**
     * Set by a successful recordStart; cleared by recordStop, cancel, a back VAD timeout, an audio
     * error, or an end code other than 0 and 70015.
     */
    private Boolean mIsRunning = false;
    /**
     * Set by both playBack overloads even when no engine exists; cleared by stopPlayBack and
     * onPlayCompeleted.
     */
    private Boolean mIsPlaying = false;
    /**
     * initSingEnge sets this to true as soon as its worker thread starts, before the engine exists
     * and whether or not creation succeeds.
     */
    private Boolean hasInited = false;

    private List<Integer> volumes = new ArrayList<>();
    /**
     * recordStart clears the end listener and recordStop clears the start listener, so onResult
     * reports to whichever of the two calls came last.
     */
    private SingSongRecordStartListener mSingSongRecordStartListener;
    private SingSongRecordEndListener mSingSongRecordEndListener;
    private SingSongPlayRecordListener mSingSongPlayRecordListener;
    /**
     * Set by the permission checks and initSingEnge. onResult, onReady and onPlayCompeleted call
     * it directly to reach the UI thread, so it must be set before the engine is created;
     * initSingEnge sets it first.
     */
    private Activity mActivity;
    /**
     * Request codes passed with the permission requests in sdCardPermissionChecks and
     * recordPermissionChecks.
     */
    private static final int FLAG_WRITE_EXTERNAL_STORAGE = 1;
    private static final int FLAG_RECORD_AUDIO = 2;


    public Boolean getHasInited() {
        return hasInited;
    }

    public void setHasInited(Boolean hasInited) {
        this.hasInited = hasInited;
    }

    /**
     * Stops the current recording and reports the WAV path at once through onRecordPath. The score
     * arrives later, through onResult, to this same listener. Without an engine, the reported path
     * is an empty string.
     */
    public void recordStop(SingSongRecordEndListener mSingSongRecordEndListener) {
        if (this.mSingSongRecordStartListener != null) {
            this.mSingSongRecordStartListener = null;
        }
        this.mSingSongRecordEndListener = mSingSongRecordEndListener;


        String wavPath = "";
        if (mEngine != null) {
            mEngine.stop();
            mIsRunning = false;
            wavPath = mEngine.getWavPath();
            Log.e(TAG, "WavPath: " + wavPath);
        }
        if (this.mSingSongRecordEndListener != null) {
            this.mSingSongRecordEndListener.onRecordPath(wavPath);
        }
    }

    /**
     * Replaces the playback listener and plays back the engine's last recording; onPlayCompeleted
     * later tells the listener it has finished. mIsPlaying is set even when there is no engine,
     * and then no finish callback follows.
     */
    public void playBack(SingSongPlayRecordListener mSingSongPlayRecordListener) {

        if (this.mSingSongPlayRecordListener != null) {
            this.mSingSongPlayRecordListener = null;
        }
        this.mSingSongPlayRecordListener = mSingSongPlayRecordListener;

        if (mEngine != null) {
            mEngine.playback();
        }
        mIsPlaying = true;
    }

    /**
     * Works like the overload above, but for a given file. An empty or null path leaves the
     * listener installed and the flag set without starting playback.
     */
    public void playBack(String path, SingSongPlayRecordListener mSingSongPlayRecordListener) {

        if (this.mSingSongPlayRecordListener != null) {
            this.mSingSongPlayRecordListener = null;
        }
        this.mSingSongPlayRecordListener = mSingSongPlayRecordListener;
        if (mEngine != null) {
            if (!TextUtils.isEmpty(path)) {
                mEngine.playback(path);
            }
        }
        mIsPlaying = true;
    }

    /**
     * The playback listener is not called from here; only onPlayCompeleted calls it.
     */
    public void stopPlayBack() {
        if (mEngine != null) {
            mEngine.stopPlayBack();
        }
        mIsPlaying = false;
    }

    /**
     * Double-checked lazy creation. The unlocked first check skips locking once the instance
     * exists, and the second check inside the lock stops two threads that both saw null from
     * creating two instances.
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

    private SingSongUtils() {
    }


    /**
     * Only checks the two permissions; it neither requests them nor sets up the engine. The
     * storage check is skipped when audio recording is not granted, so the result is true only
     * when both are granted. It also stores the activity for later callbacks.
     */
    public boolean recordAndSdCardPermissionChecks(Activity mActivity) {
        this.mActivity = mActivity;
        boolean recordAudi = AuthorityUtils.permissionChecks(mActivity, Manifest.permission.RECORD_AUDIO);
        boolean extorage = recordAudi && AuthorityUtils.permissionChecks(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (recordAudi && extorage) {
            return true;
        }
        return false;
    }

    /**
     * If audio recording is granted, starts engine creation and returns true. Otherwise it
     * requests the permission with FLAG_RECORD_AUDIO and returns false.
     */
    public boolean recordPermissionChecks(Activity mActivity) {
        this.mActivity = mActivity;
        if (AuthorityUtils.permissionChecks(mActivity, Manifest.permission.RECORD_AUDIO)) {
            getInstance().initSingEnge(mActivity);
            return true;
        } else {
            AuthorityUtils.permissionChecksRequest(mActivity, new String[]{Manifest.permission.RECORD_AUDIO}, FLAG_RECORD_AUDIO);
        }
        return false;
    }

    /**
     * Uses the activity stored by an earlier permission check, so one of those checks must run
     * first. Creates the engine when storage writing is granted; otherwise requests it with
     * FLAG_WRITE_EXTERNAL_STORAGE.
     */
    public void sdCardPermissionChecks() {
        if (AuthorityUtils.permissionChecks(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            getInstance().initSingEnge(mActivity);
        } else {
            AuthorityUtils.permissionChecksRequest(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, FLAG_WRITE_EXTERNAL_STORAGE);
        }
    }


    /**
     * Shows a loading dialog, which onReady closes, then builds the engine on a new thread. The
     * method returns at once, with hasInited already true and mEngine possibly still null.
     */
    public void initSingEnge(final Activity activity) {
        DialogUtils.showLoadingDialog(activity, "初始化评测引擎...");
        this.mActivity = activity;
        Thread t = new Thread() {


                public void run() {
                    try {
                        SingEngine engine = SingEngine.newInstance(activity);
                        engine.setListener(mResultListener);
                        // The handler posts to the UI thread to clear the running flag and show
                        // the audio error code in a toast.
                        engine.setAudioErrorCallback(new BaseSingEngine.AudioErrorCallback() {
                            @Override
                            public void onAudioError(final int errorCode) {
                                activity.runOnUiThread(new Runnable() {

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
                        JSONObject cfg = engine.buildInitJson("YOUR_APP_KEY", "YOUR_SECRET_KEY");
                        engine.setNewCfg(cfg);
                        engine.createEngine();
                        // Everything is configured on the local variable first and assigned to
                        // mEngine last, so other threads never see an engine that has not been
                        // created.
                        mEngine = engine;
                    } catch (final Exception e) {
                        e.printStackTrace();
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mActivity, "音频评测引擎初始化错误:" + e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            };
        t.start();
        hasInited = true;
    }


    /**
     * Builds the start parameters and starts a scored recording. onRecordStart fires synchronously
     * on success, and onRecordStartError fires on any exception while building or starting. While
     * mEngine is null, nothing happens and no callback fires.
     */
    public void recordStart(String coreType, String refText, String rankStr, float precision, SingSongRecordStartListener mSingSongRecordStartListener) {
        if (this.mSingSongRecordEndListener != null) {
            this.mSingSongRecordEndListener = null;
        }
        this.mSingSongRecordStartListener = mSingSongRecordStartListener;

        // Rank defaults to 100 when rankStr is null, blank or not an integer. Surrounding spaces
        // are trimmed, so " 4 " gives 4.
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
                JSONObject json = new JSONObject();
                json.put("precision", precision);

                // A coreType that does not parse, including null, falls back to 3, the
                // en.pred.score mode.
                Integer coreTypeInteger = 3;
                Log.e("666", "coreTypeInteger");
                try {
                    coreTypeInteger = Integer.valueOf(coreType);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Log.e("666", "coreTypeInteger");
                }
                // Example: coreType "2", refText "Hello", rankStr "4" and precision 0.5 give
                // {precision:0.5, coreType:"en.sent.score", refText:"Hello", rank:4}. Type 4 and
                // any unlisted number add no coreType or refText, only precision and rank.
                switch (coreTypeInteger) {
                    case 0:
                        json.put("coreType", "en.alpha.score");// 字母评测
                        json.put("refText", refText);
                        break;
                    case 1:
                        json.put("coreType", "en.word.score"); // 单词评测
                        json.put("refText", refText);
                        break;
                    case 2:
                        json.put("coreType", "en.sent.score");// 句子评测
                        json.put("refText", refText);
                        break;
                    case 3:
                        json.put("coreType", "en.pred.score");// 段落评测
                        json.put("refText", refText);
                        break;
                    case 4:
                        break;
                    case 6:
                        // Mode 6 expects refText to be a JSON array of SingSongOnlyTextBean. It is
                        // parsed and serialized again, so only the bean's fields reach the engine,
                        // as the lm array.
                        List<SingSongOnlyTextBean> beans = GsonUtils.fromJson(refText, new TypeToken<List<SingSongOnlyTextBean>>() {
                        });
                        Log.e("666", GsonUtils.toJson(beans));
                        json.put("coreType", "en.pcha.score");
                        json.put("lm", new JSONArray(GsonUtils.toJson(beans)));
                        break;
                    default:
                        break;
                }

                json.put("rank", rank);// 评分类型
                JSONObject cfg = mEngine.buildStartJson("guest", json);
                mEngine.setStartCfg(cfg);
                mEngine.start();
                // The running flag and onRecordStart are set only after start() returns without
                // throwing.
                mIsRunning = true;
                if (this.mSingSongRecordStartListener != null) {
                    this.mSingSongRecordStartListener.onRecordStart();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "recordStart()  Exception:" + e.getMessage());
                if (this.mSingSongRecordStartListener != null) {
                    this.mSingSongRecordStartListener.onRecordStartError();
                }
            }
        }
    }


    /**
     * Callbacks for a recording begun by recordStart. While this listener is active, onResult
     * delivers the final score JSON through onRecordStartTimeOut. onRecordStartError comes from
     * start failures and from evaluatError.
     */
    public interface SingSongRecordStartListener {
        public void onRecordStart();

        public void onRecordStartTimeOut(String result);

        public void onRecordStartError();

    }

    /**
     * Callbacks after recordStop: onRecordPath fires at once with the WAV path, and onRecordResult
     * fires later with the score JSON from onResult.
     */
    public interface SingSongRecordEndListener {
        public void onRecordResult(String result);

        public void onRecordPath(String path);
    }

    /**
     * Called on the UI thread when the engine reports that playback has completed.
     */
    public interface SingSongPlayRecordListener {
        public void onPlayRecordFinish();
    }


    /**
     * Engine callbacks attached to each engine built in initSingEnge. The callbacks that reach
     * listeners or UI post to mActivity's UI thread.
     */
    private BaseSingEngine.ResultListener mResultListener = new BaseSingEngine.ResultListener() {
        @Override
        public void onBegin() {
            Log.e(TAG, "onBegin() called");
        }

        @Override
        public void onResult(JSONObject result) {
            // verifyIsEmpty returns false for a result with no request params and error id 60010,
            // after it has already reported error 16385. Such a result is dropped here.
            if (!verifyIsEmpty(result)) {
                return;
            }
            Log.e(TAG, "onResult() called with: result = [" + result + "]");
            String result2 = "";

            // The mode is chosen by searching the whole JSON text for each core type name in turn,
            // so the first name found wins. A result naming none leaves result2 empty.
            if (result != null) {
                if (result.toString().contains("en.alpha.score")) {
                    result2 = getResultCallBackAlpha(result);
                } else if (result.toString().contains("en.word.score")) {
                    result2 = getResultCallBackWord(result);
                } else if (result.toString().contains("en.sent.score")) {
                    result2 = getResultCallBackSentence(result);
                } else if (result.toString().contains("en.pred.score")) {
                    result2 = getResultCallBackPragraph(result);
                } else if (result.toString().contains("en.pcha.score")) {
                    result2 = getResultCallBackSelectWords(result);
                }

            } else {
                Log.e("666", "语音评测数据异常");
            }

            // Each parser returns six fields; appending 1 makes the seven that getJsonStringResult
            // needs. Example: "85.0,3,u,-1,1200,-1" becomes "85.0,3,u,-1,1200,-1,1". An empty
            // parse gives ",1", which splits into two fields and yields "0".
            result2 = result2 + "," + 1;
            final String jsonStr = SingSongUtils.getInstance().getJsonStringResult(result2);
            // Delivered on the UI thread to whichever of the two listeners is set; recordStart and
            // recordStop keep at most one of them set.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mSingSongRecordStartListener != null) {
                        mSingSongRecordStartListener.onRecordStartTimeOut(jsonStr);
                    }
                    if (mSingSongRecordEndListener != null) {
                        mSingSongRecordEndListener.onRecordResult(jsonStr);
                    }
                }
            });

        }

        @Override
        public void onEnd(int code, String msg) {
            Log.e(TAG, "onEnd() called with: Code = [" + code + "], msg = [" + msg + "]");
            // Codes 0 and 70015 get no handling here. Any other code triggers the failure toast
            // and onRecordStartError through evaluatError, and clears the running flag.
            if (0 != code && 70015 != code) {
                evaluatError(code);
                mIsRunning = false;
                // Example: code 123 with msg "busy" gives "0,123,busy" for
                // getJsonStringErrorResult.
                String resultErrorStr = "0" + "," + code + "," + msg;
                SingSongUtils.getInstance().getJsonStringErrorResult(resultErrorStr);
            }
        }

        @Override
        public void onBackVadTimeOut() {
            mIsRunning = false;
        }

        @Override
        public void onRecordLengthOut() {
            Log.e(TAG, "onRecordLengthOut() called");
            // Only stop() is called here; mIsRunning stays true and no listener is told directly.
            mEngine.stop();
        }

        @Override
        public void onReady() {
            Log.e(TAG, "onReady() called");
            // Closes the loading dialog that initSingEnge opened, once the engine signals it is
            // ready.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.closeLoadingDialog();
                }
            });
        }

        @Override
        public void onFrontVadTimeOut() {
        }

        @Override
        public void onPlayCompeleted() {
            Log.e(TAG, "onPlayCompeleted() called");
            // The playing flag is cleared at once; the playback listener is then notified on the
            // UI thread.
            mIsPlaying = false;
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mSingSongPlayRecordListener != null) {
                        mSingSongPlayRecordListener.onPlayRecordFinish();
                    }
                }
            });
        }

        @Override
        public void onRecordingBuffer(byte[] arg0, int arg1) {
        }

        @Override
        public void onRecordStop() {
            Log.e(TAG, "onRecordStop() called");
        }

        @Override
        public void onUpdateVolume(int arg0) {
        }
    };

    /**
     * Returns true when the result should be processed. It parses the result again as
     * SingSongResult. It returns false only when the request params are absent and the error id is
     * 60010, and in that case it first calls evaluatError(16385).
     */
    private boolean verifyIsEmpty(JSONObject result) {
        SingSongResult singResult = new Gson().fromJson(result.toString(), SingSongResult.class);
        if (singResult.getParams().getRequest() == null && singResult.getErrId() == 60010) {
            evaluatError(16385);
            return false;
        }
        return true;
    }

    /**
     * Posts to the UI thread a toast whose text depends on whether code equals 16385, then calls
     * onRecordStartError on the start listener if one is set. Does nothing when no activity is
     * stored.
     */
    private void evaluatError(final int code) {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToastMsg(code == 16385 ? "网络异常，请重试!" : "评测失败，请重新评测");
                    if (mSingSongRecordStartListener != null) {
                        mSingSongRecordStartListener.onRecordStartError();
                    }
                }
            });
        }
    }


    /**
     * Cancels any running evaluation, then deletes the engine; onDestroy performs the same two
     * steps.
     */
    public void unRegisterEngine() {
        if (mEngine != null) {
            mEngine.cancel();
            mEngine.delete();
        }
    }

    // 返回的结果转换成字符串
    private String getResultCallBackSentence(JSONObject result) {
        // Parses a sentence result into six fields: overall, rank, audio URL, tip id (-1 when info
        // is absent), wave time of at least 1000, and -1 in the index slot. Any parse failure
        // returns an empty string, which onResult later turns into "0".
        String resultStr = "";
        try {
            SingSongSentenceBean singSongSentenceBean = new Gson().fromJson(result.toString(), SingSongSentenceBean.class);
            SingSongSentenceBean.ResultBean singSongSentenceResultBean = singSongSentenceBean.getResult();
            float overall = singSongSentenceResultBean.getOverall();
            int rank = singSongSentenceResultBean.getRank();
            int wavetime = singSongSentenceResultBean.getWavetime();
            // Wave times under 1000 are raised to 1000, so 640 becomes 1000 while 1200 stays as it
            // is.
            if (wavetime < 1000) {
                wavetime = 1000;
            }
            SingSongSentenceBean.ResultBean.InfoBean infoBean = singSongSentenceResultBean.getInfo();
            int errorId = -1;
            if (null != infoBean) {
                errorId = infoBean.getTipId();
            }
            resultStr = overall + "," + rank + "," + singSongSentenceBean.getAudioUrl() + "," + errorId + "," + wavetime + "," + -1;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());
        }
        return resultStr;
    }

    private String getResultCallBackPragraph(JSONObject result) {
        // Produces the same six fields under the same rules as the sentence parser, for paragraph
        // results.
        String resultStr = "";
        try {
            SingSongParagraphBean singSongParagraphBean = new Gson().fromJson(result.toString(), SingSongParagraphBean.class);
            SingSongParagraphBean.ResultBean singSongParagraphResultBean = singSongParagraphBean.getResult();
            float overall = singSongParagraphResultBean.getOverall();
            int rank = singSongParagraphResultBean.getRank();
            int wavetime = singSongParagraphResultBean.getWavetime();
            if (wavetime < 1000) {
                wavetime = 1000;
            }
            SingSongParagraphBean.ResultBean.InfoBean infoBean = singSongParagraphResultBean.getInfo();
            int errorId = -1;
            if (null != infoBean) {
                errorId = infoBean.getTipId();
            }
            resultStr = overall + "," + rank + "," + singSongParagraphBean.getAudioUrl() + "," + errorId + "," + wavetime + "," + -1;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());
        }
        return resultStr;
    }

    private String getResultCallBackSelectWords(JSONObject result) {
        // Unlike the other parsers, this one does not raise the wave time to 1000, and its last
        // field is the result's index instead of -1.
        String resultStr = "";
        try {
            SingSongSentenceSelectBean singSongSentenceSelectBean = new Gson().fromJson(result.toString(), SingSongSentenceSelectBean.class);
            SingSongSentenceSelectBean.ResultBean singSongSentenceSelectResultBeanBean = singSongSentenceSelectBean.getResult();
            float overall = singSongSentenceSelectResultBeanBean.getOverall();
            int idex = singSongSentenceSelectResultBeanBean.getIndex();
            int rank = singSongSentenceSelectResultBeanBean.getRank();
            int wavetime = singSongSentenceSelectResultBeanBean.getWavetime();
            SingSongSentenceSelectBean.ResultBean.InfoBean infoBean = singSongSentenceSelectResultBeanBean.getInfo();
            int errorId = -1;
            if (null != infoBean) {
                errorId = infoBean.getTipId();
            }
            resultStr = overall + "," + rank + "," + singSongSentenceSelectBean.getAudioUrl() + "," + errorId + "," + wavetime + "," + idex;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());
        }
        return resultStr;
    }

    /**
     * 字母模式解析
     */
    private String getResultCallBackAlpha(JSONObject result) {
        // Produces the same six fields as the sentence parser, for letter results. On a parse
        // failure it also shows the error message in a toast when an activity is stored.
        String resultStr = "";
        try {
            SingSongAlphaBean singSongAlphaBean = new Gson().fromJson(result.toString(), SingSongAlphaBean.class);
            SingSongAlphaBean.ResultBean singSongAlphaResultBean = singSongAlphaBean.getResult();
            float overall = singSongAlphaResultBean.getOverall();
            int rank = singSongAlphaResultBean.getRank();
            int wavetime = singSongAlphaResultBean.getWavetime();
            if (wavetime < 1000) {
                wavetime = 1000;
            }
            SingSongAlphaBean.ResultBean.InfoBean infoBean = singSongAlphaResultBean.getInfo();
            int errorId = -1;
            if (null != infoBean) {
                errorId = infoBean.getTipId();
            }
            resultStr = overall + "," + rank + "," + singSongAlphaBean.getAudioUrl() + "," + errorId + "," + wavetime + "," + -1;
        } catch (final Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());
            if (mActivity != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mActivity, "语音评测数据异常 " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            }
        }
        return resultStr;
    }

    /**
     * WORD 模式解析
     */
    private String getResultCallBackWord(JSONObject result) {
        // Works like the letter parser, including the failure toast, for word results.
        String resultStr = "";
        try {
            SingSongWordBean singSongWordBean = new Gson().fromJson(result.toString(), SingSongWordBean.class);
            SingSongWordBean.ResultBean singSongWordResultBean = singSongWordBean.getResult();
            float overall = singSongWordResultBean.getOverall();
            int rank = singSongWordResultBean.getRank();
            int wavetime = singSongWordResultBean.getWavetime();
            if (wavetime < 1000) {
                wavetime = 1000;
            }
            SingSongWordBean.ResultBean.InfoBean infoBean = singSongWordResultBean.getInfo();
            int errorId = -1;
            if (null != infoBean) {
                errorId = infoBean.getTipId();
            }
            resultStr = overall + "," + rank + "," + singSongWordBean.getAudioUrl() + "," + errorId + "," + wavetime + "," + -1;
        } catch (final Exception e) {
            e.printStackTrace();
            Log.e(TAG, "run()  JsonSyntaxException:" + e.getMessage());
            if (mActivity != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mActivity, "语音评测数据异常 " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            }
        }
        return resultStr;
    }


    /**
     * Turns seven comma-separated fields into SingSongCallBackBean JSON, parsing the sixth field
     * as an Integer. Any other field count, for example an audio URL that contains a comma, shows
     * a toast and returns "0". Null or empty input returns "0" without a toast.
     */
    public String getJsonStringResult(String result) {
        Log.e("tag", "getJsonStringResult=" + result);
        String resultString = "";
        if (!TextUtils.isEmpty(result)) {
            String[] resultStrArray = result.split(",");
            if (resultStrArray.length == 7) {
                SingSongCallBackBean singSongRecordStartCallBackBean = new SingSongCallBackBean(resultStrArray[0], resultStrArray[1],
                        resultStrArray[2], resultStrArray[3], resultStrArray[4],
                        Integer.valueOf(resultStrArray[5]), resultStrArray[6]
                );
                resultString = GsonUtils.toJson(singSongRecordStartCallBackBean);
            } else {
                if (mActivity != null) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mActivity, "语音评测数据异常", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
                Log.e("666", "先声语音评测 数据异常   resultStrArray:" + Arrays.toString(resultStrArray) + "    result:" + result);
            }
        }
        return TextUtils.isEmpty(resultString) ? "0" : resultString;
    }

    /**
     * Builds SingSongErrorBean JSON from the first three fields and ignores any further ones, so a
     * message containing commas keeps only its part before the first comma. The input needs at
     * least three fields; null or empty input returns "0".
     */
    public String getJsonStringErrorResult(String result) {
        String resultString = "";
        if (!TextUtils.isEmpty(result)) {
            // keep trailing empty fields, e.g. an empty error message
            String[] resultStrArray = result.split(",", -1);
            SingSongErrorBean sCallBackError = new SingSongErrorBean(resultStrArray[0], resultStrArray[1],
                    resultStrArray[2]);
            resultString = GsonUtils.toJson(sCallBackError);
        }
        return TextUtils.isEmpty(resultString) ? "0" : resultString;
    }

    /**
     * Performs the same teardown as unRegisterEngine: cancels, then deletes the engine.
     */
    public void onDestroy() {
        if (mEngine != null) {
            mEngine.cancel();
            mEngine.delete();
        }
    }

    /**
     * Cancels the current evaluation without deleting the engine. The running flag is cleared only
     * when an engine exists.
     */
    public void cancel() {
        if (mEngine != null) {
            mEngine.cancel();
            mIsRunning = false;
        }
    }
}
