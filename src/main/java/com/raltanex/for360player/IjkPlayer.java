/*
 * Wraps one IjkMediaPlayer per instance, created lazily. play builds the player if needed, loads a
 * String URL or a raw asset, prepares it asynchronously and starts it once prepared, reporting
 * through the callback. onRelease frees the player and clears the field, so the next play builds a
 * new one.
 */
package com.raltanex.for360player;

import android.content.res.AssetFileDescriptor;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkPlayer {
    private IjkMediaPlayer ijkMediaPlayer;

    public IjkMediaPlayer getIjkMediaPlayer() {
        return ijkMediaPlayer;
    }

    public IjkPlayer() {

    }


    public void play(Object url,KisPlayerCallBack callBack) {
        try {
            if (ijkMediaPlayer == null) {
                ijkMediaPlayer = new IjkMediaPlayer();
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1);
            }
            // Stopping and then resetting returns the player to an idle state, so a new data
            // source can be set even while something else is playing.
            ijkMediaPlayer.stop();
            ijkMediaPlayer.reset();
            if (url instanceof String){
                ijkMediaPlayer.setDataSource(String.valueOf(url));
            }else if (url instanceof AssetFileDescriptor){
                RawDataSourceProvider rawDataSourceProvider = new RawDataSourceProvider((AssetFileDescriptor)url);
                ijkMediaPlayer.setDataSource(rawDataSourceProvider);
            }

            ijkMediaPlayer.prepareAsync();
            ijkMediaPlayer.setOnCompletionListener(iMediaPlayer -> {
                callBack.onComplete();
            });
            ijkMediaPlayer.setOnPreparedListener(iMediaPlayer -> {
                ijkMediaPlayer.start();
                callBack.onPrepared();
            });
            // Returning false leaves the error unhandled, so a completion call may follow the
            // error.
            ijkMediaPlayer.setOnErrorListener((iMediaPlayer, i, i1) -> {
                callBack.onError(i);
                return false;
            });
        } catch (Exception e) {
            e.printStackTrace();
            // -100 marks an exception thrown during setup, kept apart from the codes the player
            // itself reports.
            callBack.onError(-100);
        }

    }


    public void playLocal() {


    }

    public void pause() {
        ijkMediaPlayer.pause();
    }

    /**
     * Starts only when the player is not already playing, so a repeated resume has no effect.
     */
    public void onResume() {
        if (!ijkMediaPlayer.isPlaying()){
            ijkMediaPlayer.start();
        }
    }

    public void onStop() {
        if (ijkMediaPlayer!=null){
            ijkMediaPlayer.stop();
        }
    }

    public void onRelease() {
        if (ijkMediaPlayer!=null){
            ijkMediaPlayer.stop();
            ijkMediaPlayer.release();
            ijkMediaPlayer = null;
        }
    }


}
