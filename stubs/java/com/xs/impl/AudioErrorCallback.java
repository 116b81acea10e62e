// Stand-in for the SingSound evaluation SDK's audio error callback: the recorder could not be opened
// or failed while reading (the code is AudioRecord's error value).
package com.xs.impl;

public interface AudioErrorCallback {
    void onAudioError(int errorCode);
}
