/*
 * Bridges MediaPlayer completion to the web page: when playback ends, it invokes the stored
 * JavaScript callback on the owning activity with the value "1".
 */
package com.raltanex.activities;

import android.media.MediaPlayer;

/**
 * 音频播放结束后的回调
 */
class AudioCompletionListener implements MediaPlayer.OnCompletionListener
{
    final JsInterface parent;
    final String callBack;

    AudioCompletionListener(JsInterface o, String s)
    {
        parent = o;
        callBack = s;

    }

    @Override
    public void onCompletion(MediaPlayer mp)
    {
        //播放结束回调
        parent.activity.javascriptCallBack(callBack, "1");

    }
}
