/*
 * Holds the fields every question feed shares: a prompt audio URL, a question id and a type code.
 * Being Serializable lets subclasses travel in a Bundle, as WordSpellingDragFragment.newInstance
 * shows, and lets TestQuestionFeed hold them.
 */
package com.raltanex.fragment.testquestion.usefeed;

import java.io.Serializable;

public class BaseFeed implements Serializable {
    private String audioUrl;

    private String quesBankQId;

    private String quesTypeCode;

    public String getQuesTypeCode() {
        return quesTypeCode;
    }

    public void setQuesTypeCode(String quesTypeCode) {
        this.quesTypeCode = quesTypeCode;
    }

    public void setQuesBankQId(String quesBankQId) {
        this.quesBankQId = quesBankQId;
    }

    public String getQuesBankQId() {
        return quesBankQId;
    }
    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

}
