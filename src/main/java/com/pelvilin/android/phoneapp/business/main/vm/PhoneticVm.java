/*
 * Wraps a phonetic bean in an observable field for data binding. The list overload maps each bean
 * in order through the single-item transform.
 */
package com.pelvilin.android.phoneapp.business.main.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.main.PhoneticBean;

import java.util.ArrayList;
import java.util.List;

public class PhoneticVm {
    public ObservableField<PhoneticBean> model = new ObservableField<>();

    public static PhoneticVm transform(PhoneticBean phoneticBean){
        PhoneticVm phoneticVm = new PhoneticVm();
        phoneticVm.model.set(phoneticBean);
        return phoneticVm;
    }

    /**
     * The input list must not be null, and each output item is a new view model.
     */
    public static List<PhoneticVm> transform(List<PhoneticBean> list) {
        List<PhoneticVm> list1 = new ArrayList<>();
        for (PhoneticBean tVo : list) {
            list1.add(transform(tVo));
        }
        return list1;
    }
}
