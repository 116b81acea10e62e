/*
 * Puts each VoiceProgressVo into its own ObservableField holder for data binding.
 */
package com.pelvilin.android.phoneapp.business.voiceprogress.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceProgressVo;

import java.util.ArrayList;
import java.util.List;

public class VoiceProgressVm {

    public ObservableField<VoiceProgressVo> model = new ObservableField<>();

    public static VoiceProgressVm transform(VoiceProgressVo vo) {
        VoiceProgressVm vm = new VoiceProgressVm();
        vm.model.set(vo);

        return vm;
    }

    /**
     * One holder per element, in the same order. Empty input gives an empty list, and a null list
     * throws NullPointerException in the loop.
     */
    public static List<VoiceProgressVm> transform(List<VoiceProgressVo> vos) {
        List<VoiceProgressVm> vms = new ArrayList<>();
        for (VoiceProgressVo vo : vos) {
            vms.add(VoiceProgressVm.transform(vo));
        }

        return vms;
    }
}
