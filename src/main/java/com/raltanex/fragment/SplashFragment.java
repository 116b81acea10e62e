/*
 * Shows a splash screen that removes itself through goMain. Several paths reach goMain:
 * onActivityCreated on a fresh start with no saved state, the end or failure of the splash video,
 * the end of a countdown, a tap on the countdown text, and a TabDataEvent that arrives while the
 * video container is hidden. goMain cancels any countdown. It then asks the host to hide the
 * splash if the host implements SplashFragmentListener, and otherwise removes this fragment
 * through the fragment manager. The fragment registers on the default EventBus in
 * onActivityCreated and unregisters in onDestroy. Video playback pauses in onPause and restarts in
 * onStart.
 */
package com.raltanex.fragment;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvanex.baselib.HandleUtils;
import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.raltanex.activities.BaseFragment;
import com.raltanex.event.TabDataEvent;
import com.raltanex.util.VideoDownloadUtils;
import com.raltanex.view.CustomVideoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashFragment extends BaseFragment {

    /**
     * These view fields are null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.iv_splash)
    ImageView mImageSplash;
    @BindView(R.id.videoView)
    CustomVideoView customVideoView;
    @BindView(R.id.videoSplash)
    RelativeLayout mVideoSplash;
    @BindView(R.id.textCountView)
    TextView textCountView;
    private View rootView;
    /**
     * Created only by showCountDownView and never reset to null, so at most one countdown is ever
     * built per fragment instance; goMain and the tap handler cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set only when the host context implements the interface; cleared in onDestroyView.
     */
    private SplashFragmentListener splashFragmentListener;

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_splash, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SplashFragmentListener) {
            splashFragmentListener = (SplashFragmentListener) context;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus refuses to register the same subscriber twice, so the check keeps a repeated
        // onActivityCreated from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // goMain runs at once only on a fresh creation; when restored from saved state the splash
        // is not dismissed here.
        if (savedInstanceState == null){
            goMain();
        }
    }

    private void showVideoSplash() {
        // The video plays only if a splash URL is cached and a local URI exists for it. With no
        // URL the static image is shown instead. With a URL but no URI, the method returns without
        // showing either view.
        String splashVideoUrl = KeyValueCache.getSplashVideoUrl();
        if (!TextUtils.isEmpty(splashVideoUrl)) {
            Uri splashVideoUri = VideoDownloadUtils.getInstance().getSplashVideoUri();
            if (splashVideoUri == null) {
                return;
            }
            mVideoSplash.setVisibility(View.VISIBLE);
            customVideoView.setVideoURI(splashVideoUri);
            customVideoView.start();
            customVideoView.setOnCompletionListener(mediaPlayer -> {
                goMain();
            });

            // On a playback error the splash is dismissed and playback stopped; returning true
            // reports the error as handled.
            customVideoView.setOnErrorListener((mediaPlayer, i, i1) -> {
                goMain();
                customVideoView.stopPlayback();
                return true;
            });

            // The info listener goes onto the MediaPlayer passed in once playback is prepared.
            // When the first video frame renders, the background is cleared so the video shows,
            // and the countdown starts.
            customVideoView.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.setOnInfoListener((mediaPlayer1, what, extra) -> {
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        customVideoView.setBackgroundColor(Color.TRANSPARENT);
                        showCountDownView();
                    }
                    return false;
                });
            });
        } else {
            mImageSplash.setVisibility(View.VISIBLE);
        }
    }

    private void showCountDownView() {
        if (countDownTimer == null) {
            textCountView.setVisibility(View.VISIBLE);
            // The countdown runs 9000 ms with a tick every 1000 ms. The label shows whole seconds
            // by integer division, so 8999 ms reads as 8. Once under 1000 ms the quotient is 0 and
            // the label is hidden. When the time runs out, onFinish calls goMain.
            countDownTimer = new CountDownTimer(9000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    textCountView.setText(millisUntilFinished /1000 + " 跳过");
                    if (millisUntilFinished / 1000 == 0) {
                        textCountView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFinish() {
                    goMain();
                }
            }.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TabDataEvent event) {
        // This runs on the main thread. If the video container is hidden, the splash is dismissed
        // 2000 ms later on the shared UI handler. If the fragment has been detached by then,
        // goMain's activity check stops it.
        if (mVideoSplash.getVisibility() == View.GONE) {
            HandleUtils.sUiHandler.postDelayed(() -> {
                goMain();
            }, 2000);
        }
    }

    @OnClick(R.id.textCountView)
    public void onViewClicked() {
        // The timer is cancelled before dismissing so it cannot call goMain again later; goMain
        // also cancels it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        goMain();
    }


    private void goMain() {
        // Returns early once the fragment is detached, which a delayed post or a timer callback
        // can cause.
        if (getActivity() == null) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        boolean isFirstOpen = SharedPreferencesUtil.getBoolean(getActivity(), "isFirstOpen", true);
        if (splashFragmentListener != null) {
            splashFragmentListener.hideSplashFragment();
        } else {
            // commitAllowingStateLoss lets the removal go ahead even after the activity has saved
            // its state. Any exception is printed and swallowed.
            try {
                getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null check needed because onDestroyView clears this field while the fragment may still
        // get lifecycle calls.
        if (customVideoView != null) {
            customVideoView.pause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (customVideoView != null) {
            customVideoView.start();
        }
    }

    @Override
    public void onDestroyView() {
        // References to the host and the video view are dropped before the superclass tears down
        // the view.
        if (splashFragmentListener != null) {
            splashFragmentListener = null;
        }
        if (customVideoView != null) {
            customVideoView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    /**
     * A host activity implements this to do the hiding itself instead of having the fragment
     * remove itself.
     */
    public interface SplashFragmentListener {
        void hideSplashFragment();
    }
}
