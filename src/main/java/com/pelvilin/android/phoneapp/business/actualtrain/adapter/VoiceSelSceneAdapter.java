/*
 * Binds each option view model to its row layout purely through data binding, without setting any
 * view by hand.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.adapter;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ItemVoiceSelSceneBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainWrongAnswerVm;

/**
 * 语音测评场景adapter
 */
public class VoiceSelSceneAdapter extends BaseQuickAdapter<ActualTrainWrongAnswerVm, BaseViewHolder> {

    public VoiceSelSceneAdapter() {
        super(R.layout.item_voice_sel_scene);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActualTrainWrongAnswerVm item) {
        ItemVoiceSelSceneBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(12, item);
        // Applies the bound item at once, so a recycled row does not show the previous item until
        // the next frame.
        binding.executePendingBindings();
    }
}
