/*
 * Implements the evaluation contract without doing anything: initialisation, recording, ending and
 * error handling are empty, so no listener is ever called. isInit always returns false and
 * getEnigne returns null.
 */
package com.ixdaro.ai.imp;

import android.content.Context;

import com.ixdaro.ai.AiEvalEndListener;
import com.ixdaro.ai.AiEvalStartListener;
import com.ixdaro.ai.For360EvalAi;
import com.xs.SingEngine;

public class XunFeiImp implements For360EvalAi<SingEngine> {
    @Override
    public void initEval(Context context) {

    }

    @Override
    public void recordStart(String coreType, String tag, String result, float limitSeconds, AiEvalStartListener listener) {

    }

    @Override
    public void endEval(AiEvalEndListener listener) {

    }

    @Override
    public boolean isInit() {
        return false;
    }

    @Override
    public void errorEval(Object o) {

    }

    @Override
    public SingEngine getEnigne() {
        return null;
    }
}
