package com.pelvilin.android.phoneapp.models.vos.actualtrain;

/**
 * 实景训练
 **/

public class ActualTrainBean {
}
