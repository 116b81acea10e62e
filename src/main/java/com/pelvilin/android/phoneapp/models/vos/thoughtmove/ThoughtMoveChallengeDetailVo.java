/*
 * One challenge step: a sentence object and its detail items, of the same types that
 * ThoughtMoveStudyDetailVo uses. It is read-only after binding.
 */
package com.pelvilin.android.phoneapp.models.vos.thoughtmove;

import java.io.Serializable;
import java.util.List;

public class ThoughtMoveChallengeDetailVo implements Serializable {

    private TMStudyDetailItemSenVo sentence;
    private List<TMStudyDetailItemDtoVo> detailItemDTOList;

    public TMStudyDetailItemSenVo getSentence() {
        return sentence;
    }

    public List<TMStudyDetailItemDtoVo> getDetailItemDTOList() {
        return detailItemDTOList;
    }
}
