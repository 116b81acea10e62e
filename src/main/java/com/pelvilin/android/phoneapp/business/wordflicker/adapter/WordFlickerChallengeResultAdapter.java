/*
 * Shows words with a checked-text toggle, a name and a meaning, and builds request beans for a
 * whole word list. The checked state lives only in the view. Each bind resets the toggle to
 * unchecked with the unselected image, so a rebound row loses its earlier check. A tap flips the
 * checked flag and swaps the background image to match. getWordBeanStateList works only from its
 * arguments, not from the adapter's data.
 */
package com.pelvilin.android.phoneapp.business.wordflicker.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.models.vos.main.WordBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlashReqBean;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class WordFlickerChallengeResultAdapter extends BaseQuickAdapter<WordBean, BaseViewHolder> {

    public WordFlickerChallengeResultAdapter() {
        super(R.layout.item_flicker_challenge_result_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, WordBean item) {
        int position = helper.getLayoutPosition();
        LogUtils.logMe("position:" + position);
        CheckedTextView ctv_select_or_unselect_flicker = (CheckedTextView) helper.getView(R.id.ctv_select_or_unselect_flicker);
        // The reset comes before the listener is attached, so a recycled view never shows the
        // previous item's check.
        ctv_select_or_unselect_flicker.setChecked(false);
        ctv_select_or_unselect_flicker.setBackgroundResource(R.mipmap.icon_checkbox_unselected);
        ctv_select_or_unselect_flicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.logMe("onClick");
                if (ctv_select_or_unselect_flicker.isChecked()) {
                    ctv_select_or_unselect_flicker.setChecked(false);
                    ctv_select_or_unselect_flicker.setBackgroundResource(R.mipmap.icon_checkbox_unselected);

                } else {
                    ctv_select_or_unselect_flicker.setChecked(true);
                    ctv_select_or_unselect_flicker.setBackgroundResource(R.mipmap.icon_checkbox_selected);
                }
            }
        });
        TextView tv_word_name_flicker = helper.getView(R.id.tv_word_name_flicker);
        tv_word_name_flicker.setText(item.getName());
        TextView tv_word_meaning_flicker = helper.getView(R.id.tv_word_meaning_flicker);
        tv_word_meaning_flicker.setText(item.getMeaning());

        LogUtils.logMe("!item.isHideWord():" + !item.isHideWord());
    }

    /**
     * Returns null when allList is null. Otherwise it returns one bean per entry, in order, each
     * with false, empty strings and the word id converted by NumConvertUtils.getIntValueFromObj.
     */
    public List<WordFlashReqBean.ResultListBean> getWordBeanStateList(List<WordBean> allList, List<WordBean> nowWordList) {

        if (allList == null) {
            return null;
        }

        List<WordFlashReqBean.ResultListBean> repList = new ArrayList<>();

        List<WordBean> data = allList;
        for (int i = 0; i < data.size(); i++) {
            WordBean bean = data.get(i);
            if (bean != null && nowWordList != null) {
                nowWordList.contains(bean);
            }

            String wordId = data.get(i).getWordId();
            repList.add(new WordFlashReqBean.ResultListBean(
                    "",
                    false,
                    "",
                    "",
                    NumConvertUtils.getIntValueFromObj(wordId)
            ));
        }

        return repList;
    }

    /**
     * A callback type that takes a count.
     */
    public interface OnHasDataListener {
        void onHasData(int count);
    }
}
