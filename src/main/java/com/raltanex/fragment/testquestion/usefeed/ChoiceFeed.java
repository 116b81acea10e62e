/*
 * Describes a multiple-choice question: a title, an explanation with its URL and a list of Choice
 * answers, plus the fields shared through BaseFeed.
 */
package com.raltanex.fragment.testquestion.usefeed;

import java.io.Serializable;
import java.util.List;

public class ChoiceFeed extends BaseFeed {

    private String quesBankQTitle;


    private String quesBankQExplain;
    private String quesBankQExplainUrl;

    public String getQuesBankQTitle() {
        return quesBankQTitle;
    }

    public void setQuesBankQTitle(String quesBankQTitle) {
        this.quesBankQTitle = quesBankQTitle;
    }

    public String getQuesBankQExplain() {
        return quesBankQExplain;
    }

    public void setQuesBankQExplain(String quesBankQExplain) {
        this.quesBankQExplain = quesBankQExplain;
    }

    public String getQuesBankQExplainUrl() {
        return quesBankQExplainUrl;
    }

    public void setQuesBankQExplainUrl(String quesBankQExplainUrl) {
        this.quesBankQExplainUrl = quesBankQExplainUrl;
    }

    /**
     * Public as well as exposed through accessors, so callers may read or replace the list
     * directly.
     */
    public List<Choice> quesADtoList;

    public List<Choice> getQuesADtoList() {
        return quesADtoList;
    }

    public void setQuesADtoList(List<Choice> quesADtoList) {
        this.quesADtoList = quesADtoList;
    }

    /**
     * Must be Serializable because it sits inside a Serializable feed; a non-serializable element
     * would make serializing the whole feed fail.
     */
    public static class Choice implements Serializable {

        private String quesAId;
        private String infoA;
        private String infoAPic;
        private String infoACorrect;

        /**
         * True only for the exact string "1"; null, "2" or any other value counts as not correct.
         */
        public boolean isCorrect() {
            return "1".equals(infoACorrect);
        }

        public String getQuesAId() {
            return quesAId;
        }

        public void setQuesAId(String quesAId) {
            this.quesAId = quesAId;
        }

        public String getInfoA() {
            return infoA;
        }

        public void setInfoA(String infoA) {
            this.infoA = infoA;
        }

        public String getInfoAPic() {
            return infoAPic;
        }

        public void setInfoAPic(String infoAPic) {
            this.infoAPic = infoAPic;
        }

        public String getInfoACorrect() {
            return infoACorrect;
        }

        public void setInfoACorrect(String infoACorrect) {
            this.infoACorrect = infoACorrect;
        }
    }
}
