/*
 * Wraps ActualTrainQDetailVo beans in view models for data binding. transform stores one bean in a
 * new observable model field, and the list overload maps each bean in order into a fresh list.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQDetailVo;

import java.util.ArrayList;
import java.util.List;

public class ActualTrainQDetailVm {
    public ObservableField<ActualTrainQDetailVo> model = new ObservableField<>();

    public static ActualTrainQDetailVm transform(ActualTrainQDetailVo bean) {
        ActualTrainQDetailVm viewModel = new ActualTrainQDetailVm();

        viewModel.model.set(bean);

        return viewModel;
    }

    /**
     * Output keeps input order and size, and an empty list gives an empty list. The list itself
     * must not be null, or the loop throws.
     */
    public static List<ActualTrainQDetailVm> transform(List<ActualTrainQDetailVo> beans) {
        List<ActualTrainQDetailVm> viewModels = new ArrayList<>();

        for (ActualTrainQDetailVo bean : beans) {
            viewModels.add(transform(bean));
        }

        return viewModels;
    }

}
