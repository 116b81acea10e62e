/*
 * Builds a line-matching question by splitting feed rows into picture items and text items for a
 * LinkLineView, then reports the outcome on the event bus. onCreate reads the feed from the
 * arguments, and onCreateView binds the view and calls init. The view's listener sends the star
 * rating as event 2003 when results are selected and plays an error sound on a wrong match. On a
 * correct match it plays the item's audio, and after the final match it plays a finish sound and
 * sends buildResult as event 2004. onDestroyView also notifies TipSoundUtils.
 */
package com.raltanex.fragment.testquestion;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.main.fragment.LazyFragment;
import com.pelvanex.baselib.Event;
import com.pelvanex.baselib.EventBusUtil;
import com.raltanex.For360AppHelper;
import com.raltanex.bean.LinkDataBean;
import com.raltanex.for360player.KisPlayerCallBack;
import com.raltanex.for360player.TipSoundUtils;
import com.raltanex.fragment.testquestion.usefeed.LineFeed;
import com.raltanex.fragment.testquestion.usefeed.TestQuestionResult;
import com.raltanex.view.LinkLineView;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class LineFragment extends LazyFragment {
    private static final String INTENT_KEY = "intent_key";
    @BindView(R.id.linkView)
    LinkLineView linkView;

    /**
     * Starts at 1 and is replaced when onResultSelected fires. buildResult reads it.
     */
    private int starCount = 1;

    private LineFeed lineFeed;

    public static LineFragment newInstance(LineFeed feed) {
        LineFragment fragment = new LineFragment();
        Bundle args = new Bundle();
        args.putSerializable(INTENT_KEY, feed);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_question_line, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            lineFeed = (LineFeed) getArguments().get(INTENT_KEY);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Left empty, because every piece of setup happens in onCreateView through init.
     */
    @Override
    public void fetchData() {

    }

    private void init() {
        List<LineFeed.QuestionLine> lines = lineFeed.getQuesLineList();

        List<LinkDataBean> rightData = new ArrayList<>();
        List<LinkDataBean> leftData = new ArrayList<>();

        for (LineFeed.QuestionLine questionLine : lines) {
            // A row with an empty rightPic becomes a text item built from its left fields, and any
            // other row becomes a picture item built from its right fields. Each row therefore
            // lands on one side only, so four rows with two pictures give two items per side.
            if (TextUtils.isEmpty(questionLine.getRightPic())) {
                LinkDataBean leftBean = new LinkDataBean();
                leftBean.setContent(questionLine.getLeftC());
                // Text items use leftC both as content and as Q_num, while picture items show
                // rightPic and carry rightC as Q_num.
                leftBean.setQ_num(questionLine.getLeftC());
                leftBean.setVoiceUrl(questionLine.getLeftAudio());
                leftData.add(leftBean);
            } else {
                LinkDataBean leftBean = new LinkDataBean();
                leftBean.setContent(questionLine.getRightPic());
                leftBean.setQ_num(questionLine.getRightC());
                leftBean.setVoiceUrl(questionLine.getRightAudio());
                rightData.add(leftBean);
            }
        }

        // The picture list is passed first and the text list second.
        linkView.setData(rightData, leftData);
        linkView.setOnChoiceResultListener(new LinkLineView.OnChoiceResultListener() {
            @Override
            public void onResultSelected(int errorCount) {
                starCount = QuestionTestRule.getResultStar(errorCount);
                EventBusUtil.sendEvent(new Event<Integer>(2003, starCount));
            }

            @Override
            public void choiceError() {
                TipSoundUtils.playErrorSound(true);
            }

            @Override
            public void choiceSuccess(String voiceUrl, final boolean isFinish) {
                For360AppHelper.getInstance().getMediaPlayer().play(voiceUrl, new KisPlayerCallBack() {
                    @Override
                    public void onPrepared() {

                    }

                    @Override
                    public void onError(int errorCode) {
                        // An audio error is handled exactly like completion, so a failed clip does
                        // not block the finish sequence.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // Only the final match's audio, on completion or on error, leads to the
                        // finish sound and event 2004.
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
        // Unlike the other question fragments, this one also calls TipSoundUtils.onDestroyView
        // when its view goes away.
        TipSoundUtils.onDestroyView();
    }

    /**
     * The answer id is the empty string, and the star count is the value last set by
     * onResultSelected, or 1 by default.
     */
    private TestQuestionResult buildResult() {
        TestQuestionResult result = new TestQuestionResult();
        result.setQuesTypeCode(lineFeed.getQuesTypeCode());
        result.setQuesBankQId(lineFeed.getQuesBankQId());
        result.setQuesBankAId("");
        result.setStar(starCount);
        return result;
    }
}
