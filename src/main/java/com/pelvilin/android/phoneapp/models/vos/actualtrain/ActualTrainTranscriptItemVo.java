/*
 * One transcript entry: the training type code, the creation time and its report rows, all
 * read-only after binding.
 */
package com.pelvilin.android.phoneapp.models.vos.actualtrain;

import java.io.Serializable;
import java.util.List;

public class ActualTrainTranscriptItemVo implements Serializable {

    private int actualTrainType;
    /**
     * A String; through RepositoryUtils a whole-number value arrives as digits with no ".0"
     * suffix.
     */
    private String createTime;
    private List<ActualTrainTranscriptItemReportVo> reportList;

    public int getActualTrainType() {
        return actualTrainType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<ActualTrainTranscriptItemReportVo> getReportList() {
        return reportList;
    }
}
