/*
 * Callback for an evaluation's end, giving the result text and the recording's path.
 */
package com.ixdaro.ai;

public interface AiEvalEndListener {
    public void onRecordResult(String result);
    public void onRecordPath(String path);
}
