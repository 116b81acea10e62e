/*
 * Runs one phonetic-symbol practice page. The learner can play the symbol's reference audio, watch
 * a video, record themselves for scoring through SingSongUtils, and replay that recording. The
 * arguments from newInstance are read in onCreate, and the views and callbacks are wired in
 * onViewCreated. Starting any one of the four sound sources calls pauseOthers so the other sources
 * go quiet. Scores and recording details are written into one WholeImitateCallBackBean, and that
 * same instance is handed to the registered OnWholeImitateStudyListener after each scored attempt.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentWholeImitateSoundmarkBinding;

import com.google.gson.Gson;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.base.ui.widget.RecordTimeOutDialog;
import com.pelvilin.android.phoneapp.business.wholeimitate.impl.OnWholeImitateStudyListener;
import com.pelvilin.android.phoneapp.business.wholeimitate.view.VideoPlayerWiView;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateCallBackBean;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo;
import com.pelvilin.android.phoneapp.utils.CountDownTimerUtils;
import com.pelvilin.android.phoneapp.utils.NetworkUtil;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.ixdaro.ai.singsong.SingSongCallBackBean;
import com.ixdaro.ai.singsong.SingSongUtils;

/**
 * @Description 仿音单音fragment
 */
public class WholeImitateSoundmarkFragment extends BaseFragment {

    /**
     * Created in onCreateView. Every view access, including those inside the player, recorder and
     * timer callbacks, goes through it.
     */
    private FragmentWholeImitateSoundmarkBinding binding;
    private WholeImitateStudyVm wholeImitateVm;
    /**
     * Null when the fragment has no arguments, which is why each use below checks it first.
     */
    private WholeImitateStudyDetailVo wholeImitateSoundmarkVo;
    private OnWholeImitateStudyListener listener;
    /**
     * Created once per view in initData, then changed and sent again after every scored recording,
     * so the host always receives the same instance.
     */
    private WholeImitateCallBackBean backBean;

    private SingSongUtils.SingSongRecordStartListener startListener;
    private SingSongUtils.SingSongRecordEndListener endListener;
    private SingSongUtils.SingSongPlayRecordListener playRecordListener;
    /**
     * Held in a field so onRecordStartError can detach it and then attach it again.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    private int position;
    private RecordTimeOutDialog timeOutDialog;

    /**
     * Created on the first tap of the pronounce icon and reused for pause and resume. It is
     * released and set to null when playback completes, so the next tap builds a new player that
     * starts from the beginning.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Set together with mediaPlayer in the pronounce click handler, so it is non-null whenever
     * mediaPlayer is.
     */
    private AnimationDrawable animationDrawable;
    private static final String KEY_SOUNDMARK = "soundmark";
    private static final String KEY_POSITION = "position";

    /**
     * Puts the values into the arguments bundle so onCreate can read them back if the system
     * recreates the fragment. The symbol object must therefore be Serializable.
     */
    public static WholeImitateSoundmarkFragment newInstance(WholeImitateStudyDetailVo soundmark, int position) {
        WholeImitateSoundmarkFragment fragment = new WholeImitateSoundmarkFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_SOUNDMARK, soundmark);
        args.putInt(KEY_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            wholeImitateSoundmarkVo = (WholeImitateStudyDetailVo) getArguments().getSerializable(KEY_SOUNDMARK);
            // Builds the data-binding view model from the same detail object, which may be null.
            // The position keeps its default of 0 if it was never stored.
            wholeImitateVm = WholeImitateStudyVm.transform(wholeImitateSoundmarkVo);
            position = getArguments().getInt(KEY_POSITION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whole_imitate_soundmark, container, false);
        binding.setVm(wholeImitateVm);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs last, so the first bean reaches the listener only after every view handler
        // is in place.
        initView();
        initVoiceListener();
        initListener();
        initData();
    }

    private void initData() {
        backBean = new WholeImitateCallBackBean();
        backBean.setPosition(position);
        // -1 marks a page that has no detail object.
        backBean.setProgressId(wholeImitateSoundmarkVo != null ? wholeImitateSoundmarkVo.getId() : -1);
        if (listener != null) {
            listener.onBackBean(backBean);
        }
    }

    private void initView() {
        timeOutDialog = new RecordTimeOutDialog(getContext());

        // The click handler is attached only when an audio URL exists. Without one, tapping the
        // icon does nothing.
        if (wholeImitateSoundmarkVo != null && wholeImitateSoundmarkVo.getPhoneticSymbol() != null &&
                wholeImitateSoundmarkVo.getPhoneticSymbol().getAudio() != null) {
            binding.ivPronounce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.ivPronounce.setImageResource(R.drawable.voice_bugle_play_animation);
                    // The cast works only because the image was just set to an animated drawable
                    // resource.
                    animationDrawable = (AnimationDrawable) binding.ivPronounce.getDrawable();
                    if (mediaPlayer == null) {
                        mediaPlayer = MediaPlayer.create(getContext(), Uri.parse(wholeImitateSoundmarkVo.getPhoneticSymbol().getAudio()));
                        // MediaPlayer.create returns null when the source cannot be prepared. In
                        // that case the static icon is restored and nothing plays.
                        if (mediaPlayer == null) {
                            binding.ivPronounce.setImageResource(R.drawable.ic_pronounce);
                            return;
                        }
                    }

                    // A tap while playing pauses the audio. A tap while paused resumes from the
                    // same point, because the player is kept until it completes.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        animationDrawable.stop();
                    } else {
                        pauseOthers(4);
                        mediaPlayer.start();
                        animationDrawable.start();
                    }

                    // Set again on every tap. On completion the player is released, so a later tap
                    // on a finished sound plays it from the start.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (animationDrawable.isRunning()) {
                                animationDrawable.stop();
                            }
                            binding.ivPronounce.setImageResource(R.drawable.ic_pronounce);
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    });
                }
            });
        }

    }

    private void initListener() {
        onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Refuses to start recording while offline. The setChecked(false) call here calls
                // this listener again with false, which runs the stop branch below, including
                // recordStop.
                if (isChecked && !NetworkUtil.isConnected(getContext())) {
                    binding.ivRecord.setChecked(false);
                    ToastUtil.showToastMsg("网络异常，请重试!");
                    return;
                }
                // The listener is told about the change first, then the overlay appears and the
                // other controls are disabled for the length of the recording.
                showDialog(isChecked);
                if (isChecked) {
                    pauseOthers(2);
                    binding.tvRecord.setText("正在录音");
                    startCountDownTimer();
                    if (wholeImitateSoundmarkVo != null && wholeImitateSoundmarkVo.getPhoneticSymbol() != null) {
                        // Recording starts only when the page has a phonetic symbol. Without one,
                        // the UI and the 15-second timer still switch into the recording state.
                        SingSongUtils.getInstance().recordStart("0", wholeImitateSoundmarkVo.getPhoneticSymbol().getPhoneme(), "100", 20, startListener);
                    }
                } else {
                    binding.tvRecord.setText("重新录音");
                    // The user, the 15-second timeout and the start-timeout callback all reach
                    // this branch by unchecking. recordStop then reports back through endListener
                    // to recordResult.
                    CountDownTimerUtils.getInstance().cancelCountDown();
                    SingSongUtils.getInstance().recordStop(endListener);
                }
            }
        };
        binding.ivRecord.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.cbPlayBack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pauseOthers(3);
                    // Replay sends its finish event to playRecordListener, which unchecks this
                    // box. Unchecking it, whether there or from pauseOthers, runs stopPlayBack.
                    SingSongUtils.getInstance().playBack(playRecordListener);
                } else {
                    SingSongUtils.getInstance().stopPlayBack();
                }
            }
        });

        binding.videoPlayerView.setOnVideoStatusListener(new VideoPlayerWiView.OnVideoStateListener() {
            @Override
            public void videoStateChange(int state) {
                // Only state value 3 from the video view silences the other sources.
                if (state == 3) {
                    pauseOthers(1);
                }
            }
        });
    }

    /**
     * Keeps the host's button state and this page's controls in step. During recording, the video,
     * the pronounce icon and replay are all disabled.
     */
    private void showDialog(boolean show) {
        if (listener != null) {
            listener.btnStateChange(show);
        }

        if (show) {
            binding.recordHintDialog.setVisibility(View.VISIBLE);
            binding.videoPlayerView.setViewEnable(false);
            binding.ivPronounce.setEnabled(false);
            binding.cbPlayBack.setEnabled(false);
        } else {
            binding.recordHintDialog.setVisibility(View.GONE);
            binding.videoPlayerView.setViewEnable(true);
            binding.ivPronounce.setEnabled(true);
            binding.cbPlayBack.setEnabled(true);
        }
    }

    /**
     * clickWay names the source that is about to play: 1 video, 2 recording, 3 replay, 4 symbol
     * audio. Each case stops the other sources and leaves the caller's own source alone.
     * Unchecking cbPlayBack stops replay through that box's listener.
     */
    public void pauseOthers(int clickWay) {
        switch (clickWay) {
            case 1:
                //video播放
                binding.cbPlayBack.setChecked(false);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    animationDrawable.stop();
                }
                break;
            case 2:
                //朗读
                binding.videoPlayerView.setStatus(false);
                binding.cbPlayBack.setChecked(false);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    animationDrawable.stop();
                }
                break;
            case 3:
                //回放
                binding.videoPlayerView.setStatus(false);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    animationDrawable.stop();
                }
                break;
            case 4:
                //音标
                binding.videoPlayerView.setStatus(false);
                binding.cbPlayBack.setChecked(false);
                break;
        }
    }

    @Override
    public void onPause() {
        // Only the video and replay are stopped when the page leaves the foreground.
        binding.videoPlayerView.onPause();
        SingSongUtils.getInstance().stopPlayBack();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Releases everything tied to the view and sets the fields to null, so a recreated view
        // builds a new player and animation.
        binding.videoPlayerView.onDestroy();
        SingSongUtils.getInstance().stopPlayBack();
        CountDownTimerUtils.getInstance().cancelCountDown();
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }

    /**
     * 评测
     */
    private void initVoiceListener() {
        startListener = new SingSongUtils.SingSongRecordStartListener() {
            @Override
            public void onRecordStart() {
                //开始录音
            }

            @Override
            public void onRecordStartError() {
                // With the listener detached, the setChecked(false) below does not run
                // onCheckedChanged. The same stop steps are therefore done inline, and the
                // listener is attached again at the end.
                binding.ivRecord.setOnCheckedChangeListener(null);
                if (binding.ivRecord.isChecked()) {
                    binding.tvRecord.setText("重新录音");
                    binding.ivRecord.setChecked(false);
                    binding.recordHintDialog.setVisibility(View.GONE);
                    binding.videoPlayerView.setViewEnable(true);
                    binding.ivPronounce.setEnabled(true);
                    binding.cbPlayBack.setEnabled(true);
                    if (listener != null) {
                        listener.btnStateChange(false);
                    }
                    CountDownTimerUtils.getInstance().cancelCountDown();
                    SingSongUtils.getInstance().recordStop(endListener);
                }
                binding.ivRecord.setOnCheckedChangeListener(onCheckedChangeListener);
            }

            @Override
            public void onRecordStartTimeOut(String error) {//录音启动超时，弹出提示窗口，3秒后关闭
                // Here the listener stays attached, so unchecking cancels the 15-second timer and
                // stops recording before the 3-second countdown that closes the dialog is started.
                // In the reverse order, that cancel would also kill the dialog's countdown.
                binding.ivRecord.setChecked(false);
                if (timeOutDialog != null) {
                    timeOutDialog.show();
                }
                CountDownTimerUtils.getInstance().startCountDown(3000, 1000, new CountDownTimerUtils.CountDownTimerUtilsTickListener() {
                    @Override
                    public void onTickCallBack(long leftTime) {

                    }
                }, new CountDownTimerUtils.CountDownTimerUtilsFinishListener() {
                    @Override
                    public void onFinishCallBack() {
                        timeOutDialog.cancel();
                    }
                });
            }
        };

        endListener = new SingSongUtils.SingSongRecordEndListener() {
            @Override
            public void onRecordResult(String resultAsr) {
                recordResult(resultAsr);
            }

            @Override
            public void onRecordPath(String recordPath) {
            }
        };

        playRecordListener = new SingSongUtils.SingSongPlayRecordListener() {
            @Override
            public void onPlayRecordFinish() {
                // post queues the uncheck on the view's UI thread, and the replay box listener
                // then runs stopPlayBack.
                binding.cbPlayBack.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.cbPlayBack.setChecked(false);
                    }
                });

            }
        };
    }

    private void recordResult(String resultAsr) {
        // "0" is treated as "no result", so the level, the replay row and the bean stay as they
        // were.
        if ("0".equals(resultAsr)) {
            return;
        }

        Gson gson = new Gson();
        // Gson returns null for empty input and throws on malformed JSON. Only the null case is
        // handled.
        SingSongCallBackBean resultAsrBean = gson.fromJson(resultAsr, SingSongCallBackBean.class);
        if (resultAsrBean == null) {
            return;
        }
        showLevel(resultAsrBean);
        isFirstRecord();
        binding.linearLayoutPlayBack.setVisibility(View.VISIBLE);
        // wavetime is read as milliseconds and reduced to whole seconds by integer division. For
        // example, "4350" gives 4, and a missing value gives 0. A non-numeric string throws
        // NumberFormatException.
        backBean.setRecordDuration(resultAsrBean.getWavetime() != null ? Integer.parseInt(resultAsrBean.getWavetime()) / 1000 : 0);
        backBean.setOverall(resultAsrBean.getOverall());
        backBean.setAudioUrl(resultAsrBean.getAudioUrl());
        if (listener != null) {
            listener.onBackBean(backBean);
        }
    }

    /**
     * 录音15秒计时，超时后停止录音并弹出提示窗口，3秒后关闭
     */
    private void startCountDownTimer() {
        // Allows 15000 ms of recording with a tick every 1000 ms. The tick callback does nothing,
        // and only the finish matters.
        CountDownTimerUtils.getInstance().startCountDown(15000, 1000, new CountDownTimerUtils.CountDownTimerUtilsTickListener() {
            @Override
            public void onTickCallBack(long leftTime) {

            }
        }, new CountDownTimerUtils.CountDownTimerUtilsFinishListener() {
            @Override
            public void onFinishCallBack() {
                // Unchecking stops the recording through the record listener. The timeout dialog
                // is then shown and closed 3 seconds later by a second countdown.
                binding.ivRecord.setChecked(false);
                if (timeOutDialog != null) {
                    timeOutDialog.show();
                }
                CountDownTimerUtils.getInstance().startCountDown(3000, 1000, new CountDownTimerUtils.CountDownTimerUtilsTickListener() {
                    @Override
                    public void onTickCallBack(long leftTime) {

                    }
                }, new CountDownTimerUtils.CountDownTimerUtilsFinishListener() {
                    @Override
                    public void onFinishCallBack() {
                        timeOutDialog.cancel();
                    }
                });
            }
        });
    }


    /**
     * On the first scored recording, the stored flag is false: it is set to true and the replay
     * hint stays visible. Every later result hides the hint.
     */
    private void isFirstRecord() {
        Boolean isFirstRecord = KeyValueCache.getIsFirstRecord();
        if (isFirstRecord) {
            binding.tvPlayRecordPop.setVisibility(View.INVISIBLE);
        } else {
            KeyValueCache.setIsFirstRecord(true);
        }
    }

    /**
     * 显示录音等级
     *
     * @param soundCallbackBean 评测结果
     */
    private void showLevel(SingSongCallBackBean soundCallbackBean) {
        // overall is parsed as a double, and each threshold is strict. For example, 98 gives
        // perfect, 97 gives great, 85 gives great, 60 gives good and 59 gives retry. An empty
        // score leaves the level image as it was.
        if (soundCallbackBean != null && !TextUtils.isEmpty(soundCallbackBean.getOverall())) {
            double overall = Double.parseDouble(soundCallbackBean.getOverall());
            if (overall > 97) {
                binding.ivLevel.setImageResource(R.drawable.ic_big_perfect);
            } else if (overall > 84) {
                binding.ivLevel.setImageResource(R.drawable.ic_big_great);
            } else if (overall > 59) {
                binding.ivLevel.setImageResource(R.drawable.ic_big_good);
            } else {
                binding.ivLevel.setImageResource(R.drawable.ic_big_retry);
            }
            binding.ivLevel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set this before the view is created, or the first bean sent from initData is lost. Recording
     * results are sent only to whatever listener is set at that time.
     */
    public void setWholeImitateSoundmarkListener(OnWholeImitateStudyListener listener) {
        this.listener = listener;
    }
}
