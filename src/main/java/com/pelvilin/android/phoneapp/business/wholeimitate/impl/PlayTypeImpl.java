/*
 * Holds the int codes 1 to 4 for four play types: video, recording, recording playback and audio
 * playback.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate.impl;

public class PlayTypeImpl {

    /**
     * 视频
     */
    public static final int TYPE_VIDEO = 1;

    /**
     * 录音
     */
    public static final int TYPE_RECORD = 2;

    /**
     *  录音播放
     */
    public static final int TYPE_RECORD_PLAY = 3;

    /**
     * 音频播放
     */
    public static final int TYPE_AUDIO = 4;

}
