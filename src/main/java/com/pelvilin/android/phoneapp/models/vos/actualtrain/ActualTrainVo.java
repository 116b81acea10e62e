/*
 * One real-training set: its id, its title and its questions in the order of the JSON array. No
 * setters exist.
 */
package com.pelvilin.android.phoneapp.models.vos.actualtrain;

import java.io.Serializable;
import java.util.List;

public class ActualTrainVo implements Serializable {

    private int id;
    private String title;
    private List<ActualTrainQuestionVo> questionList;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<ActualTrainQuestionVo> getQuestionList() {
        return questionList;
    }
}
