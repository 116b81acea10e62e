/*
 * Write-only holder for one learning submission: section and progress ids, time spent, the
 * completion flag and its time, a record string with its duration, and a score. It has only
 * setters, so its contents leave the object only through serialization or reflection. Any field
 * left unset goes out as 0, false or null.
 */
package com.pelvilin.android.phoneapp.models.vos.wholeimitate;

import java.io.Serializable;

/**
 * Body of holographic-imitation/commitLearn.
 */
public class WholeImitateStudyBody implements Serializable {

    private int sectionId;
    private int progressId;
    private int duration;
    /**
     * finish and finishTime are set separately, and nothing here requires finishTime to be
     * non-zero only when finish is true.
     */
    private boolean finish;
    private int finishTime;
    private String record;
    private int recordDuration;
    /**
     * score is the only double, so fractional values survive here while the other numbers are
     * whole ints.
     */
    private double score;

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setProgressId(int progressId) {
        this.progressId = progressId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public void setFinishTime(int finishTime) {
        this.finishTime = finishTime;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void setRecordDuration(int recordDuration) {
        this.recordDuration = recordDuration;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
