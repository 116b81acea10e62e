/*
 * Puts a record bean into an observable field for binding, either singly or for every element of a
 * list, keeping the list order.
 */
package com.pelvilin.android.phoneapp.business.main.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.main.MyRecordBean;

import java.util.ArrayList;
import java.util.List;

public class MyRecordVm {
    public ObservableField<MyRecordBean> model = new ObservableField<>();

    public static MyRecordVm transform(MyRecordBean homeIndexVo){
        MyRecordVm homeIndexVm = new MyRecordVm();
        homeIndexVm.model.set(homeIndexVo);
        return homeIndexVm;
    }

    /**
     * A null list throws on iteration; an empty one returns an empty list.
     */
    public static List<MyRecordVm> transform(List<MyRecordBean> list) {
        List<MyRecordVm> homeIndexVmList = new ArrayList<>();
        for (MyRecordBean homeIndexVo : list) {
            homeIndexVmList.add(transform(homeIndexVo));
        }
        return homeIndexVmList;
    }
}
