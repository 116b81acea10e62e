/*
 * Binds one answer line of a report: the question, the user's answer, and the correct answer, with
 * null or empty strings shown as blank. The question and the user's answer are coloured FF2222
 * when the answer is wrong and 333333 when it is right.
 */
package com.pelvilin.android.phoneapp.business.wordflicker.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerReportBean;

public class WordFlickerChallegeTranscriptChildNewAdapter extends BaseQuickAdapter<WordFlickerReportBean.ListBean.ReportListBean, BaseViewHolder> {


    public WordFlickerChallegeTranscriptChildNewAdapter() {
        super(R.layout.item_flicker_challenge_result_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, WordFlickerReportBean.ListBean.ReportListBean item) {

        TextView tvPhonetic = helper.getView(R.id.tv_phonetic);
        TextView tvYourAnswer = helper.getView(R.id.tv_your_answer);

        helper.setText(R.id.tv_phonetic, TextUtils.isEmpty(item.getQuestion()) ? "" : item.getQuestion());

        //用户自己的结果
        String yourAnswerStr = item.getSelfAnswer();
        // An empty or null self answer shows the fixed "未挑战" label instead of a blank.
        helper.setText(R.id.tv_your_answer, TextUtils.isEmpty(yourAnswerStr) ? "未挑战" : (yourAnswerStr));

        helper.setText(R.id.tv_correct_answer, !TextUtils.isEmpty(item.getRightAnswer()) ? item.getRightAnswer() : "");//正确答案
        // Both branches set both colours, so a recycled row never keeps the previous item's
        // colour.
        if(!item.isIsRight()){
            tvPhonetic.setTextColor(mContext.getResources().getColor(com.ixdaro.ai.R.color.color_FF2222));

            tvYourAnswer.setTextColor(mContext.getResources().getColor(com.ixdaro.ai.R.color.color_FF2222));
        }else{

            tvPhonetic.setTextColor(mContext.getResources().getColor(com.ixdaro.ai.R.color.color_333333));

            tvYourAnswer.setTextColor(mContext.getResources().getColor(com.ixdaro.ai.R.color.color_333333));

        }


    }
}
