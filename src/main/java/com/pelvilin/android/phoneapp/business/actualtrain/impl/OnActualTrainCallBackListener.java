/*
 * Callback contract: onCallBack receives an ActualTrainCallBackBean, and onFinish reports whether
 * another question follows.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.impl;

import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainCallBackBean;

public interface OnActualTrainCallBackListener
{
    void onCallBack(ActualTrainCallBackBean actualTrainCallBackBean);

    void onFinish(boolean hasNextQuestion);
}
