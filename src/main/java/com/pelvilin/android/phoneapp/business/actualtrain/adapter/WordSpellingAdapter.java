/*
 * Shows each string in the tv_sentence view of a layout that the caller supplies, so that layout
 * must contain that id.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.adapter;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WordSpellingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WordSpellingAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_sentence,item);
    }
}
