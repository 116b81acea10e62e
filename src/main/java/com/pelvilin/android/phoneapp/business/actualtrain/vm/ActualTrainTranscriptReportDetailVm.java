/*
 * Wraps ActualTrainTranscriptItemReportVo beans in bindable view models. The single-bean transform
 * stores the bean in a new observable field. The list overloads map each bean in order, and one of
 * them first stamps a train type onto every bean.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptItemReportVo;

import java.util.ArrayList;
import java.util.List;

public class ActualTrainTranscriptReportDetailVm
{
    public ObservableField<ActualTrainTranscriptItemReportVo> model = new ObservableField<>();

    public static  ActualTrainTranscriptReportDetailVm transform(ActualTrainTranscriptItemReportVo bean)
    {
        ActualTrainTranscriptReportDetailVm viewModel = new ActualTrainTranscriptReportDetailVm();
        viewModel.model.set(bean);
        return viewModel;
    }

    public static List<ActualTrainTranscriptReportDetailVm> transform(List<ActualTrainTranscriptItemReportVo> beans) {
        List<ActualTrainTranscriptReportDetailVm> viewModels = new ArrayList<>();

        for (ActualTrainTranscriptItemReportVo bean : beans) {
            viewModels.add(transform(bean));
        }

        return viewModels;
    }

    /**
     * Calls setActualTrainType(type) on each bean before wrapping it, so the caller's beans are
     * changed in place, not copied. Every wrapper in the result then sees that type through
     * model.get().
     */
    public static List<ActualTrainTranscriptReportDetailVm> transform(List<ActualTrainTranscriptItemReportVo> beans,int type) {
        List<ActualTrainTranscriptReportDetailVm> viewModels = new ArrayList<>();

        for (ActualTrainTranscriptItemReportVo bean : beans) {
            bean.setActualTrainType(type);
            viewModels.add(transform(bean));
        }

        return viewModels;
    }
}
