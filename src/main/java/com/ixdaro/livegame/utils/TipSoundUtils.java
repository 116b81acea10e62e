/*
 * Plays short right or wrong sounds, or a raw resource the caller picks, through MediaUtils, and
 * reports the end through an optional TipSoundCallBack. Each entry point opens the resource as an
 * AssetFileDescriptor and hands it to the MediaUtils asset overload. Completion and error both end
 * in playFinish, which posts the callback through HandleUtils.sUiHandler. Because MediaUtils holds
 * one shared player, a tip sound replaces whatever it was playing and clears its recorded path.
 */
package com.ixdaro.livegame.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import com.pelvanex.baselib.HandleUtils;
import com.ixdaro.livegame.R;
import com.ixdaro.livegame.app.GameApplication;

public class TipSoundUtils {

    /**
     * 语音提示回调
     */
    public interface TipSoundCallBack {
        /**
         * Called when playback completes, when it fails, or when the resource cannot be opened.
         */
        void playFinish();
    }

    /**
     * 播放对错的提示音
     *
     * @param context
     */
    public static void playErrorSound(Context context) {
        playErrorSound(null, context);
    }

    /**
     * 播放对错的提示音 回调
     *
     * @param callBack
     */
    public static void playErrorSound(TipSoundCallBack callBack, Context context) {
        playLocalVoiceByMedia(callBack, false, context);
    }

    /**
     * 播放对错的提示音 回调(使用默认context)
     *
     */
    public static void playErrorSoundCallBack(TipSoundCallBack callBack) {
        // Uses the application context, so callers without an activity context can play the sound.
        playLocalVoiceByMedia(callBack, false, GameApplication.applicationContext());
    }


    /**
     * 播放对错的提示音
     *
     * @param context
     */
    public static void playSuccessSound(Context context) {
        playSuccessSound(null,context);
    }

    public static void playSuccessSound(TipSoundCallBack callBack, Context context) {
        playLocalVoiceByMedia(callBack, true, context);
    }

    /**
     * 播放本地音效(通过media播放)
     *
     * @param callBack
     * @param right
     */
    private static void playLocalVoiceByMedia(TipSoundCallBack callBack, boolean right, Context context) {
        // right picks the success resource, otherwise the failure one. The start listener does
        // nothing, and completion and error both end in playFinish.
        try {
            AssetFileDescriptor afd = right ? context.getResources().openRawResourceFd(R.raw.music_eval_level_result_yes)
                    : context.getResources().openRawResourceFd(R.raw.music_eval_level_result_no);
            MediaUtils.playSound(context, afd, (MediaPlayer.OnCompletionListener) mp -> playFinish(callBack),
                    () -> {
                    },
                    () -> playFinish(callBack)
            );
        } catch (Exception e) {
            // Reached when the resource cannot be opened; playFinish still runs, so a waiting
            // caller is still notified.
            Log.e("播放异常", "" + e.toString());
            e.printStackTrace();
            playFinish(callBack);
        }
    }

    private static void playFinish(TipSoundCallBack callBack) {
        if (callBack != null) {
            // Posted through HandleUtils.sUiHandler rather than called inline; a null callback
            // means nothing is posted.
            HandleUtils.sUiHandler.post(() -> callBack.playFinish());
        }
    }


    /**
     * @param rawID com.ixdaro.livegame.R.xxx
     * @param callBack
     */
    public static void playCustomVoiceByMedia(int rawID, TipSoundCallBack callBack) {
        try {
            // rawID must name a raw resource; an invalid ID throws from openRawResourceFd and is
            // handled by the catch below.
            AssetFileDescriptor afd = GameApplication.applicationContext().getResources().openRawResourceFd(rawID);
            MediaUtils.playSound(GameApplication.applicationContext(), afd, (MediaPlayer.OnCompletionListener) mp -> playFinish(callBack),
                    () -> {
                    },
                    () -> playFinish(callBack)
            );
        } catch (Exception e) {
            L.writeLogFile("playCustomVoiceByMedia 播放异常" + e.toString());
            e.printStackTrace();
            playFinish(callBack);
        }
    }

}
