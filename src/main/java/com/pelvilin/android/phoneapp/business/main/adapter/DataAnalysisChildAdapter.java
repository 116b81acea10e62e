/*
 * Renders one name/value pair per row into a title TextView and a value TextView. It serves as the
 * nested list inside DataAnalysisAdapter rows.
 */
package com.pelvilin.android.phoneapp.business.main.adapter;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.models.vos.main.GetEnglishAnalyzeBean;

/**
 * 分析adapter
 */

public class DataAnalysisChildAdapter extends BaseQuickAdapter<GetEnglishAnalyzeBean.ListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, GetEnglishAnalyzeBean.ListBean item) {
        // A null entry writes empty strings rather than skipping the update, so a recycled row
        // never keeps old text.
        helper.setText(R.id.tv_title_data_analysis, item != null ? item.getName() : "");
        helper.setText(R.id.tv_value_data_analysis, item != null ? item.getValue() : "");
    }

    public DataAnalysisChildAdapter() {
        super(R.layout.item_child_data_analysis);
    }
}
