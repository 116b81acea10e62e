/*
 * Runs a dubbing exercise in which teacher sentences and the user's recorded answers alternate in
 * a list. The question arrives as a serialized argument, its detail list supplies the sentences,
 * and position counts how many have been shown. initData shows the first sentence. Checking the
 * record toggle starts scoring the sentence at position - 1, and unchecking it sends the JSON
 * result to getResult. getResult stores the score and appends the answer, then either shows the
 * next sentence or, after the last one, disables recording and reports the average score through
 * the registered listener. onViewCreated builds the adapter and seeds the list first, then creates
 * the recorder callbacks and the toggle handler.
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

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentDubTrainBinding;

import com.google.gson.Gson;
import com.pelvilin.android.phoneapp.UserInfo;
import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.base.ui.widget.RecordTimeOutDialog;
import com.pelvilin.android.phoneapp.business.actualtrain.adapter.DubDrainAdapter;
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

public class DubTrainFragment extends BaseFragment {

    private FragmentDubTrainBinding binding;
    private ActualTrainQuestionVo vo;
    private DubDrainAdapter adapter;
    /**
     * Number of teacher sentences shown so far. The sentence being answered is at position - 1,
     * and a value equal to the list size means the last sentence is on screen.
     */
    private int position = 0;
    /**
     * Items shown in the list, alternating teacher sentences and user answers; on each update the
     * whole list is transformed again and set on the adapter.
     */
    private List<VideoToQuestionVo> videoToQiestions;
    private List<ActualTrainQDetailVo> questionDetailList;
    private SingSongUtils.SingSongRecordEndListener endListener;
    private SingSongUtils.SingSongRecordStartListener startListener;
    /**
     * Filled by getResult in answer order and averaged after the last sentence.
     */
    private List<Double> scores;//存放每个句子的分数
    /**
     * Gets the question id and title in initData and the average score at the end.
     */
    private ActualTrainCallBackBean callBackBean;//一个题目对应一个回调
    private OnActualTrainCallBackListener listener;
    private RecordTimeOutDialog timeOutDialog;

    /**
     * Passes the question through the argument bundle as a Serializable.
     */
    public static DubTrainFragment newInstance(ActualTrainQuestionVo vo) {
        DubTrainFragment fragment = new DubTrainFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("vo", vo);
        fragment.setArguments(bundle);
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dub_train, container, false);
        binding.setVm(ActualTrainVm.transform(vo));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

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
                // Recording needs a network connection. When offline, setChecked(false) re-enters
                // this listener with isChecked false, which hides the hint and calls recordStop;
                // only then do the toast and return run.
                if (isChecked) {
                    if (!NetworkUtil.isConnected(getContext())) {
                        binding.ivRecord.setChecked(false);
                        ToastUtil.showToastMsg("网络异常，请重试!");
                        return;
                    }
                }
                // Shows the recording hint and disables the video player while recording, and
                // restores both when recording stops.
                showDialog(isChecked);
                if (isChecked) {
                    binding.tvRecord.setText("正在录音");
                    binding.videoPlayerView.setStatus(false);
                    if (questionDetailList != null) {
                        // Guards the get(position - 1) call against an index outside the list.
                        if (position > 0 && position - 1 < questionDetailList.size()) {
                            // Scores against the sentence shown last, at position - 1; the result
                            // arrives later through endListener. The guard skips the call when no
                            // sentence has been shown.
                            SingSongUtils.getInstance().recordStart("2", questionDetailList.get(position - 1).getSentence(), "100", 20.0F, startListener);
                        }
                    }
                } else {
                    // When position equals the list size, the recording just stopped was for the
                    // last sentence, so the label shows the finished text instead of the prompt to
                    // record again.
                    if (questionDetailList != null && position == questionDetailList.size()) binding.tvRecord.setText("录音完成");
                    else binding.tvRecord.setText("点击录音");
                    // The result of stopping goes to endListener, which passes it to getResult.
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
        //录音开始
        startListener = new SingSongUtils.SingSongRecordStartListener() {
            @Override
            public void onRecordStart() {

            }

            @Override
            public void onRecordStartError() {
                // On a failed start the toggle is unchecked only if it is still on; unchecking
                // runs the stop branch of the toggle handler.
                if (binding.ivRecord.isChecked()) {
                    binding.ivRecord.setChecked(false);
                }
            }

            @Override
            public void onRecordStartTimeOut(String string){
                //开始录音超时：弹出超时提示框，3秒后关闭
                binding.ivRecord.setChecked(false);
                // The uncheck above has already run the stop branch of the toggle handler. The
                // dialog is then shown, and a 3000 ms countdown with empty 1000 ms ticks closes
                // it.
                if (timeOutDialog != null) {
                    timeOutDialog.show();
                }
                CountDownTimerUtils.getInstance().startCountDown(3 * 1000, 1000, new CountDownTimerUtils.CountDownTimerUtilsTickListener() {
                    @Override
                    public void onTickCallBack(long l) {
                    }
                }, new CountDownTimerUtils.CountDownTimerUtilsFinishListener() {
                    @Override
                    public void onFinishCallBack() {
                        timeOutDialog.cancel();
                    }
                });
            }
        };

        //录音结束
        endListener = new SingSongUtils.SingSongRecordEndListener() {
            @Override
            public void onRecordResult(String result) {
                Log.e("tag", "返回result结果=" + result);
                //录音停止回调：
                getResult(result);
            }

            @Override
            public void onRecordPath(String path) {
            }
        };
    }

    private void getResult(String result) {
        // An empty result is ignored: no score is stored, the list does not change and position
        // stays, so the same sentence can be recorded again.
        if (!TextUtils.isEmpty(result)) {
            // Overall score and wave time arrive as strings; Double.parseDouble and
            // Integer.parseInt throw NumberFormatException on a non-numeric value.
            SingSongCallBackBean bean = new Gson().fromJson(result, SingSongCallBackBean.class);

            scores.add(Double.parseDouble(bean.getOverall()));
            VideoToQuestionVo videoVo = new VideoToQuestionVo();//保存回答内容
            videoVo.setAudio(bean.getAudioUrl());
            videoVo.setScore(Double.parseDouble(bean.getOverall()));
            videoVo.setType(1);
            // Integer division truncates, so a wavetime of "2500" gives 2.
            videoVo.setWavetime(Integer.parseInt(bean.getWavetime()) / 1000);
            videoVo.setAvatar(UserInfo.avatar);
            videoToQiestions.add(videoVo);
            // With three sentences, initData leaves position at 1. The first answer appends
            // sentence 1 and sets position to 2, and the second appends sentence 2 and sets it to
            // 3. The third finds position equal to the size and finishes.
            if (position < questionDetailList.size()) {//继续录音
                videoToQiestions.add(new VideoToQuestionVo(questionDetailList.get(position).getSentence(),
                        questionDetailList.get(position).getAudio(),
                        questionDetailList.get(position).getAvatar(),
                        questionDetailList.get(position).getImage(),
                        0));

                adapter.setNewData(VideoToQuestionItem.transForm(videoToQiestions));
                // Scrolls to the newest item so the latest entry is in view.
                binding.recycleViewSeeVideo.smoothScrollToPosition(adapter.getItemCount() - 1);
                position++;
            } else {//配音完成
                adapter.setNewData(VideoToQuestionItem.transForm(videoToQiestions));
                binding.recycleViewSeeVideo.smoothScrollToPosition(adapter.getItemCount() - 1);
                binding.ivRecord.setEnabled(false);//结束之后不能再点击
                double totalScore = 0.0;
                for (Double d : scores) {
                    totalScore = totalScore + d;
                }
                // scores always holds at least the score added above, so the divisor is never
                // zero; for example, 80, 90 and 70 average to 80.
                double averScore = totalScore / scores.size();//平均分

                callBackBean.setScore(averScore);
                // The result is reported only if a listener was registered before the last answer.
                if (listener != null) {
                    listener.onCallBack(callBackBean);
                }
            }
        }
    }

    private void initAdapter() {
        adapter = new DubDrainAdapter(null, getContext());
        // The adapter starts with no data and is seeded by initData below.
        adapter.bindToRecyclerView(binding.recycleViewSeeVideo);
        binding.recycleViewSeeVideo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        initData();
    }

    private void initData() {
        scores = new ArrayList<>();
        callBackBean = new ActualTrainCallBackBean();
        videoToQiestions = new ArrayList<>();
        if (vo != null) {
            // The callback bean carries the question's id and title; the score is added when the
            // last sentence is answered.
            callBackBean.setPosition(vo.getId());
            callBackBean.setQuestionId(vo.getId());
            callBackBean.setQuestion(vo.getTitle());
        }
        // Only the first teacher sentence is shown up front, and position moves to 1 so the record
        // toggle targets it. With an empty list nothing is shown and position stays 0, so the
        // guard before recordStart never passes.
        if (questionDetailList != null && questionDetailList.size() > 0) {//老师问题
            videoToQiestions.add(new VideoToQuestionVo(questionDetailList.get(position).getSentence(),
                    questionDetailList.get(position).getAudio(),
                    questionDetailList.get(position).getAvatar(),
                    questionDetailList.get(position).getImage(),
                    0));
            position++;
            adapter.addData(VideoToQuestionItem.transForm(videoToQiestions));
        }
    }

    @Override
    public void onPause() {
        // Pauses the video player and the adapter's playback together with the fragment.
        binding.videoPlayerView.onPause();
        if (adapter != null) adapter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Teardown stops the video, cancels the countdown and the dialog, and stops a recording
        // still in progress with no end listener. It then releases the adapter.
        binding.videoPlayerView.onDestroy();
        CountDownTimerUtils.getInstance().cancelCountDown();
        if (timeOutDialog != null) {
            timeOutDialog.cancel();
        }
        if (binding.ivRecord.isChecked()) {
            SingSongUtils.getInstance().recordStop(null);
        }
        if (adapter != null) adapter.onDestory();
        super.onDestroyView();
    }

    /**
     * Must be set before the last sentence is answered for the average score to be delivered.
     */
    public void setOnCallBackListener(OnActualTrainCallBackListener listener) {
        this.listener = listener;
    }
}
