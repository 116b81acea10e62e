/*
 * Wraps a challenge sentence bean in an observable field for data binding, either one bean at a
 * time or for a whole list.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateGetChallengeDetailBean;

import java.util.ArrayList;
import java.util.List;

public class WholeImitateChallengeVm {


    public ObservableField<WholeImitateGetChallengeDetailBean.SentenceListBean> model = new ObservableField<>();


    public static WholeImitateChallengeVm transform(WholeImitateGetChallengeDetailBean.SentenceListBean bean) {
        WholeImitateChallengeVm vm = new WholeImitateChallengeVm();
        vm.model.set(bean);

        return vm;
    }

    /**
     * Maps each bean to its own view model in list order. A null list throws NullPointerException
     * in the loop, and null elements become view models holding null.
     */
    public static List<WholeImitateChallengeVm> transform(List<WholeImitateGetChallengeDetailBean.SentenceListBean> data) {

        List<WholeImitateChallengeVm> vms = new ArrayList<>();
        for (WholeImitateGetChallengeDetailBean.SentenceListBean model : data) {
            vms.add(transform(model));
        }

        return vms;
    }
}
