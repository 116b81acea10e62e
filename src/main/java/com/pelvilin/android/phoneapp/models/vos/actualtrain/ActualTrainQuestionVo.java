/*
 * One question of a real-training set: its prompt, correct answer, media strings, wrong options
 * and per-question details. Nothing sets the fields except reflective binding. The list getters
 * return the stored list itself, so a caller that changes it alters this object.
 */
package com.pelvilin.android.phoneapp.models.vos.actualtrain;

import java.io.Serializable;
import java.util.List;

public class ActualTrainQuestionVo implements Serializable {

    private int id;
    private String title;
    private String answer;
    private String audio;
    private String chinese;
    private String image;
    private String video;
    /**
     * Stays null when the key is absent from the bound data, which differs from an empty list, so
     * both cases need handling.
     */
    private List<ActualtrainWrongAnswerVo> wrongAnswerList;
    private List<ActualTrainQDetailVo> questionDetailList;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAudio() {
        return audio;
    }

    public String getChinese() {
        return chinese;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

    public List<ActualtrainWrongAnswerVo> getWrongAnswerList() {
        return wrongAnswerList;
    }

    public List<ActualTrainQDetailVo> getQuestionDetailList() {
        return questionDetailList;
    }
}
