/*
 * Holds one answer choice of a question: its choice word, an image word, whether it is the correct
 * choice, and the id of the question it belongs to, each read and written through plain accessors.
 */
package com.raltanex.bean;

import java.io.Serializable;

public class ChoiceQuestionItem implements Serializable{
    private String choiceWord;
    private String imageWord;
    private boolean isCorrect;
    private String questionId;

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getChoiceWord() {
        return choiceWord;
    }

    public void setChoiceWord(String choiceWord) {
        this.choiceWord = choiceWord;
    }

    public String getImageWord() {
        return imageWord;
    }

    public void setImageWord(String imageWord) {
        this.imageWord = imageWord;
    }

    public boolean isCorrect() {
        return isCorrect;
    }

    /**
     * Named setCorrect so it pairs with isCorrect().
     */
    public void setCorrect(boolean correct) {
        isCorrect = correct;
    }
}
