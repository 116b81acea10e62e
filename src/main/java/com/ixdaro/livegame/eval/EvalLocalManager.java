/*
 * Runs one pronunciation evaluation at a time through the SingSongUtils engine and reports scores
 * to a single OnEvalListener. init registers the engine, the listener and a main-thread Handler.
 * eval starts a recording, and once the engine confirms the start, a delayed message 200 makes the
 * Handler stop recording and parse the JSON result into a score. The Handler, the listeners, the
 * last text and the word flag are kept across calls, so init must run before eval. release
 * detaches the listener and unregisters the engine.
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

public class EvalLocalManager {
    /**
     * Static and shared by every call; it stays null until init runs, and while it is null a
     * started recording gets no timed stop.
     */
    private static Handler handler;

    private static OnEvalListener listener;
    private static OnEvalVolumeListener volumeListener;
    private static volatile EvalLocalManager instance;
    private boolean isWord = true;
    private String evalText = "";//语音内容 eval content
    /**
     * Last parsed pronunciation score, written in the result callback before it is posted to the
     * UI thread.
     */
    int score = 0;

    public static EvalLocalManager getInstance() {
        if (instance == null) {
            synchronized (EvalLocalManager.class) {
                if (instance == null) {
                    instance = new EvalLocalManager();
                }
            }
        }
        return instance;
    }

    /**
     * Removes any pending stop message, turns volume reporting off, drops the result listener and
     * unregisters the engine; after this, a recording start schedules no stop because the listener
     * is null.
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

    public void eval(String content) {
        eval(content, 0);
    }

    /**
     * 评测单词或者语句
     *
     * @param content 评测内容
     */
    public void eval(final String content, int time) {
        this.evalText = content;
        if (TextUtils.isEmpty(content)) {
            return;
        }
        int recordTime = time;
        // A single space-separated token counts as a word; this flag picks engine type "1" or "2"
        // below and is echoed in every result.
        isWord = content.split(" ").length == 1;
        if (time == 0) {
            try {
                // Default duration when time is 0: half the word count, rounded down, times 1500
                // ms plus 2500 ms, so one word gives 2500 ms and three words give 1*1500+2500 =
                // 4000 ms.
                String[] split = content.split(" ");
                //大于两个单词才有时间
                recordTime =  split.length / 2 * 1500 + 2500;
            } catch (Exception e) {
                e.printStackTrace();
                recordTime = 5000;
            }
        }
        final int finalTime = recordTime;
        SingSongUtils.getInstance().recordStart(isWord ? "1" : "2", content, "100", 1.0f, new SingSongUtils.SingSongRecordStartListener() {
            @Override
            public void onRecordStart() {
                if (listener == null || handler == null) {
                    return;
                }
                // Clears any stop message left from an earlier recording so only this recording's
                // timer fires, then schedules message 200 100 ms after the announced duration.
                handler.removeCallbacksAndMessages(null);
                listener.onEvalStart(content, finalTime);
                handler.sendEmptyMessageDelayed(200, finalTime + 100);
            }

            @Override
            public void onUpdateVolume(int volume) {
                // Volume updates are moved onto the UI handler and dropped when no volume listener
                // is set.
                HandleUtils.sUiHandler.post(() -> {
                    if (volumeListener != null) {
                            volumeListener.onVolume(volume);
                        }
                });
            }

            @Override
            public void onRecordStartError() {
                if (listener != null) {
                    // Start failures are reported straight from the engine callback, not through
                    // the UI handler, as score -1, status 0 and an empty path.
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
     * Turns engine volume callbacks on or off and replaces the volume listener; passing null stops
     * delivery.
     */
    public void setVolumeState(boolean isVolume, OnEvalVolumeListener listener) {
        SingSongUtils.getInstance().setVolumeState(isVolume);
        volumeListener = listener;
    }

    public void init(Context context, final OnEvalListener msgConf) {
        SingSongUtils.getInstance().initSingEnge(context);
        listener = msgConf;
        handler = new Handler(Looper.getMainLooper()) {
            // Most recent recording path reported by the engine; it lives in this Handler and is
            // kept across recordings.
            String voiceUrl = "";

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 200) {
                    // Message 200 ends the recording; the engine then reports the file path and
                    // the JSON result through this listener.
                    SingSongUtils.getInstance().recordStop(new SingSongUtils.SingSongRecordEndListener() {
                        @Override
                        public void onRecordPath(String path) {
                            voiceUrl = path;
                        }

                        @Override
                        public void onRecordResult(String jsonResult) {
                            try {
                                // Apostrophes are replaced with a marker before Gson parses the
                                // JSON.
                                jsonResult = jsonResult.replace("'", "#dyh#");
                                SingSongResultBean singSongResultBean = new Gson().fromJson(jsonResult, SingSongResultBean.class);
                                if (msgConf != null) {
                                    if (singSongResultBean.result != null) {
                                        // The score is the result's pron field, or 0 when the
                                        // engine returned no result object; it is posted with
                                        // status 1, the last evaluated text and the stored path.
                                        score = singSongResultBean.result.pron;
                                    } else {
                                        score = 0;
                                    }
                                    HandleUtils.sUiHandler.post(() -> msgConf.onEvalResult(isWord, score, 1, evalText, voiceUrl));
                                }
                            } catch (Exception e) {
                                // A parse failure, or a null JSON string, is reported on the UI
                                // thread as score -1, status 0 and an empty path.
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
