/*
 * Wraps ActualTrainTranscriptVo beans in bindable view models. transform stores one bean in a new
 * observable model field, and the list overload repeats that for each bean, keeping their order.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptVo;

import java.util.ArrayList;
import java.util.List;

public class ActualTrainTranscriptVm {
    /**
     * Codes 1 through 6, matching the values in ActualTrainTranscriptReportVm; this class itself
     * never uses them.
     */
    public static final int TYPE_PERFECT = 1;
    public static final int TYPE_GREAT = 2;
    public static final int TYPE_GOOD = 3;
    public static final int TYPE_RETRY = 4;
    public static final int TYPE_RIGHT = 5;
    public static final int TYPE_WRONG = 6;

    public ObservableField<ActualTrainTranscriptVo> model = new ObservableField<>();

    public static ActualTrainTranscriptVm transform(ActualTrainTranscriptVo bean) {
        ActualTrainTranscriptVm viewModel = new ActualTrainTranscriptVm();
        viewModel.model.set(bean);
        return viewModel;
    }

    /**
     * Builds a new list. It throws on a null list and returns an empty list for empty input.
     */
    public static List<ActualTrainTranscriptVm> transform(List<ActualTrainTranscriptVo> beans) {
        List<ActualTrainTranscriptVm> viewModels = new ArrayList<>();

        for (ActualTrainTranscriptVo bean : beans) {
            viewModels.add(transform(bean));
        }

        return viewModels;
    }
}
