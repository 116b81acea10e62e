/*
 * Runs the same evaluation flow as EvalLocalManager with a pause gate added. The SingSongUtils
 * engine records, a main-thread Handler stops the recording with message 200 after a computed
 * time, and the JSON result is parsed into a score for one OnEvalListener. pause cancels the
 * current recording and makes eval ignore new text until start is called. The duration always
 * comes from the word count, because callers cannot pass a time. init must run before eval so that
 * the Handler and the listener exist.
 */
package com.ixdaro.livegame.eval;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelvanex.baselib.HandleUtils;
import com.ixdaro.livegame.eval.singsong.SingSongResultBean;
import com.ixdaro.livegame.eval.singsong.SingSongUtils;

public class EvalLocalManager2 {
    /**
     * Static and shared by every call; while it is null, onRecordStart returns early and no stop
     * is scheduled.
     */
    private static Handler handler;

    private static OnEvalListener listener;
    private static OnEvalVolumeListener volumeListener;
    private static volatile EvalLocalManager2 instance;
    private boolean isWord = true;
    private String evalText = "";//语音内容 eval content
    /**
     * Last parsed pronunciation score, set in the result callback and then posted to the UI
     * thread.
     */
    int score = 0;
    /** While paused, eval() starts no recording. */
    private boolean isPause = false;

    public boolean isPause() {
        return isPause;
    }

    /**
     * Sets the gate first, then cancels the engine's current recording.
     */
    public void pause() {
        isPause = true;
        cancel();
    }

    /**
     * Reopens the gate only; the cancelled recording is not resumed.
     */
    public void start() {
        isPause = false;
    }

    public static EvalLocalManager2 getInstance() {
        if (instance == null) {
            synchronized (EvalLocalManager2.class) {
                if (instance == null) {
                    instance = new EvalLocalManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Removes any pending stop message, disables volume reporting, drops the listener and
     * unregisters the engine.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        setVolumeState(false, null);
        listener = null;
        SingSongUtils.getInstance().unRegisterEngine();
    }

    public void cancel() {
        SingSongUtils.getInstance().cancel();
    }

    /**
     * 评测单词或者语句
     *
     * @param content 评测内容
     */
    public void eval(final String content) {
        this.evalText = content;
        // evalText is updated even when the call is skipped for empty text or pause, so a later
        // result reports the latest text.
        if (TextUtils.isEmpty(content) || isPause) {
            return;
        }

        //大于两个单词才有时间
        int recordTime = 5000;
        try {
            String[] split = content.split(" ");
            // A single token is sent as engine type "1", anything else as type "2", and the flag
            // is echoed in results.
            isWord = split.length == 1;
            // Half the word count, rounded down, times 1500 ms plus 2500 ms: two words give 4000
            // ms and five give 2*1500+2500 = 5500 ms.
            recordTime =  split.length / 2 * 1500 + 2500;
        } catch (Exception e) {
            e.printStackTrace();
        }
        final int finalTime = recordTime;
        SingSongUtils.getInstance().recordStart(isWord ? "1" : "2", content, "100", 1.0f, new SingSongUtils.SingSongRecordStartListener() {
            @Override
            public void onRecordStart() {
                if (listener == null || handler == null) {
                    return;
                }
                // Drops any earlier stop message so only this recording's timer fires 100 ms after
                // the announced duration.
                handler.removeCallbacksAndMessages(null);
                listener.onEvalStart(content, finalTime);
                handler.sendEmptyMessageDelayed(200, finalTime + 100);
            }

            @Override
            public void onUpdateVolume(int volume) {
                // Volume is moved to the UI thread and ignored when no volume listener is set.
                HandleUtils.sUiHandler.post(() -> {
                    if (volumeListener != null) {
                        volumeListener.onVolume(volume);
                    }
                });
            }

            @Override
            public void onRecordStartError() {
                if (listener != null) {
                    // Start failures are reported directly from the engine callback as score -1,
                    // status 0 and an empty path.
                    listener.onEvalResult(isWord, -1, 0, content, "");
                }
            }

            @Override
            public void onRecordStartTimeOut(String s) {
                if (listener != null) {
                    listener.onEvalResult(isWord, -1, 0, content, "");
                }
            }
        });
    }

    /**
     * Toggles engine volume callbacks and swaps the volume listener; null stops delivery.
     */
    public void setVolumeState(boolean isVolume, OnEvalVolumeListener listener) {
        SingSongUtils.getInstance().setVolumeState(isVolume);
        volumeListener = listener;
    }

    public void init(Context context, final OnEvalListener msgConf) {
        SingSongUtils.getInstance().initSingEnge(context);
        listener = msgConf;
        handler = new Handler(Looper.getMainLooper()) {
            // Last recording path the engine reported; kept in this Handler across recordings.
            String voiceUrl = "";

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 200) {
                    // Message 200 stops recording; the path and the JSON result then arrive
                    // through this listener.
                    SingSongUtils.getInstance().recordStop(new SingSongUtils.SingSongRecordEndListener() {
                        @Override
                        public void onRecordPath(String path) {
                            voiceUrl = path;
                        }

                        @Override
                        public void onRecordResult(String jsonResult) {
                            try {
                                // Apostrophes are swapped for a marker before Gson parsing.
                                jsonResult = jsonResult.replace("'", "#dyh#");
                                SingSongResultBean singSongResultBean = new Gson().fromJson(jsonResult, SingSongResultBean.class);
                                if (msgConf != null) {
                                    if (singSongResultBean.result != null) {
                                        // Uses pron when a result object exists, otherwise 0, then
                                        // posts status 1 with the latest text and the stored path.
                                        score = singSongResultBean.result.pron;
                                    } else {
                                        score = 0;
                                    }
                                    HandleUtils.sUiHandler.post(() -> msgConf.onEvalResult(isWord, score, 1, evalText, voiceUrl));
                                }
                            } catch (Exception e) {
                                // Parse failures are posted to the UI thread as score -1, status 0
                                // and an empty path.
                                e.printStackTrace();
                                if (msgConf != null) {
                                    HandleUtils.sUiHandler.post(() -> {
                                        msgConf.onEvalResult(isWord, -1, 0, evalText, "");
                                    });
                                }
                            }
                        }
                    });
                }
            }
        };
    }

}
