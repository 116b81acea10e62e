/*
 * Records the outcome of one answered question: a type code, a star count and the bank, question
 * and answer ids. WordSpellingDragFragment fills it in buildResult and sends it with event code
 * 2004.
 */
package com.raltanex.fragment.testquestion.usefeed;

import java.io.Serializable;

public class TestQuestionResult implements Serializable {

    private String quesTypeCode;
    /**
     * A primitive int, so a star that was never set reads as 0.
     */
    private int  star;
    private String quesBankId;
    private String quesBankQId;
    private String quesBankAId;

    public String getQuesTypeCode() {
        return quesTypeCode;
    }

    public void setQuesTypeCode(String quesTypeCode) {
        this.quesTypeCode = quesTypeCode;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getQuesBankId() {
        return quesBankId;
    }

    public void setQuesBankId(String quesBankId) {
        this.quesBankId = quesBankId;
    }

    public String getQuesBankAId() {
        return quesBankAId;
    }

    public void setQuesBankAId(String quesBankAId) {
        this.quesBankAId = quesBankAId;
    }

    public String getQuesBankQId() {
        return quesBankQId;
    }

    public void setQuesBankQId(String quesBankQId) {
        this.quesBankQId = quesBankQId;
    }
}
