/*
 * Shows one word card in the whole-sentence imitation flow: the word's pronunciation audio, a
 * recording of the user reading the word that SingSongUtils scores, playback of that recording,
 * and a video player. The four media sources are kept from overlapping by pauseOthers, which takes
 * a type code for the source that is starting. The word data and the card's position arrive as
 * fragment arguments in onCreate, and onViewCreated wires the views. Each scored recording updates
 * one shared WholeImitateCallBackBean, which is handed to the host through
 * OnWholeImitateStudyListener.onBackBean.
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
import cn.calmeria.foreign.databinding.FragmentWholeImitateWordBinding;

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
 * 整句仿读模块：展示单词卡片
 * 语音录音、回放，视频播放
 */
public class WholeImitateWordFragment extends BaseFragment {

    private FragmentWholeImitateWordBinding binding;
    /**
     * Read back from the "word" argument; it stays null when there are no arguments, which
     * initView, initData and the record listener all check for.
     */
    private WholeImitateStudyDetailVo wholeImitateWordVo;
    /**
     * Created lazily on the first pronounce tap, then released and nulled when playback completes,
     * so the next tap builds a fresh player from the URL; onDestroyView releases any player still
     * held.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Frame animation taken from the pronounce icon after each tap swaps in
     * voice_bugle_play_animation; it is null until the first tap.
     */
    private AnimationDrawable animationDrawable;

    private WholeImitateStudyVm wholeImitateVm;
    /**
     * Shown when starting a recording times out, and cancelled by a 3-second countdown.
     */
    private RecordTimeOutDialog timeOutDialog;
    private SingSongUtils.SingSongRecordEndListener endListener;
    private SingSongUtils.SingSongRecordStartListener startListener;
    private SingSongUtils.SingSongPlayRecordListener playRecordListener;
    /**
     * Kept in a field so onRecordStartError can detach it around a programmatic setChecked(false)
     * and then reattach the same instance.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    private OnWholeImitateStudyListener listener;

    /**
     * One bean per fragment, created in initData and updated by every recordResult before it is
     * sent to the host again.
     */
    private WholeImitateCallBackBean backBean;
    private int position;

    /**
     * Packs the word under "word" (Serializable) and the index under "position"; onCreate reads
     * them back by these same keys.
     */
    public static WholeImitateWordFragment newInstance(WholeImitateStudyDetailVo param1, int pos) {

        WholeImitateWordFragment fragment = new WholeImitateWordFragment();
        Bundle args = new Bundle();
        args.putSerializable("word", param1);
        args.putInt("position", pos);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            wholeImitateWordVo = (WholeImitateStudyDetailVo) getArguments().getSerializable("word");
            // The view model is derived from the argument and bound in onCreateView; without
            // arguments both stay null.
            wholeImitateVm = WholeImitateStudyVm.transform(wholeImitateWordVo);
            position = getArguments().getInt("position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whole_imitate_word, container, false);
        binding.setVm(wholeImitateVm);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs last and sends the first bean with the position and progress id; the host
        // only receives it if setWholeImitateWordListener was called before the view was created.
        initView();
        initVoiceListener();
        initListener();
        initData();
    }

    private void initData() {
        backBean = new WholeImitateCallBackBean();
        backBean.setPosition(position);
        // -1 marks a card that has no word data.
        backBean.setProgressId(wholeImitateWordVo != null ? wholeImitateWordVo.getId() : -1);
        if (listener != null) listener.onBackBean(backBean);

    }

    private void initView() {
        timeOutDialog = new RecordTimeOutDialog(getContext());
        // The pronounce tap is wired only when an audio URL exists, so with no URL a tap does
        // nothing.
        if (wholeImitateWordVo != null && wholeImitateWordVo.getWord() != null && wholeImitateWordVo.getWord().getAudio() != null) {
            binding.ivPronounce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The animation drawable is set on every tap, pause taps included, so
                    // animationDrawable always points at the drawable on screen.
                    binding.ivPronounce.setImageResource(R.drawable.voice_bugle_play_animation);
                    animationDrawable = (AnimationDrawable) binding.ivPronounce.getDrawable();

                    if (mediaPlayer == null)
                        mediaPlayer = MediaPlayer.create(getContext(), Uri.parse(wholeImitateWordVo.getWord().getAudio()));
                    // MediaPlayer.create returns null when the source cannot be prepared; the
                    // static icon is restored and nothing plays.
                    if (mediaPlayer == null) {
                        binding.ivPronounce.setImageResource(R.drawable.ic_pronounce);
                        return;
                    }

                    // A tap while playing pauses but keeps the player, so the next tap resumes
                    // from that point.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        animationDrawable.stop();
                    } else {
                        // Type 4 stops the video and unchecks recording playback before the word
                        // audio starts.
                        pauseOthers(4);
                        mediaPlayer.start();
                        animationDrawable.start();
                    }
                    // On completion the player is released and nulled, so the following tap
                    // recreates it.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (animationDrawable.isRunning()) animationDrawable.stop();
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
                // Checking while offline reverts the toggle; that setChecked(false) re-enters this
                // listener with isChecked false, which runs the unchecked branch below.
                if (isChecked && !NetworkUtil.isConnected(getContext())) {
                    binding.ivRecord.setChecked(false);
                    ToastUtil.showToastMsg("网络异常，请重试!");
                    return;
                }
                // While recording, showDialog shows the hint and disables the video, pronounce and
                // playback controls so they cannot interrupt.
                showDialog(isChecked);

                if (isChecked) {
                    // Type 2 stops the video, recording playback and word audio before recording
                    // begins.
                    pauseOthers(2);
                    binding.tvRecord.setText("正在录音");
                    if (wholeImitateWordVo != null && wholeImitateWordVo.getWord() != null)
                        SingSongUtils.getInstance().recordStart("1", wholeImitateWordVo.getWord().getEnglish(), "100", 20f, startListener);
                } else {
                    binding.tvRecord.setText("重新录音");
                    // The score arrives later through endListener.onRecordResult, which passes it
                    // to recordResult.
                    SingSongUtils.getInstance().recordStop(endListener);
                }
            }
        };
        binding.ivRecord.setOnCheckedChangeListener(onCheckedChangeListener);
        // Checking plays the last recording after type 3 stops the video and word audio;
        // playRecordListener unchecks the box when playback ends, which leads to stopPlayBack.
        binding.cbPlayBack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pauseOthers(3);
                    SingSongUtils.getInstance().playBack(playRecordListener);
                } else {
                    SingSongUtils.getInstance().stopPlayBack();
                }
            }
        });
        binding.videoPlayerView.setOnVideoStatusListener(new VideoPlayerWiView.OnVideoStateListener() {
            @Override
            public void videoStateChange(int status) {
                // Type 1 unchecks playback and pauses word audio but leaves the video itself
                // running.
                if (status == 3) {
                    //视频正在播放的过程中，关闭其他操作
                    pauseOthers(1);
                }
            }
        });
    }

    /**
     * The host is told first through btnStateChange, then the hint and the enabled state of the
     * other controls are switched together; onRecordStartError repeats these steps inline.
     */
    private void showDialog(boolean isShow) {
        if (listener != null)
            listener.btnStateChange(isShow);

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
     * 暂停其他操作
     */
    public void pauseOthers(int type) {
        // Each type code names the source that is starting (1 video, 2 recording, 3 recording
        // playback, 4 word audio), and each case stops the other sources it handles; any other
        // value does nothing.
        switch (type) {
            case 1:
                // Unchecking fires the playback box's listener, which calls stopPlayBack.
                binding.cbPlayBack.setChecked(false);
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
            case 3:
                binding.videoPlayerView.setStatus(false);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    animationDrawable.stop();
                }
                break;
            case 4:
                binding.videoPlayerView.setStatus(false);
                binding.cbPlayBack.setChecked(false);
                break;
        }
    }

    @Override
    public void onPause() {
        // Stops the video and recording playback when the fragment leaves the foreground.
        binding.videoPlayerView.onPause();
        SingSongUtils.getInstance().stopPlayBack();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        binding.videoPlayerView.onDestroy();
        SingSongUtils.getInstance().stopPlayBack();
        // Cancels the shared countdown, which may still be waiting to dismiss the timeout dialog.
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

    private void initVoiceListener() {
        startListener = new SingSongUtils.SingSongRecordStartListener() {
            @Override
            public void onRecordStart() {

            }

            @Override
            public void onRecordStartError() {
                // The listener is detached so the setChecked(false) below does not re-enter
                // onCheckedChanged; the unchecked branch's steps, plus cancelling the countdown,
                // are done here by hand.
                binding.ivRecord.setOnCheckedChangeListener(null);
                if (binding.ivRecord.isChecked()) {
                    binding.tvRecord.setText("重新录音");
                    binding.ivRecord.setChecked(false);
                    if (listener != null) listener.btnStateChange(false);
                    binding.recordHintDialog.setVisibility(View.GONE);

                    binding.videoPlayerView.setViewEnable(true);
                    binding.ivPronounce.setEnabled(true);
                    binding.cbPlayBack.setEnabled(true);

                    CountDownTimerUtils.getInstance().cancelCountDown();
                    SingSongUtils.getInstance().recordStop(endListener);
                }
                binding.ivRecord.setOnCheckedChangeListener(onCheckedChangeListener);
            }

            @Override
            public void onRecordStartTimeOut(String timeOutMsg) {
                // This setChecked(false) does go through the listener, so the unchecked branch
                // hides the hint and calls recordStop; the dialog then closes after 3000 ms, with
                // ticks every 1000 ms that are ignored.
                binding.ivRecord.setChecked(false);
                if (timeOutDialog != null) timeOutDialog.show();
                CountDownTimerUtils.getInstance().startCountDown(3 * 1000, 1000, new CountDownTimerUtils.CountDownTimerUtilsTickListener() {
                    @Override
                    public void onTickCallBack(long millisUntilFinished) {

                    }
                }, new CountDownTimerUtils.CountDownTimerUtilsFinishListener() {
                    @Override
                    public void onFinishCallBack() {
                        // timeOutDialog is always set here because initView creates it before any
                        // recording can start.
                        timeOutDialog.cancel();
                    }
                });
            }
        };

        endListener = new SingSongUtils.SingSongRecordEndListener() {
            @Override
            public void onRecordResult(String resultJson) {
                // Only the scoring JSON is used; the recording path callback is ignored.
                recordResult(resultJson);
            }

            @Override
            public void onRecordPath(String recordPath) {

            }
        };

        playRecordListener = new SingSongUtils.SingSongPlayRecordListener() {
            @Override
            public void onPlayRecordFinish() {
                // Posting to the view's queue makes setChecked run on the UI thread, and
                // unchecking triggers stopPlayBack.
                binding.cbPlayBack.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.cbPlayBack.setChecked(false);
                    }
                });
            }
        };
    }

    private void recordResult(String resultJson) {
        Gson gson = new Gson();
        SingSongCallBackBean singSongCallBackBean = gson.fromJson(resultJson, SingSongCallBackBean.class);
        showLevel(singSongCallBackBean);
        isFirstRecord();
        binding.linearLayoutPlayBack.setVisibility(View.VISIBLE);
        // wavetime is a millisecond string turned into whole seconds by integer division, so
        // "4500" gives 4; a null wavetime gives 0.
        backBean.setRecordDuration(singSongCallBackBean.getWavetime() != null ? Integer.parseInt(singSongCallBackBean.getWavetime()) / 1000 : 0);
        backBean.setOverall(singSongCallBackBean.getOverall());
        backBean.setAudioUrl(singSongCallBackBean.getAudioUrl());
        //回调用户最新的录音时间、录音资源、评分信息
        if (listener != null) listener.onBackBean(backBean);

    }

    /**
     * The flag is kept in KeyValueCache across fragments. The first result only sets it, leaving
     * the play-record hint visible; every later result hides the hint.
     */
    private void isFirstRecord() {
        if (KeyValueCache.getIsFirstRecord()) {
            binding.tvPlayRecordPop.setVisibility(View.INVISIBLE);
        } else {
            KeyValueCache.setIsFirstRecord(true);
        }
    }

    private void showLevel(SingSongCallBackBean singSongCallBackBean) {
        // With no score, the level image keeps its previous state.
        if (singSongCallBackBean == null || TextUtils.isEmpty(singSongCallBackBean.getOverall())) {
            return;
        }
        double overall = Double.parseDouble(singSongCallBackBean.getOverall());
        // The thresholds are strict: 98 gives perfect, 97 or 85 gives great, 84 or 60 gives good,
        // 59.5 gives good and 59 gives retry.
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

    /**
     * Must be called before the view is created if the host needs the initial bean from initData.
     */
    public void setWholeImitateWordListener(OnWholeImitateStudyListener listener) {
        this.listener = listener;
    }
}
