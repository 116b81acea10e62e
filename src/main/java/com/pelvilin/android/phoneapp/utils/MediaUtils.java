/*
 * Plays one audio file at a time through a single shared static MediaPlayer and swaps icons
 * between an animated and a static speaker drawable. playSound resets or creates the player and
 * prepares asynchronously. The flags prepared, isPreparing and isPause let pause and resume issued
 * before preparation ends decide whether onPrepared starts playback. filePathRecord and
 * positonRecord let a repeated tap on the same item restart from the beginning without reloading.
 * After release the player is null, and the next playSound creates a new one.
 */
package com.pelvilin.android.phoneapp.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.calmeria.foreign.R;

/**
 * @description 播放音频
 */
public class MediaUtils {

    /**
     * Shared by all callers; starting a new sound resets it and replaces the previous one.
     */
    private static MediaPlayer mPlayer;
    static String filePathRecord;
    /**
     * Set during preparation, this also tells onPrepared not to auto-start.
     */
    private static boolean isPause;
    private static boolean isPreparing;
    /**
     * 标志音频文件准备完成并可播放
     */
    private static boolean prepared;

    //默认的初始化值是-1
    private static int positonRecord = -1;
    //默认的初始化值是-1
    public static int MEDIAPLAY_BEFORE_START = -1;
    //默认的初始化值是0
    public static int MEDIAPLAY_PLAYING = 0;
    //默认的初始化值是1
    public static int MEDIAPLAY_PLAY_END = 1;
    /**
     * 播放音频；同一路径且同一位置已准备完毕时从头重新播放
     *
     * @param context
     * @param filePath 音频文件路径
     * @param position 调用该方法位置 再自定义
     * @param listener 音频播放完毕后的回调
     */
    public static void playSound(Context context, String filePath, int position, MediaPlayer.OnCompletionListener listener) {
        //当路径相同且点击的position也相同
        if (equalsCurrentMediaPath(filePath) && positonRecord == position && prepared
                && mPlayer != null) {
            // Replay path, taken only when the path and position match the last call, preparation
            // has finished and the player still exists. Any other case reloads the file through
            // the three-argument playSound.
            mPlayer.seekTo(0);
            mPlayer.start();
            isPause=false;
        } else {
            playSound(context, filePath, listener);
        }
        // Recorded on both branches, so the next call compares against this position.
        positonRecord = position;
    }

    /**
     * 播放音频
     *
     * @param context
     * @param filePath 音频文件路径
     * @param listener 音频播放完毕后的回调
     */
    public static void playSound(Context context, String filePath, MediaPlayer.OnCompletionListener listener) {
        //说明：false为准备中，true为准备完毕
        prepared = false;
        // From here until onPrepared, pause only raises isPause instead of pausing the player.
        isPreparing=true;
        //打破点击之后还未准备完成就点击暂停，而导致下一步播放
        isPause = false;
        filePathRecord = filePath;
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        } else {
            // Reset returns a reused player to the idle state, where setDataSource is legal again.
            mPlayer.reset();
        }
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setOnCompletionListener(listener);
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // On error the player is reset and marked unprepared, so the next playSound
                // reloads instead of replaying. Returning false makes MediaPlayer also call the
                // completion listener.
                mPlayer.reset();
                prepared = false;
                return false;
            }
        });
        try {
            mPlayer.setDataSource(filePath);
            //采用异步方式 prepare让界面不至于阻塞
            mPlayer.prepareAsync();
        } catch (Exception e) {
            // If the source cannot be set, the error is logged and shown as a toast, and prepared
            // stays false.
            Log.e("音频文件地址",String.valueOf(filePath));
            ToastUtil.showToastMsg("音频文件异常,请重试：" + e.getMessage());
        }
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                isPreparing=false;
                // Playback starts only if no pause was requested while preparing; otherwise a
                // later resume starts it.
                if (!isPause){
                    mPlayer.start();
                    isPause = false;
                }
            }
        });
    }

    public static void pause() {
        // A pause during preparation cannot call the player; it only sets the flag that onPrepared
        // checks.
        if (mPlayer != null && isPreparing) {
            isPause = true;
        }
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPause = true;
        }

    }

    public static void resume() {
        if (mPlayer != null && isPause) {
            // While still preparing, clearing isPause is enough, since onPrepared will then start
            // playback itself.
            if (!isPreparing) {
                mPlayer.start();
            }
            isPause = false;
        }
    }

    public static void release() {
        if (mPlayer != null) {
            mPlayer.release();
            // Nulling the field makes the replay check in playSound fail, even though prepared may
            // still be true.
            mPlayer = null;
        }
    }

    public static void pauseAndRelease() {
        pause();
        release();
    }


    public static boolean equalsCurrentMediaPath(String filePath) {
        //当前播放音频文件地址 与视图设置的音频文件地址 判断是否相匹配
        if (TextUtils.isEmpty(filePathRecord) || TextUtils.isEmpty(filePath)) {
            return false;
        } else {
            return filePathRecord.equals(filePath);
        }

    }

    /**
     * 判断是否播放中
     *
     * @return
     */
    public static boolean isPlaying() {
        if (mPlayer != null) {
            return mPlayer.isPlaying();
        } else {
            return false;
        }
    }

    //######################################################################################
    //############播放图片######################################
    //######################################################################################

    /**
     * 更新开始播放语音时的动画
     *
     * @param view
     */
    public static void startAnimationPlayAudio(ImageView view) {
        if (view == null) {
            return;
        }
        view.setImageResource(R.drawable.voice_bugle_play_animation);
        // The cast relies on voice_bugle_play_animation being an AnimationDrawable, which was just
        // set as the image.
        AnimationDrawable animationDrawable = (AnimationDrawable) view.getDrawable();
        if (animationDrawable != null) {
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        }
    }


    /**
     * 更新停止播放音频时的动画
     *
     * @param view
     */
    public static void stopAnimationPlayAudio(ImageView view) {
        if (view == null) {
            return;
        }
        // The guard avoids a ClassCastException when the view already shows the static icon.
        if (!(view.getDrawable() instanceof AnimationDrawable)) {
            return;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) view.getDrawable();
        if (animationDrawable != null) {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
                // The static icon replaces the image only when an animation was actually running.
                view.setImageResource(R.drawable.ic_pronounce);
            }
        }
    }

    /**
     * 停止播放语音时或者不在播放状态时 先重置为动画的初始值 再判断运行状态 最后恢复为默认图标
     *
     * @param view
     */
    public static void stopAnimationAndResetIcon(ImageView view) {
        if (view == null) {
            return;
        }
        // Setting the animation first guarantees an AnimationDrawable for the cast; the view
        // always ends on ic_pronounce.
        view.setImageResource(R.drawable.voice_bugle_play_animation);
        AnimationDrawable animationDrawable = (AnimationDrawable) view.getDrawable();
        if (animationDrawable != null) {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
        view.setImageResource(R.drawable.ic_pronounce);
    }

    //######################################################################################
    //############播放背景######################################
    //######################################################################################

    /**
     * 更新开始播放语音时的动画
     *
     * @param view
     */
    public static void startAnimationPlayAudio2(View view) {
        if (view == null) {
            return;
        }
        view.setBackgroundResource(R.drawable.voice_bugle_play_animation);
        // The cast relies on the background just set being the animation drawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
        if (animationDrawable != null) {
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        }
    }


    /**
     * 更新停止播放音频时的动画
     *
     * @param view
     */
    public static void stopAnimationPlayAudio2(View view) {
        if (view == null) {
            return;
        }
        view.setBackgroundResource(R.drawable.voice_bugle_play_animation);
        AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
        if (animationDrawable != null) {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
                view.setBackgroundResource(R.drawable.ic_pronounce);
            }
        }
    }
}
