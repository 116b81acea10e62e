/*
 * Runs a spoken-answer exercise. Arguments supply the question, the binding gets a view model
 * built from it, and the list starts with one entry per detail item. Checking the record toggle,
 * when online, shows a hint overlay, disables the video player and starts a SingSong recording
 * against vo.getAnswer(). Unchecking stops it, and the JSON result reaches recordResult through
 * endListener. recordResult appends the user's recording and the reference sentence to the list,
 * locks the toggle and reports the score. onViewCreated sets up the recorder listeners before the
 * toggle listener, so both exist before the first toggle.
 */
package com.pelvilin.android.phoneapp.business.actualtrain;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentOralPracticeBinding;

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
import com.pelvilin.android.phoneapp.utils.NetworkUtil;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.ixdaro.ai.singsong.SingSongCallBackBean;
import com.ixdaro.ai.singsong.SingSongUtils;

import java.util.ArrayList;
import java.util.List;

public class OralPracticeFragment extends BaseFragment {

    private FragmentOralPracticeBinding binding;
    private VideoToQuestionAdapter adapter;
    /**
     * The full list behind the adapter; recordResult appends to it and hands the whole list back
     * to the adapter each time.
     */
    private List<VideoToQuestionVo> videoToQiestions;
    private List<ActualTrainQDetailVo> questionDetailList;
    private ActualTrainQuestionVo vo;
    private SingSongUtils.SingSongRecordStartListener startListener;
    private SingSongUtils.SingSongRecordEndListener endListener;
    private RecordTimeOutDialog timeOutDialog;
    private OnActualTrainCallBackListener listener;
    private ActualTrainCallBackBean callBackBean;

    public static OralPracticeFragment newInstance(ActualTrainQuestionVo vo) {
        OralPracticeFragment fragment = new OralPracticeFragment();
        Bundle args = new Bundle();
        args.putSerializable("vo", vo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            vo = (ActualTrainQuestionVo) getArguments().getSerializable("vo");
            questionDetailList = vo.getQuestionDetailList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_oral_practice, container, false);
        // vo is read in onCreate, which runs before this, so the view model sees the parsed
        // question.
        binding.setVm(ActualTrainVm.transform(vo));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        initView();
        initVoiceListener();
        initListener();
    }

    private void initView() {
        timeOutDialog = new RecordTimeOutDialog(getContext());
        if (vo != null) {
            binding.tvTitle.setText(vo.getTitle());
        }
    }

    private void initListener() {
        binding.ivRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (NetworkUtil.isConnected(getContext())) {
                        // Recording starts only when the network is connected, with fixed
                        // arguments and startListener for start events.
                        showDialog(isChecked);
                        binding.tvRecord.setText("正在录音");
                        binding.videoPlayerView.setStatus(false);
                        if (vo != null) {
                            SingSongUtils.getInstance().recordStart("2",
                                    vo.getAnswer(), "100", 20.0F, startListener);
                        }
                    } else {
                        // Resetting the toggle inside its own listener re-enters this method with
                        // isChecked false, which runs the stop branch below.
                        binding.ivRecord.setChecked(false);
                        ToastUtil.showToastMsg("网络异常，请重试!");
                    }
                } else {
                    showDialog(isChecked);
                    binding.tvRecord.setText("录音完成");
                    // Results of this stop arrive later through endListener.onRecordResult.
                    SingSongUtils.getInstance().recordStop(endListener);
                }
            }
        });
    }

    private void showDialog(boolean isChecked) {
        if (isChecked) {
            binding.recordHintDialog.setVisibility(View.VISIBLE);
            // The video player is disabled while recording and enabled again when the overlay is
            // hidden.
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
                // Unchecking triggers the toggle listener's stop branch, which hides the overlay
                // and re-enables the video.
                if (binding.ivRecord.isChecked()) {
                    binding.ivRecord.setChecked(false);
                }
            }

            @Override
            public void onRecordStartTimeOut(String s) {
                binding.ivRecord.setChecked(false);
                if (timeOutDialog != null) {
                    timeOutDialog.show();
                }
                // Counts down 3000 ms with 1000 ms ticks, then closes the timeout dialog; the tick
                // callback does nothing.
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
            public void onRecordResult(String s) {
                Log.e("tag", "返回result结果=" + s);
                recordResult(s);
            }

            @Override
            public void onRecordPath(String s) {
            }

        };
    }

    private void recordResult(String s) {
        // An empty result adds nothing and sends no callback.
        if (!TextUtils.isEmpty(s)) {
            Gson gson = new Gson();
            SingSongCallBackBean bean = gson.fromJson(s, SingSongCallBackBean.class);
            VideoToQuestionVo recorderMyVoice = new VideoToQuestionVo();
            recorderMyVoice.setAudio(bean.getAudioUrl());
            recorderMyVoice.setScore(Double.parseDouble(bean.getOverall()));
            recorderMyVoice.setType(1);
            // wavetime is parsed as an integer and divided by 1000, e.g. "3500" becomes 3, the
            // remainder dropped.
            recorderMyVoice.setWavetime(Integer.parseInt(bean.getWavetime()) / 1000);
            recorderMyVoice.setAvatar(UserInfo.avatar);
            videoToQiestions.add(recorderMyVoice);

            // After the user's type 1 entry, a type 0 entry with the expected answer is added,
            // using the first detail entry's avatar when one exists.
            VideoToQuestionVo vmTxt = new VideoToQuestionVo();
            vmTxt.setSentence(vo.getAnswer());
            vmTxt.setType(0);
            if (questionDetailList != null && questionDetailList.size() > 0) {
                vmTxt.setAvatar(questionDetailList.get(0).getAvatar());
            }
            videoToQiestions.add(vmTxt);

            adapter.setNewData(VideoToQuestionItem.transForm(videoToQiestions));
            // Scrolls to the entry just added at the end of the refreshed list.
            binding.recycleViewSeeVideo.smoothScrollToPosition(adapter.getItemCount() - 1);
            // The toggle is disabled after a result, so each fragment takes a single recording.
            binding.ivRecord.setEnabled(false);
            //回传参数
            callBackBean.setScore(Double.parseDouble(bean.getOverall()));
            if (listener != null) {
                listener.onCallBack(callBackBean);
            }
        }
    }

    private void initAdapter() {
        adapter = new VideoToQuestionAdapter(null, getContext());
        adapter.bindToRecyclerView(binding.recycleViewSeeVideo);
        binding.recycleViewSeeVideo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // initData uses the adapter, so it runs only after the adapter is created and bound.
        initData();
    }

    private void initData() {
        // Each detail entry becomes a type 0 item carrying its sentence, audio and avatar. If vo
        // is null, callBackBean and the list stay null.
        if (vo != null) {
            callBackBean = new ActualTrainCallBackBean();
            callBackBean.setPosition(vo.getId());
            callBackBean.setQuestionId(vo.getId());
            callBackBean.setQuestion(vo.getTitle());
            videoToQiestions = new ArrayList<>();
            if (questionDetailList != null && questionDetailList.size() > 0) {
                for (ActualTrainQDetailVo detailVo : questionDetailList) {
                    videoToQiestions.add(new VideoToQuestionVo(detailVo.getSentence(), detailVo.getAudio(), detailVo.getAvatar(), 0));
                }
                adapter.addData(VideoToQuestionItem.transForm(videoToQiestions));
            }
        }
    }

    @Override
    public void onPause() {
        binding.videoPlayerView.onPause();
        if (adapter != null) {
            adapter.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Tears down the video player, the shared countdown and the timeout dialog. A recording
        // still running is stopped with no listener, so its result is not processed.
        binding.videoPlayerView.onDestroy();
        CountDownTimerUtils.getInstance().cancelCountDown();
        if (timeOutDialog != null) {
            timeOutDialog.cancel();
        }
        if (binding.ivRecord.isChecked()) {
            SingSongUtils.getInstance().recordStop(null);
        }
        if (adapter != null) {
            adapter.onDestory();
        }

        super.onDestroyView();
    }

    //视频答题的回调接口
    public void setOnCallBackListener(OnActualTrainCallBackListener listener) {
        this.listener = listener;
    }
}
