/*
 * Wraps ActualTrainTranscriptDetailVo beans in bindable view models. transform puts one bean into
 * a new observable model field, and the list overload applies it to each bean in order.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptDetailVo;

import java.util.ArrayList;
import java.util.List;

public class ActualTrainTranscriptDetailVm
{
    public ObservableField<ActualTrainTranscriptDetailVo> model = new ObservableField<>();

    public static  ActualTrainTranscriptDetailVm transform(ActualTrainTranscriptDetailVo bean)
    {
        ActualTrainTranscriptDetailVm viewModel = new ActualTrainTranscriptDetailVm();
        viewModel.model.set(bean);
        return viewModel;
    }

    /**
     * Returns a new list of the same size and order. A null list makes the loop throw, while null
     * elements are wrapped as they are.
     */
    public static List<ActualTrainTranscriptDetailVm> transform(List<ActualTrainTranscriptDetailVo> beans) {
        List<ActualTrainTranscriptDetailVm> viewModels = new ArrayList<>();

        for (ActualTrainTranscriptDetailVo bean : beans) {
            viewModels.add(transform(bean));
        }

        return viewModels;
    }
}
