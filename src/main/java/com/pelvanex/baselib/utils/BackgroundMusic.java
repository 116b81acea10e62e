package com.pelvanex.baselib.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * One background music track at a time, played from a URL by a MediaPlayer.
 */
public class BackgroundMusic {
    private static final String TAG = "BackgroundMusic";
    private static BackgroundMusic sInstance;
    private MediaPlayer mediaPlayer;
    private boolean paused;

    public static synchronized BackgroundMusic getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BackgroundMusic();
        }
        return sInstance;
    }

    /**
     * Stops the current track and plays url, over and over when isLoop. Prepares synchronously,
     * so call it off the main thread.
     */
    public void playBackgroundMusicUrl(String url, boolean isLoop) {
        stopBackgroundMusic();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(url);
            player.setLooping(isLoop);
            player.prepare();
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + url + " - " + e);
            player.release();
            return;
        }
        synchronized (this) {
            stopBackgroundMusic();
            mediaPlayer = player;
            player.start();
        }
    }

    public synchronized void pauseBackgroundMusic() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            paused = true;
        }
    }

    public synchronized void resumeBackgroundMusic() {
        if (mediaPlayer != null && paused) {
            mediaPlayer.start();
            paused = false;
        }
    }

    public synchronized void stopBackgroundMusic() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // never started: nothing to stop
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        paused = false;
    }
}
