/*
 * Binds each today-course item into the competitive-training row layout through data binding, then
 * shows a level badge chosen from the item's level. The recycler calls convert for every row it
 * shows, and convert passes the level to showLevel. A click listener can be stored through
 * setOnActualTrainListener.
 */
package com.pelvilin.android.phoneapp.business.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ItemCourseCompetitiveTrainingBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 实战训练
 */

public class ActualTrainAdapter extends BaseQuickAdapter<TodayCourseItem, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, TodayCourseItem item) {
        // DataBindingUtil.bind returns the binding already attached to a recycled row view, or
        // creates one if the view has none.
        ItemCourseCompetitiveTrainingBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(12, item);
        showLevel(binding.ivLevel, item.model.get().getLevel());
    }

    public ActualTrainAdapter() {
        super(R.layout.item_course_competitive_training);
    }

    /**
     * Levels 1 to 4 show the perfect, great, good and retry badges. Any other value, such as 0 or
     * 5, hides the view with GONE. Every branch sets visibility explicitly, because a recycled row
     * may still carry the previous row's badge and visibility.
     */
    private void showLevel(ImageView imageView, int level) {
        switch (level) {
            case 1:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.my_course_perfect);
                break;
            case 2:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.my_course_great);
                break;
            case 3:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.my_course_good);
                break;
            case 4:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.my_course_retry);
                break;
            default:
                imageView.setVisibility(View.GONE);
                break;
        }
    }

    private OnActualTrainClickListener onActualTrainClickListener;

    public void setOnActualTrainListener(OnActualTrainClickListener listener) {
        this.onActualTrainClickListener = listener;
    }

    public interface OnActualTrainClickListener {
        void startCourseStudy(int class_type, int type, int exit);
    }
}
