/*
 * Models a submission of answer results: the outer object carries session-level values (a
 * duration, a finish flag and two ids), and the nested ResultListBean holds one record per
 * answered question. A caller builds the nested records, collects them in a list and hands that
 * list to the outer object through the five-argument constructor or the setters. Both types are
 * Serializable, expose a getter and setter per field, and print every field in toString.
 */
package com.pelvilin.android.phoneapp.models.vos.wordflicker;

import java.io.Serializable;
import java.util.List;

public class WordFlashReqBean implements Serializable {
    /**
     * duration : 时长
     * isFinish : 是否完成
     * progressId : 课程进度id
     * sectionId : 子课id
     * resultList : 作答结果
     */

    private Object duration;
    /**
     * This is a primitive boolean, so an instance made with the empty constructor reports false
     * until setIsFinish is called, unlike the Object fields, which start as null.
     */
    private boolean isFinish;
    /**
     * The id fields are typed Object, so any runtime type, including null, is accepted; a reader
     * must check the type before casting, because a wrong cast throws ClassCastException.
     */
    private Object progressId;
    private Object sectionId;
    private List<ResultListBean> resultList;

    public Object getDuration() {
        return duration;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    /**
     * The doubled prefix keeps bean accessor naming for a field that already starts with "is":
     * bean introspection of isIsFinish and setIsIsFinish yields a property named isFinish, which
     * matches the field.
     */
    public boolean isIsFinish() {
        return isFinish;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public Object getProgressId() {
        return progressId;
    }

    public void setProgressId(Object progressId) {
        this.progressId = progressId;
    }

    public Object getSectionId() {
        return sectionId;
    }

    public void setSectionId(Object sectionId) {
        this.sectionId = sectionId;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    @Override
    public String toString() {
        return "WordFlashReqBean{" +
                "duration=" + duration +
                ", isFinish=" + isFinish +
                ", progressId=" + progressId +
                ", sectionId=" + sectionId +
                ", resultList=" + resultList +
                '}';
    }

    /**
     * Stores the list reference without copying it; a null list is accepted and appears as "null"
     * in toString.
     */
    public WordFlashReqBean(Object duration, boolean isFinish, Object progressId, Object sectionId, List<ResultListBean> resultList) {
        this.duration = duration;
        this.isFinish = isFinish;
        this.progressId = progressId;
        this.sectionId = sectionId;
        this.resultList = resultList;
    }

    public WordFlashReqBean() {
    }

    /**
     * One answered question. isRight is stored as given and is not computed from accountOption and
     * rightOption, so the caller must keep the flag consistent with the two options.
     */
    public static class ResultListBean implements Serializable {

        private String accountOption;
        /**
         * Primitive, so it reads false on an instance made with the no-argument constructor.
         */
        private boolean isRight;
        private String question;
        private String rightOption;
        private Object wordId;


        public String getAccountOption() {
            return accountOption;
        }

        public void setAccountOption(String accountOption) {
            this.accountOption = accountOption;
        }

        public boolean isIsRight() {
            return isRight;
        }

        public void setIsRight(boolean isRight) {
            this.isRight = isRight;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getRightOption() {
            return rightOption;
        }

        public void setRightOption(String rightOption) {
            this.rightOption = rightOption;
        }

        public Object getWordId() {
            return wordId;
        }

        public void setWordId(Object wordId) {
            this.wordId = wordId;
        }

        /**
         * Wraps the three String fields in single quotes, so a null string prints as 'null', while
         * isRight and wordId print unquoted.
         */
        @Override
        public String toString() {
            return "ResultListBean{" +
                    "accountOption='" + accountOption + '\'' +
                    ", isRight=" + isRight +
                    ", question='" + question + '\'' +
                    ", rightOption='" + rightOption + '\'' +
                    ", wordId=" + wordId +
                    '}';
        }

        /**
         * Stores every argument unchanged; nothing here checks for null or compares the two
         * options.
         */
        public ResultListBean(String accountOption, boolean isRight, String question, String rightOption, Object wordId) {
            this.accountOption = accountOption;
            this.isRight = isRight;
            this.question = question;
            this.rightOption = rightOption;
            this.wordId = wordId;
        }

        public ResultListBean() {
        }
    }
}
