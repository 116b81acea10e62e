/*
 * Binds each challenge view model to its row through data binding. It also writes the English
 * sentence and Chinese meaning directly into the two text views from the model's current value.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate.adapter;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ItemWholeImitateChallengeBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateChallengeVm;
import com.pelvilin.android.phoneapp.utils.LogUtils;

/**
 * 全句模仿挑战Adapter
 *
 */
public class WholeImitateChallengeAdapter extends BaseQuickAdapter<WholeImitateChallengeVm, BaseViewHolder> {

    public WholeImitateChallengeAdapter() {
        super(R.layout.item_whole_imitate_challenge);
    }

    @Override
    protected void convert(BaseViewHolder helper, WholeImitateChallengeVm item) {
        ItemWholeImitateChallengeBinding binding=   DataBindingUtil.bind(helper.itemView);
        // Variable id 12 is passed as a raw number, so it has to match the generated binding
        // variable id for this layout.
        binding.setVariable(12,item);
        // item.model.get() is used without a null check, so each item must hold a model before it
        // is bound.
        binding.tvSentenceChallenge.setText(item.model.get().getEnglish());
        binding.tvMeaningChallenge.setText(item.model.get().getChineseMeaning());
        LogUtils.logMe("item.model.get().getEnglish():"+item.model.get().getEnglish());
        LogUtils.logMe("item.model.get().getChineseMeaning():"+item.model.get().getChineseMeaning());
    }
}
