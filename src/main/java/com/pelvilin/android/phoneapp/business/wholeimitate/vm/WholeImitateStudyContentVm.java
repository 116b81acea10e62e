/*
 * Wraps a study content object in an observable field for data binding, either singly or for a
 * whole list.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyVo;

import java.util.ArrayList;
import java.util.List;

public class WholeImitateStudyContentVm {


    public ObservableField<WholeImitateStudyVo> model = new ObservableField<>();

    public static WholeImitateStudyContentVm transform(WholeImitateStudyVo wholeImitateStudyVo) {
        WholeImitateStudyContentVm vm = new WholeImitateStudyContentVm();
        vm.model.set(wholeImitateStudyVo);
        return vm;
    }

    /**
     * Maps the list element by element, keeping the order. A null list throws
     * NullPointerException, and null elements yield view models whose model is null.
     */
    public static List<WholeImitateStudyContentVm> transform(List<WholeImitateStudyVo> data) {

        List<WholeImitateStudyContentVm> vms = new ArrayList<>();

        for (WholeImitateStudyVo wholeImitateStudyVo : data) {
            vms.add(transform(wholeImitateStudyVo));
        }
        return vms;


    }
}
