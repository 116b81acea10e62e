/*
 * Shows a spelling question as a sentence with blanks and checks what the learner types into them.
 * newInstance puts the question into the arguments. onCreate reads it back and keeps only the
 * first question detail's items and the Chinese prompt. onViewCreated first builds the blank
 * sentence and the list of expected answers, then gives the sentence to SpansManager and watches
 * the input field. Each edit is checked against the expected answers and reported to the listener.
 * initData must run before initView, because the StringBuilder that initView reads is created
 * there.
 */
package com.pelvilin.android.phoneapp.business.actualtrain;

import android.graphics.RectF;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentWordSpellingBinding;

import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.business.actualtrain.adapter.WordSpellingAdapter;
import com.pelvilin.android.phoneapp.business.actualtrain.helper.ReplaceSpanEdit;
import com.pelvilin.android.phoneapp.business.actualtrain.helper.SpansManager;
import com.pelvilin.android.phoneapp.business.actualtrain.impl.OnActualTrainCallBackListener;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainCallBackBean;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQDetailItemVo;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQuestionVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 实训单词拼写
 */

public class WordSpellingFragment extends BaseFragment implements ReplaceSpanEdit.OnClickListener {

    private FragmentWordSpellingBinding binding;
    private WordSpellingAdapter adapter;
    private StringBuilder stringBuilder;
    /**
     * Expected answers, one per "____" blank, in the order the blanks appear in the sentence;
     * verify compares them by index with SpansManager's results.
     */
    private List<String> contents =new ArrayList<>();
    private String mTestStr = "He is going on the ____.";
    private SpansManager mSpansManager;
    private OnActualTrainCallBackListener listener;
    /**
     * Created in initData only when vo is non-null; it is reused and updated for every answer
     * report.
     */
    private ActualTrainCallBackBean callBackBean;
    private ActualTrainQuestionVo vo;
    private List<ActualTrainQDetailItemVo> detailItemDTOList;
    private String chinese;

    public static WordSpellingFragment newInstance(ActualTrainQuestionVo vo) {
        WordSpellingFragment fragment = new WordSpellingFragment();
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
            if (vo.getQuestionDetailList() == null || vo.getQuestionDetailList().size() <= 0) {
                return;
            }
            // Only the first question detail is used; any later details are ignored.
            detailItemDTOList = vo.getQuestionDetailList().get(0).getDetailItemDTOList();
            chinese = vo.getChinese();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_word_spelling, container, false);
        binding.setVm(ActualTrainVm.transform(vo));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initAdapter runs initData, which creates stringBuilder, and initView
        // dereferences it straight away.
        initAdapter();
        initView();
    }

    private void initAdapter() {
        adapter = new WordSpellingAdapter(R.layout.item_word_spelling);
        adapter.bindToRecyclerView(binding.recycleViewWordSpell);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recycleViewWordSpell.setLayoutManager(layoutManager);
        initData();
    }

    private void initView() {
        mSpansManager = new SpansManager(this, binding.tvContent, binding.etInput);
        // Hands SpansManager the sentence with "____" placeholders, such as "He is going on the
        // ____.", so it can show the blanks as tappable spans.
        mSpansManager.doFillBlank(stringBuilder.toString());
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the input reports onFinish(false) rather than a right or wrong answer.
                if (TextUtils.isEmpty(s.toString())) {
                    if (listener != null) {
                        listener.onFinish(false);
                    }
                } else {


                    // Only results 0 and 2 are reported. Result 1, meaning some blank is still
                    // empty, sends nothing, so a partly filled sentence produces no callback until
                    // it is complete or contains a mismatch.
                    if (verify() == 0) {

                        callBackBean.setRight(true);
                        if (listener != null) {

                            listener.onCallBack(callBackBean);
                        }


                    } else if (verify() == 2) {
                        callBackBean.setRight(false);
                        if (listener != null) {

                            listener.onCallBack(callBackBean);
                        }

                    }

                }
            }
        });
    }


    /**
     * 0：全部正确，1：有空未填，2：错误
     */
    private int verify() {
        // Walks the expected answers by index and reads wordResult at the same index, so it relies
        // on SpansManager giving at least one entry per blank. Matching is exact and
        // case-sensitive through String.equals. It returns 2 at the first filled blank that
        // differs, even if an earlier blank is empty. With contents ["beach"], a result of [""]
        // gives 1, ["Beach"] gives 2 and ["beach"] gives 0. With no expected answers or no results
        // it returns 2.
        List<String> wordResult = mSpansManager.getWordResult();
        if (contents.size() <= 0 || wordResult.size() <= 0) {
            return 2;
        }
        boolean isNull = false;
        for (int i = 0; i < contents.size(); i++) {
            if (TextUtils.isEmpty(wordResult.get(i))) {
                isNull = true;
                continue;
            }
            if (!contents.get(i).equals(wordResult.get(i))) {
                return 2;
            }
        }
        if (isNull) {
            return 1;
        } else {
            return 0;
        }
    }


    private void initData() {
        // The Chinese prompt, when present, becomes the only row of the list above the sentence.
        List<String> list =new ArrayList<>();
        if(!TextUtils.isEmpty(chinese)){
            list.add(chinese);
            adapter.addData(list);
        }

        stringBuilder =new StringBuilder();
        if(vo!=null){
            callBackBean =new ActualTrainCallBackBean();
            // Both the position and the question id are set from the question's id.
            callBackBean.setPosition(vo.getId());//题目id
            callBackBean.setQuestionId(vo.getId());
            callBackBean.setQuestion(vo.getTitle());

            if(detailItemDTOList !=null&& detailItemDTOList.size()>0){
                // The items are sorted before the text is built, so their sort value, not their
                // list order, decides where words and blanks fall.
                collectionSort();
                for(ActualTrainQDetailItemVo vo:detailItemDTOList){
                    if(!TextUtils.isEmpty(vo.getContent())) {
                        vo.setContent(vo.getContent().trim());
                    }
                    // Type 1 is text joined with a space, type 2 is appended with no space (for
                    // example trailing punctuation), and type 3 is an answer that becomes "____"
                    // and goes into contents; other types are skipped. For example, sorted items
                    // 1:"He is going on the", 3:"beach", 2:"." build "He is going on the ____."
                    // with contents ["beach"].
                    switch (vo.getSubsectionType()){
                        case 1:
                            if(stringBuilder.length()>0) {
                                stringBuilder.append(" ");
                            }
                            stringBuilder.append(vo.getContent());
                            break;
                        case 2:
                            stringBuilder.append(vo.getContent());
                            break;
                        case 3://答案
                            if(stringBuilder.length()>0){
                                stringBuilder.append(" ");
                            }
                            stringBuilder.append("____");
                            contents.add(vo.getContent());
                            break;

                    }
                }
            }

        }
    }

    public void collectionSort() {

        Collections.sort(detailItemDTOList, new Comparator<ActualTrainQDetailItemVo>() {
            @Override
            public int compare(ActualTrainQDetailItemVo o1, ActualTrainQDetailItemVo o2) {
                // Orders items by ascending sort value. The tie branch returns the same zero, and
                // Collections.sort is stable, so items with equal sort values keep their incoming
                // order.
                int one = o1.getSort() - o2.getSort();

                if (one == 0) {
                    return o1.getSort() - o2.getSort();
                }
                return one;
            }
        });

    }

    @Override
    public void OnClick(TextView mTextView, int mOldSpan, ReplaceSpanEdit spanEdit) {
        // Called when the learner taps a blank. First the current input text is saved into the
        // previously selected span, which mOldSpan still points to; it must be saved before
        // mOldSpan is overwritten. Then the tapped span's text is loaded into the input, the
        // cursor is placed at the end, the span's own text is cleared, and the input is moved over
        // the span's drawn rectangle and marked as selected.
        mSpansManager.setData(binding.etInput.getText().toString(), null, mSpansManager.mOldSpan);
        mSpansManager.mOldSpan = mOldSpan;
        binding.etInput.setText(TextUtils.isEmpty(spanEdit.mText) ? "" : spanEdit.mText);
        binding.etInput.setSelection(spanEdit.mText.length());
        spanEdit.mText = "";
        RectF rectF = mSpansManager.drawSpanRect(spanEdit);
        mSpansManager.setEtXY(rectF);
        mSpansManager.setSpanChecked(mOldSpan);
    }

    /**
     * 获取我的答案
     */
    private String getMyAnswerStr() {
        // Writes the text still in the input into the last selected span first; without that step
        // the answer being edited would be missing from the collected answer.
        String lastText = binding.etInput.getText().toString();
        mSpansManager.setLastCheckedSpanText(lastText);
        return mSpansManager.getMyAnswer().toString();
    }

    /**
     * May be left unset; every use of listener checks for null first.
     */
    public void setOnCallBackListener(OnActualTrainCallBackListener listener) {
        this.listener = listener;
    }
}
