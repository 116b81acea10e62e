/*
 * Runs one sentence-imitation page with four audio sources: a video, a pronunciation clip of the
 * sentence, a record toggle that sends the sentence's English text to SingSongUtils for scoring,
 * and a playback toggle for the user's own recording. onCreate reads the arguments that
 * newInstance packed, and onViewCreated wires the views, speech callbacks and toggles, then
 * publishes an initial callback bean. pauseOthers makes the sources exclusive: the one that starts
 * stops the rest. A scoring result reaches endListener as JSON, is shown as a level image and is
 * copied into the shared backBean, which goes to the registered listener.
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
import cn.calmeria.foreign.databinding.FragmentWholeImitateSyntaxBinding;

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
 * 单句跟读
 */
public class WholeImitateSyntaxFragment extends BaseFragment {

    private FragmentWholeImitateSyntaxBinding binding;
    private WholeImitateStudyVm wholeImitateVm;
    private WholeImitateStudyDetailVo wholeImitateSyntaxVo;

    /**
     * The keys "syntax" and "position" must match the ones onCreate reads back; the detail object
     * travels as a Serializable.
     */
    public static WholeImitateSyntaxFragment newInstance(WholeImitateStudyDetailVo syntaxVo, int position) {
        WholeImitateSyntaxFragment fragment = new WholeImitateSyntaxFragment();
        Bundle args = new Bundle();
        args.putSerializable("syntax", syntaxVo);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, wholeImitateSyntaxVo and wholeImitateVm stay null and position
            // stays 0, so the later null checks on the detail object are what keep the page
            // usable.
            wholeImitateSyntaxVo = (WholeImitateStudyDetailVo) getArguments().getSerializable("syntax");
            wholeImitateVm = WholeImitateStudyVm.transform(wholeImitateSyntaxVo);
            position = getArguments().getInt("position");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whole_imitate_syntax, container, false);
        binding.setVm(wholeImitateVm);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each step touches binding views, so they can only run here, after onCreateView has
        // inflated the binding; initData runs last because it reads position and may notify the
        // listener.
        initView();
        initVoiceListener();
        initListener();
        initData();
    }

    /**
     * Kept in a field so onRecordStartError can detach it and then attach the same instance again.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    /**
     * 录音按钮监听及录音回放按钮监听
     */
    private void initListener() {
        onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the button here re-enters this listener with isChecked false, which
                // hides the dialog, sets the text to "重新录音" and calls recordStop before this call
                // returns.
                if (isChecked && !NetworkUtil.isConnected(getContext())) {
                    binding.ivRecord.setChecked(false);
                    ToastUtil.showToastMsg("网络异常，请重试!");
                    return;
                }
                showDialog(isChecked);
                if (isChecked) {
                    pauseOthers(2);
                    binding.tvRecord.setText("正在录音");
                    if (wholeImitateSyntaxVo != null && wholeImitateSyntaxVo.getSyntax() != null) {
                        // Recording starts only when a syntax is present; otherwise the hint
                        // dialog shows and the other controls are disabled, but nothing records.
                        SingSongUtils.getInstance().recordStart("2", wholeImitateSyntaxVo.getSyntax().getEnglish(), "100", 20.0F, startListener);
                    }
                } else {
                    binding.tvRecord.setText("重新录音");
                    // Stopping hands the scored result to endListener.onRecordResult, which ends
                    // in recordResult.
                    SingSongUtils.getInstance().recordStop(endListener);
                }

            }
        };

        binding.ivRecord.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.cbPlayBack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Stops the video and the pronunciation clip but leaves this toggle checked,
                    // since playback is the source being started.
                    pauseOthers(3);
                    SingSongUtils.getInstance().playBack(playRecordListener);
                } else {
                    SingSongUtils.getInstance().stopPlayBack();
                }
            }
        });

        binding.videoPlayerView.setOnVideoStatusListener(new VideoPlayerWiView.OnVideoStateListener() {
            @Override
            public void videoStateChange(int isPlaying) {
                // Only the status value 3 from VideoPlayerWiView is treated as the video starting;
                // other values are ignored.
                if (isPlaying == 3) {
                    pauseOthers(1);
                }
            }
        });
    }

    private OnWholeImitateStudyListener listener;

    /**
     * 录音提示框显示状态
     */
    private void showDialog(boolean show) {
        // The listener is told first, then the hint is shown and the video, pronunciation and
        // playback controls are disabled, so no other source can start while recording.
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

    private WholeImitateCallBackBean backBean;

    private void initData() {
        // One bean is reused for the page's lifetime: recordResult changes this same object and
        // sends it again. With no detail object the progress id is -1.
        backBean = new WholeImitateCallBackBean();
        backBean.setPosition(position);
        backBean.setProgressId(wholeImitateSyntaxVo != null ? wholeImitateSyntaxVo.getId() : -1);
        if (listener != null) {
            listener.onBackBean(backBean);
        }
    }


    private RecordTimeOutDialog timeOutDialog;

    private void initView() {
        // Created here, before any recording can start, because onRecordStartTimeOut shows it.
        timeOutDialog = new RecordTimeOutDialog(getContext());

        // The pronunciation click handler is attached only when an audio address exists, so
        // otherwise a tap does nothing.
        if (wholeImitateSyntaxVo != null && wholeImitateSyntaxVo.getSyntax() != null && wholeImitateSyntaxVo.getSyntax().getAudio() != null) {
            binding.ivPronounce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.ivPronounce.setImageResource(R.drawable.voice_bugle_play_animation);
                    // getDrawable returns the animation set on the line above, which is why the
                    // cast holds.
                    animationDrawable = (AnimationDrawable) binding.ivPronounce.getDrawable();//Android获取AnimationDrawable的方法：getDrawable();再强制转化
                    // The player is created lazily on the first tap; if create returns null the
                    // handler exits with the animation drawable set but not started.
                    if (mediaPlayer == null) {
                        mediaPlayer = MediaPlayer.create(getContext(), Uri.parse(wholeImitateSyntaxVo.getSyntax().getAudio()));
                        if (mediaPlayer == null) {
                            return;
                        }
                    }
                    // A second tap pauses and keeps the player, so the next tap resumes from the
                    // same point instead of recreating it.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        animationDrawable.stop();
                    } else {
                        pauseOthers(4);
                        mediaPlayer.start();
                        animationDrawable.start();//开始
                    }
                    // On completion the player is released and nulled, so the next tap creates a
                    // fresh one, and the icon goes back to the static image.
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

    private AnimationDrawable animationDrawable;
    private MediaPlayer mediaPlayer;

    /**
     * 暂停其他
     */
    public void pauseOthers(int pauseType) {
        // Case numbers name the source that started: 1 video, 2 recording, 3 record playback, 4
        // pronunciation clip. Each case leaves its own source running; unchecking cbPlayBack runs
        // its listener, which calls stopPlayBack.
        switch (pauseType) {
            case 1://video started

                binding.cbPlayBack.setChecked(false);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    animationDrawable.stop();
                }

                break;
            case 2://recording started
                // The hint dialog has already been shown by showDialog(true), so this only
                // silences competing sources.
                binding.videoPlayerView.setStatus(false);
                binding.cbPlayBack.setChecked(false);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    animationDrawable.stop();
                }
                break;
            case 3://record playback started
                binding.videoPlayerView.setStatus(false);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    animationDrawable.stop();
                }
                break;
            case 4://pronunciation audio started
                // The pronunciation player itself is left alone because it is the source about to
                // start.
                binding.videoPlayerView.setStatus(false);
                binding.cbPlayBack.setChecked(false);
                break;
            default:
                break;
        }

    }

    @Override
    public void onPause() {
        // Leaving the page stops the video and any record playback.
        binding.videoPlayerView.onPause();
        SingSongUtils.getInstance().stopPlayBack();
        super.onPause();

    }

    @Override
    public void onDestroyView() {
        binding.videoPlayerView.onDestroy();
        SingSongUtils.getInstance().stopPlayBack();
        // Cancelling the countdown keeps its finish callback from cancelling the timeout dialog
        // after the view is gone.
        CountDownTimerUtils.getInstance().cancelCountDown();
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }

        // Releases a paused or playing pronunciation player that never reached its completion
        // callback.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }


    private SingSongUtils.SingSongRecordStartListener startListener;
    private SingSongUtils.SingSongRecordEndListener endListener;
    private SingSongUtils.SingSongPlayRecordListener playRecordListener;

    private void initVoiceListener() {
        startListener = new SingSongUtils.SingSongRecordStartListener() {
            @Override
            public void onRecordStart() {
            }

            @Override
            public void onRecordStartTimeOut(String s) {
                // Unchecking runs the record listener with false, which hides the hint and stops
                // recording; the timeout dialog then stays up for a 3000 ms countdown ticking
                // every 1000 ms and closes when it finishes.
                binding.ivRecord.setChecked(false);
                if (timeOutDialog != null) {
                    timeOutDialog.show();
                }
                CountDownTimerUtils.getInstance().startCountDown(3000,
                        1000,
                        new CountDownTimerUtils.CountDownTimerUtilsTickListener() {
                            @Override
                            public void onTickCallBack(long millisUntilFinished) {
                            }
                        },
                        new CountDownTimerUtils.CountDownTimerUtilsFinishListener() {
                            @Override
                            public void onFinishCallBack() {
                                timeOutDialog.cancel();
                            }
                        });
            }

            @Override
            public void onRecordStartError() {
                //设置录音按钮监听为空
                binding.ivRecord.setOnCheckedChangeListener(null);
                //改变录音按钮状态 重置录音按钮监听
                if (binding.ivRecord.isChecked()) {
                    binding.tvRecord.setText("重新录音");
                    binding.ivRecord.setChecked(false);
                    showDialog(false);
                    CountDownTimerUtils.getInstance().cancelCountDown();
                    SingSongUtils.getInstance().recordStop(endListener);
                }

                binding.ivRecord.setOnCheckedChangeListener(onCheckedChangeListener);

            }
        };

        endListener = new SingSongUtils.SingSongRecordEndListener() {
            @Override
            public void onRecordPath(String s) {
            }

            @Override
            public void onRecordResult(String jsonStr) {
                recordResult(jsonStr);
            }
        };
        playRecordListener = new SingSongUtils.SingSongPlayRecordListener() {
            @Override
            public void onPlayRecordFinish() {
                // Posting runs the uncheck on the UI thread; unchecking then calls stopPlayBack
                // through the toggle's own listener.
                binding.cbPlayBack.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.cbPlayBack.setChecked(false);
                    }
                });

            }
        };


    }

    /**
     * 一句跟读返回数据
     */

    private void recordResult(String jsonStr) {
        // The result is parsed with Gson; the level image, the hint and the playback row are all
        // updated before the bean is filled and sent.
        SingSongCallBackBean singSongCallBackBean = new Gson().fromJson(jsonStr, SingSongCallBackBean.class);
        showLevel(singSongCallBackBean);
        isFirstRecord();
        binding.linearLayoutPlayBack.setVisibility(View.VISIBLE);
        // wavetime is a numeric string divided by 1000 with integer division, so "4500" gives 4
        // and a missing value gives 0.
        backBean.setRecordDuration(singSongCallBackBean.getWavetime() != null ? Integer.parseInt(singSongCallBackBean.getWavetime()) / 1000 : 0);
        backBean.setOverall(singSongCallBackBean.getOverall());
        backBean.setAudioUrl(singSongCallBackBean.getAudioUrl());
        if (listener != null) {
            listener.onBackBean(backBean);
        }
    }

    private void isFirstRecord() {
        // On the first scored recording ever the flag is false, so it is set and the hint stays
        // visible; from the second recording on, tvPlayRecordPop is hidden.
        if (KeyValueCache.getIsFirstRecord()) {
            binding.tvPlayRecordPop.setVisibility(View.INVISIBLE);
        } else {
            KeyValueCache.setIsFirstRecord(true);
        }
    }

    private int position;


    private void showLevel(SingSongCallBackBean singSongCallBackBean) {
        // An empty or missing score leaves the level image unchanged and hidden. Thresholds are
        // strict: 98 shows perfect, 97 great, 85 great, 84 good, 60 good, 59 retry.
        if (singSongCallBackBean != null && !TextUtils.isEmpty(singSongCallBackBean.getOverall())) {
            double overall = Double.parseDouble(singSongCallBackBean.getOverall());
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
     * Set this before the view is created to receive the initial bean from initData; a listener
     * set later gets only the button-state changes and later results.
     */
    public void setWholeImitateSentenceListener(OnWholeImitateStudyListener listener) {
        this.listener = listener;
    }
}
