/*
 * Holds one home index object in an observable field for data binding. The list form passes each
 * element in order through the single-item transform, giving one view model per entry.
 */
package com.pelvilin.android.phoneapp.business.main.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.homeindex.HomeIndexVo;

import java.util.ArrayList;
import java.util.List;

public class HomeIndexVm {
    public ObservableField<HomeIndexVo> model = new ObservableField<>();

    public static HomeIndexVm transform(HomeIndexVo homeIndexVo){
        HomeIndexVm homeIndexVm = new HomeIndexVm();
        homeIndexVm.model.set(homeIndexVo);
        return homeIndexVm;
    }

    /**
     * Needs a non-null list; an empty list gives an empty result.
     */
    public static List<HomeIndexVm> transform(List<HomeIndexVo> list) {
        List<HomeIndexVm> homeIndexVmList = new ArrayList<>();
        for (HomeIndexVo homeIndexVo : list) {
            homeIndexVmList.add(transform(homeIndexVo));
        }
        return homeIndexVmList;
    }
}
