/*
 * Holds public string constants for the live, download, start, pause and delete download, and
 * playback actions; each value is the key string itself.
 */
package com.raltanex.constant;

public class JsFunctionKeyConstant {

    public static final String GO_LIVE_BJY = "goLiveByBJY";//直播

    public static final String DOWNLOADBYBJY = "downloadByBJY";//下载
    public static final String STARTDOWNLOADBYBJY = "startDownloadByBJY";//开始下载
    public static final String PAUSEDOWNLOADBYBJY = "pauseDownloadByBJY";//暂停下载
    public static final String DELETEDOWNLOADBYBJY = "deleteDownloadByBJY";//删除下载

    public static final String GOPLAYBACKBYBJY = "goPlaybackByBJY";//播放回放
}
