/*
 * Wraps a study result object in an observable field so bound views can observe it. It can wrap
 * one object or a list of them.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyResultVo;

import java.util.ArrayList;
import java.util.List;

public class WholeImitateStudyResultVm {

    public ObservableField<WholeImitateStudyResultVo> model = new ObservableField<>();

    public static WholeImitateStudyResultVm transform(WholeImitateStudyResultVo wholeImitateStudyResultVo) {
        WholeImitateStudyResultVm vm = new WholeImitateStudyResultVm();
        vm.model.set(wholeImitateStudyResultVo);
        return vm;
    }

    /**
     * Builds one view model per result in list order. A null list throws NullPointerException, and
     * null elements are wrapped as null models.
     */
    public static List<WholeImitateStudyResultVm> transform(List<WholeImitateStudyResultVo> data) {

        List<WholeImitateStudyResultVm> vms = new ArrayList<>();

        for (WholeImitateStudyResultVo wholeImitateStudyResultVo : data) {
            vms.add(transform(wholeImitateStudyResultVo));
        }
        return vms;


    }
}
