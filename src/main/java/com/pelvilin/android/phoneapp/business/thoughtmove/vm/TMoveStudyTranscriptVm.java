/*
 * Wraps ResponseResultVo items as TMoveStudyTranscriptVm objects whose model field is observable.
 * Lists are converted element by element through the single-item transform.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.wholeimitate.ResponseResultVo;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 思维趁热学习-语速
 */
public class TMoveStudyTranscriptVm {

    public ObservableField<ResponseResultVo> model = new ObservableField<>();

    /**
     * Output size always equals input size, since every element, null or not, is wrapped once.
     */
    public static List<TMoveStudyTranscriptVm> transform(List<ResponseResultVo> voList) {
        List<TMoveStudyTranscriptVm> vmList = new ArrayList<>();
        for (ResponseResultVo vo : voList) {
            vmList.add(transform(vo));
        }
        return vmList;
    }

    public static TMoveStudyTranscriptVm transform(ResponseResultVo vo) {
        TMoveStudyTranscriptVm vm = new TMoveStudyTranscriptVm();
        vm.model.set(vo);
        return vm;
    }
}
