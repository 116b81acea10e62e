/*
 * Read-only serializable record of one past attempt: finish time as a string, an int point and a
 * record string.
 */
package com.pelvilin.android.phoneapp.models.vos.wholeimitate;

import java.io.Serializable;

public class WholeImitateStudyRecordItemVo implements Serializable {

    private String finishTime;
    private int point;
    private String record;

    public String getFinishTime() {
        return finishTime;
    }

    public int getPoint() {
        return point;
    }

    public String getRecord() {
        return record;
    }
}
