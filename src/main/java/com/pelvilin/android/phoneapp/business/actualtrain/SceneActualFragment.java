/*
 * Runs one spoken-answer question. The serialized question arrives in the arguments, and its
 * detail items are shown as a list. A toggle button then records the user's answer through the
 * SingSongUtils singleton, and the JSON result of the recording is parsed into a score. A first
 * attempt under 60 opens a dialog that offers one retry. Otherwise the attempt is appended to the
 * list, recording is disabled, and the score goes to the listener on the shared callBackBean.
 * onViewCreated builds the adapter and data, the timeout dialog and the voice listeners before it
 * wires the toggle, so every handler the toggle needs already exists when it first fires.
 */
package com.pelvilin.android.phoneapp.business.actualtrain;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentSceneActualBinding;

import com.google.gson.Gson;
import com.pelvilin.android.phoneapp.UserInfo;
import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.base.ui.widget.ConfirmDialog;
import com.pelvilin.android.phoneapp.base.ui.widget.RecordTimeOutDialog;
import com.pelvilin.android.phoneapp.business.actualtrain.adapter.SceneActualAdapter;
import com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem;
import com.pelvilin.android.phoneapp.business.actualtrain.impl.OnActualTrainCallBackListener;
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

public class SceneActualFragment extends BaseFragment {

    /**
     * Receives callBackBean once a result is final; when it is null the result is still shown but
     * nothing is reported.
     */
    private OnActualTrainCallBackListener listener;
    private ActualTrainQuestionVo vo;
    private FragmentSceneActualBinding binding;
    private SceneActualAdapter adapter;
    /**
     * Taken straight from the question in onCreate; it stays null when the fragment has no
     * arguments.
     */
    private List<ActualTrainQDetailVo> questionDetailList;
    private SingSongUtils.SingSongRecordStartListener startListener;
    private SingSongUtils.SingSongRecordEndListener endListener;
    private RecordTimeOutDialog timeOutDialog;
    //当前是第几次录音，只在第一次低分时询问是否重录
    private int recordNum = 1;
    /**
     * Built in initData only when vo is non-null; both the position and the question id are set to
     * the question's id.
     */
    private ActualTrainCallBackBean callBackBean;
    /**
     * Items in display order. initData creates the list only when vo is non-null, and recordResult
     * and getResult append to it.
     */
    private List<VideoToQuestionVo> videoToQiestions;

    /**
     * The question goes into the arguments under "vo", the key that onCreate reads back.
     */
    public static SceneActualFragment newInstance(ActualTrainQuestionVo vo) {
        SceneActualFragment fragment = new SceneActualFragment();
        Bundle args = new Bundle();
        args.putSerializable("vo", vo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            vo = (ActualTrainQuestionVo) getArguments().getSerializable("vo");
            questionDetailList = vo.getQuestionDetailList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scene_actual, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and its data come first. The voice listeners are created before the toggle
        // listener so that startListener and endListener are non-null by the time recording can
        // start.
        initAdapter();
        initView();
        initVoiceListener();
        initListener();
    }

    private void initView() {
        timeOutDialog = new RecordTimeOutDialog(getContext());
    }

    private void initListener() {
        binding.ivRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Recording is refused offline. setChecked(false) from inside this listener does
                // not call it again (CompoundButton skips nested broadcasts), so only the toast shows.
                if (isChecked && !NetworkUtil.isConnected(getContext())) {
                    binding.ivRecord.setChecked(false);
                    ToastUtil.showToastMsg("网络异常，请重试!");
                    return;
                }
                showDialog(isChecked);
                if (isChecked) {
                    binding.tvRecord.setText("正在录音");
                    // List playback is stopped on both toggle paths, with false when recording
                    // starts and true when it stops.
                    adapter.stopPlay(false);
                    if (vo != null) {
                        // Recording starts only when a question is present. The question's answer
                        // text is passed to the recorder, and start errors and timeouts come back
                        // through startListener.
                        SingSongUtils.getInstance().recordStart("2", vo.getAnswer(), "100", 20, startListener);
                    }
                } else {
                    binding.tvRecord.setText("录音完成");
                    adapter.stopPlay(true);
                    // The score arrives later through endListener.onRecordResult, which leads into
                    // recordResult.
                    SingSongUtils.getInstance().recordStop(endListener);
                }
            }
        });
    }

    /**
     * The hint overlay is visible exactly while the toggle is checked.
     */
    private void showDialog(boolean isChecked) {
        if (isChecked) {
            binding.recordHintDialog.setVisibility(View.VISIBLE);
        } else binding.recordHintDialog.setVisibility(View.GONE);
    }

    private void initVoiceListener() {
        startListener = new SingSongUtils.SingSongRecordStartListener() {
            @Override
            public void onRecordStart() {
            }

            // Unchecking the toggle here runs its unchecked branch, which hides the hint and calls
            // recordStop.
            @Override
            public void onRecordStartError() {
                if (binding.ivRecord.isChecked()) {
                    binding.ivRecord.setChecked(false);
                }
            }

            //返回内容含51000时不弹超时提示
            @Override
            public void onRecordStartTimeOut(String error) {
                //重置下图片
                binding.ivRecord.setChecked(false);
                if (!TextUtils.isEmpty(error) && error.contains("51000")) {
                    return;
                }
                if (null != timeOutDialog) {
                    timeOutDialog.show();
                }
                // The timeout dialog closes itself after 3000 ms. The 1000 ms ticks are ignored,
                // and onDestroy cancels this shared countdown.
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
            public void onRecordPath(String path) {
            }

            // A result containing "51000" only shows a toast. Nothing is added and recordNum is
            // left unchanged, so the still-enabled toggle can be used to record again.
            @Override
            public void onRecordResult(String result) {
                Log.e("tag", "返回result结果=" + result);
                if (!TextUtils.isEmpty(result) && result.contains("51000")) {
                    ToastUtil.showToastMsg("语音校验数据错误");
                    return;
                }
                recordResult(result);
            }
        };
    }

    /**
     * Does nothing on an empty result. Otherwise Gson parses the JSON, and overall is read as a
     * double while wavetime is divided by 1000 with integer division, so "4500" becomes 4. A
     * non-numeric value makes the parse methods throw NumberFormatException.
     */
    private void recordResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            SingSongCallBackBean bean = new Gson().fromJson(result, SingSongCallBackBean.class);
            double score = 0;
            int wavetime = 0;
            VideoToQuestionVo questionVo = new VideoToQuestionVo();
            if (bean != null) {
                if (bean.getOverall() != null) {
                    score = Double.parseDouble(bean.getOverall());
                }
                if (bean.getWavetime() != null)
                    wavetime = Integer.parseInt(bean.getWavetime()) / 1000;
            }
            questionVo.setAudio(bean.getAudioUrl());
            questionVo.setScore(score);
            questionVo.setType(1);
            questionVo.setWavetime(wavetime);
            questionVo.setAvatar(UserInfo.avatar);
            // Only on the first attempt is the reference answer added as a type 0 item, with the
            // first detail item's avatar, before the user's attempt. A retry therefore does not
            // repeat it.
            if (recordNum == 1) {
                VideoToQuestionVo firstVo = new VideoToQuestionVo();
                firstVo.setSentence(vo.getAnswer());
                firstVo.setType(0);
                if (null != questionDetailList && questionDetailList.size() > 0) {
                    firstVo.setAvatar(questionDetailList.get(0).getAvatar());
                }
                videoToQiestions.add(firstVo);
                adapter.setNewData(VideoToQuestionItem.transForm(videoToQiestions));
            }
            //第一次录音低于60分时询问是否重录
            if (score < 60 && recordNum == 1) {
                // recordNum is raised before the dialog opens, so any retry takes the else branch.
                // For example, scores of 45 and then 30 submit 30, while a first score of 60 is
                // submitted at once.
                recordNum = recordNum + 1;
                confirmDialog(questionVo);
            } else {
                //达标或已重录过，直接提交结果
                getResult(questionVo, score, callBackBean);
            }
        }
    }

    /**
     * The adapter starts with no data, and initData fills it once the RecyclerView is bound.
     */
    private void initAdapter() {
        adapter = new SceneActualAdapter(null, getContext());
        adapter.bindToRecyclerView(binding.recycleViewSeeVideo);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recycleViewSeeVideo.setLayoutManager(manager);
        initData();
    }

    /**
     * The question is read before any view exists, and both the callback bean and the item list
     * depend on vo being non-null.
     */
    private void initData() {
        if (vo != null) {
            callBackBean = new ActualTrainCallBackBean();
            callBackBean.setPosition(vo.getId());
            callBackBean.setQuestionId(vo.getId());
            callBackBean.setQuestion(vo.getTitle());
            videoToQiestions = new ArrayList<>();
            if (questionDetailList != null) {
                // Inside this loop the name vo refers to the detail item and not to the question
                // field.
                for (ActualTrainQDetailVo vo : questionDetailList) {
                    int type = 0;
                    VideoToQuestionVo questionVo;
                    // The type comes from the first non-empty field: a sentence gives 0, audio
                    // gives 3 and an image gives 2. An item with none of these keeps 0.
                    if (vo.getSentence() != null && !TextUtils.isEmpty(vo.getSentence())) {
                        type = 0;
                    } else if (vo.getAudio() != null && !TextUtils.isEmpty(vo.getAudio())) {
                        type = 3;
                    } else if (vo.getImage() != null && !TextUtils.isEmpty(vo.getImage())) {
                        type = 2;
                    }
                    // The audio time is parsed as an int, and a null value becomes 0.
                    questionVo = new VideoToQuestionVo(vo.getSentence(), vo.getAudio(), vo.getAvatar(), vo.getImage(), vo.getAudioTime() != null ? Integer.parseInt(vo.getAudioTime()) : 0, type);
                    videoToQiestions.add(questionVo);
                }
                adapter.addData(VideoToQuestionItem.transForm(videoToQiestions));
            }
        }
    }

    public void setOnCallBackListener(OnActualTrainCallBackListener listener) {
        this.listener = listener;
    }


    /**
     * The dialog cannot be dismissed by touching outside it. Choosing yes keeps the low attempt
     * out of the list and re-enables recording, while choosing no submits that attempt as the
     * final result.
     */
    public void confirmDialog(VideoToQuestionVo videoToQuestionVo) {
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext(), getResources().getString(R.string.score_low_title),
                getResources().getString(R.string.yes), getResources().getString(R.string.no));
        confirmDialog.show();
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                confirmDialog.dismiss();
                binding.ivRecord.setEnabled(true);
                binding.tvRecord.setText("重新录音");
            }

            @Override
            public void doCancel() {
                confirmDialog.dismiss();
                // Submits the score of the first, low attempt.
                getResult(videoToQuestionVo, Double.parseDouble(String.valueOf(videoToQuestionVo.getScore())), callBackBean);
            }
        });
    }

    //    记录本次录音结果，禁用录音并回调
    private void getResult(VideoToQuestionVo videoToQuestionVo, double score, ActualTrainCallBackBean callBackBean) {
        // Every path to this method ends recording for the question, because the toggle is
        // disabled afterwards and the whole list is redrawn with setNewData.
        videoToQiestions.add(videoToQuestionVo);
        binding.ivRecord.setEnabled(false);
        adapter.setNewData(VideoToQuestionItem.transForm(videoToQiestions));
        // The same callBackBean instance is reused, so only the score changes here.
        callBackBean.setScore(score);
        if (null != listener) {
            listener.onCallBack(callBackBean);
        }
    }

    @Override
    public void onPause() {
        if (adapter != null) {
            // The adapter is paused along with the fragment.
            adapter.onPause();
        }
        super.onPause();
    }


    @Override
    public void onDestroy() {
        // The shared countdown and the timeout dialog are cleared first. A recording still in
        // progress is then stopped with a null listener, so its result is not handled.
        CountDownTimerUtils.getInstance().cancelCountDown();
        if (timeOutDialog != null) {
            timeOutDialog.cancel();
        }
        if (binding.ivRecord.isChecked()) {
            SingSongUtils.getInstance().recordStop(null);
        }
        if (adapter != null) {
            // The adapter is released last, after any recording has been stopped.
            adapter.onDestory();
        }
        super.onDestroy();
    }
}
