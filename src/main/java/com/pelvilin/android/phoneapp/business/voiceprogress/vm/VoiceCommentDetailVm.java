/*
 * Wraps VoiceCommentVo.RankDetail objects in observable holders for data binding, one holder per
 * object.
 */
package com.pelvilin.android.phoneapp.business.voiceprogress.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo;

import java.util.ArrayList;
import java.util.List;

public class VoiceCommentDetailVm {

    public ObservableField<VoiceCommentVo.RankDetail> model = new ObservableField<>();

    public static VoiceCommentDetailVm transform(VoiceCommentVo.RankDetail vo) {
        VoiceCommentDetailVm vm = new VoiceCommentDetailVm();
        vm.model.set(vo);

        return vm;
    }

    /**
     * Keeps the input order and gives an empty list for an empty input. A null list throws
     * NullPointerException, and null elements become holders whose model is null.
     */
    public static List<VoiceCommentDetailVm> transform(List<VoiceCommentVo.RankDetail> vos){
        List<VoiceCommentDetailVm> vms = new ArrayList<>();
        for (VoiceCommentVo.RankDetail vo : vos) {
            vms.add(VoiceCommentDetailVm.transform(vo));
        }

        return vms;
    }
}
