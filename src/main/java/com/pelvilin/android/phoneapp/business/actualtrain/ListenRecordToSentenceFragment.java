/*
 * Presents a fill-in-the-blank sentence whose blanks are spans in a text view, all edited through
 * one input field that SpansManager places over the tapped blank. The question arrives as a
 * serialized argument. initView hands the text view, the input and this fragment, as click
 * listener, to SpansManager and builds the blanks from mTestStr. Each tap on a blank lands in
 * OnClick, which saves the input's text to the blank selected before and then moves the input onto
 * the tapped one.
 */
package com.pelvilin.android.phoneapp.business.actualtrain;

import android.graphics.RectF;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentListenRecordToSentenceBinding;

import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.business.actualtrain.helper.ReplaceSpanEdit;
import com.pelvilin.android.phoneapp.business.actualtrain.helper.SpansManager;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQuestionVo;

public class ListenRecordToSentenceFragment extends BaseFragment implements ReplaceSpanEdit.OnClickListener {

    private FragmentListenRecordToSentenceBinding binding;
    private ActualTrainQuestionVo vo;

    private SpansManager mSpansManager;
    private TextView mTvContent;
    private EditText mEtInput;
    /**
     * Sentence from which SpansManager builds the blank spans in initView.
     */
    private String mTestStr = "He is going on the ____.";

    public static ListenRecordToSentenceFragment newInstance(ActualTrainQuestionVo vo) {
        ListenRecordToSentenceFragment fragment = new ListenRecordToSentenceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("vo", vo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            vo = (ActualTrainQuestionVo) getArguments().getSerializable("vo");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_listen_record_to_sentence, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mTvContent = binding.tvContent;
        mEtInput = binding.etInput;
        // This fragment is passed as the listener, so taps on a blank reach OnClick.
        mSpansManager = new SpansManager(this, mTvContent, mEtInput);
        mSpansManager.doFillBlank(mTestStr);
    }

    private void initData() {

    }

    @Override
    public void OnClick(TextView tv, int position, ReplaceSpanEdit replaceSpan) {

        //将上一个span内容设置到list中
        mSpansManager.setData(mEtInput.getText().toString(), null, mSpansManager.mOldSpan);

        //设置当前选中span
        mSpansManager.mOldSpan = position;
        //设置填空栏文字
        mEtInput.setText(TextUtils.isEmpty(replaceSpan.mText) ? "" : replaceSpan.mText);
        // Puts the caret at the end of the restored text.
        Editable editable = mEtInput.getText();
        int length = editable.length();
        mEtInput.setSelection(length);
        //获取点击的span在tv上的坐标 并设置给flSpan
        replaceSpan.mText = "";
        RectF rectF = mSpansManager.drawSpanRect(replaceSpan);
        mSpansManager.setEtXY(rectF);
        //将选中的span设置flag
        mSpansManager.setSpanChecked(position);
    }

    private String getMyAnswerStr() {
        //赋值当前选中span
        mSpansManager.setLastCheckedSpanText(mEtInput.getText().toString());
        return mSpansManager.getMyAnswer().toString();
    }
}
