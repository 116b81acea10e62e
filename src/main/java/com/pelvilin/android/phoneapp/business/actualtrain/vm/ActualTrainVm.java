/*
 * Wraps ActualTrainQuestionVo beans in bindable view models. VideoPlayerAtView reads getImage and
 * getVideo through model.get(). The list overload wraps each bean in order.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQuestionVo;

import java.util.ArrayList;
import java.util.List;

public class ActualTrainVm {
    public ObservableField<ActualTrainQuestionVo> model = new ObservableField<>();

    public static ActualTrainVm transform(ActualTrainQuestionVo bean) {
        ActualTrainVm viewModel = new ActualTrainVm();

        viewModel.model.set(bean);

        return viewModel;
    }

    /**
     * A null list throws; the output matches the input in size and order.
     */
    public static List<ActualTrainVm> transform(List<ActualTrainQuestionVo> beans) {
        List<ActualTrainVm> viewModels = new ArrayList<>();

        for (ActualTrainQuestionVo bean : beans) {
            viewModels.add(transform(bean));
        }

        return viewModels;
    }
}
