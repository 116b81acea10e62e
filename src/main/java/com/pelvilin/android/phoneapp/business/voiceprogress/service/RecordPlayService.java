/*
 * Plays one audio recording at a time through a single static MediaPlayer that every instance of
 * the service and MyBinder share. Callers send commands as intents: the "flag" extra picks start,
 * pause-toggle or resume, and the "record" extra holds the source path. Bound clients use the
 * binder to read the duration and position and to seek. The player is created in onCreate,
 * released and nulled when a track finishes, recreated on the next start, and released in
 * onDestroy.
 */
package com.pelvilin.android.phoneapp.business.voiceprogress.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import java.io.IOException;

public class RecordPlayService extends Service {

    public static final int RECORD_START = 1;
    public static final int RECORD_PAUSE = 2;
    public static final int RECORD_CONTINUE = 3;

    /**
     * Static, so it outlives any one service instance. It is null after playback completes or the
     * service is destroyed, and stays null until the next start command or onCreate.
     */
    public static MediaPlayer mediaPlayer;

    //录音地址
    private String record;

    private MyBinder mBinder = new MyBinder();

    /**
     * Each method forwards straight to the shared player with no null check, so clients should
     * call it only while a recording is loaded and not yet finished.
     */
    public class MyBinder extends Binder {
        public int getDuration(){
            return mediaPlayer.getDuration();
        }

        public int getCurrenPostion(){
            return mediaPlayer.getCurrentPosition();
        }

        public void seekTo(int progress){
            mediaPlayer.seekTo(progress);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A player left over from an earlier instance is reset and released before the new one is
        // made, so only one native player is held.
        if (mediaPlayer!=null){
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        int flag = intent.getIntExtra("flag",-1);
        // This is read on every command, so a pause or resume intent without the extra sets this
        // field to null; the current playback is not affected.
        record = intent.getStringExtra("record");
        switch (flag) {
            case RECORD_START:
                //录音的初始化
                if (!TextUtils.isEmpty(record)) {
                    startRecord(record);
                }
                break;

            case RECORD_PAUSE:
                //录音的暂停与播放
                if (mediaPlayer == null) {
                    break;
                }
                // Acts as a toggle: the same flag pauses a playing track and restarts a paused
                // one.
                if (mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                }else {
                    mediaPlayer.start();
                }
                break;

            case RECORD_CONTINUE:
                //录音的继续播放
                if (mediaPlayer != null && !mediaPlayer.isPlaying())
                    mediaPlayer.start();
                break;

            default:
                break;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 初始化录音播放器
     */
    public void startRecord(String record) {

            try {
                // 播放完成后播放器已被释放，需要重新创建
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                mediaPlayer.reset();
                mediaPlayer.setDataSource(record);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Preparation runs in the background, and the prepared listener below starts
                // playback once it ends. This method therefore returns before any sound plays.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        mediaPlayer.start();
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                });

            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

    }

    /**
     * 释放播放
     */
    @Override
    public void onDestroy() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }

        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;

        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
