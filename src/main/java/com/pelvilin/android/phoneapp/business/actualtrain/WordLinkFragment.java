/*
 * Runs a word-matching question. Pairs of left and right words are taken from the question
 * details, each side is shuffled on its own, and both lists go to a ConnectWordsLayout for the
 * learner to link. onCreate reads the question from the arguments, and onViewCreated calls
 * initData, which fills the layout and registers the link callback. When the layout reports a
 * complete set of links, verify turns them into a percentage score that is sent to the listener;
 * an incomplete set instead triggers onFinish(false).
 */
package com.pelvilin.android.phoneapp.business.actualtrain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentWordToLinkBinding;

import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.base.ui.widget.ConnectWordsLayout;
import com.pelvilin.android.phoneapp.business.actualtrain.impl.OnActualTrainCallBackListener;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainCallBackBean;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQDetailVo;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQuestionVo;
import com.pelvilin.android.phoneapp.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 连词成句
 */

public class WordLinkFragment extends BaseFragment {

    private FragmentWordToLinkBinding binding;
    private ActualTrainQuestionVo vo;
    /**
     * Expected left/right pairs; stays null when the question has no detail entries.
     */
    private List<ActualTrainQDetailVo> questionVoList;
    private OnActualTrainCallBackListener listener;
    private ActualTrainCallBackBean callBackBean;

    public static WordLinkFragment newInstance(ActualTrainQuestionVo vo) {
        WordLinkFragment fragment = new WordLinkFragment();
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
            if (vo.getQuestionDetailList() != null && vo.getQuestionDetailList().size() > 0) {
                questionVoList = vo.getQuestionDetailList();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_word_to_link, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private String[] lefts = {"would", "you", "like", "a", "coffee"};
    private String[] rights = {"yes", "of", "course", "bundle", "gig"};

    private void initData() {
        if (vo != null) {
            callBackBean = new ActualTrainCallBackBean();
            callBackBean.setPosition(vo.getId());
            callBackBean.setQuestionId(vo.getId());
            callBackBean.setQuestion(vo.getTitle());

            // Left and right words are shuffled independently, so the two columns no longer line
            // up with their correct partners.
            List<String> ls = new ArrayList<>();
            List<String> rs = new ArrayList<>();
            if (questionVoList != null && questionVoList.size() > 0) {
                for (ActualTrainQDetailVo detailVo : questionVoList) {
                    ls.add(detailVo.getLeftValue());
                    rs.add(detailVo.getRightValue());
                }
                binding.connectWordLayout.setTexts(CollectionUtils.shuffle(ls), CollectionUtils.shuffle(rs));
            }
        }
        binding.connectWordLayout.setOnLinkCallBack(new ConnectWordsLayout.OnLinkCallBack() {
            @Override
            public void onCallBack(List<ActualTrainQDetailVo> list) {
                // A score is computed only when the layout returns as many links as there are
                // expected pairs; a list of any other size ends the question through
                // onFinish(false) without a score.
                if (list != null && list.size() == questionVoList.size()) {
                    callBackBean.setScore(verify(list));
                    if (listener != null) {
                        listener.onCallBack(callBackBean);
                    }
                } else {
                    if (listener != null) {
                        listener.onFinish(false);
                    }
                }
            }
        });
    }

    /**
     * Counts links whose left and right values both equal those of some expected pair, then scales
     * by the number of links. Example: five links with three matching gives 3 / 5.0 * 100 = 60.
     * The cast truncates, so two matches out of three gives 66, not 67. A null or empty list
     * scores 0.
     */
    private int verify(List<ActualTrainQDetailVo> list) {
        int number = 0;
        if (list != null && list.size() > 0) {
            for (ActualTrainQDetailVo detailVo : questionVoList) {
                for (ActualTrainQDetailVo vo : list) {
                    if (detailVo.getLeftValue().equals(vo.getLeftValue()) && detailVo.getRightValue().equals(vo.getRightValue())) {
                        number += 1;
                    }
                }
            }
            /**
             * 根据正确的答案数量计算 百分比
             */
            number = (int) (number / (double)list.size() * 100);
        }
        return number;
    }

    public void setOnCallBackListener(OnActualTrainCallBackListener listener) {
        this.listener = listener;
    }
}
