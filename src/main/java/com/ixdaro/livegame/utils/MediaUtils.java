/*
 * Plays one audio clip at a time through a single shared MediaPlayer, loading either a file path
 * or a section of an asset or raw file, and offers pause, resume, queries and release on it. Each
 * playSound overload resets or creates the player, prepares it asynchronously and starts it in the
 * prepared callback. The static flags carry pause requests across that gap. The position overload
 * reuses a player that is already prepared when the same path and position come again. All state
 * is static, so every caller shares one player and each new play replaces the previous clip.
 */
package com.ixdaro.livegame.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class MediaUtils {
    /**
     * Set by pause(), including a pause requested during preparation; onPrepared checks it so a
     * clip paused before it finished loading does not start.
     */
    private static boolean isPause;
    /**
     * True only after onPrepared for the current clip; cleared at the start of every load.
     */
    private static boolean prepared;
    /**
     * True from the start of a load until onPrepared, so pause() and resume() can act on a clip
     * that cannot yet be started or paused on the player.
     */
    private static boolean isPreparing;

    private static MediaPlayer mPlayer;

    public interface OnMp3StartListener {
        void onMp3Start();
    }

    public interface OnMp3ErrorListener {
        void onMp3Error();
    }

    /**
     * Caller-supplied position of the last path clip loaded through the position overload,
     * starting at -1; together with filePathRecord it identifies the loaded clip.
     */
    private static int positonRecord = -1;
    /**
     * Path of the loaded clip, or null after an asset clip; compared by equalsCurrentMediaPath.
     */
    static String filePathRecord;

    /**
     * Replays from the start without reloading when the path is non-empty and equals the last one,
     * the position matches and the player is prepared. Otherwise it loads afresh. For example,
     * after "/a.mp3" with 3 has prepared, a second call with the same values seeks to 0 and
     * starts, while "/a.mp3" with 4 reloads and records 4.
     */
    public static void playSound(Context context, String filePath, int position,
                                 MediaPlayer.OnCompletionListener listener,
                                 OnMp3StartListener startListener,
                                 OnMp3ErrorListener errorListener) {

        if (equalsCurrentMediaPath(filePath)) {
            if (positonRecord == position) {
                if (prepared && mPlayer != null) {
                    mPlayer.seekTo(0);
                    mPlayer.start();
                    isPause = false;
                    if (startListener != null) {
                        startListener.onMp3Start();
                    }
                    return;
                }
            }
        }

        playSound(context, filePath, listener, startListener, errorListener);
        // Recorded after each full load so the next call can match it.
        positonRecord = position;
    }

    public static void playSound(final Context context, String filePath,
                                 MediaPlayer.OnCompletionListener listener,
                                 OnMp3StartListener onMp3StartListener,
                                 OnMp3ErrorListener onMp3ErrorListener) {
        // Flags are cleared first, so callbacks and pause()/resume() see a clip that is loading,
        // not the previous one.
        prepared = false;
        isPreparing = true;
        isPause = false;

        filePathRecord = filePath;
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        } else {
            // reset returns the existing player to the idle state that setDataSource requires.
            mPlayer.reset();
        }

        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setOnCompletionListener(listener);
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The player is reset and then released, so the next play builds a new one; the
                // error listener runs after that.
                mPlayer.reset();
                release();
                L.writeLogFile(
                        String.format("MediaUtils  onError   --- what:%d  extra:%d",
                                what, extra));
                if (onMp3ErrorListener != null) {
                    onMp3ErrorListener.onMp3Error();
                }
                // Returning true marks the error as handled, so the completion listener is not
                // called.
                return true;
            }
        });
        try {
            mPlayer.setDataSource(filePath);
            // Preparation runs in the background; playback starts in the prepared callback below.
            mPlayer.prepareAsync();
        } catch (final Exception e) {
            // Posted to the main looper because a toast needs a looper thread and this method may
            // be called from another thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    ToastUtils.showToast(context, "音频文件异常,请重试：" + e.getMessage());
                }

            });

            if (onMp3ErrorListener != null) {
                onMp3ErrorListener.onMp3Error();
            }
        }

        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                isPreparing = false;
                // Skips the start if pause() ran during preparation; a later resume() then starts
                // it, since preparation is over.
                if (!isPause) {
                    mPlayer.start();
                    isPause = false;
                    if (onMp3StartListener != null) {
                        onMp3StartListener.onMp3Start();
                    }
                }
            }
        });

    }

    /**
     * Same as the path version, but it plays a section of an asset or raw file. It clears
     * filePathRecord, since the player no longer holds a path clip.
     */
    public static void playSound(final Context context, AssetFileDescriptor file,
                                 MediaPlayer.OnCompletionListener listener,
                                 OnMp3StartListener startListener,
                                 OnMp3ErrorListener errorListener) {
        prepared = false;
        isPreparing = true;
        isPause = false;
        filePathRecord = null;

        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        } else {
            mPlayer.reset();
        }

        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setOnCompletionListener(listener);
        // Unlike the path overload, this error handler only resets the player and keeps it for
        // reuse.
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            mPlayer.reset();
            if (errorListener != null) {
                errorListener.onMp3Error();
            }
            return true;
        });
        try {
            mPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            mPlayer.prepareAsync();
        } catch (final Exception e) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    ToastUtils.showToast(context, "音频文件异常,请重试：" + e.getMessage());
                }

            });

            if (errorListener != null) {
                errorListener.onMp3Error();
            }
        }

        mPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            isPreparing = false;
            if (!isPause) {
                mPlayer.start();
                isPause = false;
                if (startListener != null) {
                    startListener.onMp3Start();
                }
            }
        });
    }

    /**
     * During preparation only the flag is set, so onPrepared will not start the clip. While
     * playing, the player is paused and the flag is set. In any other state nothing changes.
     */
    public static void pause() {
        if (mPlayer != null) {
            if (isPreparing) {
                isPause = true;
            }
        }
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                isPause = true;
            }
        }
    }

    /**
     * Clears a pending pause. The player is started only once preparation has finished; before
     * that, onPrepared starts it because isPause is now false.
     */
    public static void resume() {
        if (mPlayer != null) {
            if (isPause) {
                if (!isPreparing) {
                    mPlayer.start();
                }
                isPause = false;
            }
        }
    }

    public static boolean isPlaying() {
        if (mPlayer != null) {
            return mPlayer.isPlaying();
        }
        return false;
    }

    public static int getCurrentPosition() {
        if (mPlayer != null) {
            return mPlayer.getCurrentPosition();
        }
        return 0;
    }

    public static int getDuration() {
        if (mPlayer != null) {
            return mPlayer.getDuration();
        }
        return 0;
    }

    /**
     * Nulls the field so every accessor returns its default and the next play builds a new player;
     * the flags and recorded path and position stay as they are.
     */
    public static void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
            L.writeLogFile("MediaUtils release");
        }
    }

    public static void pauseAndRelease() {
        pause();
        release();
    }


    public static boolean isPause() {
        return isPause;
    }

    /**
     * True only when both paths are non-empty and equal; an asset clip leaves the record null, so
     * no path matches it.
     */
    public static boolean equalsCurrentMediaPath(String path) {
        return !TextUtils.isEmpty(filePathRecord)
                && !TextUtils.isEmpty(path)
                && filePathRecord.equals(path);
    }
}
