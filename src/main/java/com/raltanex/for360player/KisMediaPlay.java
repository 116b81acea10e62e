/*
 * Common playback contract, implemented here by a MediaUtils-based player and an Ijk-based player.
 */
package com.raltanex.for360player;

public interface KisMediaPlay {
    void play(Object url,KisPlayerCallBack callBack);
    void onPause();
    void onResume();
    void onStop();
    void onRelease();
    boolean isPlaying();

}
