/*
 * Renders each course section row, with its title and a progress bar scaled from a 0–1 fraction to
 * 0–100. Rows within the unlocked range get one color pair and the remaining rows get a grey pair.
 * The activity supplies learnDay through setLearnDay before it sets the first page of data.
 */
package com.pelvilin.android.phoneapp.business.coursedetail.adapter;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.base.ui.widget.ProgressView;
import com.pelvilin.android.phoneapp.models.vos.homeindex.CourseDetailVo;

public class CourseDetailAdapter extends BaseQuickAdapter<CourseDetailVo.SectionItemVo, BaseViewHolder> {

    private int learnDay;

    public void setLearnDay(int learnDay) {
        // A value of 0 is treated as 1, so the first section always gets the unlocked colors.
        if(learnDay==0){
            this.learnDay =1;
        }else {
            this.learnDay=learnDay;
        }
    }

    public CourseDetailAdapter() {
        super(R.layout.item_course_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailVo.SectionItemVo item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        // data binding variable id of the section item
        binding.setVariable(12, item);
        helper.setText(R.id.tv_course_detail_title, item.getSectionTitle());
        ProgressView progressView = (ProgressView) helper.getView(R.id.progress_view_course_detail);
        // layoutPosition includes the single header the activity adds, so the data index is one
        // less. With learnDay 3, data indexes 0 to 2 are colored as unlocked, which matches the
        // activity's tap check.
        if(helper.getLayoutPosition()<=learnDay){
            progressView.setColor(Color.parseColor("#39B772"));
            helper.setTextColor(R.id.tv_course_detail_title, Color.parseColor("#999999"));
        }else {
            progressView.setColor(Color.parseColor("#CCCCCC"));
            helper.setTextColor(R.id.tv_course_detail_title, Color.parseColor("#CCCCCC"));
        }
        // For example, a progress of 0.45 becomes 45.
        progressView.setProgress(Float.parseFloat(String.valueOf(item.getProgress())) * 100);
        binding.executePendingBindings();
    }
}
