/*
 * Wraps a study detail object in an observable field; VideoPlayerWiView reads this model to choose
 * the cover image and video URL.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo;

import java.util.ArrayList;
import java.util.List;

public class WholeImitateStudyVm {


    public ObservableField<WholeImitateStudyDetailVo> model = new ObservableField<>();

    public static WholeImitateStudyVm transform(WholeImitateStudyDetailVo detailVo) {
        WholeImitateStudyVm vm = new WholeImitateStudyVm();
        vm.model.set(detailVo);
        return vm;
    }

    /**
     * Converts each detail to a view model in list order. A null list throws NullPointerException.
     */
    public static List<WholeImitateStudyVm> transform(List<WholeImitateStudyDetailVo> data) {

        List<WholeImitateStudyVm> vms = new ArrayList<>();

        for (WholeImitateStudyDetailVo detailVo : data) {
            vms.add(transform(detailVo));
        }
        return vms;


    }

}
