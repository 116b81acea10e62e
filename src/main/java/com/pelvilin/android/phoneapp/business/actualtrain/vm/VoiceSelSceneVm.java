/*
 * Holds a VoiceSelSceneVo in an observable field for binding, along with a sentence field and an
 * image list. Both start empty, and nothing here fills them. The constructor and both transForm
 * overloads only set model.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.vm;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.actualtrain.VoiceSelSceneVo;

import java.util.ArrayList;
import java.util.List;

public class VoiceSelSceneVm
{
    public ObservableField<VoiceSelSceneVo> model = new ObservableField<>();

    public ObservableField<String> sentence = new ObservableField<>();

    public ObservableArrayList<String> images = new ObservableArrayList<>();

    public VoiceSelSceneVm(VoiceSelSceneVo model)
    {
        this.model.set(model);
    }

    public static VoiceSelSceneVm transForm(VoiceSelSceneVo source)
    {
        return new VoiceSelSceneVm(source);
    }


    /**
     * Unlike the other view models' list transforms, a null list returns an empty list instead of
     * throwing. Each non-null list is mapped element by element in order.
     */
    public static List<VoiceSelSceneVm> transForm(List<VoiceSelSceneVo> vos)
    {
        List<VoiceSelSceneVm> vms = new ArrayList<>();

        if (vos == null)
        {
            return vms;
        }

        for (VoiceSelSceneVo vo : vos)
        {
            vms.add(transForm(vo));
        }

        return vms;
    }
}
