/*
 * Lists transcript reports as collapsible rows. Each row binds its view model, shows the creation
 * time converted by DateUtil, and contains a nested, non-scrolling list of per-question results
 * built by ActualTrainTranscriptReportDetailVm.transform. Every bind starts the row collapsed, and
 * tapping the row toggles the result section.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calmeria.foreign.databinding.ItemActualTrainTranscriptNewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptReportDetailVm;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptReportVm;
import com.pelvilin.android.phoneapp.business.common.NoScrollLinearLayoutManager;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.ListUtils;
import com.ixdaro.ai.R;

public class ActualTrainTranscriptAdapter extends BaseQuickAdapter<ActualTrainTranscriptReportVm, BaseViewHolder> {
    /**
     * Used to build the nested list's layout manager and divider.
     */
    private Context context;

    public ActualTrainTranscriptAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActualTrainTranscriptReportVm item) {
        ItemActualTrainTranscriptNewBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(12, item);
        binding.tvDate.setText(DateUtil.changeTimeZone(item.model.get().getCreateTime(), DateUtil.PATTERN_DATETIME));
        // Recycled rows keep their old view state, so the collapsed look is reset on every bind;
        // without this a row could appear expanded because a different item had been expanded in
        // it earlier.
        initCheckListener(binding);
        initRecycleView(binding, item);
        binding.executePendingBindings();
    }


    private void initRecycleView(ItemActualTrainTranscriptNewBinding binding, ActualTrainTranscriptReportVm item) {
        // A new child adapter is made on every bind and replaces the one held by the recycled
        // view.
        ActualTrainTranscriptChidAdapter reportAdapter = new ActualTrainTranscriptChidAdapter();
        reportAdapter.bindToRecyclerView(binding.childRecycleView);
        NoScrollLinearLayoutManager nolinearLayoutManager = new NoScrollLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // Stops the nested list from scrolling vertically, so the nested list does not scroll on
        // its own inside this one.
        nolinearLayoutManager.setCanScrollVertivally(false);
        binding.childRecycleView.setLayoutManager(nolinearLayoutManager);
        // Item decorations survive recycling, so the divider is added only once; adding it on
        // every bind would stack dividers.
        if (binding.childRecycleView.getItemDecorationCount() == 0) {
            binding.childRecycleView.addItemDecoration(ListUtils.getHorDivider(context, R.dimen.h_divider, R.color.color_divider_eb));
        }
        reportAdapter.addData(ActualTrainTranscriptReportDetailVm.transform(item.model.get().getReportList(), item.model.get().getActualTrainType()));
    }

    private void initCheckListener(ItemActualTrainTranscriptNewBinding binding) {
        binding.layoutItem.setBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.layoutResultContent.setVisibility(View.GONE);
        binding.checkBoxShow.setChecked(false);
        binding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding makes the background transparent, shows the results and checks the
                // box; collapsing restores the white background and hides them.
                if (binding.layoutResultContent.getVisibility() == View.VISIBLE) {
                    binding.layoutItem.setBackgroundColor(Color.parseColor("#FFFFFF"));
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
