/*
 * Integer codes for download started, paused, failed and preparing states, shared by any class
 * that refers to this interface.
 */
package com.raltanex.bjy;

public interface DownLoadResult {
    /**
     * 正在下载
     */
    public static final int DOWNLOAD_START = 7005;

    /**
     * 暂停下载
     */
    public static final int DOWNLOAD_STOP = 7003;

    /**
     * 下载错误
     */
    public static final int DOWNLOAD_ERROR = 7002;

    /**
     * 下载准备
     */
    public static final int DOWNLOAD_PRE = 7006;
}
