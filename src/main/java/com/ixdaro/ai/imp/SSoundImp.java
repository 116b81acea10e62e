/*
 * Adapts the SingSongUtils singleton to the For360EvalAi contract, with SingEngine as the engine
 * type. Every call goes through SingSongUtils.getInstance(), so all instances of this class share
 * one underlying state. recordStart and endEval wrap the caller's listener in SingSongUtils' own
 * listener types and forward each callback unchanged.
 */
package com.ixdaro.ai.imp;

import android.content.Context;

import com.ixdaro.ai.AiEvalEndListener;
import com.ixdaro.ai.AiEvalStartListener;
import com.ixdaro.ai.For360EvalAi;
import com.ixdaro.ai.singsong.SingSongUtils;
import com.xs.SingEngine;

public class SSoundImp implements For360EvalAi<SingEngine>{

    @Override
    public void initEval(Context context) {
        SingSongUtils.getInstance().initSingEnge(context, false);
    }

    @Override
    public void recordStart(String coreType, String tag, String result, float limitSeconds, AiEvalStartListener listener) {
        // The caller's listener is captured by the anonymous wrapper and called directly, so a
        // null listener throws NullPointerException only when a callback fires, not at this call.
        SingSongUtils.getInstance().recordStart(coreType, tag, result, limitSeconds, new SingSongUtils.SingSongRecordStartListener() {
            @Override
            public void onRecordStart() {
                listener.onRecordStart();
            }

            @Override
            public void onRecordStartError() {
                listener.onRecordStartError();
            }

            @Override
            public void onRecordStartTimeOut(String msg) {
                listener.onRecordStartTimeOut(msg);
            }
        });
    }

    @Override
    public void endEval(AiEvalEndListener listener) {
        // Both the path and the result callbacks are forwarded, in whatever order SingSongUtils
        // delivers them.
        SingSongUtils.getInstance().recordStop(new SingSongUtils.SingSongRecordEndListener() {
            @Override
            public void onRecordPath(String path) {
                listener.onRecordPath(path);
            }

            @Override
            public void onRecordResult(String result) {
                listener.onRecordResult(result);
            }
        });
    }

    @Override
    public boolean isInit() {
        // Initialisation state is kept in the singleton, not in this adapter, so every instance
        // reports the same value.
        return SingSongUtils.getInstance().getHasInited();
    }

    @Override
    public void errorEval(Object o) {

    }

    @Override
    public SingEngine getEnigne() {
        return null;
    }
}
