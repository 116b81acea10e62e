/*
 * Shows each string as one row by putting it into the row's tv_sentence text view; the caller
 * chooses the row layout through the constructor.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.adapter;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReadCorrectSentenceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ReadCorrectSentenceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_sentence, item);
    }
}
