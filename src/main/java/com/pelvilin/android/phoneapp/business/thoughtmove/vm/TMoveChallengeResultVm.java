/*
 * Wraps challenge result value objects in observable view models, one view model per item. The
 * list overload delegates to the single-item overload.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeResultVo;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 挑战自己-结果vm
 */
public class TMoveChallengeResultVm {

    /**
     * Observable holder for the wrapped result item, so bound views update when it is set.
     */
    public ObservableField<TMoveChallengeResultVo> model = new ObservableField<>();

    /**
     * Keeps list order, wrapping each element through the single-item overload; a null list throws
     * NullPointerException at the loop, and an empty list gives an empty result.
     */
    public static List<TMoveChallengeResultVm> transform(List<TMoveChallengeResultVo> voList) {
        List<TMoveChallengeResultVm> vmList = new ArrayList<>();
        for (TMoveChallengeResultVo vo : voList) {
            vmList.add(transform(vo));
        }
        return vmList;
    }

    public static TMoveChallengeResultVm transform(TMoveChallengeResultVo vo) {
        TMoveChallengeResultVm vm = new TMoveChallengeResultVm();
        vm.model.set(vo);
        return vm;
    }
}
