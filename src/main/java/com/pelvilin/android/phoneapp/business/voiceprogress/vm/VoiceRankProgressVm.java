/*
 * Wraps VoiceListRankVo.VoiceRankItemVo rank entries in observable holders so list layouts can
 * bind to them.
 */
package com.pelvilin.android.phoneapp.business.voiceprogress.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.homeindex.VoiceListRankVo;

import java.util.ArrayList;
import java.util.List;

public class VoiceRankProgressVm {

    public ObservableField<VoiceListRankVo.VoiceRankItemVo> model = new ObservableField<>();

    public static VoiceRankProgressVm transform(VoiceListRankVo.VoiceRankItemVo vo) {
        VoiceRankProgressVm vm = new VoiceRankProgressVm();
        vm.model.set(vo);

        return vm;
    }

    /**
     * Produces holders in input order, one per entry. An empty list gives an empty result, a null
     * list throws NullPointerException, and null entries become holders whose model is null.
     */
    public static List<VoiceRankProgressVm> transform(List<VoiceListRankVo.VoiceRankItemVo> vos){
        List<VoiceRankProgressVm> vms = new ArrayList<>();
        for (VoiceListRankVo.VoiceRankItemVo vo : vos) {
            vms.add(VoiceRankProgressVm.transform(vo));
        }

        return vms;
    }
}
