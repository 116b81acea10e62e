/*
 * Binds each choice item of a point-reading question to a row that shows its word image with
 * rounded corners. Every row except the first gets a left margin, which spaces the rows apart.
 */
package com.raltanex.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.raltanex.bean.ChoiceQuestionItem;
import com.raltanex.imageloader.For360ImageLoaderUtils;

import java.util.List;

/**
 * 点读题选择文字部分
 */
public class For360ChoiceQuestionAdapter extends BaseQuickAdapter<ChoiceQuestionItem, BaseViewHolder> {
    private int roundCorner;
    /**
     * Rows inflate item_test_question_choice_word, and the list passed in becomes the adapter's
     * data.
     */
    public For360ChoiceQuestionAdapter(List<ChoiceQuestionItem> data) {
        super(R.layout.item_test_question_choice_word, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChoiceQuestionItem item) {
        //设置每个item之间的距离
        RecyclerView.LayoutParams params=(RecyclerView.LayoutParams)holder.itemView.getLayoutParams();
        // Recycled views keep their old params, so the first position must reset its margin to 0
        // explicitly. Otherwise it would keep the 37dp margin from a later row.
        if (holder.getAdapterPosition()!=0){
            params.leftMargin= QMUIDisplayHelper.dp2px(mContext,37);
        }else {
            params.leftMargin=0;
        }
        // This is recomputed on every bind; 8dp comes to 24px at density 3.
        roundCorner=DisplayUtil.dpToPixel(mContext,8.0f);
        For360ImageLoaderUtils.getInstance().loadImageWithCorner(item.getImageWord(),(ImageView) holder.getView(R.id.imageChoiceWord),roundCorner,0,0);
    }
}
