// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), not served by any registry here: hands playback
// on to android.media.MediaPlayer, keeping ijk's forgiving calls (stop/reset on an idle player do no
// harm), its speed option, and its "ijkio:cache:ffio:<url>" source: with the format options
// cache_file_path / cache_map_path the media is fetched into the cache file, a map file naming its size
// (tree_physical_size / tree_file_size) is written, and the cached file is played.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Plays through android.media.MediaPlayer, unlike ijkplayer, which plays through its own
 * FFmpeg-based engine, so the supported formats and the what/extra codes given to OnErrorListener
 * are MediaPlayer's.
 */
public class IjkMediaPlayer implements IMediaPlayer {

    private static final String TAG = "IjkMediaPlayer";
    private static final String CACHE_SCHEME = "ijkio:cache:ffio:";

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private enum State { IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETED, STOPPED, ERROR, END }

    private final MediaPlayer player = new MediaPlayer();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> formatOptions = new HashMap<>();
    private State state = State.IDLE;
    private float speed = 1.0f;
    private boolean looping;
    private String cachedUrl;
    private Context cachedContext;
    private int generation;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;

    public IjkMediaPlayer() {
        player.setOnPreparedListener(mp -> {
            state = State.PREPARED;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (state != State.ERROR) {
                state = State.COMPLETED;
            }
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(this);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            state = State.ERROR;
            return onErrorListener != null && onErrorListener.onError(this, what, extra);
        });
    }

    // ---- options ----

    public void setOption(int category, String name, long value) {
        setOption(category, name, String.valueOf(value));
    }

    /**
     * Only format-category options are kept, and only cache_file_path, cache_map_path and
     * auto_save_map are ever read; player-category and other options are dropped, unlike
     * ijkplayer, which hands options on to its engine.
     */
    public void setOption(int category, String name, String value) {
        if (category == OPT_CATEGORY_FORMAT) {
            formatOptions.put(name, value);
        }
        // Player options (seeking accuracy, probing) have no MediaPlayer counterpart.
    }

    // ---- sources ----

    public void setDataSource(String path) throws IOException {
        if (path != null && path.startsWith(CACHE_SCHEME)) {
            setCachedSource(null, path.substring(CACHE_SCHEME.length()));
            return;
        }
        player.setDataSource(path);
        state = State.INITIALIZED;
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
        String text = uri.toString();
        if (text.startsWith(CACHE_SCHEME)) {
            setCachedSource(context, text.substring(CACHE_SCHEME.length()));
            return;
        }
        player.setDataSource(context, uri);
        state = State.INITIALIZED;
    }

    public void setDataSource(final IMediaDataSource source) {
        player.setDataSource(new MediaDataSource() {
            @Override
            public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
                return source.readAt(position, buffer, offset, size);
            }

            @Override
            public long getSize() throws IOException {
                return source.getSize();
            }

            @Override
            public void close() throws IOException {
                source.close();
            }
        });
        state = State.INITIALIZED;
    }

    private void setCachedSource(Context context, String url) throws IOException {
        String cacheFile = formatOptions.get("cache_file_path");
        if (cacheFile == null) {
            if (context != null) {
                player.setDataSource(context, Uri.parse(url));
            } else {
                player.setDataSource(url);
            }
            state = State.INITIALIZED;
            return;
        }
        cachedUrl = url;
        cachedContext = context;
        state = State.INITIALIZED;
    }

    // ---- lifecycle ----

    public void prepareAsync() {
        if (cachedUrl == null) {
            state = State.PREPARING;
            player.prepareAsync();
            return;
        }
        final String url = cachedUrl;
        final Context context = cachedContext;
        final String cacheFile = formatOptions.get("cache_file_path");
        final String mapFile = formatOptions.get("cache_map_path");
        final boolean saveMap = !"0".equals(formatOptions.get("auto_save_map"));
        final int myGeneration = ++generation;
        state = State.PREPARING;
        // With cache_file_path set, the whole media is downloaded before MediaPlayer gets a
        // source, so nothing plays until the fetch ends, unlike ijkplayer's cache, which plays
        // while it downloads; a failed fetch falls back to playing the URL directly.
        new Thread(() -> {
            boolean fetched = fetch(url, new File(cacheFile), mapFile == null || !saveMap ? null : new File(mapFile));
            main.post(() -> {
                if (myGeneration != generation || state != State.PREPARING) {
                    return;
                }
                try {
                    if (fetched) {
                        player.setDataSource(cacheFile);
                    } else if (context != null) {
                        player.setDataSource(context, Uri.parse(url));
                    } else {
                        player.setDataSource(url);
                    }
                    player.prepareAsync();
                } catch (IOException | RuntimeException e) {
                    Log.w(TAG, "cannot play " + url, e);
                    state = State.ERROR;
                    boolean handled = onErrorListener != null && onErrorListener.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                    if (!handled && onCompletionListener != null) {
                        onCompletionListener.onCompletion(this);
                    }
                }
            });
        }, "ijk-cache").start();
    }

    /** Downloads url into file (through a .part file) and, when asked, writes the size map. */
    private static boolean fetch(String url, File file, File map) {
        File part = new File(file.getPath() + ".part");
        HttpURLConnection connection = null;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            // Only http and https URLs can be fetched here; any other scheme fails the URL parse
            // or this cast, fetch returns false, and the caller plays the URL directly.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() / 100 != 2) {
                return false;
            }
            long size = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    size += n;
                }
            }
            if (size == 0 || (file.exists() && !file.delete()) || !part.renameTo(file)) {
                return false;
            }
            if (map != null) {
                try (Writer w = new OutputStreamWriter(new FileOutputStream(map), StandardCharsets.UTF_8)) {
                    w.write("tree_physical_size:" + size + "\n");
                    w.write("tree_file_size:" + size + "\n");
                }
            }
            return true;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cache fetch failed for " + url, e);
            return false;
        } finally {
            part.delete();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public void start() {
        if (state == State.PREPARED || state == State.PAUSED || state == State.COMPLETED || state == State.STARTED) {
            player.start();
            state = State.STARTED;
            applySpeed();
        }
    }

    public void pause() {
        if (state == State.STARTED) {
            player.pause();
            state = State.PAUSED;
        }
    }

    public void stop() {
        switch (state) {
            case PREPARED:
            case STARTED:
            case PAUSED:
            case COMPLETED:
                player.stop();
                state = State.STOPPED;
                break;
            case PREPARING:
                generation++;
                player.reset();
                cachedUrl = null;
                state = State.IDLE;
                break;
            default:
                break;
        }
    }

    public void reset() {
        if (state == State.END) {
            return;
        }
        generation++;
        cachedUrl = null;
        cachedContext = null;
        player.reset();
        player.setLooping(looping);
        state = State.IDLE;
    }

    public void release() {
        if (state == State.END) {
            return;
        }
        generation++;
        player.release();
        state = State.END;
    }

    public boolean isPlaying() {
        if (state != State.STARTED) {
            return false;
        }
        try {
            return player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void seekTo(long msec) {
        if (state == State.PREPARED || state == State.STARTED || state == State.PAUSED || state == State.COMPLETED) {
            // msec is narrowed to int for MediaPlayer, unlike ijkplayer, which seeks with a long.
            player.seekTo((int) msec);
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (state == State.STARTED) {
            applySpeed();
        }
    }

    private void applySpeed() {
        try {
            PlaybackParams params = player.getPlaybackParams();
            if (params.getSpeed() != speed) {
                // Speed goes through MediaPlayer's PlaybackParams, and a rejected speed is only
                // logged, unlike ijkplayer, which sets speed in its own engine.
                player.setPlaybackParams(params.setSpeed(speed));
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "speed " + speed + " not applied", e);
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (state != State.END && state != State.ERROR) {
            player.setLooping(looping);
        }
    }

    /** The audio session of the loaded source; 0 while no source is prepared. */
    public int getAudioSessionId() {
        switch (state) {
            case PREPARED:
            case STARTED:
            case PAUSED:
            case COMPLETED:
                return player.getAudioSessionId();
            default:
                return 0;
        }
    }

    // ---- listeners ----

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }
}
