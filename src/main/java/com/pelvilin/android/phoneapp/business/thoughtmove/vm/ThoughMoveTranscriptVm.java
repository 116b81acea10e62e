/*
 * Wraps transcript item value objects in observable view models and also publishes six integer
 * codes, 0 through 5. The list transform maps each item through the single-item transform in
 * order.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeTranscriptItemVo;

import java.util.ArrayList;
import java.util.List;

public class ThoughMoveTranscriptVm {

    /**
     * Six distinct consecutive int codes from 0 to 5, so they can serve as switch labels without
     * clashing; nothing in this class reads them.
     */
    public static final int TYPE_RETRY = 0;
    public static final int TYPE_GOOD = 1;
    public static final int TYPE_GREAT = 2;
    public static final int TYPE_PERFECT = 3;
    public static final int TYPE_RIGHT = 4;
    public static final int TYPE_WRONG = 5;

    public ObservableField<TMoveChallengeTranscriptItemVo> model = new ObservableField<>();

    /**
     * A null list throws at the for-each; an empty list returns an empty ArrayList.
     */
    public static List<ThoughMoveTranscriptVm> transform(List<TMoveChallengeTranscriptItemVo> voList) {
        List<ThoughMoveTranscriptVm> vmList = new ArrayList<>();
        for (TMoveChallengeTranscriptItemVo vo : voList) {
            vmList.add(transform(vo));
        }
        return vmList;
    }

    public static ThoughMoveTranscriptVm transform(TMoveChallengeTranscriptItemVo vo) {
        ThoughMoveTranscriptVm vm = new ThoughMoveTranscriptVm();
        vm.model.set(vo);
        return vm;
    }
}
