/*
 * Runs a missing-letter question: the letters from the feed's top list are dragged onto slots in
 * the bottom list, then a car animation runs and the result is reported. onCreate reads the word
 * flag and the feed, onCreateView builds both lists and their adapters, and fetchData plays the
 * prompt audio. The bottom adapter's DragListener drives the question: it updates the top adapter
 * during drags, counts errors, and on dragFinish sends the stars as event 2003 and starts the car.
 * Event 2004 is sent once by sendResult, either when the car animation ends or when the prompt
 * audio has finished its remaining replays after the question is done.
 */
package com.raltanex.fragment.testquestion;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.main.fragment.LazyFragment;
import com.pelvanex.baselib.Event;
import com.pelvanex.baselib.EventBusUtil;
import com.pelvanex.baselib.HandleUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.raltanex.For360AppHelper;
import com.raltanex.adapter.missletter.For360MissingLetterBottomAdapter;
import com.raltanex.adapter.missletter.For360MissingLetterTopAdapter;
import com.raltanex.bean.MissingLetter;
import com.raltanex.for360player.KisPlayerCallBack;
import com.raltanex.for360player.TipSoundUtils;
import com.raltanex.fragment.testquestion.usefeed.MissingLetterFeed;
import com.raltanex.fragment.testquestion.usefeed.TestQuestionResult;

import java.util.ArrayList;
import java.util.List;

public class MissionLetterFragment extends LazyFragment {


    private static final String INTENT_KEY = "intent_key";

    @BindView(R.id.recycleWordTop)
    RecyclerView recycleWordTop;
    @BindView(R.id.recycleWordBottom)
    RecyclerView recycleWordBottom;
    @BindView(R.id.imageCar)
    ImageView imageCar;

    private For360MissingLetterTopAdapter missingLetterTopAdapter;
    private For360MissingLetterBottomAdapter missingLetterBottomAdapter;
    private List<MissingLetter> missingLetterArrayList = new ArrayList<>();
    private List<MissingLetter> missingLetterResults = new ArrayList<>();

    /**
     * Incremented only by DragListener.error and turned into stars in dragFinish.
     */
    private int errorCount;
    /**
     * Taken from the letter that completes the question, and sent as the answer id in the result.
     */
    private String questionAnswerId;

    /**
     * Passed to the bottom adapter as-is; nothing in this class replaces it.
     */
    private String spellingWord = "Hello";
    private boolean isWord = true;
    private boolean isFinish = false;
    /**
     * Caps how many times the prompt audio can end after the question is finished before the
     * result is sent from the playback path.
     */
    private int playCount = 3;
    private String voiceUrl;
    private int resultStar = 1;
    /**
     * Guards sendResult so that the animation path and the playback path together produce only one
     * event 2004.
     */
    private boolean isResultSent = false;

    private MissingLetterFeed missingLetterFeed;

    /**
     * Both completion and error call endPlay, so a failing audio clip still counts toward
     * playCount.
     */
    private KisPlayerCallBack kisPlayerCallBack = new KisPlayerCallBack() {
        @Override
        public void onPrepared() {

        }

        @Override
        public void onError(int errorCode) {
            endPlay();
        }

        @Override
        public void onComplete() {
            endPlay();
        }
    };

    /**
     * isWord is stored with putSerializable as a boxed Boolean, and onCreate reads it back with
     * getBoolean, defaulting to true. The feed is stored under "missFeed".
     */
    public static MissionLetterFragment newInstance(boolean isWord, MissingLetterFeed missingLetterFeed) {
        MissionLetterFragment fragment = new MissionLetterFragment();
        Bundle args = new Bundle();
        args.putSerializable(INTENT_KEY, isWord);
        args.putSerializable("missFeed", missingLetterFeed);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_question_missing_letter, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isWord = getArguments().getBoolean(INTENT_KEY, true);
            missingLetterFeed = (MissingLetterFeed) getArguments().get("missFeed");

        }
    }

    private void initView() {
        List<MissingLetterFeed.DataTopBean> topList = missingLetterFeed.getQuestionTopList();
        List<MissingLetterFeed.DataBottomBean> bottomList = missingLetterFeed.getQuestionBottomList();

        // The index restarts at -1 before each loop, so the top and bottom lists both get ids 0,
        // 1, 2 and so on.
        int index = -1;
        for (MissingLetterFeed.DataTopBean dataTopBean :topList) {
            MissingLetter missingLetter = new MissingLetter();
            missingLetter.setId(++index);
            missingLetter.setQuestionAnswerId(dataTopBean.getQuesAId());
            missingLetter.setWordText(dataTopBean.getInfoA());
            missingLetter.setCorrect(dataTopBean.isCorrect());
            missingLetterArrayList.add(missingLetter);
        }

        index = -1;
        for (MissingLetterFeed.DataBottomBean dataBottomBean : bottomList) {
            MissingLetter missingLetter = new MissingLetter();
            missingLetter.setId(++index);
            missingLetter.setWordText(dataBottomBean.getInfoC());
            // isEnter from the feed decides the hide flag of each bottom slot.
            missingLetter.setHide(dataBottomBean.isEnter());
            missingLetterResults.add(missingLetter);
        }

        LinearLayoutManager layoutManagerTop = new LinearLayoutManager(getActivity());
        layoutManagerTop.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleWordTop.setLayoutManager(layoutManagerTop);
        missingLetterTopAdapter = new For360MissingLetterTopAdapter(missingLetterArrayList);
        recycleWordTop.setAdapter(missingLetterTopAdapter);

        LinearLayoutManager layoutManagerBottom = new LinearLayoutManager(getActivity());
        layoutManagerBottom.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleWordBottom.setLayoutManager(layoutManagerBottom);
        missingLetterBottomAdapter = new For360MissingLetterBottomAdapter(missingLetterResults, spellingWord, isWord, new For360MissingLetterBottomAdapter.DragListener() {
            @Override
            public void startDrag() {
                // startDrag and dropDrag hide and then restore the top adapter's touch view while
                // a letter is being dragged.
                missingLetterTopAdapter.setTouchViewVisibility(View.INVISIBLE);
            }

            @Override
            public void dropDrag() {
                missingLetterTopAdapter.setTouchViewVisibility(View.VISIBLE);
            }

            @Override
            public void drag(MissingLetter missingLetter) {
                // The dragged letter is removed from the top list, so it cannot be dropped a
                // second time.
                missingLetterTopAdapter.removeItem(missingLetter);
            }

            @Override
            public void error() {
                TipSoundUtils.playErrorSound(null, true);
                // Each wrong drop raises errorCount. Three errors would yield 1 star in
                // dragFinish.
                errorCount++;
            }

            @Override
            public void success() {
                //播放正确音效
                TipSoundUtils.playSuccessSound(false);
            }

            @Override
            public void dragFinish(MissingLetter result) {
                // Setting isFinish first lets later playback ends in endPlay count toward replays
                // and the result.
                isFinish = true;
                questionAnswerId = result.getQuestionAnswerId();
                resultStar = QuestionTestRule.getResultStar(errorCount);
                EventBusUtil.sendEvent(new Event<Integer>(2003, resultStar));
                // The car sound's callback is empty, so the result does not wait for this sound.
                TipSoundUtils.playCarDiDiSound(() -> {
                });

                float beginX = imageCar.getTranslationX();
                // Moves the car from its current offset to minus the screen width, which takes it
                // fully off the left edge over 4000 ms.
                ObjectAnimator translationX = ObjectAnimator.ofFloat(imageCar, "translationX", beginX, -QMUIDisplayHelper.getScreenWidth(getActivity()));
                translationX.setDuration(4000);
                translationX.start();
                // The listener is added after start(), which is still early enough to receive
                // onAnimationEnd.
                translationX.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        sendResult();

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });

        recycleWordBottom.setAdapter(missingLetterBottomAdapter);
    }

    @Override
    public void fetchData() {
        // Playback starts 500 ms after fetchData runs. Every later end of playback goes through
        // kisPlayerCallBack into endPlay.
        voiceUrl = missingLetterFeed.getAudioUrl();
        HandleUtils.sUiHandler.postDelayed(() -> {
            For360AppHelper.getInstance().getMediaPlayer().play(voiceUrl, kisPlayerCallBack);
        }, 500);
    }

    /**
     * Does nothing before the question is finished. After that, each end of playback decrements
     * playCount: 3 → 2 replays, 2 → 1 replays, and 1 → 0 sends the result. If the audio had
     * already stopped before the question finished, this path never fires, and the animation end
     * sends the result instead.
     */
    private void endPlay() {
        if (isFinish) {
            if (--playCount == 0) {
                sendResult();
            } else {
                For360AppHelper.getInstance().getMediaPlayer().play(voiceUrl, kisPlayerCallBack);
            }
        }
    }

    private void sendResult() {
        if (isResultSent) {
            return;
        }
        isResultSent = true;
        EventBusUtil.sendEvent(new Event<>(2004, buildResult()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Unlike the other question fragments, the answer id here is the one stored in dragFinish, so
     * it stays null if the result is built before that.
     */
    private TestQuestionResult buildResult() {
        TestQuestionResult result = new TestQuestionResult();
        result.setQuesTypeCode(missingLetterFeed.getQuesTypeCode());
        result.setQuesBankQId(missingLetterFeed.getQuesBankQId());
        result.setQuesBankAId(questionAnswerId);
        result.setStar(resultStar);
        return result;
    }
}
