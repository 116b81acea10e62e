/*
 * One study step: its id and avatar, a sentence, a syntax entry with translation and audio, and
 * its detail items. All of them are read-only after binding.
 */
package com.pelvilin.android.phoneapp.models.vos.thoughtmove;

import java.io.Serializable;
import java.util.List;

public class ThoughtMoveStudyDetailVo implements Serializable {

    private int id;
    private String avatar;
    private TMStudyDetailItemSenVo sentence;
    private TMStudyDetailItemSynVo syntax;
    private List<TMStudyDetailItemDtoVo> detailItemDTOList;
    /**
     * progress is a boolean, not a number, and it defaults to false when the key is absent.
     */
    private boolean progress;

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public TMStudyDetailItemSenVo getSentence() {
        return sentence;
    }

    public TMStudyDetailItemSynVo getSyntax() {
        return syntax;
    }

    public List<TMStudyDetailItemDtoVo> getDetailItemDTOList() {
        return detailItemDTOList;
    }

    public boolean isProgress() {
        return progress;
    }
}
