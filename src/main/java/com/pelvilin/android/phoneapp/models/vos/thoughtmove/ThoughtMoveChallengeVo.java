package com.pelvilin.android.phoneapp.models.vos.thoughtmove;

import java.io.Serializable;
import java.util.List;

/**
 * The challenge set for one section: the section id, spendTime, and the challenge steps in array
 * order. Each field defaults to 0 or null when its key is absent.
 */
public class ThoughtMoveChallengeVo implements Serializable {

    private int sectionId;
    private int spendTime;
    private List<ThoughtMoveChallengeDetailVo> challengeDetailList;

    public int getSectionId() {
        return sectionId;
    }

    public int getSpendTime() {
        return spendTime;
    }

    public List<ThoughtMoveChallengeDetailVo> getChallengeDetailList() {
        return challengeDetailList;
    }
}
