/*
 * Wraps transcript detail value objects in view models holding each in an ObservableField. A list
 * is converted by running every element through the single-item transform.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveTranscriptDetailVo;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 思维趁热-语速详情vm
 */
public class ThoughtMoveTranscriptDetailVm {

    public ObservableField<ThoughtMoveTranscriptDetailVo> model = new ObservableField<>();

    /**
     * Order is preserved; a null input list throws NullPointerException rather than returning an
     * empty list.
     */
    public static List<ThoughtMoveTranscriptDetailVm> transform(List<ThoughtMoveTranscriptDetailVo> voList) {
        List<ThoughtMoveTranscriptDetailVm> vmList = new ArrayList<>();
        for (ThoughtMoveTranscriptDetailVo vo : voList) {
            vmList.add(transform(vo));
        }
        return vmList;
    }

    public static ThoughtMoveTranscriptDetailVm transform(ThoughtMoveTranscriptDetailVo vo) {
        ThoughtMoveTranscriptDetailVm vm = new ThoughtMoveTranscriptDetailVm();
        vm.model.set(vo);
        return vm;
    }
}
