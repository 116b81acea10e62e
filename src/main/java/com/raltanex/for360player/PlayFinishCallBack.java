/*
 * Single-method listener interface for being told that playback has ended.
 */
package com.raltanex.for360player;

public interface PlayFinishCallBack {
    void playFinish();
}
