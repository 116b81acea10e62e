/*
 * Lists dialogue sentences with their Chinese meaning and English text. The row at
 * currentPlayIndex is drawn in the accent color and every other row in grey tones. Callers move
 * the highlight through setCurrentPlayIndex, which redraws only the old and new rows.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate.adapter;

import androidx.core.content.ContextCompat;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailItemVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo;

import java.util.List;

/**
 * 对话Adapter，播放时对应句子高亮
 */
public class SentenceAdapter extends BaseQuickAdapter<WholeImitateStudyDetailVo, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row is highlighted until setCurrentPlayIndex is called.
     */
    private int currentPlayIndex = -1;//当前句子位置,一进来默认不选中

    public SentenceAdapter(int layoutResId, List<WholeImitateStudyDetailVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WholeImitateStudyDetailVo item) {
        WholeImitateStudyDetailItemVo itemModel = item.getSentence();


        //中文义颜色，播放中高亮
        helper.setTextColor(R.id.tv_sentence_chinese,ContextCompat.getColor(mContext,currentPlayIndex==helper.getLayoutPosition() ? com.ixdaro.ai.R.color.color_FCC31E :  com.ixdaro.ai.R.color.color_999999));
        //英文颜色，播放中高亮
        helper.setTextColor(R.id.tv_sentence_english,ContextCompat.getColor(mContext,currentPlayIndex==helper.getLayoutPosition() ? com.ixdaro.ai.R.color.color_FCC31E :  com.ixdaro.ai.R.color.color_333333));
        helper.setText(R.id.tv_sentence_chinese, itemModel.getChineseMeaning());
        helper.setText(R.id.tv_sentence_english, itemModel.getEnglish());
    }

    public void setCurrentPlayIndex(int index) {
        // The old row is refreshed as well as the new one so that it drops its highlight. For
        // example, going from 2 to 3 redraws row 2 in grey and row 3 highlighted.
        notifyItemChanged(currentPlayIndex);
        currentPlayIndex = index;
        notifyItemChanged(currentPlayIndex);
    }
}
