/*
 * Binds each view model to a word row through data binding and hides the content divider on the
 * final row.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm;

/**
 * 全句模仿单词列表的每项数据
 */
public class WholeImitateWordAdapter extends BaseQuickAdapter<WholeImitateStudyVm, BaseViewHolder> {
    public WholeImitateWordAdapter() {
        super(R.layout.item_whole_imitate_word);
    }

    @Override
    protected void convert(BaseViewHolder helper, WholeImitateStudyVm item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        // The raw variable id 12 has to match the generated binding id for this layout.
        binding.setVariable(12, item);
        //最后一条分界线不显示
        helper.setVisible(R.id.view_content_divider, helper.getLayoutPosition() != getItemCount() - 1);
        // Flushes the bindings at once so recycled rows never show stale data for a frame.
        binding.executePendingBindings();
    }
}
