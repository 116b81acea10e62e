/*
 * Carries one word's id, text, image, letter voice, answer id and correct letter, each read and
 * written through a plain getter and setter with no checks.
 */
package com.raltanex.bean;

import java.io.Serializable;

/**
 * No equals or hashCode is defined, so two instances compare equal only when they are the same
 * object, unlike MissingLetter.
 */
public class WordSpellingInfo implements Serializable{
    private int id;
    private String wordText;
    private String wordImage;
    private String letterVoice;
    private String questionAnswerId;
    private String correctLetter;

    public void setLetterVoice(String letterVoice) {
        this.letterVoice = letterVoice;
    }

    public String getLetterVoice() {
        return letterVoice;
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

    public void setWordImage(String wordImage) {
        this.wordImage = wordImage;
    }

    public String getWordImage() {
        return wordImage;
    }


    public void setQuestionAnswerId(String questionAnswerId) {
        this.questionAnswerId = questionAnswerId;
    }

    public String getQuestionAnswerId() {
        return questionAnswerId;
    }

    /**
     * Stored as a String, so it may hold more than one character or be null.
     */
    public void setCorrectLetter(String correctLetter) {
        this.correctLetter = correctLetter;
    }

    public String getCorrectLetter() {
        return correctLetter;
    }
}
