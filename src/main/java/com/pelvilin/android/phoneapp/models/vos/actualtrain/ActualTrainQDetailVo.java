/*
 * One detail entry of a real-training question. It holds either a linked left/right word pair or
 * media fields (audio, avatar, image, sentence) plus sub-items. Apart from the pair constructor,
 * nothing sets the fields except reflective binding.
 */
package com.pelvilin.android.phoneapp.models.vos.actualtrain;

import java.io.Serializable;
import java.util.List;

public class ActualTrainQDetailVo implements Serializable {

    private String leftValue;
    private String rightValue;
    private String audio;
    /**
     * audioTime is a String. If it is filled through RepositoryUtils, a numeric JSON value such as
     * 12 arrives as "12", not "12.0".
     */
    private String audioTime;
    private String avatar;
    private String image;
    private String sentence;
    private List<ActualTrainQDetailItemVo> detailItemDTOList;

    /**
     * No-argument constructor for reflective creation; every field starts null.
     */
    public ActualTrainQDetailVo() {
    }

    /**
     * A pair the learner linked: left word and right word.
     */
    public ActualTrainQDetailVo(String leftValue, String rightValue) {
        this.leftValue = leftValue;
        this.rightValue = rightValue;
    }

    public String getLeftValue() {
        return leftValue;
    }

    public String getRightValue() {
        return rightValue;
    }

    public String getAudio() {
        return audio;
    }

    public String getAudioTime() {
        return audioTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getImage() {
        return image;
    }

    public String getSentence() {
        return sentence;
    }

    public List<ActualTrainQDetailItemVo> getDetailItemDTOList() {
        return detailItemDTOList;
    }
}
