/*
 * Renders one row per question in a transcript's nested result list. Each row gets a 1-based
 * number before the question text and an icon picked by the training type. Some types show a right
 * or wrong mark, others a four-step score level.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ItemActualTrainTrainscriptChildBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptReportDetailVm;

public class ActualTrainTranscriptChidAdapter extends BaseQuickAdapter<ActualTrainTranscriptReportDetailVm, BaseViewHolder> {
    public ActualTrainTranscriptChidAdapter() {
        super(R.layout.item_actual_train_trainscript_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActualTrainTranscriptReportDetailVm item) {
        ItemActualTrainTrainscriptChildBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(12, item);
        if (!TextUtils.isEmpty(item.model.get().getQuestion())) {
            // The number comes from the layout position, so position 0 shows as "1.". If the
            // question is empty, the text is left as the layout or the previous binding set it.
            binding.tvQuestion.setText((helper.getLayoutPosition() + 1) + "." + item.model.get().getQuestion());
        }
        showLevel(binding, item);
        binding.executePendingBindings();
    }


    private void showLevel(ItemActualTrainTrainscriptChildBinding binding, ActualTrainTranscriptReportDetailVm item) {
        // Types 1, 2, 7, 8 and 9 show a right or wrong icon, and types 3, 4, 5, 6 and 10 show the
        // point-level icon. Any other type sets no image.
        switch (item.model.get().getActualTrainType()) {
            case 1:
            case 2:
            case 7:
            case 8:
            case 9:
                setIsRight(binding.ivItemLevel, item.model.get().isRight());
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 10:
                setPointLevel(binding.ivItemLevel, item.model.get().getPointLevel());
                break;
            default:
                break;
        }
    }

    /**
     * Maps levels 1 to 4 to the perfect, great, good and retry icons; any other value leaves the
     * image unchanged.
     */
    private void setPointLevel(ImageView ivItemLevel, int pointLevel) {
        //1：完美 2：很棒 3：良好 4：重试
        switch (pointLevel) {
            case 1:
                ivItemLevel.setImageResource(R.drawable.ic_big_perfect);
                break;
            case 2:
                ivItemLevel.setImageResource(R.drawable.ic_big_great);
                break;
            case 3:
                ivItemLevel.setImageResource(R.drawable.ic_big_good);
                break;
            case 4:
                ivItemLevel.setImageResource(R.drawable.ic_big_retry);
                break;
            default:
                break;
        }
    }

    private void setIsRight(ImageView ivItemLevel, boolean isRight) {
        if (isRight) {
            ivItemLevel.setImageResource(R.drawable.ic_actual_train_right);
        } else {
            ivItemLevel.setImageResource(R.drawable.ic_actual_train_error);
        }
    }
}
