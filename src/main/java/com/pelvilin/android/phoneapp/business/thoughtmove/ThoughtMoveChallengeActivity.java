/*
 * Runs a timed "thought move" challenge, one question fragment at a time, then uploads the answers
 * and opens the result screen. The challenge list and per-question seconds come from the launching
 * intent. The Go button shows question 0 behind a 3-second countdown; after that, each fragment
 * reports answers through a shared callback, and startNextTopic either swaps in the next question
 * or submits. The field position counts questions already shown, so the current fragment's tag is
 * position - 1 and the answer list is indexed the same way. Back presses during the challenge
 * pause the timer through an optional listener and ask for confirmation.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityThoughtMoveChallengeBinding;

import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.widget.ConfirmDialog;
import com.pelvilin.android.phoneapp.base.ui.widget.TimeDownView;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeResultVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughMoveResultBody;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveChallengeDetailVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveChallengeVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.ResponseResultVo;
import com.pelvilin.android.phoneapp.orm.server.ThoughtMoveServer;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ThoughtMoveChallengeActivity extends BaseActivity {

    private ActivityThoughtMoveChallengeBinding binding;
    private ThoughtMoveChallengesFragment.OnCallBackListener onCallBackListener;
    private ThoughtMoveChallengeVo thoughtMoveChallengeVo;
    private List<ThoughtMoveChallengeDetailVo> challengeDetailList;
    private List<ThoughMoveResultBody.ThoughtMoveResultDetailBody> transcriptDetailVos;
    private ThoughMoveResultBody thoughMoveResultBody;
    private TMoveChallengeResultVo tMoveChallengeResultVo;

    /**
     * Number of questions shown so far. It is 0 before Go and equals the list size once the last
     * question is up, which switches startNextTopic to submitting.
     */
    private int position;
    private int spendTime;
    /**
     * startTime is set when the 3-second countdown ends, not when Go is tapped, so the countdown
     * is excluded from the recorded duration.
     */
    private long startTime, endTime;
    private ThoughtMoveServer thoughtMoveServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        // The extras are read before super.onCreate, so challengeDetailList and spendTime are
        // already filled when initBinding reads spendTime. A missing extra leaves the list null,
        // and the Go button then does nothing.
        if(getIntent().getExtras() != null){
            thoughtMoveChallengeVo = (ThoughtMoveChallengeVo)getIntent().getExtras().getSerializable("thoughtMoveChallenge");
            if (thoughtMoveChallengeVo != null) {
                challengeDetailList = thoughtMoveChallengeVo.getChallengeDetailList();
                spendTime = thoughtMoveChallengeVo.getSpendTime();
            }
        }
        super.onCreate(savedInstanceState);
        thoughtMoveServer = ThoughtMoveServer.newInstance(getApplicationContext());


    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_thought_move_challenge);
        // With spendTime 0 the layout's default title stays; with 20 the title names a 20-second
        // limit per question.
        if(spendTime != 0){
            binding.tvCountDownTitle.setText("每题" + spendTime + "秒思维挪移挑战");
        }
    }

    @Override
    protected void initView() {
        initToolbar();
        initCountDownListener();
        // initData runs before initListener, so the answer list and result objects exist before
        // any fragment can call back into onCallBackListener.
        initData();
        initListener();



    }

    private void initListener() {

        // A single listener instance is shared by every question fragment; isAutoNext is true when
        // the fragment's own timer ran out.
        onCallBackListener = new ThoughtMoveChallengesFragment.OnCallBackListener() {

            @Override
            public void onCallBack(ThoughMoveResultBody.ThoughtMoveResultDetailBody thoughtMoveResultDetailBody, boolean isAutoNext) {
                // Answers are matched by their position, so answering the same question twice
                // replaces the earlier answer instead of adding a duplicate.
                if (!queryIsAdded(thoughtMoveResultDetailBody)) {
                    transcriptDetailVos.add(thoughtMoveResultDetailBody);
                } else {
                    // The replacement goes to index position - 1, the question currently on
                    // screen. This assumes the repeated answer belongs to the latest question,
                    // which holds because earlier fragments have already been replaced.
                    if (position <= transcriptDetailVos.size()){
                        transcriptDetailVos.set(position - 1, thoughtMoveResultDetailBody);
                    }
                }

                // The commit button is re-enabled only after the current question has an answer;
                // startNextTopic disables it for each new question.
                binding.btnCommitResult.setEnabled(true);

                // On timeout the toast depends on whether another question remains (position <
                // size) or the next step is submitting; startNextTopic then takes the same path
                // either way.
                if (isAutoNext) {
                    if (position < challengeDetailList.size()){
                        ToastUtil.showToastMsg("时间到，自动为您跳转下一题");
                    }else{
                        ToastUtil.showToastMsg("时间到，自动为您提交答案");
                    }
                    startNextTopic();
                }
            }

        };
        binding.btnCommitResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen fragment was tagged with the value position had before it was
                // incremented, so it is found as position - 1. Its countdown is stopped before
                // moving on so it cannot fire an auto-next as well.
                ThoughtMoveChallengesFragment baseFragment = (ThoughtMoveChallengesFragment)getSupportFragmentManager().findFragmentByTag(String.valueOf(position - 1));
                if (baseFragment != null) {
                    baseFragment.DestoryCountDown();
                }
                startNextTopic();
            }
        });

    }

    /**
     * 查询集合中是否已经存在该答题条目
     */
    public boolean queryIsAdded(ThoughMoveResultBody.ThoughtMoveResultDetailBody detailBody) {
        for (ThoughMoveResultBody.ThoughtMoveResultDetailBody body: transcriptDetailVos) {
            if (detailBody.getPosition() == body.getPosition()) {
                return true;
            }
        }
        return false;
    }

    private void startNextTopic() {
        // An empty or missing list makes this a no-op, so neither a question nor a submission
        // happens.
        if (challengeDetailList != null && challengeDetailList.size() > 0) {

            if (position < challengeDetailList.size()) {

                binding.btnCommitResult.setEnabled(false);

                // Progress counts the question about to be shown: with 4 questions and position 1,
                // it shows question 2 at 50.
                binding.progressBarVoc.setProgress(getProgressValue(position + 1));
                ThoughtMoveChallengesFragment challengesFragment = ThoughtMoveChallengesFragment.newInstance(challengeDetailList.get(position), position, spendTime);
                challengesFragment.setOnCallBackListener(onCallBackListener);
                // State loss is allowed because this can run from a timer callback, which may fire
                // after the activity has saved its state.
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, challengesFragment, String.valueOf(position)).commitAllowingStateLoss();
                position++;
                // Once the last question is shown, the button's label changes so the next tap
                // submits.
                if (position == challengeDetailList.size()) {
                    binding.btnCommitResult.setText(getResources().getString(R.string.submit_result));
                }

            }else {
                //提交结果
                //每次提交答案时，将完成次数保存
                thoughtMoveServer.saveThoughtMoveNumber();
                //获取结束时间
                endTime = System.currentTimeMillis();
                // Elapsed time runs from the end of the 3-second countdown to this tap or timeout.
                String useTime = DateUtil.formatSecondToTimeStr((endTime - startTime) / 1000);
                thoughMoveResultBody.setResultList(transcriptDetailVos);
                // The duration is stored in whole seconds: a difference of 95,400 ms is stored as
                // 95.
                thoughMoveResultBody.setDuration((int) (endTime - startTime) / 1000);
                if (thoughtMoveChallengeVo != null) {
                    thoughMoveResultBody.setSectionId(thoughtMoveChallengeVo.getSectionId());
                }else thoughMoveResultBody.setSectionId(0);
                // commitResult only starts the request. The result object's useTime and sectionId
                // are set just after it; the result screen reads them only in onNext, which
                // arrives later on the main thread.
                commitResult();
                tMoveChallengeResultVo.setUseTime(useTime);
                if (thoughtMoveChallengeVo != null) {
                    tMoveChallengeResultVo.setSectionId(thoughtMoveChallengeVo.getSectionId());
                } else {
                    tMoveChallengeResultVo.setSectionId(0);
                }
            }

        }
    }

    /**
     * 提交测试结果
     */
    public void commitResult() {
        // The loading dialog blocks the screen while the request runs on an IO thread; both onNext
        // and onError close it on the main thread.
        DialogUtils.showLoadingDialog(this,"数据上传中...");
        LogUtils.loge("上传内容：" + thoughMoveResultBody.toString());
        AppRepository.getThoughtMoveRepository().commitThoughtMoveChallengeTranscript(thoughMoveResultBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ResponseResultVo>(){
                    @Override
                    public void onNext(ResponseResultVo responseResultVo) {
                        LogUtils.loge("思维挪移挑战提交结果：" + responseResultVo.toString());
                        DialogUtils.closeLoadingDialog();
                        // The server response is bundled with the local timing into one object,
                        // which is passed to the result screen before this activity finishes.
                        tMoveChallengeResultVo.setResultVo(responseResultVo);
                        Intent intent = new Intent(ThoughtMoveChallengeActivity.this, ThoughtMoveChallengeResultActivity.class);
                        intent.putExtra("result", tMoveChallengeResultVo);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the activity stays open with position still at the list size,
                        // so tapping the button again re-runs the submit branch, including saving
                        // the completion count again.
                        DialogUtils.closeLoadingDialog();
                    }
                });

    }
    /**
     * The result is truncated to a whole percent: question 2 of 3 gives 100 × 0.666… = 66. It is 0
     * when there is no list.
     */
    private int getProgressValue(int position) {
        if (challengeDetailList != null && challengeDetailList.size() > 0) {
            return  (int)(100 * ((double)position / challengeDetailList.size()));
        }
        return 0;
    }

    private void initData() {
        thoughMoveResultBody = new ThoughMoveResultBody();
        transcriptDetailVos = new ArrayList<>();
        tMoveChallengeResultVo = new TMoveChallengeResultVo();
    }

    private void initCountDownListener() {
        // Go shows question 0 straight away but starts its timer only after the 3-second overlay
        // finishes.
        binding.btnThoughtGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (challengeDetailList != null && challengeDetailList.size() > 0) {
                    binding.progressBarVoc.setVisibility(View.VISIBLE);

                    binding.progressBarVoc.setProgress(getProgressValue(1));

                    ThoughtMoveChallengesFragment challengesFragment = ThoughtMoveChallengesFragment.newInstance(challengeDetailList.get(0), 0, spendTime);
                    challengesFragment.setOnCallBackListener(onCallBackListener);
                    // position is still 0 here, so the first fragment is tagged "0", which matches
                    // the commit button's position - 1 lookup after the increment below.
                    getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, challengesFragment, String.valueOf(position)).commit();
                    position++;
                    if (position == challengeDetailList.size()) {
                        binding.btnCommitResult.setText(getResources().getString(R.string.submit_result));
                    }
                    //倒数3秒开始挑战
                    binding.linearLayoutGo.setVisibility(View.GONE);
                    binding.frameLayoutCountDown.setVisibility(View.VISIBLE);

                    // The overlay counts down 3 seconds; onLastTime hides it and starts the
                    // question timer.
                    binding.timeDownView.downSecond(3);
                    binding.timeDownView.setOnTimeDownListener(new TimeDownView.DownTimeWatcher() {
                        @Override
                        public void onTime(int time) {

                        }

                        @Override
                        public void onLastTime(int time) {
                            binding.frameLayoutCountDown.setVisibility(View.GONE);
                            challengesFragment.startCountDown();
                            startTime = System.currentTimeMillis();
                        }

                        @Override
                        public void onLastTimeFinish(int time) {

                        }
                    });
                }
            }
        });
    }

    private void initToolbar() {
        binding.toolbarThoughtMoveChallenge.setNavigationIcon(R.drawable.ic_navigation);
        setSupportActionBar(binding.toolbarThoughtMoveChallenge);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarListener();
    }

    /**
     * 导航栏返回按钮监听事件
     */
    private void toolbarListener() {
        binding.toolbarThoughtMoveChallenge.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Set from outside through setCountDownTimerListener and may be null, which is why every use
     * checks it first.
     */
    private OnStopCountDownListener onStopCountDownListener;

    public interface OnStopCountDownListener {
        void onStopCountDown(boolean isContinue);
    }

    public void setCountDownTimerListener(OnStopCountDownListener listener) {
        onStopCountDownListener = listener;
    }

    /**
     * The timer is paused with false before the dialog appears. Confirming finishes the screen
     * without submitting, while cancelling resumes it with true.
     */
    public void confirmDialog() {
        if (onStopCountDownListener != null) {
            onStopCountDownListener.onStopCountDown(false);
        }
        final ConfirmDialog confirmDialog = new ConfirmDialog(this, getResources().getString(R.string.confirm_back_challenge_title), getResources().getString(R.string.confirm_back), getResources().getString(R.string.continue_study));
        confirmDialog.show();
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                confirmDialog.dismiss();
                finish();
            }

            @Override
            public void doCancel() {
                confirmDialog.dismiss();
                //继续计时
                if (onStopCountDownListener != null) {
                    onStopCountDownListener.onStopCountDown(true);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the Go panel is visible, nothing has started and back leaves at once; after that,
        // back always asks for confirmation.
        if (binding.linearLayoutGo.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {
            confirmDialog();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
