/*
 * Wraps ActualTrainTranscriptItemVo beans in bindable view models. transform puts a bean into a
 * new observable model field, and the list overload maps each bean in order into a new list.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptItemVo;

import java.util.ArrayList;
import java.util.List;

public class ActualTrainTranscriptReportVm {
    /**
     * Six distinct public codes, 1 through 6, with the same values as in ActualTrainTranscriptVm;
     * nothing in this class reads them.
     */
    public static final int TYPE_PERFECT = 1;
    public static final int TYPE_GREAT = 2;
    public static final int TYPE_GOOD = 3;
    public static final int TYPE_RETRY = 4;
    public static final int TYPE_RIGHT = 5;
    public static final int TYPE_WRONG = 6;

    public ObservableField<ActualTrainTranscriptItemVo> model = new ObservableField<>();

    public static ActualTrainTranscriptReportVm transform(ActualTrainTranscriptItemVo bean) {
        ActualTrainTranscriptReportVm viewModel = new ActualTrainTranscriptReportVm();
        viewModel.model.set(bean);
        return viewModel;
    }

    /**
     * A null list makes the loop throw; an empty one gives an empty result.
     */
    public static List<ActualTrainTranscriptReportVm> transform(List<ActualTrainTranscriptItemVo> beans) {
        List<ActualTrainTranscriptReportVm> viewModels = new ArrayList<>();

        for (ActualTrainTranscriptItemVo bean : beans) {
            viewModels.add(transform(bean));
        }

        return viewModels;
    }
}
