/*
 * One challenge attempt: section, level, accuracy and syntax scores, the time used, the creation
 * time, and its per-question report.
 */
package com.pelvilin.android.phoneapp.models.vos.thoughtmove;

import java.io.Serializable;
import java.util.List;

public class TMoveChallengeTranscriptItemVo implements Serializable {

    private int sectionId;
    private int level;
    /**
     * accuracy and syntax are doubles, and no range is enforced here.
     */
    private double accuracy;
    private double syntax;
    /**
     * useTime and createTime are Strings. Through RepositoryUtils a numeric 95 arrives as "95",
     * not "95.0".
     */
    private String useTime;
    private String createTime;
    private List<TMoveChallengeTranscriptItemReportVo> reportList;

    public int getSectionId() {
        return sectionId;
    }

    public int getLevel() {
        return level;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public double getSyntax() {
        return syntax;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<TMoveChallengeTranscriptItemReportVo> getReportList() {
        return reportList;
    }
}
