// Stand-in for YCVideoPlayer (org.yczbj.ycvideoplayerlib), not served by any registry here: the
// controls drawn over a VideoPlayer, built in code: cover image and centre start button until playback
// begins, a title bar, a bottom bar (play/pause, position, seek bar, length, clarity, full screen), a
// loading spinner; it passes each play state on to OnPlayStateChangedListener.
package org.yczbj.ycvideoplayerlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VideoPlayerController extends FrameLayout {

    private static final long HIDE_BARS_AFTER_MS = 3000;

    private final ImageView cover;
    private final ImageView centreStart;
    private final ProgressBar loading;
    private final TextView title;
    private final LinearLayout topBar;
    private final LinearLayout bottomBar;
    private final ImageView playPause;
    private final TextView position;
    private final SeekBar seekBar;
    private final TextView duration;
    private final TextView clarityButton;
    private final TextView fullScreenButton;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private VideoPlayer player;
    private OnPlayStateChangedListener onPlayStateChangedListener;
    private final List<VideoClarity> clarities = new ArrayList<>();
    private int clarityIndex;
    private long length;
    private boolean barsHidden;
    private boolean startEnabled = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showProgress();
            if (player != null && player.isPlaying()) {
                handler.postDelayed(this, 500);
            }
        }
    };
    private final Runnable hideBars = () -> setBarsShown(false);

    public VideoPlayerController(Context context) {
        super(context);
        int pad = dp(8);

        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        topBar = new LinearLayout(context);
        topBar.setPadding(pad, pad, pad, pad);
        topBar.setBackground(new ColorDrawable(0x66000000));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setSingleLine(true);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        topBar.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(topBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setPadding(pad, 0, pad, 0);
        bottomBar.setBackground(new ColorDrawable(0x66000000));
        playPause = new ImageView(context);
        playPause.setImageResource(android.R.drawable.ic_media_play);
        playPause.setOnClickListener(v -> togglePlay());
        bottomBar.addView(playPause, new LinearLayout.LayoutParams(dp(36), dp(36)));
        position = barText(context);
        bottomBar.addView(position);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    position.setText(format(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                handler.removeCallbacks(hideBars);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (player != null) {
                    player.seekTo(bar.getProgress());
                }
                scheduleHide();
            }
        });
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        duration = barText(context);
        bottomBar.addView(duration);
        clarityButton = barText(context);
        clarityButton.setVisibility(GONE);
        clarityButton.setOnClickListener(v -> nextClarity());
        bottomBar.addView(clarityButton);
        fullScreenButton = barText(context);
        fullScreenButton.setText("\u2922");
        fullScreenButton.setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            if (player.isFullScreen()) {
                player.exitFullScreen();
            } else {
                player.enterFullScreen();
            }
        });
        bottomBar.addView(fullScreenButton);
        addView(bottomBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40), Gravity.BOTTOM));

        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(dp(40), dp(40), Gravity.CENTER));

        centreStart = new ImageView(context);
        centreStart.setImageResource(android.R.drawable.ic_media_play);
        centreStart.setOnClickListener(v -> {
            if (startEnabled && player != null) {
                player.start();
            }
        });
        addView(centreStart, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        setOnClickListener(v -> setBarsShown(bottomBar.getVisibility() != VISIBLE));
        reset();
    }

    // ---- called by the app ----

    /** The cover shown before playback; the caller loads the picture into it. */
    public ImageView imageView() {
        return cover;
    }

    public void setTitle(String text) {
        title.setText(text);
        topBar.setVisibility(bottomBar.getVisibility() == VISIBLE && !TextUtils.isEmpty(text) ? VISIBLE : GONE);
    }

    /** The video length in ms, shown until the player knows it. */
    public void setLength(long length) {
        this.length = length;
        duration.setText(format(length));
    }

    /** The qualities to choose from; the one at defaultIndex is played. */
    public void setClarity(List<VideoClarity> list, int defaultIndex) {
        clarities.clear();
        if (list != null) {
            clarities.addAll(list);
        }
        clarityIndex = clarities.isEmpty() ? 0 : Math.max(0, Math.min(defaultIndex, clarities.size() - 1));
        showClarity();
    }

    /** true hides the title and bottom bars for good; false lets them show (hiding while playing). */
    public void setViewHide(boolean hide) {
        barsHidden = hide;
        if (hide) {
            topBar.setVisibility(GONE);
            bottomBar.setVisibility(GONE);
        }
    }

    public void setOnPlaystateChangedListener(OnPlayStateChangedListener listener) {
        this.onPlayStateChangedListener = listener;
    }

    /** false: the start and play buttons do nothing (the player keeps its state). */
    public void setStartEnable(boolean enable) {
        startEnabled = enable;
        centreStart.setEnabled(enable);
        playPause.setEnabled(enable);
        centreStart.setAlpha(enable ? 1f : 0.4f);
    }

    public boolean getShowFullScreenOrNot() {
        return player != null && player.isFullScreen();
    }

    public void click2ExitFullScreen() {
        if (player != null) {
            player.exitFullScreen();
        }
    }

    public interface OnPlayStateChangedListener {
        void onPlayChanged(int playState);
    }

    // ---- called by VideoPlayer ----

    void setVideoPlayer(VideoPlayer player) {
        this.player = player;
    }

    String currentUrl() {
        return clarities.isEmpty() ? null : clarities.get(clarityIndex).videoUrl;
    }

    void reset() {
        handler.removeCallbacks(tick);
        handler.removeCallbacks(hideBars);
        cover.setVisibility(VISIBLE);
        centreStart.setVisibility(VISIBLE);
        loading.setVisibility(GONE);
        playPause.setImageResource(android.R.drawable.ic_media_play);
        seekBar.setProgress(0);
        position.setText(format(0));
        duration.setText(format(length));
        setBarsShown(false);
    }

    void onPlayStateChanged(int state) {
        switch (state) {
            case VideoPlayer.STATE_PREPARING:
                cover.setVisibility(VISIBLE);
                centreStart.setVisibility(GONE);
                loading.setVisibility(VISIBLE);
                break;
            case VideoPlayer.STATE_PLAYING:
                cover.setVisibility(GONE);
                centreStart.setVisibility(GONE);
                loading.setVisibility(GONE);
                playPause.setImageResource(android.R.drawable.ic_media_pause);
                handler.removeCallbacks(tick);
                handler.post(tick);
                scheduleHide();
                break;
            case VideoPlayer.STATE_BUFFERING_PLAYING:
            case VideoPlayer.STATE_BUFFERING_PAUSED:
                loading.setVisibility(VISIBLE);
                break;
            case VideoPlayer.STATE_PAUSED:
                loading.setVisibility(GONE);
                centreStart.setVisibility(VISIBLE);
                playPause.setImageResource(android.R.drawable.ic_media_play);
                handler.removeCallbacks(hideBars);
                setBarsShown(true);
                break;
            case VideoPlayer.STATE_COMPLETED:
            case VideoPlayer.STATE_ERROR:
                handler.removeCallbacks(tick);
                loading.setVisibility(GONE);
                centreStart.setVisibility(VISIBLE);
                playPause.setImageResource(android.R.drawable.ic_media_play);
                setBarsShown(true);
                break;
            case VideoPlayer.STATE_IDLE:
                reset();
                break;
            default:
                break;
        }
        if (onPlayStateChangedListener != null) {
            onPlayStateChangedListener.onPlayChanged(state);
        }
    }

    void onFullScreenChanged(boolean fullScreen) {
        fullScreenButton.setText(fullScreen ? "\u2921" : "\u2922");
    }

    // ---- internals ----

    private void togglePlay() {
        if (!startEnabled || player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    private void nextClarity() {
        if (clarities.size() < 2 || player == null) {
            return;
        }
        clarityIndex = (clarityIndex + 1) % clarities.size();
        showClarity();
        player.switchUrl(currentUrl());
    }

    private void showClarity() {
        if (clarities.isEmpty()) {
            clarityButton.setVisibility(GONE);
            return;
        }
        clarityButton.setVisibility(VISIBLE);
        clarityButton.setText(clarities.get(clarityIndex).p);
    }

    private void showProgress() {
        if (player == null) {
            return;
        }
        long total = player.getDuration();
        long now = player.getCurrentPosition();
        if (total > 0) {
            seekBar.setMax((int) total);
            duration.setText(format(total));
        }
        seekBar.setProgress((int) now);
        position.setText(format(now));
    }

    private void setBarsShown(boolean shown) {
        boolean visible = shown && !barsHidden;
        bottomBar.setVisibility(visible ? VISIBLE : GONE);
        topBar.setVisibility(visible && !TextUtils.isEmpty(title.getText()) ? VISIBLE : GONE);
        if (visible) {
            scheduleHide();
        }
    }

    private void scheduleHide() {
        handler.removeCallbacks(hideBars);
        if (player != null && player.isPlaying()) {
            handler.postDelayed(hideBars, HIDE_BARS_AFTER_MS);
        }
    }

    private TextView barText(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setPadding(dp(4), 0, dp(4), 0);
        return text;
    }

    private static String format(long ms) {
        long seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (player != null && player.isPlaying()) {
            handler.post(tick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        handler.removeCallbacks(hideBars);
        super.onDetachedFromWindow();
    }
}
