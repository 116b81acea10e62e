/*
 * Plays a semicolon-separated list of recording URLs one after another inside a started Android
 * service. Each command arrives as an intent: its int extra "flag" selects start, stop or pause,
 * and its "records" extra carries the list. getAudio hands out URLs by advancing position through
 * recordUrls. Each completion callback releases the finished player and calls startRecord with the
 * next URL until the list runs out.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;

public class RecordService extends Service {

    private String records;

    private String[] recordUrls;

    private static final int RECORD_START = 1;

    private static final int RECORD_STOP = 2;

    private static final int RECORD_PAUSE = 3;

    private static final int RECORD_FINISH = 4;

    private MediaPlayer mediaPlayer;

    /**
     * Index of the next URL that getAudio returns. It is reset to 0 when a new list arrives and
     * when the last recording finishes.
     */
    private int position;

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent goes straight to the default handling and does not touch the playback
        // state.
        if(intent == null) return super.onStartCommand(intent, flags, startId);
        int flag = intent.getIntExtra("flag", -1);
        // records is overwritten on every command, but recordUrls changes only on a start that
        // carries a non-empty list. A start without records therefore continues from the current
        // position.
        records = intent.getStringExtra("records");
        switch (flag) {
            case RECORD_START:
                if(!TextUtils.isEmpty(records)){
                    // "a;b" gives two URLs. position is reset so a new list is read from its
                    // first URL.
                    recordUrls = records.split(";");
                    position = 0;
                }
                String audio = getAudio();
                if(!TextUtils.isEmpty(audio)) startRecord(audio);
                break;
            case RECORD_STOP:
                // Only a player that is playing is stopped and released here.
                if(mediaPlayer != null && mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                break;
            case RECORD_PAUSE:
                // Pausing keeps the player, so a later start resumes it through startRecord.
                if(mediaPlayer != null){
                    mediaPlayer.pause();
                }
                break;
        }
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * 录音播放
     * @param url url
     */
    public void startRecord(String url){
        // MediaPlayer.create returns null when the source cannot be prepared, and playback is then
        // skipped.
        if(mediaPlayer == null){
            mediaPlayer = MediaPlayer.create(this, Uri.parse(url));
            if(mediaPlayer == null) return;
        }

        // A playing player is replaced by a new one for url. A non-null idle player, such as one
        // left paused, is started as it is and keeps the source it was created with.
        if(mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            mediaPlayer = MediaPlayer.create(this, Uri.parse(url));
            if(mediaPlayer == null) return;
            mediaPlayer.start();
        }else{
            mediaPlayer.start();
        }

        // The listener is set on every call, so each player in the chain moves on to the next URL
        // when it finishes.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完毕，播放下一条录音
                mediaPlayer.release();
                mediaPlayer = null;
                String audio = getAudio();
                if(audio != null){
                    startRecord(audio);
                }else{
                    // At the end of the list, position goes back to 0, so the next start without
                    // new records replays from the first URL.
                    position = 0;
                }
            }
        });
    }

    /**
     * 切换播放录音
     * @return url
     */
    public String getAudio(){
        // For "a;b", the first call returns a and sets position to 1. The second returns b, and
        // the third returns null.
        if(recordUrls != null && position < recordUrls.length){
            return recordUrls[position++];
        }else{
            return null;
        }
    }


    @Override
    public void onDestroy() {
        // The player is stopped only while it is playing. Any remaining player is then released
        // and the field is cleared.
        if(mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
        if(mediaPlayer != null){
            mediaPlayer.release();
        }
        mediaPlayer = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this a start-only service that cannot be bound.
        return null;
    }
}
