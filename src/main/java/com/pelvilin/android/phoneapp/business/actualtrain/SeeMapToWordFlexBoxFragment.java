/*
 * Builds a fill-in-the-blank exercise from the first detail of a question. Its items are sorted by
 * their sort value and split by subsectionType. Types 1 to 3 become sentence pieces in
 * flexBoxLayout, and types 3 and 4 become shuffled candidate chips in flowLayout. Tapping a chip
 * hands its JSON to flexBoxLayout.setWord, and the returned code marks callBackBean right or wrong
 * and notifies the listener. When flexBoxLayout reports a removed word through updateWord, the
 * matching chip is enabled again and an unfinished state is reported while blanks remain.
 */
package com.pelvilin.android.phoneapp.business.actualtrain;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentSeeMapToWordFlexboxBinding;

import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.base.ui.widget.WordFlexboxLayout;
import com.pelvilin.android.phoneapp.business.actualtrain.bean.BaseWordBean;
import com.pelvilin.android.phoneapp.business.actualtrain.impl.OnActualTrainCallBackListener;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainCallBackBean;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQDetailItemVo;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQDetailVo;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQuestionVo;
import com.pelvilin.android.phoneapp.utils.CollectionUtils;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;
import com.pelvilin.android.phoneapp.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SeeMapToWordFlexBoxFragment extends BaseFragment implements View.OnClickListener, WordFlexboxLayout.OnUpdateWordListener {

    private FragmentSeeMapToWordFlexboxBinding binding;
    private OnActualTrainCallBackListener listener;
    private ActualTrainQuestionVo vo;
    private ActualTrainCallBackBean callBackBean;
    /**
     * Holds the candidate words and is filled once in initData.
     */
    private List<BaseWordBean> bftContents = new ArrayList<>();
    /**
     * Items of the first detail only; the list stays null when the question has no details.
     */
    private List<ActualTrainQDetailItemVo> detailItemDTOList;
    private boolean isFinish;

    public static SeeMapToWordFlexBoxFragment newInstance(ActualTrainQuestionVo vo) {
        SeeMapToWordFlexBoxFragment fragment = new SeeMapToWordFlexBoxFragment();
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
            if (vo.getQuestionDetailList() != null && vo.getQuestionDetailList().size() > 0) {
                // Any details after the first are ignored.
                detailItemDTOList = vo.getQuestionDetailList().get(0).getDetailItemDTOList();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_see_map_to_word_flexbox, container, false);
        // The layout's view model is built from the question read in onCreate.
        binding.setVm(ActualTrainVm.transform(vo));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        if (vo != null) {
            // The callback bean is created only when vo is non-null.
            callBackBean = new ActualTrainCallBackBean();
            callBackBean.setPosition(vo.getId());
            callBackBean.setQuestionId(vo.getId());
            callBackBean.setQuestion(vo.getTitle());
        }
        List<BaseWordBean> baseWordBeans = new ArrayList<>();
        if (null != detailItemDTOList && detailItemDTOList.size() > 0) {
            // The items are sorted in place, so the sentence pieces follow sort order. The
            // candidates are shuffled later regardless of this order.
            collectionSort();
            for (ActualTrainQDetailItemVo detailItem : detailItemDTOList) {
//                去掉内容首尾空格
                if (!TextUtils.isEmpty(detailItem.getContent()))
                    detailItem.setContent(detailItem.getContent().trim());
                // Types 1 and 2 go only into the sentence, and any other type is dropped. For
                // example, items sorted as "I" (1), "am" (3) and "is" (4) give the sentence [I,
                // am] and the candidates [am, is].
                switch (detailItem.getSubsectionType()) {
                    case 1:
                        baseWordBeans.add(new BaseWordBean(detailItem));
                        break;
                    case 2:
                        baseWordBeans.add(new BaseWordBean(detailItem));
                        break;
                    //既显示在句中，也作为候选词
                    case 3:
                        baseWordBeans.add(new BaseWordBean(detailItem));
                        bftContents.add(new BaseWordBean(detailItem));
                        break;
                    //只作为候选词
                    case 4:
                        bftContents.add(new BaseWordBean(detailItem));
                        break;
                }
            }
        }
        // The sentence pieces are set before the listener, so updateWord can only be triggered
        // after the data is in place.
        binding.flexBoxLayout.setData(baseWordBeans);
        binding.flexBoxLayout.setOnUpdateWordListener(this);
        // A single params object, with a right margin of 10 dp, is shared by all the chips.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
//                设置margin
        layoutParams.rightMargin = DisplayUtil.dpToPixel(getContext(), 10);
        // Only the returned list is iterated.
        List<BaseWordBean> contents = CollectionUtils.shuffle(bftContents);
        for (int i = 0; i < contents.size(); i++) {
            addView(layoutParams, contents.get(i));
        }
    }

    /**
     * Each chip's TextView carries the JSON of its word bean as its tag, and a click hands that
     * JSON to flexBoxLayout.
     */
    private void addView(ViewGroup.MarginLayoutParams layoutParams, BaseWordBean wordBean) {
        View view = View.inflate(getContext(), R.layout.item_task_answer, null);
        TextView textView = view.findViewById(R.id.tv_key);
        view.setOnClickListener(this);
        textView.setText(wordBean.getContent());
        textView.setTag(GsonUtils.toJson(wordBean));
        binding.flowLayout.addView(view, layoutParams);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_key) {
            String json = (String) v.getTag();
            if (TextUtils.isEmpty(json))
                return;
            // A return of -1 leaves the chip untouched. Any other code greys and disables the chip
            // first, then 1 marks the answer right and 2 marks it wrong. Any other code returns
            // without a callback, and the chip stays disabled.
            int isTrue = binding.flexBoxLayout.setWord(json);
            if (isTrue != -1) {
                setTvColor(v, false);
                if (isTrue == 1) {
                    callBackBean.setRight(true);
                } else if (isTrue == 2) {
                    callBackBean.setRight(false);
                } else {
                    return;
                }
                if (null != listener) {
                    listener.onCallBack(callBackBean);
                }
            }
        }
    }

    /**
     * True restores the chip as black and enabled, and false greys it with the divider colour and
     * disables it.
     */
    private void setTvColor(View v, boolean isSelected) {
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(getResources().getColor(isSelected ? android.R.color.black : com.ixdaro.ai.R.color.color_divider));
        }
        v.setEnabled(isSelected);
    }


    /**
     * Sorts ascending by getSort. Equal sort values compare as 0, and because Collections.sort is
     * stable such items keep their original order.
     */
    public void collectionSort() {
        Collections.sort(detailItemDTOList, new Comparator<ActualTrainQDetailItemVo>() {
            @Override
            public int compare(ActualTrainQDetailItemVo h1, ActualTrainQDetailItemVo h2) {
                int a = h1.getSort() - h2.getSort();
                if (a == 0) {
                    return h1.getSort() - h2.getSort();
                } else {
                    return a;
                }
            }
        });
    }

    public void setOnCallBackListener(OnActualTrainCallBackListener listener) {
        this.listener = listener;
    }



    @Override
    public void updateWord(String content) {
        View view = binding.flowLayout.findViewWithTag(content);
        if (view != null) {
            setTvColor(view, true);
        }
        // While any blank is still empty, the listener is told the exercise is not finished.
        if (binding.flexBoxLayout.getEmptyNum() > 0) {
            if (null != listener) {
                listener.onFinish(false);
            }
        }
    }
}
