/*
 * Callback reporting that recording started, failed to start, or timed out with a message.
 */
package com.ixdaro.ai;

public interface AiEvalStartListener {
    public void onRecordStart();
    public void onRecordStartError();
    public void onRecordStartTimeOut(String msg);
}
