/*
 * Wraps ActualtrainWrongAnswerVo beans in bindable view models. transform places one bean in a new
 * observable model field, and the list overload maps each bean in order into a new list.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualtrainWrongAnswerVo;

import java.util.ArrayList;
import java.util.List;

public class ActualTrainWrongAnswerVm {
    public ObservableField<ActualtrainWrongAnswerVo> model = new ObservableField<>();

    public static ActualTrainWrongAnswerVm transform(ActualtrainWrongAnswerVo bean) {
        ActualTrainWrongAnswerVm viewModel = new ActualTrainWrongAnswerVm();

        viewModel.model.set(bean);

        return viewModel;
    }

    /**
     * The output has the same size and order as the input. A null list makes the for-each throw.
     */
    public static List<ActualTrainWrongAnswerVm> transform(List<ActualtrainWrongAnswerVo> beans) {
        List<ActualTrainWrongAnswerVm> viewModels = new ArrayList<>();

        for (ActualtrainWrongAnswerVo bean : beans) {
            viewModels.add(transform(bean));
        }

        return viewModels;
    }
}
