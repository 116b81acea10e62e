/*
 * Binds one report detail row per TMoveChallengeTranscriptDetailVm and colours the user's own
 * answer by whether the model marks it right.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove.adapter;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.databinding.ItemThoughtMoveTrainscriptChildBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.business.thoughtmove.vm.TMoveChallengeTranscriptDetailVm;

public class ThoughtMoveTranscriptChidAdapter extends BaseQuickAdapter<TMoveChallengeTranscriptDetailVm, BaseViewHolder> {

    public ThoughtMoveTranscriptChidAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TMoveChallengeTranscriptDetailVm item) {
        ItemThoughtMoveTrainscriptChildBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(12, item);

        showLevel(binding, item);

        // Right answers are shown in dark grey and wrong ones in red; since both branches set a
        // colour, a recycled row never keeps the previous item's colour.
        if (item.model.get().isRight()) {
            binding.tvSelfAnswer.setTextColor(Color.parseColor("#333333"));
        } else {
            binding.tvSelfAnswer.setTextColor(Color.parseColor("#FF2222"));
        }
        binding.executePendingBindings();
    }

    private void showLevel(ItemThoughtMoveTrainscriptChildBinding binding, TMoveChallengeTranscriptDetailVm item) {

    }
}
