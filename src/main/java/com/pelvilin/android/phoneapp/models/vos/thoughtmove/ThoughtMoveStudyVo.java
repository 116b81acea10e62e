/*
 * Read-only serializable holder for one section: its id, title and two lists of
 * ThoughtMoveStudyDetailVo, one for sentences and one for syntax. With no setters or constructor
 * arguments, its fields are filled only by reflection or Java deserialization, so either list may
 * still be null.
 */
package com.pelvilin.android.phoneapp.models.vos.thoughtmove;

import java.io.Serializable;
import java.util.List;

public class ThoughtMoveStudyVo implements Serializable {

    private int sectionId;
    private String title;
    private List<ThoughtMoveStudyDetailVo> sentenceList;
    private List<ThoughtMoveStudyDetailVo> syntaxList;

    public int getSectionId() {
        return sectionId;
    }

    public String getTitle() {
        return title;
    }

    public List<ThoughtMoveStudyDetailVo> getSentenceList() {
        return sentenceList;
    }

    public List<ThoughtMoveStudyDetailVo> getSyntaxList() {
        return syntaxList;
    }
}
