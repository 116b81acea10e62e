/*
 * Holds three string constants that name log categories: the app log, a live log and a player log.
 */
package com.pelvanex.baselib.log;

/**
 * 日志分类
 */

public class LogType {
    public static String TYPE_FOR_360_LOG = "app_log";
    public static String TYPE_FOR_BAIJIA_LIVE_LOG = "bai_jia_live_log";
    public static String TYPE_FOR_BAIJIA_PLAYER_LOG = "bai_jia_player_log";
}
