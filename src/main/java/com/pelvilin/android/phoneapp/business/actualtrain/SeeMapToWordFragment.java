/*
 * Builds a fill-in-the-blank exercise and grades it. The sorted detail items are joined into one
 * sentence whose blanks are wrapped in brackets. The blank answers and the extra distractor words
 * become shuffled, tappable chips in a flow layout. Tapping a chip passes its text to the
 * SpanController, which puts it into a blank, and the chip is then greyed out and disabled.
 * Tapping a filled blank clears it and re-enables the chip stored in it. After each placement,
 * verify compares the blanks with the expected answers in order, and once no blank is empty the
 * result goes to the registered listener.
 */
package com.pelvilin.android.phoneapp.business.actualtrain;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentSeeMapToWordBinding;

import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.business.actualtrain.adapter.VoiceSelResultAdapter;
import com.pelvilin.android.phoneapp.business.actualtrain.helper.ReplaceSpanSelect;
import com.pelvilin.android.phoneapp.business.actualtrain.helper.SpanController;
import com.pelvilin.android.phoneapp.business.actualtrain.impl.OnActualTrainCallBackListener;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainCallBackBean;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQDetailItemVo;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQuestionVo;
import com.pelvilin.android.phoneapp.utils.CollectionUtils;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SeeMapToWordFragment extends BaseFragment implements ReplaceSpanSelect.OnClick , View.OnClickListener {


    private String mSentence = "Today the weather was [fine], we are going to climb the [mountain].";
    private String[] mWords = {"mountain", "rainy", "Great Wall", "wind", "fine", "hello","a"};
    private SpanController spanController;//动态span controller

    public DisplayMetrics mMetrics;
    private StringBuilder stringBuilder;
    private List<ActualTrainQDetailItemVo> detailItemDTOList;
    private FragmentSeeMapToWordBinding binding;
    private VoiceSelResultAdapter adapter;
    private ActualTrainQuestionVo vo;
    private ActualTrainCallBackBean callBackBean;
    private OnActualTrainCallBackListener listener;
    /**
     * Expected answers in sentence order, one per type-3 item; verify compares them by index with
     * the span controller's answers.
     */
    private List<String> contents = new ArrayList<>();
    /**
     * Labels for every chip: each blank answer plus each type-4 distractor, shuffled before the
     * chips are built.
     */
    private List<String> bftContents = new ArrayList<>();
    private boolean isFinish;
    public SeeMapToWordFragment() {
        // Required empty public constructor
    }


    /**
     * The question is stored as a Serializable under "vo" so the fragment can be recreated from
     * its arguments; onCreate reads it back.
     */
    public static SeeMapToWordFragment newInstance(ActualTrainQuestionVo vo) {
        SeeMapToWordFragment fragment = new SeeMapToWordFragment();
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
            // Only the first question detail's items are used; with an empty detail list
            // detailItemDTOList stays null and initData builds an empty sentence with no chips.
            if (vo.getQuestionDetailList() != null && (vo.getQuestionDetailList().size() > 0)) {
                detailItemDTOList = vo.getQuestionDetailList().get(0).getDetailItemDTOList();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 使用 DataBinding 填充视图布局
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_see_map_to_word, container, false
        );
        // onCreate has already run at this point, so vo is set before the view model is built from
        // it.
        binding.setVm(ActualTrainVm.transform(vo));
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        stringBuilder = new StringBuilder();
        if (vo != null) {
            callBackBean = new ActualTrainCallBackBean();
            callBackBean.setPosition(vo.getId());
            callBackBean.setQuestionId(vo.getId());
            callBackBean.setQuestion(vo.getTitle());
        }
        if (detailItemDTOList != null && detailItemDTOList.size() > 0) {
            // The items are sorted in place by their sort field before anything is appended, so
            // the sentence and the answer order follow that field, not the list order.
            collectionSort();
            for (ActualTrainQDetailItemVo detailItemVo : detailItemDTOList) {
                if (!TextUtils.isEmpty(detailItemVo.getContent())) {
                    // Content is trimmed first because the switch below adds its own separating
                    // spaces.
                    detailItemVo.setContent(detailItemVo.getContent().trim());
                }
                // Type 1 is text preceded by a space unless it comes first; type 2 is joined with
                // no space; type 3 is a blank in brackets, recorded as an answer and a chip; type
                // 4 is only a chip. For example, type 1 "Today", type 3 "fine", type 2 "," gives
                // "Today [fine]," with contents ["fine"].
                switch (detailItemVo.getSubsectionType()) {
                    case 1:
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(" ");
                        }
                        stringBuilder.append(detailItemVo.getContent());
                        break;
                    case 2:
                        stringBuilder.append(detailItemVo.getContent());
                        break;
                    case 3:
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(" ");
                        }
                        stringBuilder.append("[" + detailItemVo.getContent() + "]");
                        contents.add(detailItemVo.getContent());
                        bftContents.add(detailItemVo.getContent());
                        break;
                    case 4:
                        bftContents.add(detailItemVo.getContent());
                        break;
                    default:
                        break;
                }
            }
        }
        // The controller gets this fragment as its OnClick callback and renders the bracketed
        // sentence into tvSentence.
        spanController = new SpanController(this);
        spanController.makeData(binding.tvSentence, stringBuilder.toString());
        // One params object with a 10dp right margin is shared by every chip.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = DisplayUtil.dpToPixel(getContext(), 10.0f);
        List<String> strings = CollectionUtils.shuffle(bftContents);
        for (int i = 0; i < strings.size(); i++) {
            addView(layoutParams,strings.get(i));
        }

    }

    /**
     * The chip text is also set as the view's tag, because onClick reads the tag and not the
     * displayed text.
     */
    private void addView(ViewGroup.MarginLayoutParams layoutParams , String content) {
        View inflate = View.inflate(getContext(), R.layout.item_task_answer, null);
        TextView tvKey = inflate.findViewById(R.id.tv_key);
        inflate.setOnClickListener(this);
        tvKey.setText(content);
        tvKey.setTag(content);
        binding.flowLayout.addView(inflate, layoutParams);
    }

    /**
     * Called when a blank in the sentence is tapped. mObject holds the chip view placed there, so
     * a null value means the blank is already empty and nothing is undone. Otherwise the chip is
     * restored to black and enabled, and the blank's text and object are cleared so verify sees it
     * as empty again. No result is reported on removal.
     */
    @Override
    public void OnClick(TextView textView, int position, ReplaceSpanSelect replaceSpanSelect) {
        // 点击了位置position，内容为text，点击了view对象，如果view为空则为空格或者未填入内容，如果对象为空则不进行修改
        // 修改position位置view的背景颜色
        if (replaceSpanSelect.mObject == null) {
            return;
        }
        if (replaceSpanSelect.mObject instanceof View) {
            setTvColor(((View) replaceSpanSelect.mObject), true);
        }
        // 点击后将其内容设置为空
        replaceSpanSelect.mText = "";
        replaceSpanSelect.mObject = null;
        binding.tvSentence.invalidate(); // 记得刷新整个视图
    }

    /**
     * Each chip's click lands here. The tag holds its text, and only views whose id matches tv_key
     * are handled.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_key) {
            //答案
            String content = (String) v.getTag();
            if (!TextUtils.isEmpty(content)) {
                // A result of -1 means the controller did not place the text, so the chip stays
                // enabled and nothing is graded.
                if (spanController.setData(content, v) != -1) {
                    setTvColor(v, false);
                } else {
                    return;
                }
                // 还有空位时不回调
                int verify = verify();
                // Result 1 (a blank is still empty) returns without a callback; 0 and 2 set the
                // right flag and notify the listener, so a callback is sent only when every blank
                // is filled.
                switch (verify) {
                    case 0:
                        callBackBean.setRight(true);
                        break;
                    case 1:
                        return;
                    case 2:
                        callBackBean.setRight(false);
                        break;
                    default:
                        return;
                }
                if (listener != null) {
                    listener.onCallBack(callBackBean);
                }
            }
        }
    }

    /**
     * true restores a black, enabled chip; false greys it with the divider colour and disables it
     * so the same chip cannot fill two blanks.
     */
    private void setTvColor(View tvKey, boolean b) {
        if (tvKey instanceof TextView)
            ((TextView) tvKey).setTextColor(getResources().getColor(b ? android.R.color.black : com.ixdaro.ai.R.color.color_divider));
        tvKey.setEnabled(b);
    }

    /**
     * 检测是否全部答对
     *
     * @return 0 全部答对，1 还有空位，2 有错误
     */
    private int verify() {
        // The answers come from the span controller in blank order. If either list is empty, the
        // result is 2 (wrong), not 1.
        List<String> words = spanController.getAllListAnswer();
        if (contents.size() <= 0 || words.size() <= 0) {
            return 2;
        }
        // Empty blanks are checked first, so one empty blank gives 1 even if another blank is
        // already wrong. With contents ["fine","mountain"], words ["fine",""] gives 1, and words
        // ["mountain","fine"] gives 2.
        for (int i = 0; i < contents.size(); i++) {
            if (TextUtils.isEmpty(words.get(i))) {
                return 1;
            }
        }

        for (int i = 0; i < contents.size(); i++) {
            String content = contents.get(i);
            String s = words.get(i);
            if (!content.equals(s)) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * Sorts detailItemDTOList ascending by sort using a subtraction comparator; Collections.sort
     * is stable, so items with equal sort keep their original relative order.
     */
    public void collectionSort() {
        Collections.sort(detailItemDTOList, new Comparator<ActualTrainQDetailItemVo>() {
            @Override
            public int compare(ActualTrainQDetailItemVo o1, ActualTrainQDetailItemVo o2) {
                int i = o1.getSort() - o2.getSort();
                if (i == 0) {
                    return o1.getSort() - o2.getSort();
                }
                return i;
            }
        });
    }

    /**
     * Optional; when no listener is set, results are computed but not delivered.
     */
    public void setOnCallBackListener(OnActualTrainCallBackListener listener) {
        this.listener = listener;
    }
}
