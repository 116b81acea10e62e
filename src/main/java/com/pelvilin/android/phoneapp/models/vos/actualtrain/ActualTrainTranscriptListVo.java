/*
 * Wraps the transcript entries found under key "list"; the list is null when that key is absent.
 */
package com.pelvilin.android.phoneapp.models.vos.actualtrain;

import java.io.Serializable;
import java.util.List;

public class ActualTrainTranscriptListVo implements Serializable {

    private List<ActualTrainTranscriptItemVo> list;

    public List<ActualTrainTranscriptItemVo> getList() {
        return list;
    }
}
