/*
 * Plays a video full screen, starting from the calling page's position and state, and hands the
 * reached position and state back when the page is left. setUpView reads the extras and wires a
 * VideoView whose prepared callback seeks and then may start playback. onPause and onResume keep
 * lastPositionMs and startPaused in step, so a backgrounded video resumes only if it was playing.
 * onBackPressed turns that state back into the seconds-and-status strings the caller sent.
 */
package com.raltanex.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.utils.ToastUtil;

/**
 * 全屏播放视频
 * Plays videoAddress full screen, from currentPosition (seconds, as the page's video reports it).
 * currentStatus is the page player's state (0 not played, 1 playing, 2 paused): a paused video
 * opens paused, any other starts playing. landscape turns the screen sideways. Leaving returns
 * result 20002 with the position reached (seconds) and the state (currentStatus_result), so the
 * page can go on from there.
 */
public class FullScreenActivity extends BaseActivity {

    public static final int RESULT_FULLSCREEN = 20002;

    private VideoView videoView;
    private String videoAddress;
    private int startPositionMs;
    /**
     * True means playback must not start by itself. It is first set from the caller's status and
     * later rewritten by onPause.
     */
    private boolean startPaused;
    /** Position (ms) and state kept when the activity is paused, so the video goes on after. */
    private int lastPositionMs;
    private boolean completed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_full_screen;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.getBooleanExtra("landscape", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        videoAddress = intent.getStringExtra("videoAddress");
        startPositionMs = secondsToMs(intent.getStringExtra("currentPosition"));
        startPaused = "2".equals(intent.getStringExtra("currentStatus"));
        videoView = findViewById(R.id.videoFullScreen);
        ImageView back = findViewById(R.id.imageFullScreenBack);
        back.setOnClickListener(v -> onBackPressed());
        // With no address the player is left unwired. The back button is already set up above, so
        // the page can still be left.
        if (TextUtils.isEmpty(videoAddress)) {
            ToastUtil.showToastMsg("视频地址错误");
            return;
        }
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        // Runs once the source is ready: jumps to the caller's position, then starts unless the
        // caller had the video paused.
        videoView.setOnPreparedListener(mp -> {
            if (startPositionMs > 0) {
                videoView.seekTo(startPositionMs);
            }
            if (!startPaused) {
                videoView.start();
            }
        });
        videoView.setOnCompletionListener(mp -> completed = true);
        // Returning true marks the error as handled, so VideoView shows no dialog of its own and
        // the page stays open.
        videoView.setOnErrorListener((MediaPlayer mp, int what, int extra) -> {
            ToastUtil.showToastMsg("视频播放失败");
            return true;
        });
        videoView.setVideoURI(Uri.parse(videoAddress));
        videoView.setVisibility(View.VISIBLE);
    }

    private static int secondsToMs(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return 0;
        }
        try {
            // Seconds may be fractional: "12.5" gives 12500 ms. Negative values give 0, and very
            // large values clamp at Integer.MAX_VALUE through the int cast.
            return (int) Math.max(0, Double.parseDouble(seconds) * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The page's state of the video: 0 ended / not played, 1 playing, 2 paused. */
    private String currentStatus() {
        if (completed) {
            return "0";
        }
        if (videoView != null && videoView.isPlaying()) {
            return "1";
        }
        // The video is neither finished nor playing here. A known position means paused: a page
        // opened paused at 30 s has startPaused 30000 and reports "2". No position at all means it
        // was never played.
        return lastPositionMs > 0 || startPositionMs > 0 ? "2" : "0";
    }

    private String currentPositionSeconds() {
        int ms = lastPositionMs;
        // Prefers the live player position. Otherwise it uses the position saved on pause, and if
        // that is 0, the one the page was opened at. A finished video reports 0. 12500 ms is sent
        // as "12.5".
        if (videoView != null && (videoView.isPlaying() || videoView.getCurrentPosition() > 0)) {
            ms = videoView.getCurrentPosition();
        } else if (ms == 0) {
            ms = startPositionMs;
        }
        if (completed) {
            ms = 0;
        }
        return String.valueOf(ms / 1000.0);
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("currentStatus_result", currentStatus());
        data.putExtra("currentPosition", currentPositionSeconds());
        setResult(RESULT_FULLSCREEN, data);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A playing video is paused and its position saved, with startPaused false so onResume
        // restarts it. A video already stopped at a saved position is marked paused, so onResume
        // leaves it.
        if (videoView != null && videoView.isPlaying()) {
            lastPositionMs = videoView.getCurrentPosition();
            videoView.pause();
            startPaused = false;
        } else if (videoView != null && lastPositionMs > 0) {
            startPaused = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume lastPositionMs is still 0, so nothing happens here and playback
        // starts from the prepared callback instead.
        if (videoView != null && lastPositionMs > 0 && !startPaused) {
            videoView.seekTo(lastPositionMs);
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
