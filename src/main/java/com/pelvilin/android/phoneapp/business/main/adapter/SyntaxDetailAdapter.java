/*
 * Binds each SyntaxIdBean into an item_detail_syntax row, putting its English sentence and its
 * Chinese meaning into two TextViews; BaseQuickAdapter inflates the layout and calls convert once
 * per row.
 */
package com.pelvilin.android.phoneapp.business.main.adapter;

import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.models.vos.main.SyntaxIdBean;

public class SyntaxDetailAdapter extends BaseQuickAdapter<SyntaxIdBean, BaseViewHolder> {

    public SyntaxDetailAdapter() {
        super(R.layout.item_detail_syntax);
    }

    @Override
    protected void convert(BaseViewHolder helper, SyntaxIdBean item) {
        final int position = helper.getAdapterPosition();
        // A null item returns before any text is set, so a recycled row keeps the text it last
        // showed.
        if (item == null)
            return;

        TextView tv_english = helper.getView(R.id.tv_sentence_syntax_detail);
        TextView tv_chineseMeaning = helper.getView(R.id.tv_chinese_syntax_deatail);

        tv_english.setText(item.getEnglish());
        tv_chineseMeaning.setText(item.getChineseMeaning());

    }
}
