/*
 * Wraps any IBaseWholeImitate item in an observable field for data binding, either singly or for a
 * list.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.wholeimitate.IBaseWholeImitate;

import java.util.ArrayList;
import java.util.List;

public class WholeImitateVm {

    public ObservableField<IBaseWholeImitate> model = new ObservableField<>();



    public static WholeImitateVm transform(IBaseWholeImitate text) {
        WholeImitateVm vm = new WholeImitateVm();
        vm.model.set(text);
        return vm;
    }

    /**
     * Produces one view model per item in list order. A null list throws NullPointerException, and
     * null items are kept as null models.
     */
    public static List<WholeImitateVm> transform(List<IBaseWholeImitate> data) {

        List<WholeImitateVm> vms = new ArrayList<>();
        for (IBaseWholeImitate model : data) {
            vms.add(transform(model));
        }

        return vms;
    }
}
