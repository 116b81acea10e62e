/*
 * Engine-neutral speech evaluation contract, with T as the engine type: initialise with a Context,
 * start a recording with a core type, time limit and listener, then end it to receive the result
 * and path through listeners.
 */
package com.ixdaro.ai;

import android.content.Context;

public interface For360EvalAi<T> {
    public void initEval(Context context);
    public void recordStart(String coreType, String tag, String result, float limitSeconds, AiEvalStartListener listener);
    public void endEval(AiEvalEndListener listener);
    public boolean isInit();
    public void errorEval(Object o);
    public T getEnigne();
}
