/*
 * Holds one actual-train id, a duration and a list of callback beans, exposed through plain
 * getters and setters that neither copy nor check values.
 */
package com.pelvilin.android.phoneapp.models.vos.actualtrain;

import java.util.List;

public class ActualTrainTranscriptBody {
    private int actualTrainId;
    private int duration;
    private List<ActualTrainCallBackBean> actualTrainResultList;

    public int getActualTrainId() {
        return actualTrainId;
    }

    public void setActualTrainId(int actualTrainId) {
        this.actualTrainId = actualTrainId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public List<ActualTrainCallBackBean> getActualTrainResultList() {
        return actualTrainResultList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getActualTrainResultList.
     */
    public void setActualTrainResultList(List<ActualTrainCallBackBean> actualTrainResultList) {
        this.actualTrainResultList = actualTrainResultList;
    }
}
