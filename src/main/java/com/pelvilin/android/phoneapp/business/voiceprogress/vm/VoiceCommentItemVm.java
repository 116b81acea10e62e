/*
 * Wraps VoiceCommentVo.RankCommentItemVo objects in observable holders so layouts can bind to each
 * comment item.
 */
package com.pelvilin.android.phoneapp.business.voiceprogress.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo;

import java.util.ArrayList;
import java.util.List;

public class VoiceCommentItemVm {

    public ObservableField<VoiceCommentVo.RankCommentItemVo> model = new ObservableField<>();

    public static VoiceCommentItemVm transform(VoiceCommentVo.RankCommentItemVo vo) {
        VoiceCommentItemVm vm = new VoiceCommentItemVm();
        vm.model.set(vo);

        return vm;
    }

    /**
     * Builds one holder per element in input order. An empty input gives an empty list, a null
     * input throws NullPointerException, and a null element yields a holder with a null model.
     */
    public static List<VoiceCommentItemVm> transform(List<VoiceCommentVo.RankCommentItemVo> vos){
        List<VoiceCommentItemVm> vms = new ArrayList<>();
        for (VoiceCommentVo.RankCommentItemVo vo : vos) {
            vms.add(VoiceCommentItemVm.transform(vo));
        }

        return vms;
    }
}
