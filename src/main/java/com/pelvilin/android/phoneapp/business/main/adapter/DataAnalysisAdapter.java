/*
 * Shows an analysis list in which each outer row holds a list of name/value entries. Each row
 * fills its own nested vertical RecyclerView with a fresh DataAnalysisChildAdapter. The bottom
 * divider is hidden on the last row only.
 */
package com.pelvilin.android.phoneapp.business.main.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.models.vos.main.GetEnglishAnalyzeBean;
import com.pelvilin.android.phoneapp.utils.LogUtils;

import java.util.List;

/**
 * 分析adapter
 */

public class DataAnalysisAdapter extends BaseQuickAdapter<List<GetEnglishAnalyzeBean.ListBean>, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, List<GetEnglishAnalyzeBean.ListBean> item) {
        int adapterPosition = helper.getLayoutPosition();
        // With three rows, positions 0 and 1 keep the divider and position 2 hides it. Both
        // branches set visibility, because a recycled last-row view would otherwise stay hidden.
        if (adapterPosition == getData().size() - 1){
            helper.setVisible(R.id.divider_view, false);
        }else {
            helper.setVisible(R.id.divider_view, true);
        }
        // A new child adapter and layout manager are created on every bind. This discards whatever
        // the recycled view's nested list held before.
        DataAnalysisChildAdapter dataAnalysisChildAdapter = new DataAnalysisChildAdapter();
        RecyclerView recyclerView = helper.getView(R.id.rv_item_data_analysis);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(dataAnalysisChildAdapter);
        LogUtils.logMe("item :" + item);
        // A null row leaves the nested list attached but empty.
        if (item != null)
            dataAnalysisChildAdapter.replaceData(item);
    }

    public DataAnalysisAdapter() {
        super(R.layout.item_data_analysis);
    }
}
