/*
 * Holds one app-wide IjkMediaPlayer behind a lazily built singleton and plays String URLs or raw
 * assets through it. Each play stops and resets the shared player, loads the new source, prepares
 * it asynchronously and starts it on prepared, so a new call cuts off whatever was playing. The
 * player is created along with the instance and kept afterwards, because onRelease only stops it.
 */
package com.raltanex.for360player;

import android.content.res.AssetFileDescriptor;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkPlayerUtils  {
    private IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * makes that creation happen once.
     */
    private static class Holder {
        private static IjkPlayerUtils ijkPlayerUtils = new IjkPlayerUtils();
    }

    public static IjkPlayerUtils getInstance() {
        return Holder.ijkPlayerUtils;
    }

    private IjkPlayerUtils() {
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1);
    }

    public IjkMediaPlayer getIjkMediaPlayer() {
        return ijkMediaPlayer;
    }


    /**
     * The listeners set here replace those from any earlier call, so only the latest caller's
     * callback is notified.
     */
    public void play(Object url, KisPlayerCallBack callBack)  {
        try {
            if (ijkMediaPlayer == null) {
                ijkMediaPlayer = new IjkMediaPlayer();
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1);
            }
            // Applied on every play, unlike analyzeduration, which is set only when the player
            // is created.
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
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
            ijkMediaPlayer.setOnErrorListener((iMediaPlayer, i, i1) -> {
                callBack.onError(i);
                return false;
            });
        } catch (Exception e) {
            e.printStackTrace();
            // -100 marks an exception thrown during setup rather than a code reported by the
            // player.
            callBack.onError(-100);
        }

    }


    public void playLocal() {


    }

    public void pause() {
        ijkMediaPlayer.pause();
    }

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

    /**
     * Only stops the player; the field stays set, so the next play reuses the same object.
     */
    public void onRelease() {
        if (ijkMediaPlayer!=null){
            ijkMediaPlayer.stop();
        }
    }


}
