/*
 * Wraps follow-read study value objects in view models whose ObservableField drives data binding.
 * The list overload calls the single-item overload for each element.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveStudyVo;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 思维趁热-跟读
 */
public class ThoughtMoveStudyVm {
    public ObservableField<ThoughtMoveStudyVo> model = new ObservableField<>();

    public static List<ThoughtMoveStudyVm> transform(List<ThoughtMoveStudyVo> voList) {
        List<ThoughtMoveStudyVm> vmList = new ArrayList<>();
        for (ThoughtMoveStudyVo vo : voList) {
            vmList.add(transform(vo));
        }
        return vmList;
    }

    /**
     * Each call makes a fresh view model, so two calls with the same vo give two holders sharing
     * one vo reference.
     */
    public static ThoughtMoveStudyVm transform(ThoughtMoveStudyVo vo) {
        ThoughtMoveStudyVm vm = new ThoughtMoveStudyVm();
        vm.model.set(vo);
        return vm;
    }
}
