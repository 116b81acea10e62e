/*
 * Shows transcript rows, each with a converted creation time and a collapsible section holding a
 * nested list of report details. Every bind first resets the row to collapsed and installs the
 * click toggle. It then creates a new ThoughtMoveTranscriptChidAdapter, attaches it to the child
 * RecyclerView and loads the report list converted by TMoveChallengeTranscriptDetailVm.transform.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ItemThoughtMoveTranscriptBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.business.common.NoScrollLinearLayoutManager;
import com.pelvilin.android.phoneapp.business.thoughtmove.vm.TMoveChallengeTranscriptDetailVm;
import com.pelvilin.android.phoneapp.business.thoughtmove.vm.ThoughMoveTranscriptVm;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.ListUtils;

public class ThoughtMoveTranscriptAdapter extends BaseQuickAdapter<ThoughMoveTranscriptVm, BaseViewHolder> {

    private Context context;

    public ThoughtMoveTranscriptAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThoughMoveTranscriptVm item) {
        ItemThoughtMoveTranscriptBinding binding = DataBindingUtil.bind(helper.itemView);

        binding.setVariable(12, item);
        String time = DateUtil.changeTimeZone(item.model.get().getCreateTime(), DateUtil.PATTERN_DATETIME);
        binding.tvDate.setText(time);

        initCheckListener(binding);
        initRecycleView(binding, item);
        binding.executePendingBindings();

    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleView(ItemThoughtMoveTranscriptBinding binding, ThoughMoveTranscriptVm item) {
        // A new child adapter per bind replaces the one a recycled row held, so report rows of the
        // previous item never carry over.
        ThoughtMoveTranscriptChidAdapter adapter = new ThoughtMoveTranscriptChidAdapter(R.layout.item_thought_move_trainscript_child);
        adapter.bindToRecyclerView(binding.childRecycleView);

        NoScrollLinearLayoutManager layoutManager = new NoScrollLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        layoutManager.setCanScrollVertivally(false);
        binding.childRecycleView.setLayoutManager(layoutManager);
        // The child RecyclerView is reused along with its row, so the divider is added only once;
        // without the check each rebind would stack another divider.
        if (binding.childRecycleView.getItemDecorationCount() == 0) {
            binding.childRecycleView.addItemDecoration(ListUtils.getHorDivider(context, com.ixdaro.ai.R.dimen.h_divider, com.ixdaro.ai.R.color.color_divider_eb));
        }
        // A null or empty report list leaves the child list empty.
        if (item.model.get().getReportList() != null && item.model.get().getReportList().size() > 0) {
        adapter.addData(TMoveChallengeTranscriptDetailVm.transform(item.model.get().getReportList()));
        }
    }

    /**
     * 初始化选中监听
     */
    private void initCheckListener(ItemThoughtMoveTranscriptBinding binding) {
        // Recycled rows would otherwise keep the expanded state of their previous item, so every
        // bind starts collapsed, on an opaque white background, with the checkbox cleared.
        binding.layoutItem.setBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.layoutResultContent.setVisibility(View.GONE);
        binding.checkBoxShow.setChecked(false);
        binding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on the current visibility: expanding makes the background fully
                // transparent and checks the box, while collapsing restores white and unchecks it,
                // so the checkbox mirrors the section's state.
                if (binding.layoutResultContent.getVisibility() == View.VISIBLE) {
                    binding.layoutItem.setBackgroundColor(Color.parseColor("#FFFFFF"));//设置哪里被点击了哪里有背景
                    binding.layoutResultContent.setVisibility(View.GONE);
                    binding.checkBoxShow.setChecked(false);
                } else {
                    binding.layoutItem.setBackgroundColor(Color.parseColor("#00000000"));
                    binding.layoutResultContent.setVisibility(View.VISIBLE);
                    binding.checkBoxShow.setChecked(true);
                }
            }
        });
    }
}
