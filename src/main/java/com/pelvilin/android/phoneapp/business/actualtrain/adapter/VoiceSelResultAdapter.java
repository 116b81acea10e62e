/*
 * Shows answer options as buttons, prefixing each with a letter chosen from its row position so
 * that the first four rows read A to D.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.adapter;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ItemVoiceSelResultBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainWrongAnswerVm;

public class VoiceSelResultAdapter extends BaseQuickAdapter<ActualTrainWrongAnswerVm, BaseViewHolder> {

    public VoiceSelResultAdapter() {
        super(R.layout.item_voice_sel_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActualTrainWrongAnswerVm item) {
        ItemVoiceSelResultBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(12, item);
        // Example: the row at position 2 whose value is "cat" shows "C. cat"; rows at position 4
        // or later get no text from this switch, since none of its cases match.
        switch (helper.getLayoutPosition()) {
            case 0:
                binding.btnSelect.setText("A. " + item.model.get().getValue());
                break;
            case 1:
                binding.btnSelect.setText("B. " + item.model.get().getValue());
                break;
            case 2:
                binding.btnSelect.setText("C. " + item.model.get().getValue());
                break;
            case 3:
                binding.btnSelect.setText("D. " + item.model.get().getValue());
                break;
        }
        binding.executePendingBindings();
    }
}
