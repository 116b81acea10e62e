// Stand-in for the SingSound evaluation SDK's session listener. Called on the engine's recording
// thread: onBegin, onRecordingBuffer/onUpdateVolume while recording, onRecordLengthOut at the length
// limit, onRecordStop, onResult (the score JSON), onEnd (0 = done, else an error code); onReady after
// createEngine; onPlayCompeleted after playback.
package com.xs.impl;

import org.json.JSONObject;

public interface ResultListener {
    void onBegin();

    void onResult(JSONObject result);

    void onEnd(int code, String msg);

    void onReady();

    void onRecordingBuffer(byte[] data, int size);

    void onRecordLengthOut();

    void onRecordStop();

    void onFrontVadTimeOut();

    void onBackVadTimeOut();

    void onPlayCompeleted();

    void onUpdateVolume(int volume);
}
