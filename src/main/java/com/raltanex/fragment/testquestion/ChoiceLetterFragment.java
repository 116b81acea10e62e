/*
 * Shows one choice question from a ChoiceFeed as a horizontal list of options and plays its audio
 * 500 ms after fetchData. A wrong tap shakes the option, plays the error sound and adds to
 * errorCount. The first correct tap shows its tick, locks the question, posts event 2003 with a
 * star computed from errorCount and plays the audio again. When that playback ends, by completion
 * or error, event 2004 carries the result with the chosen answer id. isFinish, errorCount and the
 * answer id are fields, so they survive a rebuilt view.
 */
package com.raltanex.fragment.testquestion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calmeria.foreign.R;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pelvilin.android.phoneapp.business.main.fragment.LazyFragment;
import com.pelvanex.baselib.Event;
import com.pelvanex.baselib.EventBusUtil;
import com.pelvanex.baselib.HandleUtils;
import com.raltanex.For360AppHelper;
import com.raltanex.adapter.For360ChoiceQuestionAdapter;
import com.raltanex.bean.ChoiceQuestion;
import com.raltanex.bean.ChoiceQuestionItem;
import com.raltanex.for360player.KisPlayerCallBack;
import com.raltanex.for360player.TipSoundUtils;
import com.raltanex.fragment.testquestion.usefeed.ChoiceFeed;
import com.raltanex.fragment.testquestion.usefeed.TestQuestionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择字母
 */
public class ChoiceLetterFragment extends LazyFragment {

    @BindView(R.id.textWord)
    TextView textWord;
    @BindView(R.id.recycleChoice)
    RecyclerView recycleChoice;
    private static final String INTENT_KEY = "intent_key";
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.imagePlay)
    ImageView imagePlay;
    private For360ChoiceQuestionAdapter choiceQuestionAdapter;
    private ChoiceQuestion choiceQuestion;
    /**
     * The same list instance goes to the adapter in initView and in setNewData, and the click
     * listener reads it by position.
     */
    private List<ChoiceQuestionItem> choiceQuestionItemList = new ArrayList<>();

    public static ChoiceLetterFragment newInstance(ChoiceFeed choiceFeed) {
        ChoiceLetterFragment choiceLetterFragment = new ChoiceLetterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_KEY, choiceFeed);
        choiceLetterFragment.setArguments(bundle);
        return choiceLetterFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_question_choice_letter, container, false);
        ButterKnife.bind(this, view);

        // initView must run before init, which fills the adapter that initView creates.
        initView();
        init();
        return view;
    }


    private ChoiceFeed choiceFeed;
    private String voiceUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            choiceFeed = (ChoiceFeed) getArguments().get(INTENT_KEY);
        }
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleChoice.setLayoutManager(linearLayoutManager);
        choiceQuestionAdapter = new For360ChoiceQuestionAdapter(choiceQuestionItemList);
        recycleChoice.setAdapter(choiceQuestionAdapter);

        choiceQuestionAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChoiceQuestionItem choiceQuestionItem = choiceQuestionItemList.get(position);
            ImageView image = view.findViewById(R.id.imageCorrect);
            // Once the question is locked, taps on any option do nothing.
            if (choiceQuestion.isFinish()) {
                return;
            }
            if (choiceQuestionItem.isCorrect()) {
                questionAnswerId = choiceQuestionItem.getQuestionId();
                image.setVisibility(View.VISIBLE);
                choiceQuestion.setFinish(true);
                // errorCount holds the wrong taps made before this one and is never reset.
                getStar = QuestionTestRule.getResultStar(errorCount);
                EventBusUtil.sendEvent(new Event<>(2003, getStar));
                isFinish = true;
                /*播放音频*/
                For360AppHelper.getInstance().getMediaPlayer().play(voiceUrl, kisPlayerCallBack);
            } else {
                image.setVisibility(View.GONE);
                errorCount++;
                YoYo.with(Techniques.Shake).duration(1000).playOn(view);
                TipSoundUtils.playErrorSound(false);
            }
        });
    }


    @Override
    public void fetchData() {
        HandleUtils.sUiHandler.postDelayed(() -> {
            For360AppHelper.getInstance().getMediaPlayer().play(voiceUrl, kisPlayerCallBack);
        }, 500);
    }

    private boolean isFinish = false;
    /**
     * Playbacks to wait for after a correct answer before reporting. With 1, the first playback
     * that ends after the answer sends 2004, and later ones send nothing because playCount stays
     * 0.
     */
    private int playCount = 1;

    private int errorCount;

    private String questionAnswerId = "";

    private void init() {
        voiceUrl = choiceFeed.getAudioUrl();
        textWord.setText(choiceFeed.getQuesBankQTitle());
        // A recreated view rebuilds the options; an answer already given stays given.
        choiceQuestionItemList.clear();

        List<ChoiceFeed.Choice> choices = choiceFeed.getQuesADtoList();
        choiceQuestion = new ChoiceQuestion();
        choiceQuestion.setId(1);
        choiceQuestion.setVoiceUrl(voiceUrl);
        choiceQuestion.setFinish(isFinish);
        for (ChoiceFeed.Choice choice : choices) {
            ChoiceQuestionItem choiceQuestionItem = new ChoiceQuestionItem();
            choiceQuestionItem.setQuestionId(choice.getQuesAId());
            choiceQuestionItem.setChoiceWord(choice.getInfoA());
            choiceQuestionItem.setCorrect(choice.isCorrect());
            choiceQuestionItem.setImageWord(choice.getInfoAPic());
            choiceQuestionItemList.add(choiceQuestionItem);
        }

        choiceQuestionAdapter.setNewData(choiceQuestionItemList);
    }

    private KisPlayerCallBack kisPlayerCallBack = new KisPlayerCallBack() {
        @Override
        public void onPrepared() {

        }

        @Override
        public void onComplete() {
            endPlay();
        }

        @Override
        public void onError(int i) {
            endPlay();
        }
    };

    private void endPlay() {
        // Playbacks that end before the answer, such as the one from fetchData, change nothing.
        if (isFinish && playCount > 0) {
            playCount--;
            if (playCount == 0) {
                EventBusUtil.sendEvent(new Event<>(2004,buildResult()));
            } else {
                For360AppHelper.getInstance().getMediaPlayer().play(voiceUrl, kisPlayerCallBack);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Star sent with both events; it stays 1 until a correct answer sets it.
     */
    private int getStar = 1;

    @OnClick(R.id.imagePlay)
    public void onViewClicked() {
        // Replays the question audio. After a correct answer, the end of this playback can be the
        // one that sends 2004.
        For360AppHelper.getInstance().getMediaPlayer().play(choiceQuestion.getVoiceUrl(), kisPlayerCallBack);
    }

    private TestQuestionResult buildResult() {
        TestQuestionResult testQuestionResult = new TestQuestionResult();
        testQuestionResult.setQuesTypeCode(choiceFeed.getQuesTypeCode());
        testQuestionResult.setQuesBankQId(choiceFeed.getQuesBankQId());
        // Stays empty until a correct option is chosen.
        testQuestionResult.setQuesBankAId(questionAnswerId);
        testQuestionResult.setStar(getStar);
        return testQuestionResult;
    }
}
