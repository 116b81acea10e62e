/*
 * One answered question in a challenge transcript: the question, the correct answer, the given
 * answer, and whether it was right.
 */
package com.pelvilin.android.phoneapp.models.vos.thoughtmove;

import java.io.Serializable;

public class TMoveChallengeTranscriptItemReportVo implements Serializable {

    private String question;
    private String rightAnswer;
    private String selfAnswer;
    /**
     * The field isRight maps the JSON key "isRight" and is read through isRight(). A missing key
     * means false.
     */
    private boolean isRight;

    public String getQuestion() {
        return question;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public String getSelfAnswer() {
        return selfAnswer;
    }

    public boolean isRight() {
        return isRight;
    }
}
