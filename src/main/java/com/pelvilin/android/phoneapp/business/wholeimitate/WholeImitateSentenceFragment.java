/*
 * One page of the whole-imitate study flow, built per sentence: it plays the sentence audio and
 * video, records the learner reading the sentence, plays the recording back and shows a score
 * level. Arguments from newInstance are read in onCreate and turned into the view model that the
 * layout binds to. onViewCreated then wires the controls and sends a first callback bean to the
 * activity listener. Recording and playback go through the SingSongUtils singleton, whose JSON
 * result fills the same bean and is sent again. pauseOthers keeps the audio, video and playback
 * sources from playing at once.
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

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentWholeImitateSentenceBinding;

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
 * 跟读模块 分句子的Fragment
 */
public class WholeImitateSentenceFragment extends BaseFragment {

    /**
     * Deserialized from the "sentence" argument in onCreate; stays null when no arguments were
     * set, which is why every use is null-guarded.
     */
    private WholeImitateStudyDetailVo wholeImitateSentenceVo;//知识点vo

    private FragmentWholeImitateSentenceBinding binding;//view

    private WholeImitateStudyVm wholeImitateVm;

    private MediaPlayer mediaPlayer;

    /**
     * Read from the "position" argument; stays 0 when no arguments were set.
     */
    private int position; //当前fragment所在的句子的位置

    /**
     * The three SingSong listeners are built in initVoiceListener and handed to SingSongUtils on
     * each record, stop or playback call.
     */
    private SingSongUtils.SingSongRecordStartListener startListener;

    private SingSongUtils.SingSongRecordEndListener endListener;

    private SingSongUtils.SingSongPlayRecordListener playRecordListener;

    private OnWholeImitateStudyListener listener; //fragment和activity交互回调

    /**
     * Created once in initData, then changed and sent again in recordResult, so the activity
     * receives the same instance each time.
     */
    private WholeImitateCallBackBean backBean; //传递给activity

    /**
     * Held in a field so onRecordStartError can detach it and reattach it around its own
     * setChecked call.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener; //录音开关监听

    private RecordTimeOutDialog timeOutDialog; //录音超时提示

    /**
     * Assigned on each pronounce click; pauseOthers only stops it when mediaPlayer exists, and
     * mediaPlayer is only created after this is assigned.
     */
    private AnimationDrawable animationDrawable;

    /**
     * Factory that packs the sentence vo (Serializable) and its index into the arguments bundle
     * read back in onCreate.
     */
    public static WholeImitateSentenceFragment newInstance(WholeImitateStudyDetailVo vo, int position) {
        WholeImitateSentenceFragment fragment = new WholeImitateSentenceFragment();
        Bundle args = new Bundle();
        args.putSerializable("sentence", vo);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            wholeImitateSentenceVo = (WholeImitateStudyDetailVo) getArguments().getSerializable("sentence");
            // The view model is built from the vo here, before onCreateView binds it to the
            // layout.
            wholeImitateVm = WholeImitateStudyVm.transform(wholeImitateSentenceVo);
            position = getArguments().getInt("position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //绑定xml布局
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whole_imitate_sentence, container, false);
        binding.setVm(wholeImitateVm);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initVoiceListener();

        initListener();
        // Runs last so backBean exists before any recording result can arrive; the listener only
        // gets this first bean if it was set before the view was created.
        initData();
    }

    private void initData() {
        //传入activity的bean
        backBean = new WholeImitateCallBackBean();
        backBean.setPosition(position);
        // Falls back to -1 as the progress id when the vo is missing.
        backBean.setProgressId(wholeImitateSentenceVo != null ? wholeImitateSentenceVo.getId() : -1);
        if (listener != null) {
            listener.onBackBean(backBean);
        }
    }

    private void initView() {

        timeOutDialog = new RecordTimeOutDialog(getContext());

        // The click handler is attached only when an audio address exists; otherwise tapping the
        // pronounce icon does nothing.
        if (wholeImitateSentenceVo != null && wholeImitateSentenceVo.getSentence() != null && wholeImitateSentenceVo.getSentence().getAudio() != null) {
            binding.ivPronounce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //播放声音
                    binding.ivPronounce.setImageResource(R.drawable.voice_bugle_play_animation);
                    // Fetched again after setImageResource, because that call replaces the
                    // drawable the previous animation belonged to.
                    animationDrawable = (AnimationDrawable) binding.ivPronounce.getDrawable();
                    //播放音频
                    if (mediaPlayer == null) {
                        // The player is created lazily; if creation fails, the static icon is
                        // restored and the click is ignored.
                        mediaPlayer = MediaPlayer.create(getContext(), Uri.parse(wholeImitateSentenceVo.getSentence().getAudio()));
                        if (mediaPlayer == null) {
                            binding.ivPronounce.setImageResource(R.drawable.ic_pronounce);
                            return;
                        }
                    }
                    // A second click while playing pauses and keeps the player, so the next click
                    // resumes from the same point.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        animationDrawable.stop();
                    } else {
                        pauseOthers(4);
                        mediaPlayer.start();
                        animationDrawable.start();
                    }
                    // On completion the player is released and set to null, so the next click
                    // creates a fresh one from the audio address.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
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
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The network check runs only when turning recording on. The setChecked(false)
                // here calls this listener again with false, which runs showDialog(false) and
                // recordStop before the toast appears.
                if (b) {
                    if (!NetworkUtil.isConnected(getContext())) {
                        binding.ivRecord.setChecked(false);
                        ToastUtil.showToastMsg("网络异常，请重试!");
                        return;
                    }
                }
                // Updates the overlay and control enabling for both the on and off states before
                // the branch below.
                showDialog(b);
                //如果选中
                if (b) {
                    pauseOthers(2);
                    binding.tvRecord.setText("正在录音");
                    // Without a sentence the UI switches to the recording state but no recorder
                    // call is made.
                    if (wholeImitateSentenceVo != null && wholeImitateSentenceVo.getSentence() != null) {
                        SingSongUtils.getInstance().recordStart("2", wholeImitateSentenceVo.getSentence().getEnglish(), "100", 20, startListener);
                    }
                } else {//未选中
                    binding.tvRecord.setText("重新录音");
                    // Stopping delivers the result asynchronously through
                    // endListener.onRecordResult, which leads to recordResult.
                    SingSongUtils.getInstance().recordStop(endListener);
                }
            }
        };
        binding.ivRecord.setOnCheckedChangeListener(onCheckedChangeListener);

        //回放控件
        binding.cbPlayBack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    pauseOthers(3);
                    SingSongUtils.getInstance().playBack(playRecordListener);
                } else {
                    SingSongUtils.getInstance().stopPlayBack();
                }
            }
        });

        binding.videoPlayerView.setOnVideoStatusListener(new VideoPlayerWiView.OnVideoStateListener() {
            @Override
            public void videoStateChange(int videoStatus) {
                // 3: 视频开始播放
                if (videoStatus == 3) {
                    pauseOthers(1);
                }
            }
        });
    }

    /**
     * While a recording is shown, the video, pronounce and playback controls are disabled so
     * nothing else can start, and the activity is told the new state.
     */
    private void showDialog(boolean isShow) {
        if (listener != null) {
            listener.btnStateChange(isShow);
        }
        if (isShow) {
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
     * 暂停其它播放：1 视频，2 录音，3 回放，4 句子发音
     */
    public void pauseOthers(int state) {
        // Each case stops every source except the one named by state: 4 stops video and playback,
        // 1 stops playback and audio, 3 stops video and audio, 2 stops all three. No case touches
        // the record toggle.
        switch (state) {
            case 4:
                binding.videoPlayerView.setStatus(false);
                // Unchecking fires the playback listener, which calls stopPlayBack.
                binding.cbPlayBack.setChecked(false);
                break;
            case 1:
                binding.cbPlayBack.setChecked(false);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    animationDrawable.stop();
                }
                break;
            case 3:
                binding.videoPlayerView.setStatus(false);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    animationDrawable.stop();
                }
                break;
            case 2:
                binding.videoPlayerView.setStatus(false);
                binding.cbPlayBack.setChecked(false);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    animationDrawable.stop();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Pauses the video and stops recording playback when the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        binding.videoPlayerView.onPause();
        SingSongUtils.getInstance().stopPlayBack();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Also cancels the shared countdown so the timeout-dialog timer cannot fire after the
        // views are gone.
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
     * 初始化录音监听器
     */
    private void initVoiceListener() {
        startListener = new SingSongUtils.SingSongRecordStartListener() {
            @Override
            public void onRecordStart() {

            }

            @Override
            public void onRecordStartTimeOut(String traceID) {
                binding.ivRecord.setChecked(false);
                if (timeOutDialog != null) {
                    timeOutDialog.show();
                }
                CountDownTimerUtils.getInstance().startCountDown(3000, 1000, new CountDownTimerUtils.CountDownTimerUtilsTickListener() {
                    @Override
                    public void onTickCallBack(long millisUntilFinished) {

                    }
                }, new CountDownTimerUtils.CountDownTimerUtilsFinishListener() {
                    @Override
                    public void onFinishCallBack() {
                        timeOutDialog.cancel();
                    }
                });

            }

            @Override
            public void onRecordStartError() {
                // Detaching first stops the setChecked(false) below from re-entering
                // onCheckedChanged, so the lines after it repeat the off-branch work by hand:
                // reset the UI, notify the activity, stop the timer and stop recording.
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
        };

        endListener = new SingSongUtils.SingSongRecordEndListener() {
            @Override
            public void onRecordPath(String audioPath) {
            }

            @Override
            public void onRecordResult(String s) {
                recordResult(s);
            }
        };

        playRecordListener = new SingSongUtils.SingSongPlayRecordListener() {
            @Override
            public void onPlayRecordFinish() {
                // Posting queues the uncheck on the view's UI thread, whichever thread the finish
                // callback arrives on.
                binding.cbPlayBack.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.cbPlayBack.setChecked(false);
                    }
                });
            }
        };
    }

    private void recordResult(String s) {
        // Parses the SingSong JSON result into a bean that feeds both the level icon and the
        // activity callback.
        SingSongCallBackBean recordVo = new Gson().fromJson(s, SingSongCallBackBean.class);
        //录音结束，显示评分等级
        showLevel(recordVo);
        //非首次录音时隐藏回放提示
        isFirstRecord();
        //显示回放
        binding.linearLayoutPlayBack.setVisibility(View.VISIBLE);

        backBean.setPosition(position);
        // Integer division drops the fraction, so a wavetime of "4500" gives 4, and a missing
        // wavetime gives 0.
        backBean.setRecordDuration(recordVo.getWavetime() != null ? Integer.parseInt(recordVo.getWavetime()) / 1000 : 0);
        backBean.setOverall(recordVo.getOverall());
        backBean.setAudioUrl(recordVo.getAudioUrl());

        if (listener != null) {
            //录音结束返回
            listener.onBackBean(backBean);
        }

    }

    private void isFirstRecord() {
        // The cached flag starts false. The first recording sets it and leaves the playback hint
        // visible; every later recording finds it true and hides the hint.
        if (KeyValueCache.getIsFirstRecord()) {
            binding.tvPlayRecordPop.setVisibility(View.INVISIBLE);
        } else {
            KeyValueCache.setIsFirstRecord(true);
        }
    }

    private void showLevel(SingSongCallBackBean recordVo) {
        if (recordVo == null || TextUtils.isEmpty(recordVo.getOverall())) {
            return;
        }
        // A non-numeric overall string makes parseDouble throw; an empty one has already returned
        // above.
        double overall = Double.parseDouble(recordVo.getOverall());
        // The bounds are strict: 97.5 shows perfect but 97.0 shows great, 85 is great, 84.0 is
        // good, 60 is good and 59.0 is retry.
        if (overall > 97.0) {
            binding.ivLevel.setImageResource(R.drawable.ic_big_perfect);
        } else if (overall > 84.0) {
            binding.ivLevel.setImageResource(R.drawable.ic_big_great);
        } else if (overall > 59.0) {
            binding.ivLevel.setImageResource(R.drawable.ic_big_good);
        } else {
            binding.ivLevel.setImageResource(R.drawable.ic_big_retry);
        }
        binding.ivLevel.setVisibility(View.VISIBLE);
    }

    //设置Listener
    public void setWholeImitateSentenceListener(OnWholeImitateStudyListener listener) {
        // Must be called before the view is created for initData's first bean to reach the
        // activity; a null listener turns the callbacks into no-ops.
        this.listener = listener;
    }
}
