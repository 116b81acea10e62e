/*
 * Drives one static MediaPlayer for the whole app. Each playSound or setAudioUrlAndPlay call
 * passes through preparePlayer, which resets the player and installs fresh listeners, then sets
 * the data source and prepares asynchronously. Playback starts in the prepared listener. The
 * static flags track preparing, prepared and paused states, so pause and resume also work before
 * preparation ends. The flags are plain static fields with no synchronization.
 */
package com.raltanex.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import com.raltanex.for360player.PlayFinishCallBack;

/**
 * Plays one sound at a time on a shared MediaPlayer. Starting a sound drops the one before.
 */
public class MediaUtils {

    /**
     * preparePlayer creates this lazily, and only release sets it back to null.
     */
    private static MediaPlayer mPlayer;
    /**
     * Path of the loaded sound; it stays null for descriptor sounds, so the position-based replay
     * never matches them.
     */
    private static String filePathRecord;
    /**
     * Position of the last position-based request; it is -1 until the first one.
     */
    private static int positionRecord = -1;
    private static boolean prepared;
    private static boolean preparing;
    /**
     * Set by a pause that comes before or during playback; the prepared listener checks it and
     * holds the sound.
     */
    private static boolean isPause;

    public interface OnMp3StartListener {
        void onMp3Start();
    }

    public interface OnMp3ErrorListener {
        void onMp3Error();
    }

    /**
     * Plays a packaged sound (e.g. openRawResourceFd).
     */
    public static void playSound(Context context, AssetFileDescriptor afd, MediaPlayer.OnCompletionListener completionListener,
                                 OnMp3StartListener startListener, OnMp3ErrorListener errorListener) {
        MediaPlayer player = preparePlayer(null, completionListener, startListener, errorListener);
        try {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // Returns at once; the prepared or error listener set in preparePlayer takes over.
            player.prepareAsync();
        } catch (Exception e) {
            // When setDataSource or prepareAsync throws, control comes here, not to the error
            // listener.
            onStartFailed(e, errorListener);
        }
    }

    /**
     * Plays a file path or URL.
     */
    public static void playSound(Context context, String filePath, MediaPlayer.OnCompletionListener completionListener,
                                 OnMp3StartListener startListener, OnMp3ErrorListener errorListener) {
        MediaPlayer player = preparePlayer(filePath, completionListener, startListener, errorListener);
        try {
            player.setDataSource(filePath);
            player.prepareAsync();
        } catch (Exception e) {
            onStartFailed(e, errorListener);
        }
    }

    /**
     * Like playSound(Context, String, ...), but the same path asked again from the same position
     * replays the prepared sound from the start instead of loading it again.
     */
    public static void playSound(Context context, String filePath, int position, MediaPlayer.OnCompletionListener completionListener,
                                 OnMp3StartListener startListener, OnMp3ErrorListener errorListener) {
        // For example, after "a.mp3" at position 3 has been prepared, the same call restarts it
        // with seekTo(0); position 4 or another path loads it again.
        if (mPlayer != null && prepared && position == positionRecord && !TextUtils.isEmpty(filePath)
                && filePath.equals(filePathRecord)) {
            mPlayer.setOnCompletionListener(completionListener);
            mPlayer.seekTo(0);
            mPlayer.start();
            isPause = false;
            if (startListener != null) {
                startListener.onMp3Start();
            }
        } else {
            playSound(context, filePath, completionListener, startListener, errorListener);
        }
        // Recorded on both branches, so the next call compares against this request.
        positionRecord = position;
    }

    /**
     * Plays audioUrl; callBack is told when it ends or fails. Returns false, without calling
     * callBack, when the URL is empty or cannot be loaded.
     */
    public static boolean setAudioUrlAndPlay(String audioUrl, PlayFinishCallBack callBack) {
        if (TextUtils.isEmpty(audioUrl)) {
            return false;
        }
        // Completion and error both end in playFinish; since the error listener returns true,
        // completion is not called after an error, so playFinish runs once per failure.
        MediaPlayer player = preparePlayer(audioUrl, mp -> {
            if (callBack != null) {
                callBack.playFinish();
            }
        }, null, () -> {
            if (callBack != null) {
                callBack.playFinish();
            }
        });
        try {
            player.setDataSource(audioUrl);
            player.prepareAsync();
            return true;
        } catch (Exception e) {
            Log.e("MediaUtils", "cannot play " + audioUrl, e);
            // Unlike onStartFailed, this path calls neither callBack nor any listener.
            preparing = false;
            return false;
        }
    }

    private static MediaPlayer preparePlayer(String filePath, MediaPlayer.OnCompletionListener completionListener,
                                             OnMp3StartListener startListener, OnMp3ErrorListener errorListener) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        } else {
            // reset returns a used player to the idle state, where setDataSource is allowed again.
            mPlayer.reset();
        }
        filePathRecord = filePath;
        prepared = false;
        preparing = true;
        isPause = false;
        // The stream type is set before the data source, while the player is idle.
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setOnCompletionListener(completionListener);
        mPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            preparing = false;
            // A pause that came in while preparing holds the sound until resume().
            if (!isPause) {
                mp.start();
                if (startListener != null) {
                    startListener.onMp3Start();
                }
            }
        });
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.e("MediaUtils", "play error " + what + "/" + extra);
            prepared = false;
            preparing = false;
            // Resetting after the error leaves the player idle, so the next preparePlayer can
            // reuse it.
            mp.reset();
            if (errorListener != null) {
                errorListener.onMp3Error();
            }
            // Handled: the completion listener is not called as well.
            return true;
        });
        return mPlayer;
    }

    private static void onStartFailed(Exception e, OnMp3ErrorListener errorListener) {
        Log.e("MediaUtils", "cannot play", e);
        preparing = false;
        if (errorListener != null) {
            errorListener.onMp3Error();
        }
    }

    public static void pause() {
        if (mPlayer == null) {
            return;
        }
        // isPlaying is still false while preparing, so without this flag a pause at that point
        // would be lost.
        if (preparing) {
            isPause = true;
        }
        if (isPlaying()) {
            mPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        if (mPlayer != null && isPause) {
            // While still preparing, clearing isPause alone lets the prepared listener start the
            // sound.
            if (prepared) {
                mPlayer.start();
            }
            isPause = false;
        }
    }

    public static void stop() {
        if (mPlayer != null) {
            try {
                mPlayer.stop();
            } catch (IllegalStateException e) {
                // not started yet
            }
            // reset after stop returns the player to idle, so a later play can set a new source.
            mPlayer.reset();
            prepared = false;
            preparing = false;
            isPause = false;
        }
    }

    public static void release() {
        if (mPlayer != null) {
            // Frees the native player; the next play builds a new one.
            mPlayer.release();
            mPlayer = null;
            prepared = false;
            preparing = false;
            isPause = false;
        }
    }

    public static boolean isPlaying() {
        try {
            // isPlaying throws IllegalStateException in some player states, and that counts as not
            // playing.
            return mPlayer != null && mPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }
}
