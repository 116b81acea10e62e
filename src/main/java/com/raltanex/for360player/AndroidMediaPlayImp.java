/*
 * Implements the player interface by delegating every call to the static MediaUtils helper, so all
 * instances drive the same underlying playback.
 */
package com.raltanex.for360player;

import android.content.res.AssetFileDescriptor;

import com.raltanex.App;
import com.raltanex.util.MediaUtils;

public class AndroidMediaPlayImp implements KisMediaPlay {

    @Override
    public void play(Object url, KisPlayerCallBack callBack) {
        // Descriptors go to the descriptor overload and anything else is cast to String, so url
        // must be one of those two types; errors from either branch are reported as code 0.
        if (url instanceof AssetFileDescriptor){
            MediaUtils.playSound(App.getInstance(), (AssetFileDescriptor)url, player -> callBack.onComplete(), () -> {
                callBack.onPrepared();
            }, () -> {
                callBack.onError(0);
            });
        }else{
            MediaUtils.playSound(App.getInstance(), (String)url, player -> callBack.onComplete(), () -> {
                callBack.onPrepared();
            }, () -> {
                callBack.onError(0);
            });
        }

    }

    @Override
    public void onPause() {
        MediaUtils.pause();
    }

    @Override
    public void onResume() {
        MediaUtils.resume();
    }

    @Override
    public void onStop() {
        MediaUtils.stop();
    }

    @Override
    public void onRelease() {
        MediaUtils.release();
    }

    /**
     * Answers from the shared MediaUtils state, not from anything held by this instance.
     */
    @Override
    public boolean isPlaying() {
        return MediaUtils.isPlaying();
    }


}
