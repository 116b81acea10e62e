/*
 * Callback that receives one int volume level per call.
 */
package com.ixdaro.livegame.eval;

public interface OnEvalVolumeListener {
    void onVolume(int volume);
}
