/*
 * Plays short quiz feedback sounds stored as raw resources. Public methods choose a sound type and
 * a backend. Each type is mapped to a raw resource file descriptor and played through MediaUtils
 * or the shared Ijk player. When playback ends or fails, the caller's TipSoundCallBack is posted
 * to the UI handler. The many overloads reduce to two private play methods, with the MediaUtils
 * path as the default, and onDestroyView pauses both backends.
 */
package com.raltanex.for360player;

import android.content.res.AssetFileDescriptor;
import android.util.Log;

import cn.calmeria.foreign.R;

import com.pelvanex.baselib.HandleUtils;
import com.raltanex.App;
import com.raltanex.For360AppHelper;
import com.raltanex.util.MediaUtils;

/**
 * 功能：测试题声音播放工具类
 */
public class TipSoundUtils {
    /**
     * Notified after a sound ends or fails; the call arrives through the UI handler rather than
     * from the player listener.
     */
    public interface TipSoundCallBack {
        void playFinish();
    }

    /**
     * Integer keys that the private play methods switch on to choose a raw resource; the values
     * run from 0 to 7.
     */
    public interface SoundType {
        int TYPE_SUCCESS = 0;
        int TYPE_ERROR = 1;
        int TYPE_FINISH = 2;
        int TYPE_ALL_FINISH = 3;
        int TYPE_EVAL_START = 4;
        int TYPE_REPLAY_EVAL = 5;
        int TYPE_PLAY_CAR_DIDI = 6;
        int TYPE_PLAY_GAME_STAR=7;
    }

    /**
     * These four methods always use the MediaUtils path, which maps every sound type.
     */
    public static void playGameStarSound(final TipSoundCallBack callBack) {
        playLocalVoiceByMedia(callBack, SoundType.TYPE_PLAY_GAME_STAR);
    }

    public static void playCarDiDiSound(final TipSoundCallBack callBack) {
        playLocalVoiceByMedia(callBack, SoundType.TYPE_PLAY_CAR_DIDI);
    }

    public static void playReplayEvalSound(final TipSoundCallBack callBack) {
        playLocalVoiceByMedia(callBack, SoundType.TYPE_REPLAY_EVAL);
    }

    public static void playEvalStartSound(final TipSoundCallBack callBack) {
        playLocalVoiceByMedia(callBack, SoundType.TYPE_EVAL_START);
    }


    /**
     * Overloads without a callback pass null, and overloads without isUseIjk pass false, so the
     * bare calls play through MediaUtils and notify nobody.
     */
    public static void playErrorSound() {
        playErrorSound(null);
    }

    public static void playSuccessSound() {
        playSuccessSound(null);
    }

    public static void playFinishSound() {
        playFinishSound(null);
    }

    public static void playFinishAllSound() {
        playFinishAllSound(null);
    }

    public static void playErrorSound(boolean isUseIjk) {
        playErrorSound(null, isUseIjk);
    }

    public static void playSuccessSound(boolean isUseIjk) {
        playSuccessSound(null, isUseIjk);
    }

    public static void playErrorSound(final TipSoundCallBack callBack) {
        playErrorSound(callBack, false);
    }

    public static void playSuccessSound(final TipSoundCallBack callBack) {
        playSuccessSound(callBack, false);
    }

    public static void playFinishSound(final TipSoundCallBack callBack) {
        playFinishSound(callBack, false);
    }

    public static void playFinishAllSound(final TipSoundCallBack callBack) {
        playFinishAllSound(callBack, false);
    }

    /**
     * isUseIjk selects the Ijk singleton, whose play stops whatever it is currently playing;
     * otherwise MediaUtils plays the sound.
     */
    public static void playFinishAllSound(final TipSoundCallBack callBack, boolean isUseIjk) {
        if (isUseIjk) {
            playLocalVoiceByIjk(callBack, SoundType.TYPE_ALL_FINISH);
        } else {
            playLocalVoiceByMedia(callBack, SoundType.TYPE_ALL_FINISH);
        }
    }

    public static void playFinishSound(final TipSoundCallBack callBack, boolean isUseIjk) {
        if (isUseIjk) {
            playLocalVoiceByIjk(callBack, SoundType.TYPE_FINISH);
        } else {
            playLocalVoiceByMedia(callBack, SoundType.TYPE_FINISH);
        }
    }

    public static void playErrorSound(final TipSoundCallBack callBack, boolean isUseIjk) {
        if (isUseIjk) {
            playLocalVoiceByIjk(callBack, SoundType.TYPE_ERROR);
        } else {
            playLocalVoiceByMedia(callBack, SoundType.TYPE_ERROR);
        }
    }

    public static void playSuccessSound(final TipSoundCallBack callBack, boolean isUseIjk) {
        if (isUseIjk) {
            playLocalVoiceByIjk(callBack, SoundType.TYPE_SUCCESS);
        } else {
            playLocalVoiceByMedia(callBack, SoundType.TYPE_SUCCESS);
        }
    }


    /**
     * Maps the type to a raw resource and hands its descriptor to MediaUtils. The prepared
     * callback does nothing, while completion, a reported error and any exception thrown here all
     * end in playFinish, so a waiting caller is told in each case.
     */
    private static void playLocalVoiceByMedia(final TipSoundCallBack callBack, int type) {
        AssetFileDescriptor assetFileDescriptor = null;
        try {
            switch (type) {
                case SoundType.TYPE_SUCCESS:
                    assetFileDescriptor = App.getInstance().getResources().openRawResourceFd(R.raw.test_question_success);
                    break;
                case SoundType.TYPE_ERROR:
                    assetFileDescriptor = App.getInstance().getResources().openRawResourceFd(R.raw.test_question_error);
                    break;
                case SoundType.TYPE_FINISH:
                    assetFileDescriptor = App.getInstance().getResources().openRawResourceFd(R.raw.test_question_finish);
                    break;
                case SoundType.TYPE_ALL_FINISH:
                    assetFileDescriptor = App.getInstance().getResources().openRawResourceFd(R.raw.test_question_all_finish);
                    break;
                case SoundType.TYPE_EVAL_START:
                    // This sound comes from another module's R class rather than the app's own.
                    assetFileDescriptor = App.getInstance().getResources().openRawResourceFd(com.ixdaro.livegame.R.raw.music_eval_start);
                    break;
                case SoundType.TYPE_REPLAY_EVAL:
                    assetFileDescriptor = App.getInstance().getResources().openRawResourceFd(R.raw.test_question_try_again);
                    break;
                case SoundType.TYPE_PLAY_CAR_DIDI:
                    assetFileDescriptor = App.getInstance().getResources().openRawResourceFd(R.raw.didi);
                    break;

                case SoundType.TYPE_PLAY_GAME_STAR:
                    assetFileDescriptor = App.getInstance().getResources().openRawResourceFd(R.raw.ready_go_m);
                    break;
            }
            MediaUtils.playSound(App.getInstance(), assetFileDescriptor, player -> playFinish(callBack), () -> {
            }, () -> playFinish(callBack));
        } catch (Exception e) {
            Log.e("播放异常", e.toString() + "");
            e.printStackTrace();
            playFinish(callBack);
        }
    }

    /**
     * Maps only the success, error, finish and all-finish types; the other public methods never
     * reach this path. The resource is opened outside any try block, so a failure there propagates
     * to the caller instead of reaching playFinish.
     */
    private static void playLocalVoiceByIjk(final TipSoundCallBack callBack, int type) {
        AssetFileDescriptor assetFileDescriptor = null;
        switch (type) {
            case SoundType.TYPE_SUCCESS:
                assetFileDescriptor = App.getInstance().getResources().openRawResourceFd(R.raw.test_question_success);
                break;
            case SoundType.TYPE_ERROR:
                assetFileDescriptor = App.getInstance().getResources().openRawResourceFd(R.raw.test_question_error);
                break;
            case SoundType.TYPE_FINISH:
                assetFileDescriptor = App.getInstance().getResources().openRawResourceFd(R.raw.test_question_finish);
                break;
            case SoundType.TYPE_ALL_FINISH:
                assetFileDescriptor = App.getInstance().getResources().openRawResourceFd(R.raw.test_question_all_finish);
                break;
        }
        // The Ijk player reports errors through onError, including -100 for exceptions it catches
        // during setup.
        IjkPlayerUtils.getInstance().play(assetFileDescriptor, new KisPlayerCallBack() {
            // Each play creates a new anonymous callback, so this flag starts false for every
            // sound and guards only that one playback.
            private boolean finished;

            private void finishOnce() {
                if (!finished) {
                    finished = true;
                    playFinish(callBack);
                }
            }

            @Override
            public void onComplete() {
                finishOnce();
            }

            // Playback starts inside IjkPlayerUtils on prepare, so nothing is needed here.
            @Override
            public void onPrepared() {

            }

            // With an unhandled error, onComplete may follow; finishOnce keeps playFinish to a
            // single call.
            @Override
            public void onError(int what) {
                finishOnce();
            }
        });
    }

    /**
     * A null callBack is skipped; posting to HandleUtils.sUiHandler runs playFinish on that
     * handler's thread rather than inside the player listener.
     */
    private static void playFinish(TipSoundCallBack callBack) {
        if (callBack != null) {
            HandleUtils.sUiHandler.post(callBack::playFinish);
        }
    }

    /**
     * Pauses the helper's media player and the MediaUtils player, each only if it reports that it
     * is playing.
     */
    public static void onDestroyView() {
        if (For360AppHelper.getInstance().getMediaPlayer().isPlaying()){
            For360AppHelper.getInstance().getMediaPlayer().onPause();
        }
        if (MediaUtils.isPlaying()){
            MediaUtils.pause();
        }
    }

}
