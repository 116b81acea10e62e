/*
 * Wraps VoiceCommentVo objects in observable holders for data-bound layouts.
 */
package com.pelvilin.android.phoneapp.business.voiceprogress.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo;

import java.util.ArrayList;
import java.util.List;

public class VoiceCommentVm {

    public ObservableField<VoiceCommentVo> model = new ObservableField<>();

    public static VoiceCommentVm transform(VoiceCommentVo vo) {
        VoiceCommentVm vm = new VoiceCommentVm();
        vm.model.set(vo);

        return vm;
    }

    /**
     * Keeps the input order, returns an empty list for empty input and throws NullPointerException
     * when the list itself is null.
     */
    public static List<VoiceCommentVm> transform(List<VoiceCommentVo> vos){
        List<VoiceCommentVm> vms = new ArrayList<>();
        for (VoiceCommentVo vo : vos) {
            vms.add(VoiceCommentVm.transform(vo));
        }

        return vms;
    }
}
