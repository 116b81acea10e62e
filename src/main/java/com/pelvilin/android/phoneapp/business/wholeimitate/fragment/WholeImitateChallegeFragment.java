/*
 * Shows a list of challenge sentences and coordinates three mutually exclusive audio activities:
 * playing each sentence's reference clip in sequence, recording the user reading every sentence at
 * once through SingSongUtils, and playing that recording back. Arguments from newInstance are read
 * in onCreate, and onViewCreated builds the list, the clip URL array and the joined reference
 * text. Each activity has its own state field, and every click handler checks or stops the others
 * first; while recording runs, the other two are refused. A countdown of spendTime seconds ends a
 * recording automatically. The scored result then fills recordUrl, wavetime and recordScore before
 * the host is notified.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentHoloChallegeBinding;

import com.google.gson.reflect.TypeToken;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.business.common.NoScrollLinearLayoutManager;
import com.pelvilin.android.phoneapp.business.wholeimitate.adapter.WholeImitateChallengeAdapter;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateChallengeVm;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateGetChallengeDetailBean;
import com.pelvilin.android.phoneapp.utils.ClickUtil;
import com.pelvilin.android.phoneapp.utils.CountDownTimerUtils;
import com.pelvilin.android.phoneapp.utils.CountDownTimerUtilsSum;
import com.pelvilin.android.phoneapp.utils.GsonUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.MediaUtils;
import com.pelvilin.android.phoneapp.utils.PermissionsUtils;
import com.pelvilin.android.phoneapp.utils.RecordTimeOutDialogUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.ixdaro.ai.singsong.SingSongCallBackBean;
import com.ixdaro.ai.singsong.SingSongUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each activity's state moves between MediaUtils.MEDIAPLAY_BEFORE_START, MEDIAPLAY_PLAYING and
 * MEDIAPLAY_PLAY_END, and only PLAYING is tested anywhere, so BEFORE_START and PLAY_END behave the
 * same.
 */
public class WholeImitateChallegeFragment extends BaseFragment {

    /**
     * Set in onCreateView and used by every UI update afterwards, including async SingSongUtils
     * and timer callbacks.
     */
    private FragmentHoloChallegeBinding binding;

    private WholeImitateChallengeVm wholeImitateChallengeVm;
    private WholeImitateChallengeAdapter wholeImitateChallengeAdapter;


    /**
     * Every sentence's English text joined with no separator, passed to recordStart as the text to
     * score against; "Hi." and "Bye." become "Hi.Bye.".
     */
    String englishSumStr = "";

    CountDownTimerUtils.CountDownTickListener countDownTickListener = null;

    /**
     * Seconds; recordingChallenge multiplies by 1000, so 5 gives a 5000 ms countdown before
     * recording stops itself.
     */
    private int spendTime = 0;//限制录音时间
    /**
     * Integer part of the engine's overall score, written by showLevel and left unchanged when a
     * result fails to parse.
     */
    private int recordScore = 0;//录音评分
    private String recordUrl = "";//录音地址

    private List<WholeImitateGetChallengeDetailBean.SentenceListBean> sentenceListBeanList = new ArrayList<>();//考试或挑战单个内容实体类


    /**
     * Index into audioUrlArray of the clip now playing; reset to 0 on each speaker click and after
     * the last clip.
     */
    private int audioNum = 0;//播放小喇叭的序号


    /**
     * True only when the countdown, not the user, ended the recording; it makes onRecordResult
     * show the timeout dialog before scoring. Reset at each record click and after that dialog
     * closes.
     */
    boolean isTimeout = false;

    private String mWavPath = "";//录音地址路径wav格式
    private String wavetime = "";//录音时长

    /**
     * Chooses the label set on a record click; the permission callback then replaces it with the
     * recording label anyway.
     */
    private boolean isFirstClickBoolean = true;//是否第一次点击录音

    /**
     * State of the reference-clip sequence; setting it to PLAY_END also stops the completion
     * listener from chaining to the next clip.
     */
    private int mediaPlayState = MediaUtils.MEDIAPLAY_BEFORE_START;

    /**
     * One reference URL per sentence in list order, filled in initData; its length bounds
     * audioNum.
     */
    private String[] audioUrlArray;

    /**
     * Chains clips: with three URLs, the ends of clips 0 and 1 start clips 1 and 2, and the end of
     * clip 2 calls allAudioPlayOver and resets the index to 0. Either branch runs only while
     * mediaPlayState is still PLAYING, so a paused sequence does not resume here.
     */
    MediaPlayer.OnCompletionListener listener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer player) {
            if (audioNum < audioUrlArray.length - 1 && mediaPlayState == MediaUtils.MEDIAPLAY_PLAYING) {//第一个到倒数第二个音频播放结束
                audioNum = audioNum + 1;
                playAudioIndexOfNum();
            } else if (audioNum == audioUrlArray.length - 1 && mediaPlayState == MediaUtils.MEDIAPLAY_PLAYING) {//最后一个播放结束
                allAudioPlayOver();
                audioNum = 0;//播放结束序号变为0
            }
        }
    };

    /**
     * recordState covers recording and rePlayState covers playback of the user's recording; both
     * are toggled by their buttons.
     */
    private int recordState = MediaUtils.MEDIAPLAY_BEFORE_START;
    private int rePlayState = MediaUtils.MEDIAPLAY_BEFORE_START;

    /**
     * Called from handleRecordResult after a result parses, so the host reads the score, URL and
     * duration only after this fires.
     */
    OnHasRecorded onHasRecorded;

    public interface OnHasRecorded {
        void onHasRecorded();
    }

    /**
     * Lets the host see whether a recording is in progress, which is PLAYING in this field.
     */
    public int getRecordState() {
        return recordState;
    }

    public void setRecordState(int recordState) {
        this.recordState = recordState;
    }

    /**
     * The sentence list travels in the arguments Bundle as a JSON string, and onCreate parses it
     * back with a TypeToken for the generic list type.
     */
    public static WholeImitateChallegeFragment newInstance(int spendTime, List<WholeImitateGetChallengeDetailBean.SentenceListBean> list) {
        WholeImitateChallegeFragment fragment = new WholeImitateChallegeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("spendTime", spendTime);
        bundle.putString("sentenceList", GsonUtils.toJson(list));
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnHasRecorded(OnHasRecorded onHasRecorded) {
        this.onHasRecorded = onHasRecorded;
    }

    public void setCountDownTickListener(CountDownTimerUtils.CountDownTickListener countDownTickListener) {
        this.countDownTickListener = countDownTickListener;
    }

    public int getRecordScore() {
        return recordScore;
    }

    public String getRecordUrl() {
        return recordUrl;
    }


    public String getWavetime() {
        return wavetime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, spendTime stays 0 and the list stays empty.
        if (getArguments() == null) {
            return;
        }
        Bundle bundle = getArguments();
        spendTime = bundle.getInt("spendTime");
        LogUtils.logMe("spendTime:" + spendTime);
        sentenceListBeanList = GsonUtils.fromJson(bundle.getString("sentenceList"), new TypeToken<List<WholeImitateGetChallengeDetailBean.SentenceListBean>>() {
        });
        LogUtils.logMe("sentenceListBean:" + (sentenceListBeanList == null ? "" : sentenceListBeanList));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_holo_challege, container, false);

        binding.setVmChallenge(wholeImitateChallengeVm);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because initData adds items to the adapter that initView
        // creates.
        initView();
        initData();
    }

    private void initData() {
        // The list shows the converted sentences, while the loop below reads the raw beans for
        // text and audio.
        wholeImitateChallengeAdapter.addData(WholeImitateChallengeVm.transform(sentenceListBeanList));
        StringBuffer sb = new StringBuffer();
        audioUrlArray = new String[sentenceListBeanList.size()];
        for (int i = 0; i < sentenceListBeanList.size(); i++) {
            WholeImitateGetChallengeDetailBean.SentenceListBean sentenceListBean = sentenceListBeanList.get(i);
            sb.append(sentenceListBean.getEnglish());
            audioUrlArray[i] = sentenceListBean.getAudio();
        }
        englishSumStr = sb.toString();
    }

    private void initView() {

        wholeImitateChallengeAdapter = new WholeImitateChallengeAdapter();
        // Binding the adapter to the RecyclerView before the layout manager is set; both must
        // exist before initData adds data.
        wholeImitateChallengeAdapter.bindToRecyclerView(binding.rvHoloChalenge);
        binding.rvHoloChalenge.setFocusable(false);
        NoScrollLinearLayoutManager linearLayoutManager = new NoScrollLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setCanScrollVertivally(true);
        binding.rvHoloChalenge.setLayoutManager(linearLayoutManager);


        binding.llPlayRecordHoloChallege.setOnClickListener(onClickListener);
        binding.ivRecordAudioHoloChallege.setOnClickListener(onClickListener);
        binding.ivReplayHoloChallege.setOnClickListener(onClickListener);

        // Stays hidden until a recording path arrives in stopRecordSSAndSetStateEnd, so playback
        // can't be tried before anything is recorded.
        binding.ivReplayHoloChallege.setVisibility(View.GONE);
    }


    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_play_record_holoChallege://小喇叭   IV
                    LogUtils.logMe("点击了  小喇叭  按钮");
                    clickRightHorn();
                    break;
                case R.id.iv_replay_holo_challege://录音回放
                    binding.tvReplayPopHoloChallege.setVisibility(View.INVISIBLE);
                    LogUtils.logMe("点击了  录音回放   按钮");
                    clickRePlay();
                    break;
                case R.id.iv_record_audio_holo_challege://录音    IV
                    LogUtils.logMe("点击了  录音  按钮");
                    // Only the record button has the fast double-click guard, because each
                    // accepted click toggles recording on or off.
                    if (!ClickUtil.isFastDoubleClick(v.getId())) {
                        if (isFirstClickBoolean) {
                            binding.tvRecordAgainHoloChallege.setText("点击录音");
                            isFirstClickBoolean = false;
                        } else {
                            binding.tvRecordAgainHoloChallege.setText("重新录音");
                        }
                        clickRecord();
                    }
                    break;
            }
        }
    };

    /**
     * Toggles playback of the user's recording: refused with a toast while recording, and the
     * reference clip is paused first so both never sound together.
     */
    private void clickRePlay() {

        if (recordState == MediaUtils.MEDIAPLAY_PLAYING) {
            ToastUtil.showToastMsg(getString(R.string.you_can_do_nothing_util_recording_end));
            return;
        }
        if (mediaPlayState == MediaUtils.MEDIAPLAY_PLAYING) {//录音回放之间如果右小喇叭在播放，暂停小喇叭播放
            MediaUtils.stopAnimationPlayAudio(binding.ivPlayRecordHoloChallege);
            MediaUtils.pause();
            mediaPlayState = MediaUtils.MEDIAPLAY_PLAY_END;
        }
        if (rePlayState != MediaUtils.MEDIAPLAY_PLAYING) {
            LogUtils.logMe("播放录音  ss");

            // The button icon and rePlayState change only after the permission is granted; the
            // playBack finish callback puts both back when playback ends on its own.
            PermissionsUtils.getRecordPermission(getContext(), new PermissionsUtils.PermissionsYesListener() {
                @Override
                public void onPermissionsYes(List<String> permissionsResultEntities) {
                    binding.ivReplayHoloChallege.setBackgroundResource(R.drawable.ic_voice_stop);
                    rePlayState = MediaUtils.MEDIAPLAY_PLAYING;
                    SingSongUtils.getInstance().playBack(new SingSongUtils.SingSongPlayRecordListener() {
                        @Override
                        public void onPlayRecordFinish() {
                            rePlayState = MediaUtils.MEDIAPLAY_PLAY_END;
                            binding.ivReplayHoloChallege.setBackgroundResource(R.drawable.ic_voice_play);
                        }
                    });
                }
            });

        } else {
            LogUtils.logMe("暂停 播放录音  ss");
            stopPlayRecordSSAndSetStateEnd();
        }
    }

    /**
     * Toggles recording after stopping both kinds of playback, whatever the branch. Starting goes
     * through the permission check; stopping goes through stopRecordSSAndSetStateEnd, which
     * delivers a result.
     */
    private void clickRecord() {
        isTimeout = false;

        if (mediaPlayState == MediaUtils.MEDIAPLAY_PLAYING) {
            MediaUtils.stopAnimationPlayAudio(binding.ivPlayRecordHoloChallege);
            MediaUtils.pause();
            mediaPlayState = MediaUtils.MEDIAPLAY_PLAY_END;
        }
        if (rePlayState == MediaUtils.MEDIAPLAY_PLAYING) {
            stopPlayRecordSSAndSetStateEnd();
        }
        if (recordState != MediaUtils.MEDIAPLAY_PLAYING) {

            PermissionsUtils.getRecordPermission(getContext(), new PermissionsUtils.PermissionsYesListener() {
                @Override
                public void onPermissionsYes(List<String> permissionsResultEntities) {
                    // State and UI switch to recording only once the permission is granted; a
                    // refusal leaves the button as it was.
                    recordState = MediaUtils.MEDIAPLAY_PLAYING;
                    binding.ivRecordAudioHoloChallege.setBackgroundResource(R.drawable.ic_record_stop);
                    binding.tvRecordAgainHoloChallege.setText("正在录音");
                    // Starts the scoring engine lazily, on the first recording only, if nothing
                    // has initialised it yet.
                    if (!SingSongUtils.getInstance().getHasInited()) {
                        SingSongUtils.getInstance().initSingEnge(getActivity());
                    }
                    recordingChallenge();
                }
            });
        } else {
            LogUtils.logMe("暂停录音  ss");
            LogUtils.logMe("isTimeout 停止录音 :" + isTimeout);
            stopRecordSSAndSetStateEnd();
        }
    }

    /**
     * Starts scoring against englishSumStr. When the engine confirms the start, a countdown of
     * spendTime seconds begins and, on finishing, marks isTimeout and stops the recording as a
     * manual stop would. A start error only resets the button. A start timeout resets it, shows
     * the timeout dialog for 2000 ms and then handles the result the engine passed in.
     */
    private void recordingChallenge() {
        SingSongUtils.getInstance().recordStart("2", englishSumStr, "100", 1.0f, new SingSongUtils.SingSongRecordStartListener() {
            @Override
            public void onRecordStart() {
                LogUtils.logMe("isTimeout   倒计时5秒  开始 :" + isTimeout);
                CountDownTimerUtils.getInstance().startCountDown(spendTime * 1000, 1000L,
                        null,
                        new CountDownTimerUtils.CountDownTimerUtilsFinishListener() {
                            @Override
                            public void onFinishCallBack() {
                                isTimeout = true;
                                LogUtils.logMe("isTimeout 倒计时5秒 onFinish :" + isTimeout);
                                stopRecordSSAndSetStateEnd();
                            }
                        });

            }

            @Override
            public void onRecordStartError() {
                LogUtils.logMe("isTimeout 录音出错 :" + isTimeout);
                recordState = MediaUtils.MEDIAPLAY_PLAY_END;
                binding.ivRecordAudioHoloChallege.setBackgroundResource(R.drawable.ic_record);
                binding.tvRecordAgainHoloChallege.setText("重新录音");
            }

            @Override
            public void onRecordStartTimeOut(final String result) {

                LogUtils.logMe("isTimeout 录音超时 :" + isTimeout);
                recordState = MediaUtils.MEDIAPLAY_PLAY_END;
                binding.ivRecordAudioHoloChallege.setBackgroundResource(R.drawable.ic_record);
                binding.tvRecordAgainHoloChallege.setText("重新录音");
                RecordTimeOutDialogUtils.showRecordTimeOutDialog(getActivity());

                // Runs on CountDownTimerUtilsSum, a different class from the CountDownTimerUtils
                // timer that stopRecordSSAndSetStateEnd and onPause cancel.
                CountDownTimerUtilsSum.getInstance().startCountDown(2000L, 1000L,
                        null,
                        new CountDownTimerUtilsSum.CountDownTimerUtilsFinishListener() {
                            @Override
                            public void onFinishCallBack() {
                                LogUtils.logMe("isTimeout 录音超时  onFinish:" + isTimeout);
                                RecordTimeOutDialogUtils.dismissRecordTimeOutDialog();
                                handleRecordResult(result);

                            }
                        });


            }
        });
    }

    /**
     * Refused while recording; otherwise stops playback of the recording and always restarts the
     * reference clips from the first, even if they were already playing.
     */
    private void clickRightHorn() {

        if (recordState == MediaUtils.MEDIAPLAY_PLAYING) {
            ToastUtil.showToastMsg(getString(R.string.you_can_do_nothing_util_recording_end));
            return;
        }
        if (rePlayState == MediaUtils.MEDIAPLAY_PLAYING) {//播放小喇叭之前如果录音回放在播放，停止录音回放
            stopPlayRecordSSAndSetStateEnd();
        }
        MediaUtils.startAnimationPlayAudio(binding.ivPlayRecordHoloChallege);

        mediaPlayState = MediaUtils.MEDIAPLAY_PLAYING;

        audioNum = 0;//播放按钮将序号置为0
        playAudioIndexOfNum();
    }

    /**
     * 从多个音频url数组中，按序号播放某个音频url
     */
    private void playAudioIndexOfNum() {
        // The completion listener moves on to the next clip from here, so the clips play back to
        // back.
        MediaUtils.playSound(getActivity(), audioUrlArray[audioNum], 0, listener);
    }

    /**
     * 所有的音频播放完毕
     */
    private void allAudioPlayOver() {
        mediaPlayState = MediaUtils.MEDIAPLAY_PLAY_END;//播放到最后一个播放结束
        MediaUtils.stopAnimationPlayAudio(binding.ivPlayRecordHoloChallege);
    }


    /**
     * Stops the engine's playback and resets the replay state and icon in one place, for the
     * replay toggle, record, speaker and onPause.
     */
    private void stopPlayRecordSSAndSetStateEnd() {
        SingSongUtils.getInstance().stopPlayBack();
        rePlayState = MediaUtils.MEDIAPLAY_PLAY_END;
        binding.ivReplayHoloChallege.setBackgroundResource(R.drawable.ic_voice_play);
    }

    /**
     * Cancelling the countdown first matters: after a manual stop the timer would otherwise fire
     * later, set isTimeout and call recordStop a second time.
     */
    private void stopRecordSSAndSetStateEnd() {
        CountDownTimerUtils.getInstance().cancelCountDown();
        SingSongUtils.getInstance().recordStop(new SingSongUtils.SingSongRecordEndListener() {
            @Override
            public void onRecordPath(String path) {
                // This fires when the recording file path arrives, which is before the scored
                // result is handled; the host hears of the recording only with its score.
                recordState = MediaUtils.MEDIAPLAY_PLAY_END;

                binding.ivRecordAudioHoloChallege.setBackgroundResource(R.drawable.ic_record);
                binding.tvRecordAgainHoloChallege.setText("重新录音");
                binding.ivReplayHoloChallege.setVisibility(View.VISIBLE);
                // The replay hint bubble appears after only the first challenge recording ever,
                // because the cached flag is cleared at once.
                if (KeyValueCache.getIsFirstHoloChallenge()) {//是否是第一次进入挑战
                    binding.tvReplayPopHoloChallege.setVisibility(View.VISIBLE);
                    KeyValueCache.saveIsFirstHoloChallenge(false);
                } else {
                    binding.tvReplayPopHoloChallege.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onRecordResult(final String result) {
                // When the countdown ended the recording, the timeout dialog stays for 2000 ms
                // before the result is scored and isTimeout is cleared; a manual stop scores
                // immediately.
                if (isTimeout) {
                    RecordTimeOutDialogUtils.showRecordTimeOutDialog(getActivity());
                    CountDownTimerUtils.getInstance().startCountDown(2000L, 1000L,
                            null,
                            new CountDownTimerUtils.CountDownTimerUtilsFinishListener() {
                                @Override
                                public void onFinishCallBack() {
                                    RecordTimeOutDialogUtils.dismissRecordTimeOutDialog();
                                    isTimeout = false;
                                    handleRecordResult(result);
                                }
                            });
                } else {
                    handleRecordResult(result);
                }
            }
        });
    }

    /**
     * The result is JSON; if it parses to null, nothing is stored and the host gets no callback.
     */
    private void handleRecordResult(String result) {
        SingSongCallBackBean singSongCallBackBean = GsonUtils.fromJson(result, SingSongCallBackBean.class);
        if (singSongCallBackBean == null) {
            return;
        }
        recordUrl = singSongCallBackBean.getAudioUrl();
        wavetime = singSongCallBackBean.getWavetime();
        showLevel(singSongCallBackBean);
        if (onHasRecorded != null) {
            onHasRecorded.onHasRecorded();
        }
    }


    /**
     * overall is parsed as a double and truncated, so "87.6" gives 87; an empty or null overall
     * leaves the score 0.
     */
    private void showLevel(SingSongCallBackBean data) {
        double recordD = 0;
        if (data == null) {
            return;
        }
        String overall = data.getOverall();
        LogUtils.logMe("508   overall :" + overall);
        if (!TextUtils.isEmpty(overall)) {
            recordD = Double.valueOf(overall);
        }

        recordScore = (int) recordD;
    }


    /*************************************以下声音的播放和录音有逻辑交集，不允许同时发生，所以把互相作为对方的前置条件***********************************/

    @Override
    public void onPause() {
        // Stops whatever is active when the fragment pauses. Recording is cancelled with cancel,
        // not stopped with recordStop, and the button is reset directly because no stop listener
        // is registered here.
        super.onPause();

        if (mediaPlayState == MediaUtils.MEDIAPLAY_PLAYING) {//小喇叭停止播放
            MediaUtils.stopAnimationPlayAudio(binding.ivPlayRecordHoloChallege);
            MediaUtils.pause();
            mediaPlayState = MediaUtils.MEDIAPLAY_PLAY_END;
        }

        if (recordState == MediaUtils.MEDIAPLAY_PLAYING) {
            // Cancelling the countdown keeps its finish callback from calling recordStop on a
            // recording already cancelled.
            CountDownTimerUtils.getInstance().cancelCountDown();
            SingSongUtils.getInstance().cancel();
            LogUtils.logMe("正在录音，按下了返回键， 取消本次录音");
            recordState = MediaUtils.MEDIAPLAY_PLAY_END;
            binding.ivRecordAudioHoloChallege.setBackgroundResource(R.drawable.ic_record);
            binding.tvRecordAgainHoloChallege.setText("重新录音");
        }

        if (rePlayState == MediaUtils.MEDIAPLAY_PLAYING) {
            stopPlayRecordSSAndSetStateEnd();
        }
    }
}
