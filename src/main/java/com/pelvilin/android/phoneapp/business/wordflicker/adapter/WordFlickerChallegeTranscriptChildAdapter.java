/*
 * Binds each result view model to a data-binding layout whose resource id the caller passes in.
 * For each row, the row view is bound to the generated binding class, the item is set as binding
 * variable 12, and the pending bindings run at once so the values are in place before the row is
 * drawn.
 */
package com.pelvilin.android.phoneapp.business.wordflicker.adapter;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.databinding.ItemActualTrainTrainscriptChildBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.business.wordflicker.vm.WordFlickerChallegeResultVm;

/**
 * 词语闪卡结果
 */
public class WordFlickerChallegeTranscriptChildAdapter extends BaseQuickAdapter<WordFlickerChallegeResultVm,BaseViewHolder>{

    public WordFlickerChallegeTranscriptChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WordFlickerChallegeResultVm item) {
        ItemActualTrainTrainscriptChildBinding itemBinding = DataBindingUtil.bind(helper.itemView);

        itemBinding.setVariable(12, item);
        showLevel(itemBinding, item);

        itemBinding.executePendingBindings();//立即执行布局的绑定操作
    }

    private void showLevel(ItemActualTrainTrainscriptChildBinding itemBinding, WordFlickerChallegeResultVm item) {

    }
}
