/*
 * Runs a watch-the-video, answer-aloud exercise. The question sentences from the detail list are
 * shown as chat items in a RecyclerView. A record toggle starts and stops a SingSong evaluation
 * against the question's answer; it is blocked without network and, while it runs, shows a hint
 * overlay and pauses and disables the video player. When the result JSON arrives, the learner's
 * recording with its score and duration and then the reference answer are appended, the list is
 * refreshed, recording is disabled and the score goes to the callback listener. initAdapter runs
 * first in onViewCreated because it creates the item list, the adapter data and callBackBean that
 * recordResult later writes into.
 */
package com.pelvilin.android.phoneapp.business.actualtrain;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentSeeVideoToQuestionBinding;

import com.google.gson.Gson;
import com.pelvilin.android.phoneapp.UserInfo;
import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.base.ui.widget.RecordTimeOutDialog;
import com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionAdapter;
import com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem;
import com.pelvilin.android.phoneapp.business.actualtrain.impl.OnActualTrainCallBackListener;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainCallBackBean;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQDetailVo;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQuestionVo;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion.VideoToQuestionVo;
import com.pelvilin.android.phoneapp.utils.CountDownTimerUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.NetworkUtil;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.ixdaro.ai.singsong.SingSongCallBackBean;
import com.ixdaro.ai.singsong.SingSongUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 看视频 —— 看问题 模块，有语音操作
 */
public class SeeVideoToQuestionFragment extends BaseFragment {


    private FragmentSeeVideoToQuestionBinding binding;
    private ActualTrainQuestionVo vo;
    private VideoToQuestionAdapter adapter;
    /**
     * Backing list of chat items; it only grows, and the whole list is converted and handed to the
     * adapter again on each result.
     */
    private List<VideoToQuestionVo> videoToQiestions;
    private ActualTrainCallBackBean callBackBean;
    private List<ActualTrainQDetailVo> questionDetailList;
    private OnActualTrainCallBackListener listener;
    private SingSongUtils.SingSongRecordStartListener startListener;
    private SingSongUtils.SingSongRecordEndListener endListener;
    private SingSongUtils.SingSongPlayRecordListener playRecordListener;
    private RecordTimeOutDialog timeOutDialog;

    public static SeeVideoToQuestionFragment newInstance(ActualTrainQuestionVo vo) {
        SeeVideoToQuestionFragment fragment = new SeeVideoToQuestionFragment();
        Bundle args = new Bundle();
        args.putSerializable("vo", vo);
        fragment.setArguments(args);
        return fragment;
    }

    public SeeVideoToQuestionFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            vo = (ActualTrainQuestionVo) getArguments().getSerializable("vo");
            // questionDetailList may be null; initData and recordResult both check it before use.
            questionDetailList = vo.getQuestionDetailList();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_see_video_to_question, container, false);
        binding.setVm(ActualTrainVm.transform(vo));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initAdapter also calls initData, so the list, adapter and callBackBean exist before the
        // toggle can start a recording.
        initAdapter();
        initView();
        initVoiceListener();
        initListener();

    }

    private void initView() {
        timeOutDialog = new RecordTimeOutDialog(getContext());
    }

    private void initListener() {
        // 开始录音
        binding.ivRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Without network the toggle is unchecked again; that re-enters this listener with
                // false, which hides the overlay, sets the text to the finished state and calls
                // recordStop.
                if (isChecked && !NetworkUtil.isConnected(getContext())) {
                    binding.ivRecord.setChecked(false);
                    ToastUtil.showToastMsg("网络异常，请重试!");
                    return;
                }
                // The overlay and player lock follow the toggle in both directions, before the
                // recorder is started or stopped.
                showDialog(isChecked);
                if (isChecked) {
                    binding.tvRecord.setText("正在录音");
                    binding.videoPlayerView.setStatus(false);
                    if (vo != null) {
                        // The recording is evaluated against vo's answer; if vo is null no
                        // recording starts, although the overlay is already shown.
                        SingSongUtils.getInstance().recordStart("2",vo.getAnswer(),"100",20f, startListener);
                    }
                } else {
                    binding.tvRecord.setText("录音完成");
                    // endListener is passed here so its onRecordResult later drives recordResult.
                    SingSongUtils.getInstance().recordStop(endListener);
                }
            }
        });
    }

    private void showDialog(boolean isChecked) {
        if (isChecked) {
            binding.recordHintDialog.setVisibility(View.VISIBLE);
            binding.videoPlayerView.setViewEnable(false);
        } else {
            binding.recordHintDialog.setVisibility(View.GONE);
            binding.videoPlayerView.setViewEnable(true);
        }
    }


    private void initVoiceListener() {
        startListener = new SingSongUtils.SingSongRecordStartListener() {
            @Override
            public void onRecordStart() {
            }

            @Override
            public void onRecordStartError() {
                // Unchecking only when still checked makes the toggle listener hide the overlay
                // and stop the recorder, without an extra false event when it is already off.
                if(binding.ivRecord.isChecked()){
                    binding.ivRecord.setChecked(false);
                }
            }

            @Override
            public void onRecordStartTimeOut(String s) {
                // On a start timeout the toggle is unchecked, which stops recording. A timeout
                // dialog is then shown and closed by a 3000 ms countdown that ticks every 1000 ms.
                binding.ivRecord.setChecked(false);
                if(timeOutDialog != null){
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
        };
        endListener = new SingSongUtils.SingSongRecordEndListener() {
            @Override
            public void onRecordPath(String wavPath) {

            }

            @Override
            public void onRecordResult(String result) {
                // Every result string is logged before parsing.
                LogUtils.loge("返回结果：" + result);
                recordResult(result);
            }
        };
    }

    /**
     * 录音评分返回时的操作，将结果显示在聊天复述的地方
     *
     * @param result
     */
    private void recordResult(String result) {
        // A null or empty result is ignored: no items are added and no score is reported.
        if (!TextUtils.isEmpty(result)) {
            // The result is parsed as JSON; overall and wavetime are read as strings and parsed
            // below, so non-numeric values throw.
            SingSongCallBackBean singSongCallBackBean = new Gson().fromJson(result, SingSongCallBackBean.class);
            VideoToQuestionVo videoToQuestionVo = new VideoToQuestionVo();
            videoToQuestionVo.setAudio(singSongCallBackBean.getAudioUrl());
            videoToQuestionVo.setScore(Double.parseDouble(singSongCallBackBean.getOverall()));
            videoToQuestionVo.setType(1);
            // wavetime is divided by 1000 with integer division, so "3500" becomes 3.
            videoToQuestionVo.setWavetime(Integer.parseInt(singSongCallBackBean.getWavetime()) / 1000);
            videoToQuestionVo.setAvatar(UserInfo.avatar);
            // Two items are appended in order: the learner's recording (type 1, own avatar, score,
            // audio), then the reference answer (type 0, avatar of the first question detail when
            // one exists).
            videoToQiestions.add(videoToQuestionVo);
            VideoToQuestionVo toQuestionVo = new VideoToQuestionVo();
            toQuestionVo.setSentence(vo.getAnswer());
            toQuestionVo.setType(0);
            if (questionDetailList != null && questionDetailList.size() > 0) {
                toQuestionVo.setAvatar(questionDetailList.get(0).getAvatar());
            }
            videoToQiestions.add(toQuestionVo);
            // The whole item list is converted again and replaces the adapter data, then the view
            // scrolls to the newest item.
            adapter.setNewData(VideoToQuestionItem.transForm(videoToQiestions));
            binding.recycleViewSeeVideo.smoothScrollToPosition(adapter.getItemCount() - 1);
            // Recording is disabled after the first scored attempt, so each question is scored
            // once.
            binding.ivRecord.setEnabled(false);
            // The score sent to the listener is the same overall value parsed for the chat item.
            callBackBean.setScore(Double.parseDouble(singSongCallBackBean.getOverall()));
            if (listener != null) {
                listener.onCallBack(callBackBean);
            }
        }
    }


    /**
     * The adapter starts with no data and is bound to the RecyclerView before initData adds the
     * question items.
     */
    private void initAdapter() {
        adapter = new VideoToQuestionAdapter(null, getContext());
        adapter.bindToRecyclerView(binding.recycleViewSeeVideo);
        binding.recycleViewSeeVideo.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        initData();
    }

    /**
     * When vo is null, neither callBackBean nor the item list is created. Each detail otherwise
     * becomes a type-0 item with its sentence, an empty second field and its avatar.
     */
    private void initData() {
        if (vo != null) {
            callBackBean = new ActualTrainCallBackBean();
            callBackBean.setPosition(vo.getId());
            callBackBean.setQuestionId(vo.getId());
            callBackBean.setQuestion(vo.getTitle());
            videoToQiestions = new ArrayList<>();
            if (questionDetailList != null && questionDetailList.size() > 0) {
                for (ActualTrainQDetailVo detail : questionDetailList) {
                    videoToQiestions.add(new VideoToQuestionVo(detail.getSentence(), "", detail.getAvatar(), 0));
                }
                adapter.addData(VideoToQuestionItem.transForm(videoToQiestions));
            }
        }
    }

    @Override
    public void onPause() {
        // The video player and the adapter are paused before the base class handles onPause.
        binding.videoPlayerView.onPause();
        if (adapter != null) {
            adapter.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        binding.videoPlayerView.onDestroy();
        // The countdown helper is a shared instance, so this cancels whichever countdown it is
        // running, including the timeout dialog's.
        CountDownTimerUtils.getInstance().cancelCountDown();
        if (timeOutDialog != null) {
            timeOutDialog.cancel();
        }
        // An active recording is stopped with a null listener instead of endListener, so this
        // fragment's result handler is not passed on during teardown.
        if (binding.ivRecord.isChecked()) {
            SingSongUtils.getInstance().recordStop(null);
        }
        if (adapter != null) {
            adapter.onDestory();
        }
        super.onDestroyView();
    }

    /**
     * Optional; without a listener the score is still shown in the list but not reported.
     */
    public void setOnCallBackListener(OnActualTrainCallBackListener listener) {
        this.listener = listener;
    }
}
