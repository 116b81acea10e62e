/*
 * Holds the result of one answered question. Each field is written through a setter one value at a
 * time. position is the only field with a getter, so the other values leave the object only
 * through toString or field-based serialization.
 */
package com.pelvilin.android.phoneapp.models.vos.actualtrain;

import java.io.Serializable;

/**
 * Result of one real-training question, collected per position and sent with the transcript.
 */
public class ActualTrainCallBackBean implements Serializable {

    private int position;
    private String question;
    private int questionId;
    private boolean right;
    /**
     * score is a double, so a fractional mark such as 0.5 keeps its fraction. right and score are
     * stored independently, and nothing here keeps them consistent.
     */
    private double score;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public void setScore(double score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "ActualTrainCallBackBean{" +
            "position=" + position +
            ", question='" + question + '\'' +
            ", questionId=" + questionId +
            ", right=" + right +
            ", score=" + score +
            '}';
    }
}
