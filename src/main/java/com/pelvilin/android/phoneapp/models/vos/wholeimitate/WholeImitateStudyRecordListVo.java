/*
 * Read-only wrapper around a list of past attempts. The list is null until filled by
 * deserialization or reflection.
 */
package com.pelvilin.android.phoneapp.models.vos.wholeimitate;

import java.io.Serializable;
import java.util.List;

public class WholeImitateStudyRecordListVo implements Serializable {

    private List<WholeImitateStudyRecordItemVo> list;

    public List<WholeImitateStudyRecordItemVo> getList() {
        return list;
    }
}
