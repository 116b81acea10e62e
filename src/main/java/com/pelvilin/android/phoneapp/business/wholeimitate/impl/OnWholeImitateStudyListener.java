/*
 * Defines a callback that hands a result bean to its listener through onBackBean and reports
 * whether a button is enabled through btnStateChange.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate.impl;

import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateCallBackBean;

public interface OnWholeImitateStudyListener {

    void onBackBean(WholeImitateCallBackBean bean);

    void btnStateChange(boolean isBtnEnabled);
}
