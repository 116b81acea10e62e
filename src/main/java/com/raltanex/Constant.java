/*
 * Shared app constants: activity request and result codes, handler message ids, upload modes,
 * intent and preference keys, class-stage flags, and recording and encoding parameters. Two
 * fields, the SD card parent path and the byte-order flag, are mutable statics and not constants.
 */
package com.raltanex;

/**
 * @类名称：Constant
 * @类描述：
 */

public class Constant {

    /**
     * Result code paired with REQUESTCODE_FULLSCREEN for the full-screen activity round trip.
     */
    public static final int RESPONSECODE_FULLSCREEN = 20002;
    public static final int REQUESTCODE_FULLSCREEN = 20000;
    public static final String PARENT_NAME = "/rocky/training/";
    /**
     * Intent extra key that App.reInitApp sets to true when relaunching MainActivity.
     */
    public static final String RESTART_APP = "restartApp";

    /**
     * Request codes in this group are distinct (1000, 1001, 1005, 1006), so onActivityResult can
     * tell each source apart.
     */
    public static final int FILECHOOSER_RESULTCODE = 1003;
    public static final int REQUESTCODE_LAUNCHCAMERA = 1000 ;
    public static final int REQUESTCODE_LAUNCHCHOOSEPICTURE = 1001 ;
    public static final int REQUEST_CODE_PICK_IMAGE = 1005;
    public static final int REQUEST_CODE_IMAGE_CAPTURE = 1006;

    public static final int UPLOAD0 = 8000 ;
    public static final int UPLOAD1 = 8001 ;//手动上传，如果是最后一题，就上传课件
    public static final int UPLOAD2 = 8002 ;//自动上传
    public static final int UPLOAD3 = 8003 ;
    public static final int REQUES_SUCCEED = 10002 ;
    public static final int REQUES_FAILED = 10001 ;
    public static final int HANDLER_WHAT_YINDAO = 20004;
    public static final int HANDLER_WHAT_YINDAO_ADS = 20006;
    /**
     * Neither final nor initialized, so it stays null until some code assigns it.
     */
    public static  String SD_PARENT_PATH;

    public static final int preOrgReFlg_Review = 0;//课前复习标记
    public static final int preOrgReFlg_toClass = 1;//进入教室
    public static final int preOrgReFlg_afterClass = 2;//课后练习

    //题库刷新
    public static final String REFRESH_FROM_FRAGMENT = "refresh_from_fragment";
    public static final String REFRESH_FLAG = "refresh_flag";
    public static final String QUESBANKIDKEY = "quesBankId_key";
    public static final String QUESBANKJUMPKEY = "quesBankJump_key";

    //录音相关
    public static final float VoiceWeight = 1.0f;// 增益
    public static final float VoiceBackgroundWeight = 0.2f;// 背景音降低
    /**
     * Mono, 2-byte samples at 44100 Hz give 44100 * 2 * 1 = 88200 bytes of raw audio per second.
     */
    public static final int RecordChannelNumber = 1;// 音轨数 单音轨
    public static final int RecordByteNumber = 2;// 位宽字节数
    public static final int RecordSampleRate = 44100;// 采样率
    public static final int LameBehaviorChannelNumber = 1;// 音轨数 单音轨
    public static final int LameBehaviorBitRate = 128;// 比特率
    public static final int LameMp3Quality = 7;// 编码质量
    public static final int OneSecond = 1000;// 1秒对应的毫秒数
    public static final int ThreadPoolCount = 5;// 线程池中线程个数
    public static final int NormalMaxProgress = 100;// 常用最大进度值100%
    /**
     * Works out to 100 / 2 = 50, the progress reached when the merge step ends.
     */
    public static final int MaxDecodeProgress = NormalMaxProgress / 2;// 合成最大进度是50%(因为编码另50%）
    public static final int RecordVolumeMaxRank = 9;// 录音时的音量最大档

    public static boolean isBigEnding= false;// 默认为小尾序

}
