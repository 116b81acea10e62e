/*
 * Describes a missing-letter question: a title, explanation text and URL, a list of DataTopBean
 * answer options and a list of DataBottomBean entries. Both lists are read from JSON under names
 * that differ from their field names, and both element types are Serializable so the feed can
 * travel whole.
 */
package com.raltanex.fragment.testquestion.usefeed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 缺少字母
 */
public class MissingLetterFeed extends BaseFeed {

    private String quesBankQTitle;

    private String quesBankQExplain;
    private String quesBankQExplainUrl;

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
     * Gson fills this field from the JSON key quesADtoList and writes it back under that key; Java
     * serialization still uses the field name.
     */
    @SerializedName("quesADtoList")
    private List<DataTopBean> questionTopList;
    /**
     * Mapped from the JSON key quesQDto, so the Java name and the wire name differ.
     */
    @SerializedName("quesQDto")
    private List<DataBottomBean> questionBottomList;

    public List<DataTopBean> getQuestionTopList() {
        return questionTopList;
    }

    public void setQuestionTopList(List<DataTopBean> questionTopList) {
        this.questionTopList = questionTopList;
    }

    public List<DataBottomBean> getQuestionBottomList() {
        return questionBottomList;
    }

    public void setQuestionBottomList(List<DataBottomBean> questionBottomList) {
        this.questionBottomList = questionBottomList;
    }

    public void setQuesBankQTitle(String quesBankQTitle) {
        this.quesBankQTitle = quesBankQTitle;
    }

    public String getQuesBankQTitle() {
        return quesBankQTitle;
    }

    /**
     * One entry of the bottom list: a text value and an integer flag.
     */
    public static class DataBottomBean implements Serializable {
        /**
         * infoC : 1
         * isEnter : 1
         */

        private String infoC;
        /**
         * Stored as an int, so a value absent from the JSON leaves it at 0.
         */
        private int isEnter;

        /**
         * True only when the flag is exactly 1; 0, 2 or any other value gives false.
         */
        public boolean isEnter() {
            return isEnter == 1;
        }

        public void setInfoC(String infoC) {
            this.infoC = infoC;
        }

        public String getInfoC() {
            return infoC;
        }

        public void setIsEnter(int isEnter) {
            this.isEnter = isEnter;
        }

        public int getIsEnter() {
            return isEnter;
        }
    }

    /**
     * One answer option, with the same fields and correctness rule as ChoiceFeed.Choice.
     */
    public static class DataTopBean implements Serializable {
        /**
         * quesAId : 入口ID
         * infoA : S
         * infoAPic : 答案图片
         * infoACorrect : 是否是正确答案 1正确 2错误
         */
        private String quesAId;
        private String infoA;
        private String infoAPic;
        private String infoACorrect;

        /**
         * True only for the exact string "1"; null or any other string gives false.
         */
        public boolean isCorrect() {
            return "1".equals(infoACorrect);
        }

        public void setQuesAId(String quesAId) {
            this.quesAId = quesAId;
        }

        public String getQuesAId() {
            return quesAId;
        }

        public void setInfoA(String infoA) {
            this.infoA = infoA;
        }

        public String getInfoA() {
            return infoA;
        }

        public void setInfoAPic(String infoAPic) {
            this.infoAPic = infoAPic;
        }

        public String getInfoAPic() {
            return infoAPic;
        }

        public void setInfoACorrect(String infoACorrect) {
            this.infoACorrect = infoACorrect;
        }

        public String getInfoACorrect() {
            return infoACorrect;
        }
    }
}
