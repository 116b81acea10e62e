/*
 * Holds one letter entry of a word with its id, text, voice, hidden flag, answer id and correct
 * flag; equality rests on only three of these fields.
 */
package com.raltanex.bean;

import java.io.Serializable;
import java.util.Objects;

public class MissingLetter implements Serializable{
    private int id;
    private String wordText;
    private String letterVoice;
    private boolean isHide;
    private String questionAnswerId;
    private boolean isCorrect;

    public void setCorrect(boolean correct) {
        isCorrect = correct;
    }

    public boolean isCorrect() {
        return isCorrect;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWordText() {
        return wordText;
    }

    public void setWordText(String wordText) {
        this.wordText = wordText;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setLetterVoice(String letterVoice) {
        this.letterVoice = letterVoice;
    }

    public String getLetterVoice() {
        return letterVoice;
    }

    public void setQuestionAnswerId(String questionAnswerId) {
        this.questionAnswerId = questionAnswerId;
    }

    public String getQuestionAnswerId() {
        return questionAnswerId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MissingLetter that = (MissingLetter) o;
        return id == that.id &&
                isHide == that.isHide &&
                Objects.equals(wordText, that.wordText);
    }

    @Override
    public int hashCode() {

        // Hashes the same three fields that equals compares, so equal entries always give the same
        // hash code.
        return Objects.hash(id, wordText, isHide);
    }
}
