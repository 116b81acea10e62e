/*
 * Wraps an account entry from the home index data in an observable field so data binding can read
 * it. It does this one entry at a time, or for a whole list converted element by element in the
 * original order.
 */
package com.pelvilin.android.phoneapp.business.main.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.homeindex.HomeIndexVo;

import java.util.ArrayList;
import java.util.List;

public class HomeDrawLayoutVm {
    public ObservableField<HomeIndexVo.AccountVo> model = new ObservableField<>();

    public static HomeDrawLayoutVm transform(HomeIndexVo.AccountVo writingEvaluateVo){
        HomeDrawLayoutVm homeDrawLayoutVm = new HomeDrawLayoutVm();
        homeDrawLayoutVm.model.set(writingEvaluateVo);
        return homeDrawLayoutVm;
    }

    /**
     * The list must not be null; null elements are wrapped as they are, and an empty list gives an
     * empty result.
     */
    public static List<HomeDrawLayoutVm> transform(List<HomeIndexVo.AccountVo> list) {
        List<HomeDrawLayoutVm> homeDrawLayoutVmList = new ArrayList<>();
        for (HomeIndexVo.AccountVo writingEvaluateVo : list) {
            homeDrawLayoutVmList.add(transform(writingEvaluateVo));
        }
        return homeDrawLayoutVmList;
    }
}
