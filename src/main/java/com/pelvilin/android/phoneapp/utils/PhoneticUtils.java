package com.pelvilin.android.phoneapp.utils;

import android.text.TextUtils;

import com.pelvilin.android.phoneapp.models.vos.main.PhoneticBean;

import java.util.List;

public class PhoneticUtils {

    /**
     * Position of the first phonetic in the list whose group is groupType (where that group's
     * title goes); -1 when none is.
     */
    public static int getPositionForGroupType(String groupType, List<PhoneticBean> phoneticBeans) {
        if (phoneticBeans == null) {
            return -1;
        }
        for (int i = 0; i < phoneticBeans.size(); i++) {
            PhoneticBean bean = phoneticBeans.get(i);
            if (bean != null && TextUtils.equals(groupType, bean.getGroupType())) {
                return i;
            }
        }
        return -1;
    }
}
