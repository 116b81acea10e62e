/*
 * Turns transcript report items into view models that hold each item in an ObservableField for
 * binding. The list form maps each element through the single-item form.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeTranscriptItemReportVo;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 挑战自己-语速详情vm
 */
public class TMoveChallengeTranscriptDetailVm {

    public ObservableField<TMoveChallengeTranscriptItemReportVo> model = new ObservableField<>();

    /**
     * Builds a new list in the same order as voList; a null element still yields a view model,
     * just with a null model, while a null list fails at the for-each.
     */
    public static List<TMoveChallengeTranscriptDetailVm> transform(List<TMoveChallengeTranscriptItemReportVo> voList) {
        List<TMoveChallengeTranscriptDetailVm> vmList = new ArrayList<>();
        for (TMoveChallengeTranscriptItemReportVo vo : voList) {
            vmList.add(transform(vo));
        }
        return vmList;
    }

    /**
     * Stores the given reference in model rather than copying it, so later edits to vo show
     * through the view model.
     */
    public static TMoveChallengeTranscriptDetailVm transform(TMoveChallengeTranscriptItemReportVo vo) {
        TMoveChallengeTranscriptDetailVm vm = new TMoveChallengeTranscriptDetailVm();
        vm.model.set(vo);
        return vm;
    }
}
