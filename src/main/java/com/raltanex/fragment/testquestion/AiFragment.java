/*
 * Runs one spoken evaluation question: the AiFeed audio plays three times with the word
 * highlighted while it sounds, and then a recording is started through the evaluator and ended
 * five seconds later. The score decides between a second attempt and finishing, and at most two
 * recordings are scored. Finishing posts event 2003 with the star count and then, after the finish
 * sound, event 2004 with a TestQuestionResult. playCount, evalCount, startFailed and
 * pendingEndEval are shared by the player callback, the tap handler and the evaluation callbacks.
 */
package com.raltanex.fragment.testquestion;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calmeria.foreign.R;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelvilin.android.phoneapp.business.main.fragment.LazyFragment;
import com.pelvanex.baselib.Event;
import com.pelvanex.baselib.EventBusUtil;
import com.pelvanex.baselib.HandleUtils;
import com.pelvanex.baselib.utils.BackgroundMusic;
import com.pelvanex.baselib.utils.ToastUtils;
import com.pelvanex.baselib.widget.CustomCircleProgress;
import com.ixdaro.ai.AiEvalEndListener;
import com.ixdaro.ai.AiEvalStartListener;
import com.ixdaro.ai.For360EvalAi;
import com.ixdaro.ai.singsong.SingSongCallBackBean;
import com.raltanex.App;
import com.raltanex.For360AppHelper;
import com.raltanex.for360player.KisMediaPlay;
import com.raltanex.for360player.KisPlayerCallBack;
import com.raltanex.for360player.TipSoundUtils;
import com.raltanex.fragment.testquestion.usefeed.AiFeed;
import com.raltanex.fragment.testquestion.usefeed.TestQuestionResult;
import com.raltanex.imageloader.For360ImageLoaderUtils;

/**
 * AI评测
 */
public class AiFragment extends LazyFragment {
    /**
     * Bundle key under which newInstance stores the AiFeed and onCreate reads it back.
     */
    private static final String INTENT_KEY = "intent_key";
    private AiFeed aiFeed;
    @BindView(R.id.imagePlay)
    ImageView imagePlay;
    @BindView(R.id.textWord)
    TextView textWord;
    @BindView(R.id.imageProgressPlay)
    ImageView imageProgressPlay;
    @BindView(R.id.customProgress)
    CustomCircleProgress customProgress;
    @BindView(R.id.imageRecordGif)
    ImageView imageRecordGif;
    @BindView(R.id.imageAI)
    ImageView imageAi;
    For360EvalAi evalAi;
    private KisMediaPlay mediaPlay;
    /**
     * Prompt plays still to come. doPlay plays at once only while this is still 3, so the first
     * play is immediate and the next two each wait one second. It reaches 0 before the first
     * evaluation starts.
     */
    private int playCount = 3;
    private String aiVoice;
    String aiText;

    /**
     * Counts down once per scored result, so with 2 the second result finishes the question
     * whatever its score.
     */
    int evalCount = 2;//测试次数
    /** Set when the last recording could not start; a tap on the record button then tries again. */
    private boolean startFailed;
    /** Pending end of the current recording, dropped when a new evaluation starts. */
    private Runnable pendingEndEval;

    /**
     * The feed travels in the arguments Bundle, so onCreate can read it back when the fragment is
     * recreated.
     */
    public static AiFragment newInstance(AiFeed aiFeed) {
        AiFragment aiFragment = new AiFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_KEY, aiFeed);
        aiFragment.setArguments(bundle);
        return aiFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_question_ai,container,false);
        // Binding must come before initView, which uses imageRecordGif and imageAi; aiFeed is
        // already set because onCreate runs before onCreateView.
        ButterKnife.bind(this,view);
        initView();

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            aiFeed = (AiFeed) getArguments().get(INTENT_KEY);
        }
    }

    private void initView(){
        /*获取GIF*/
        Glide.with(App.getInstance())
                .asGif()
                .load(R.mipmap.icon_test_question_ai_record_gif)
                .into(imageRecordGif);
        For360ImageLoaderUtils.getInstance().loadImage(aiFeed.getPicUrl(),imageAi,0,0);

    }

    @OnClick({R.id.imagePlay, R.id.imageProgressPlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imagePlay:
                break;
            case R.id.imageProgressPlay:
                // When both attempts are used, this tap only shows a toast; after a recording that
                // could not start, once the prompt plays are done, it starts another evaluation.
                if (evalCount == 0) {
                    ToastUtils.showToast("只有两次评测机会");
                } else if (startFailed && playCount == 0) {
                    doEval();
                }
                break;

        }
    }

    /**
     * Star count sent with events 2003 and 2004; it stays 1 until a result finishes the question.
     */
    int star = 1;

    final void showRecordStartView() {
        imageProgressPlay.setVisibility(View.GONE);
        imageRecordGif.setVisibility(View.VISIBLE);
        imageProgressPlay.setEnabled(false);
    }


    final void showRecordEndView() {
        imageProgressPlay.setVisibility(View.VISIBLE);
        imageRecordGif.setVisibility(View.GONE);
        imageProgressPlay.setEnabled(true);
    }

    /**
     * Same as the end view, but also puts the circular progress back to zero, because the
     * five-second animation starts before the recorder reports whether it started.
     */
    final void showRecordErrorView() {
        /*出现错误时重置进度*/
        showRecordEndView();
        customProgress.setValueNoAnim(0);

    }

    @Override
    public void fetchData() {
        // The evaluator and the player come from For360AppHelper here, not at creation, and the
        // first doPlay is posted 500 ms later.
        evalAi = For360AppHelper.getInstance().getFor360EvalAi();
        mediaPlay = For360AppHelper.getInstance().getMediaPlayer();
        aiText = aiFeed.getQuesBankQTitle();
        textWord.setText(aiText);
        aiVoice = aiFeed.getAudioUrl();
        HandleUtils.sUiHandler.postDelayed(() -> doPlay(), 500);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the page pauses the player; mediaPlay stays null until fetchData has run.
        if (!isVisibleToUser && mediaPlay != null) {
            mediaPlay.onPause();
        }
    }

    private void doPlay() {
        // Example: playCount 3 plays immediately, while 2 and 1 are the replays after onComplete
        // and wait 1000 ms each.
        if (playCount != 3) {
            HandleUtils.sUiHandler.postDelayed(() -> mediaPlay.play(aiVoice, kisPlayerCallBack), 1000);
        } else {
            mediaPlay.play(aiVoice, kisPlayerCallBack);
        }
    }

    final void replayEval() {
        if (isFinish()) {
            return;
        }
        /*播放音频*/

        TipSoundUtils.playReplayEvalSound(() -> doEval());
    }

    /**
     * Starts one attempt. The start tip sound plays first, and only its finish starts the 5 s
     * progress animation, the recorder and the scheduled end.
     */
    private void doEval() {
        if (isFinish()) {
            return;
        }
        startFailed = false;
        // Cancels an end left from an earlier attempt so it cannot stop the new recording early.
        if (pendingEndEval != null) {
            HandleUtils.sUiHandler.removeCallbacks(pendingEndEval);
            pendingEndEval = null;
        }
        imageProgressPlay.setEnabled(false);
        customProgress.setValueNoAnim(0);
        TipSoundUtils.playEvalStartSound(new TipSoundUtils.TipSoundCallBack() {
            @Override
            public void playFinish() {

                customProgress.startAnimator(0, 1, 5000L);
                evalAi.recordStart("2", aiText, "100", 20, new AiEvalStartListener() {
                    @Override
                    public void onRecordStart() {
                        Log.e("测试先声---", "onRecordStart");
                        if (isFinish()) {
                            return;
                        }
                        showRecordStartView();
                    }

                    @Override
                    public void onRecordStartError() {
                        Log.e("测试先声---", "onRecordStartError");
                        if (isFinish()) {
                            return;
                        }
                        startFailed = true;
                        showRecordErrorView();
                    }

                    @Override
                    public void onRecordStartTimeOut(String s) {
                        Log.e("测试先声---", "onRecordStartTimeOut");
                        if (isFinish()) {
                            return;
                        }
                        startFailed = true;
                        showRecordEndView();
                    }
                });
                BackgroundMusic.getInstance(App.getInstance()).stopBackgroundMusic();
                // Clears its own reference first, so a later doEval finds nothing stale to remove.
                pendingEndEval = () -> {
                    pendingEndEval = null;
                    evalAi.endEval(new AiEvalEndListener() {
                        @Override
                        public void onRecordPath(String s) {
                            Log.e("测试先声---", "结束" + s);
                        }

                        @Override
                        public void onRecordResult(String s) {
                            if (isFinish()) {
                                return;
                            }
                            Log.e("测试先声---", "结束" + s);
                            // Example: a first overall of 42 leaves evalCount at 1 and goes to
                            // replayEval, and a second overall of 30 leaves 0, so the question
                            // finishes with the star for 30. A first score above 50 finishes at
                            // once.
                            evalCount--;
                            showRecordEndView();
                            // The result JSON is parsed into SingSongCallBackBean, and getOverall
                            // must be a numeric string for parseDouble. A null bean leaves the end
                            // view shown and sends no event.
                            SingSongCallBackBean singSongCallBackBean = new Gson().fromJson(s, SingSongCallBackBean.class);
                            if (singSongCallBackBean != null) {
                                double overAll = Double.parseDouble(singSongCallBackBean.getOverall());
                                if (overAll > 50 || evalCount == 0) {
                                    /*评测结束*/
                                    star = QuestionTestRule.getAIResultStar(overAll);
                                    EventBusUtil.sendEvent(new Event<>(2003, star));
                                    // Event 2004 with the built result is sent from the finish
                                    // sound's callback, so it always follows 2003.
                                    TipSoundUtils.playFinishSound(()->EventBusUtil.sendEvent(new Event<>(2004,buildResult())),false);
                                } else {
                                    replayEval();
                                }
                            }
                        }
                    });
                };
                HandleUtils.sUiHandler.postDelayed(pendingEndEval, 5000L);
            }

        });


    }

    /**
     * The answer id is empty because this question has no options; star holds the value set when
     * the question finished.
     */
    final TestQuestionResult buildResult() {
        TestQuestionResult testQuestionResult = new TestQuestionResult();
        testQuestionResult.setQuesTypeCode(aiFeed.getQuesTypeCode());
        testQuestionResult.setQuesBankQId(aiFeed.getQuesBankQId());
        testQuestionResult.setQuesBankAId("");
        testQuestionResult.setStar(star);
        return testQuestionResult;
    }


    private KisPlayerCallBack kisPlayerCallBack = new KisPlayerCallBack() {
        @Override
        public void onPrepared() {
            // The word is highlighted while the prompt plays and reset on completion or error.
            textWord.setTextColor(Color.parseColor("#DD4337"));
        }

        @Override
        public void onComplete() {
            if (isFinish()) {
                return;
            }
            textWord.setTextColor(Color.parseColor("#2B2C2C"));
            // Completion and error both use up a play, so failing audio still reaches the
            // evaluation after three tries.
            playCount--;
            if (playCount == 0) {
                doEval();
            } else {
                doPlay();
            }
        }

        @Override
        public void onError(int i) {
            if (isFinish()) {
                return;
            }
            textWord.setTextColor(Color.parseColor("#2B2C2C"));
            ToastUtils.showToast("播放音频失败" + i);
            playCount--;
            if (playCount == 0) {
                doEval();
            } else {
                doPlay();
            }
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
