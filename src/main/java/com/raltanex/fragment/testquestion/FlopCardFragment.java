/*
 * Shows a three-column grid of flop cards built from a serialized feed, turns them face down five
 * seconds after fetchData runs, and reports the outcome on the event bus. onCreate reads the feed
 * from the arguments, and onCreateView binds the view and calls initView. initView turns each feed
 * card into a CardInfo and hooks the adapter listener. A finished selection sends a star rating as
 * event 2003, and after the last correct card's audio a finish sound plays and buildResult is sent
 * as event 2004. onCreate must run before onCreateView, because initView reads flopCardFeed.
 */
package com.raltanex.fragment.testquestion;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.main.fragment.LazyFragment;
import com.pelvanex.baselib.Event;
import com.pelvanex.baselib.EventBusUtil;
import com.pelvanex.baselib.HandleUtils;
import com.raltanex.For360AppHelper;
import com.raltanex.adapter.For360FlopCardAdapter;
import com.raltanex.bean.CardInfo;
import com.raltanex.for360player.KisPlayerCallBack;
import com.raltanex.for360player.TipSoundUtils;
import com.raltanex.fragment.testquestion.usefeed.FlopCardFeed;
import com.raltanex.fragment.testquestion.usefeed.TestQuestionResult;

import java.util.ArrayList;
import java.util.List;

public class FlopCardFragment extends LazyFragment {
    private static final String INTENT_KEY = "intent_key";

    @BindView(R.id.recycleCard)
    RecyclerView recycleCard;

    private FlopCardFeed flopCardFeed;
    private For360FlopCardAdapter cardAdapter;
    private List<CardInfo> cardInfoList = new ArrayList<>();

    /**
     * Defaults to 1 star and is overwritten only when the adapter reports selectFinish, so
     * buildResult reports 1 if that callback never fired.
     */
    private int resultStar = 1;

    /**
     * The feed travels as a Serializable under INTENT_KEY, and onCreate reads it back from the
     * same key.
     */
    public static FlopCardFragment newInstance(FlopCardFeed flopCardFeed) {
        FlopCardFragment fragment = new FlopCardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_KEY, flopCardFeed);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_question_flopcard, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The feed must be present, because initView iterates it and buildResult reads it with
            // no null check.
            flopCardFeed = (FlopCardFeed) getArguments().get(INTENT_KEY);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void fetchData() {
        // The cards stay face up for 5000 ms and are then covered. cardAdapter is created in
        // initView, so the view must already exist when this runs.
        HandleUtils.sUiHandler.postDelayed(() ->
                cardAdapter.coverCards(true), 5000);
    }

    private void initView() {
        // Each feed card becomes one CardInfo. turnC is used both as the displayed name and as the
        // answer sign, and turnAudio is the URL later played on a correct pick.
        for (FlopCardFeed.FlopCard flopCard :flopCardFeed.getQuesTurnList()) {
            CardInfo cardInfo = new CardInfo();
            cardInfo.setCardName(flopCard.getTurnC());
            cardInfo.setCardImageUrl(flopCard.getTurnPic());
            cardInfo.setAnswerSign(flopCard.getTurnC());
            cardInfo.setVoiceUrl(flopCard.getTurnAudio());
            cardInfoList.add(cardInfo);
        }

        // Three columns with vertical scrolling turned off, so six cards form two fixed rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        cardAdapter = new For360FlopCardAdapter(cardInfoList);
        recycleCard.setLayoutManager(layoutManager);
        recycleCard.setAdapter(cardAdapter);
        cardAdapter.setCardSelectListener(new For360FlopCardAdapter.CardListener() {
            @Override
            public void selectFinish(int errorCount) {
                // errorCount maps to stars, for example 0 → 3, 2 → 2 and 3 → 1. The value is kept
                // for buildResult.
                resultStar = QuestionTestRule.getResultStar(errorCount);
                // Event 2003 carries only the star count right away, while the full result follows
                // later as event 2004.
                EventBusUtil.sendEvent(new Event<Integer>(2003, resultStar));
            }

            @Override
            public void cardSelectError() {
                TipSoundUtils.playErrorSound(true);
            }

            @Override
            public void cardSelectSuccess(String cardAudioUrl, final boolean isFinish) {
                For360AppHelper.getInstance().getMediaPlayer().play(cardAudioUrl, new KisPlayerCallBack() {
                    @Override
                    public void onPrepared() {

                    }

                    @Override
                    public void onError(int errorCode) {
                        // Both the error and completion paths lead to the finish sound when
                        // isFinish is set, so a card audio that fails to play still ends the
                        // question.
                        if (isFinish) {
                            TipSoundUtils.playFinishSound(() -> {
                                TestQuestionResult result = buildResult();
                                EventBusUtil.sendEvent(new Event<>(2004, result));
                            }, false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isFinish) {
                            TipSoundUtils.playFinishSound(() -> {
                                TestQuestionResult result = buildResult();
                                EventBusUtil.sendEvent(new Event<>(2004, result));
                            }, false);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The answer id is the empty string. The star value is whatever selectFinish last stored.
     */
    private TestQuestionResult buildResult() {
        TestQuestionResult result = new TestQuestionResult();
        result.setQuesTypeCode(flopCardFeed.getQuesTypeCode());
        result.setQuesBankQId(flopCardFeed.getQuesBankQId());
        result.setQuesBankAId("");
        result.setStar(resultStar);
        return result;
    }
}
