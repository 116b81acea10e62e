/*
 * Receives playback completion, readiness and error codes from a player implementation.
 */
package com.raltanex.for360player;

public interface KisPlayerCallBack {
    void onComplete();
    void onPrepared();
    void onError(int what);
}
