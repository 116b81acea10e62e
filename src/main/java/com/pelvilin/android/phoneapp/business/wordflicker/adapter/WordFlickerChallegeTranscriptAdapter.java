/*
 * Lists challenge report entries, each with a date and a collapsible panel that holds a nested
 * list of that entry's answers. The rows act as an accordion. Checking a row's checkbox, or
 * tapping the row, shows its panel, makes its background transparent, and collapses, whitens and
 * unchecks every other registered row. Unchecking hides the panel and restores the white
 * background. Each bind resets the row to collapsed and gives its panel a fresh child adapter
 * filled with the entry's report list.
 */
package com.pelvilin.android.phoneapp.business.wordflicker.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.business.common.NoScrollLinearLayoutManager;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerReportBean;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.ListUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 成绩单
 */
public class WordFlickerChallegeTranscriptAdapter extends BaseQuickAdapter<WordFlickerReportBean.ListBean, BaseViewHolder> {


    /**
     * These parallel lists hold each bound row view once. The click loops tell the current
     * row apart by its view, not by index.
     */
    List<View> viewList = new ArrayList<>();
    /**
     * Row backgrounds, matched by index to the panel in viewList.
     */
    List<View> view_itemList = new ArrayList<>();
    /**
     * Checkboxes, matched by index to viewList, so other rows can be unchecked from a listener.
     */
    List<CheckBox> checkBoxList = new ArrayList<>();


    public WordFlickerChallegeTranscriptAdapter() {
        super(R.layout.item_flicker_challenge_result);

    }

    @Override
    protected void convert(BaseViewHolder helper, WordFlickerReportBean.ListBean item) {
        // Captured at bind time.
        final int position = helper.getLayoutPosition();
        final CheckBox checkBox = helper.getView(R.id.check_box_show);
        final RelativeLayout layout_item = helper.getView(R.id.layout_item);
        final RelativeLayout layout_result_content = helper.getView(R.id.layout_result_content);
        helper.setText(R.id.tv_date, DateUtil.changeTimeZone(item.getCreateTime(), DateUtil.PATTERN_YMDHM));
        // A recycled holder returns the same view objects, so this check keeps each row's views
        // from being added twice and keeps index j aligned across the three lists.
        if (!viewList.contains(layout_result_content)) {
            viewList.add(layout_result_content);
            view_itemList.add(layout_item);
            checkBoxList.add(checkBox);
        }
        // The old listener is removed first so that the reset to unchecked does not fire the
        // previous bind's listener and collapse other rows.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(false);
        layout_result_content.setVisibility(View.GONE);
        layout_item.setBackgroundColor(Color.parseColor("#FFFFFF"));

        RecyclerView childRecyclerView = helper.getView(R.id.child_recycle_view);

        //监听选中item事件
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Inside the loop, unchecking another row's box fires that box's own listener,
                // which also hides its panel and whitens it. The current row is skipped by
                // comparing references.
                if (b) {
                    //隐藏, 调背景, 赋值;
                    layout_item.setBackgroundColor(Color.parseColor("#00000000"));
                    for (int j = 0; j < viewList.size(); j++) {

                        if (viewList.get(j) != layout_result_content) {
                            viewList.get(j).setVisibility(View.GONE);
                            view_itemList.get(j).setBackgroundColor(Color.parseColor("#FFFFFF"));
                            checkBoxList.get(j).setChecked(false);
                        }
                    }
                    layout_result_content.setVisibility(View.VISIBLE);
                } else {
                    //展示, 调背景, 赋值
                    layout_item.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    layout_result_content.setVisibility(View.GONE);
                }

            }
        });

        //监听整个Item
        layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap drives the same change as the checkbox. The views are set directly, and
                // then setChecked fires the checkbox listener, which repeats the same steps for
                // the new state.
                if (!checkBox.isChecked()) {
                    //隐藏, 调背景, 赋值
                    layout_item.setBackgroundColor(Color.parseColor("#00000000"));
                    for (int i = 0; i < viewList.size(); i++) {

                        if (viewList.get(i) != layout_result_content) {
                            viewList.get(i).setVisibility(View.GONE);
                            view_itemList.get(i).setBackgroundColor(Color.parseColor("#FFFFFF"));
                            checkBoxList.get(i).setChecked(false);
                        }
                    }
                    layout_result_content.setVisibility(View.VISIBLE);
                    checkBox.setChecked(true);
                } else {
                    //展示, 调背景, 赋值
                    layout_item.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    layout_result_content.setVisibility(View.GONE);
                    checkBox.setChecked(false);
                }
            }
        });


        //子适配器布局
        WordFlickerChallegeTranscriptChildNewAdapter childNewAdapter = new WordFlickerChallegeTranscriptChildNewAdapter();
        // A new child adapter and layout manager are made on every bind, with vertical scrolling
        // turned on through setCanScrollVertivally.
        NoScrollLinearLayoutManager mChildLayoutManager = new NoScrollLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mChildLayoutManager.setCanScrollVertivally(true);
        childRecyclerView.setLayoutManager(mChildLayoutManager);

        // The divider is added only when the child list has none, so binding a recycled view again
        // does not stack dividers.
        if (childRecyclerView.getItemDecorationCount() == 0) {
            childRecyclerView.addItemDecoration(ListUtils.getHorDivider(mContext, com.ixdaro.ai.R.dimen.h_divider, com.ixdaro.ai.R.color.color_divider_eb));
        }

        childRecyclerView.setAdapter(childNewAdapter);

        //子适配器 数据
        final int layoutPosition = helper.getLayoutPosition();
        // The child rows come from getData() at this row's layout position, and replaceData fills
        // the new child adapter with them.
        List<WordFlickerReportBean.ListBean.ReportListBean> reportList = getData().get(layoutPosition).getReportList();
        LogUtils.logMe("单词挑战结果  成绩单一条  reportList : " + reportList);
        childNewAdapter.replaceData(reportList);

    }


}
